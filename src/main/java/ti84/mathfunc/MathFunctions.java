/*
 * Declares Symja ISymbol constants for calculator functions, created by F.symbol when the class
 * loads. It also has static helpers that wrap built-in Symja heads into unevaluated IAST nodes:
 * unaryAST1 for one argument, binaryAST2 for two, and F.function for the four-argument For. The
 * degree and gradian conversion symbols take their names from ConversionNames. initTokens
 * registers the token name relations from InverseTrigRelations and TokenRelations with
 * TokenNameFunctions, and the class keeps no state beyond its static symbols.
 */
package ti84.mathfunc;

import com.soltavik.tokens.TokenNameFunctions;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.ISymbol;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import ti84.graphing.InverseTrigRelations;
import ti84.graphing.TokenRelations;

public class MathFunctions {
    // calculator function symbols with their token ids
    public static final ISymbol fMinToken = F.symbol("fMin" /* 969 */);
    public static final ISymbol fMaxToken = F.symbol("fMax" /* 970 */);
    public static final ISymbol remainderToken = F.symbol("Remainder" /* 971 */);
    public static final ISymbol angleToken = F.symbol("Angle" /* 972 */);
    /**
     * Degree and gradian variants take their names from ConversionNames rather than literals, so
     * each name is defined in one place.
     */
    public static final ISymbol angleDegreeToken = F.symbol(ConversionNames.angleDegreeName /* 973 */);
    public static final ISymbol angleGradianToken = F.symbol(ConversionNames.angleGradianName /* 974 */);
    public static final ISymbol randIntToken = F.symbol("RandInt" /* 975 */);
    public static final ISymbol randIntNoRepToken = F.symbol("RandIntNoRep" /* 976 */);
    public static final ISymbol radianToDegreeToken = F
            .symbol("RadianToDegree" /* 977 */);
    public static final ISymbol radianToGradianToken = F.symbol("RadianToGradian" /* 978 */);
    public static final ISymbol degreeToRadianToken = F
            .symbol("DegreeToRadian" /* 979 */);
    public static final ISymbol gradianToRadianToken = F.symbol("GradianToRadian" /* 980 */);
    public static final ISymbol rectToPolarRToken = F.symbol("RectToPolarR" /* 981 */);
    public static final ISymbol rectToPolarThetaToken  = F.symbol("RectToPolarTheta" /* 982 */);
    public static final ISymbol rectToPolarThetaDegreeToken = F.symbol(ConversionNames.rectToPolarThetaDegreeName /* 983 */);
    public static final ISymbol rectToPolarThetaGradianToken = F.symbol(ConversionNames.rectToPolarThetaGradianName /* 984 */);
    public static final ISymbol polarToRectXToken = F.symbol("PolarToRectX" /* 985 */);
    public static final ISymbol polarToRectXDegreeToken = F.symbol(ConversionNames.polarToRectXDegreeName /* 986 */);
    public static final ISymbol polarToRectXGradianToken = F.symbol(ConversionNames.polarToRectXGradianName /* 987 */);
    public static final ISymbol polarToRectYToken = F.symbol("PolarToRectY" /* 988 */);
    public static final ISymbol polarToRectYDegreeToken = F.symbol(ConversionNames.polarToRectYDegreeName /* 989 */);
    public static final ISymbol polarToRectYGradianToken = F.symbol(ConversionNames.polarToRectYGradianName /* 990 */);
    public static final ISymbol randMToken = F.symbol("RandM" /* 991 */);
    public static final ISymbol listSequenceToken = F.symbol("ListSequence" /* 992 */);
    public static final ISymbol augmentToken = F.symbol("Augment" /* 993 */);
    public static final ISymbol errorDataTypeToken = F.symbol("ErrorDataType" /* 994 */);
    public static final ISymbol errorDimMismatchToken = F.symbol("ErrorDimMismatch" /* 995 */);
    public static final ISymbol minListToken = F.symbol("MinList" /* 996 */);
    public static final ISymbol maxListToken = F.symbol("MaxList" /* 997 */);
    public static final ISymbol expandListToken = F.symbol("ExpandList" /* 998 */);
    public static final ISymbol rrefToken = F.symbol("RREF" /* 999 */);
    public static final ISymbol rowSwapToken = F.symbol("RowSwap" /* 1000 */);
    public static final ISymbol rowPlusToken = F.symbol("RowPlus" /* 1001 */);
    public static final ISymbol rowMultiplyToken = F.symbol("RowMultiply" /* 1002 */);
    public static final ISymbol rowMultiplyPlusToken = F.symbol("RowMultiplyPlus" /* 1003 */);
    public static final ISymbol cumSumToken = F.symbol("cumSum" /* 1004 */);
    public static final ISymbol normalPdfToken = F.symbol("normalpdf" /* 1005 */);
    public static final ISymbol normalCdfToken = F.symbol("normalcdf" /* 1006 */);
    public static final ISymbol invNormToken = F.symbol("invNorm" /* 1007 */);
    public static final ISymbol invtToken = F.symbol("invt" /* 1008 */);
    public static final ISymbol tpdfToken = F.symbol("tpdf" /* 1009 */);
    public static final ISymbol tcdfToken = F.symbol("tcdf" /* 1010 */);
    public static final ISymbol chiSquarePdfToken = F.symbol("chisquarepdf" /* 1011 */);
    public static final ISymbol chiSquareCdfToken = F.symbol("chisquarecdf" /* 1012 */);
    public static final ISymbol fPdfToken = F.symbol("Fpdf" /* 1013 */);
    public static final ISymbol fCdfToken = F.symbol("Fcdf" /* 1014 */);
    public static final ISymbol binomPdfToken = F.symbol("binompdf" /* 1015 */);
    public static final ISymbol binomCdfToken = F.symbol("binomcdf" /* 1016 */);
    public static final ISymbol poissonPdfToken = F.symbol("poissonpdf" /* 1017 */);
    public static final ISymbol poissonCdfToken = F.symbol("poissoncdf" /* 1018 */);
    public static final ISymbol geometPdfToken = F.symbol("geometpdf" /* 1019 */);
    public static final ISymbol geometCdfToken = F.symbol("geometcdf" /* 1020 */);


