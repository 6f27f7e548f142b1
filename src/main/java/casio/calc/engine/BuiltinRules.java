/*
 * Holds rule definitions written in the expression language as pattern := body strings, and
 * defaultRules gathers seven of them, in fixed order, into a new list on each call.
 */
package casio.calc.engine;

import java.io.InputStreamReader;
import java.util.ArrayList;

public class BuiltinRules {

    public InputStreamReader reader;

    /**
     * Percent(25) rewrites to 25/100.
     */
    private static final String percentRule =
            "Percent($expr_):=$expr/100";

    private static final String limitAtRule =
            "LimitAt($expr_,$value_):=Limit($expr,x->$value)";

    /**
     * Applies only when both arguments are integers and y-x >= 0; RandomInt(3,7) becomes
     * 3+RandomInteger(4).
     */
    public static final String randomIntRule =
            "RandomInt($x_Integer, $y_Integer):=$x+RandomInteger($y-$x) /; ($y-$x)>=0";

    /**
     * Takes the derivative in x first, then sets the Block-local x to $y, so $tmp yields the
     * derivative's value at $y.
     */
    public static final String numericDerivativeRule =
            "NumericDerivative($expr_,$y_):=Block({x},($tmp=D($expr,x);" +
                    "x=$y;$tmp); $tmp)";

    /**
     * The sign is the product of each part's sign, with zero counted as positive;
     * MixedFraction(-1,1,2) gives (1+1/2)*(-1) = -3/2.
     */
    private static final String mixedFractionRule =
            "MixedFraction($a_,$b_,$c_):="
            + "Block({},nSign($z_):=If(Sign($z)>=0,1,-1);"
            + "(Abs($a) + Abs($b)/Abs($c)) * (nSign($a) * "
            + "nSign($b) * nSign($c)))";

    public static final String diagonalizationName = "Diagonalization";
    /**
     * Returns {S, J, Inverse[J]}, with S the diagonal matrix of eigenvalues and J the transposed
     * eigenvector list.
     */
    private static final String diagonalizationRule =
            "Diagonalization($m_):=Block({s, j},s = DiagonalMatrix[Eigenvalues[$m]];" +
            "j = Transpose[Eigenvectors[$m]];\n" +
            "{s,j,Inverse[j]})";

    /**
     * True when the two sides differ by less than 10^-4.
     */
    private static final String approxRule =
            "Approx(lhs_,rhs_):=Abs(lhs-rhs)<10^-4";




    static ArrayList defaultRules() {
        ArrayList rules = new ArrayList();
        rules.add(percentRule);
        rules.add(randomIntRule);
        rules.add(limitAtRule);
        rules.add(numericDerivativeRule);
        rules.add(mixedFractionRule);
        rules.add(diagonalizationRule);
        rules.add(approxRule);
        return rules;
    }

    protected Comparable key;
    protected StringBuilder buffer;
    protected Runnable task;

    protected StackOverflowError overflowError() {
        return null;
    }

    public UnsupportedClassVersionError versionError() {
        return null;
    }
}