    /**
     * Unlike the constants above, these two carry no token id and their names start with a dollar
     * sign.
     */
    public static final ISymbol iVarToken = F.symbol("$i");
    public static final ISymbol tmpVarToken = F.symbol("$tmp");

    /**
     * Single-argument form, built as an AST1 with the RandomInteger head.
     */
    public static IAST randInt(
            final IExpr max) {
        // Only builds the node; nothing is evaluated until an evaluator processes the returned
        // AST.
        return F.unaryAST1(F.RandomInteger, max);
    }

    /**
     * Two-bound form of the same RandomInteger head, built as an AST2.
     */
    public static IAST randIntBounded(
            final IExpr start, final IExpr end) {
        return F.binaryAST2(F.RandomInteger, start, end);
    }

    /**
     * The four arguments follow the For head in the order given: var, start, end, increment.
     */
    public static IAST forLoop(
            final IExpr var, final IExpr start,
            final IExpr end, final IExpr increment) {
        return F.function(F.For, var, start, end,
                increment);
    }

    /**
     * Public entry point that only runs registerTokenNames; calling it again calls register again
     * with the same relation sets.
     */
    public static void initTokens() {
        registerTokenNames();
    }

    /**
     * Wraps the argument in the RandomSample head as an AST1.
     */
    public static IAST randSample(
            final IExpr max) {
        return F.unaryAST1(F.RandomSample, max);
    }

    /**
     * Both arguments go under the Mean head in order, as an AST2.
     */
    public static IAST mean(final IExpr expr,
                                          final IExpr unit) {
        return F.binaryAST2(F.Mean, expr, unit);

    }

    private static void registerTokenNames() {
        // Inverse trigonometric relations are registered before the general token relations.
        TokenNameFunctions.register(InverseTrigRelations.relations);
        TokenNameFunctions.register(TokenRelations.relations);
    }

    /**
     * One-argument ChiSquareDistribution node; the argument is the degrees of freedom.
     */
    public static IAST chiSquareDistribution(IExpr dfExpr) {
        return F.unaryAST1(F.ChiSquareDistribution, dfExpr);
    }

    /**
     * FRatioDistribution takes numerator and denominator degrees of freedom, passed here as n and
     * d.
     */
    public static IAST fRatioDistribution(IExpr n, IExpr d) {
        return F.binaryAST2(F.FRatioDistribution, n, d);
    }

    /**
     * MatrixQ node that tests whether the argument is a matrix once evaluated.
     */
    public static IAST matrixQ(IExpr mat) {
        return F.unaryAST1(F.MatrixQ, mat);
    }

    /**
     * Median head with both arguments in the order given.
     */
    public static IAST median(IExpr p0, IExpr count) {
        return F.binaryAST2(F.Median, p0, count);
    }

    /**
     * FromPolarCoordinates node for the single polar argument x.
     */
    public static IAST fromPolar(IExpr x) {
        return F.unaryAST1(F.FromPolarCoordinates, x);
    }

    /**
     * BinomialDistribution node; n is the trial count and d the success probability in the
     * standard parameter order.
     */
    public static IAST binomialDistribution(IExpr n, IExpr d) {
        return F.binaryAST2(F.BinomialDistribution, n, d);
    }

    /**
     * ToPolarCoordinates node, the inverse conversion of fromPolar.
     */
    public static IAST toPolar(IExpr x) {
        return F.unaryAST1(F.ToPolarCoordinates, x);
    }

    /**
     * StandardDeviation head with both arguments kept in order.
     */
    public static IAST standardDeviation(IExpr p0, IExpr count) {
        return F.binaryAST2(F.StandardDeviation, p0, count);
    }

    /**
     * PoissonDistribution node whose single argument is the mean.
     */
    public static IAST poissonDistribution(IExpr p0) {
        return F.unaryAST1(F.PoissonDistribution, p0);
    }

    /**
     * Variance head with both arguments kept in order.
     */
    public static IAST variance(IExpr p0, IExpr count) {
        return F.binaryAST2(F.Variance, p0, count);
    }

    /**
     * GeometricDistribution node whose single argument is the success probability.
     */
    public static IAST geometricDistribution(IExpr x) {
        return F.unaryAST1(F.GeometricDistribution, x);
    }

    /**
     * InverseCDF node over p0 and count; evaluating it needs a distribution as the first argument.
     */
    public static IAST inverseCdf(IExpr p0,IExpr count) {
        return F.binaryAST2(F.InverseCDF,p0,count);
    }
}
