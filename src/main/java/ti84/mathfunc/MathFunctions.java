package ti84.mathfunc;

import com.soltavik.tokens.TokenNameFunctions;

import org.h.c.f.ac;
import org.h.c.f.d_2;
import org.h.c.l.ax;
import org.h.c.l.c_2;
import org.h.c.l.y;

import ti84.graphing.InverseTrigRelations;
import ti84.graphing.TokenRelations;

/**
 * Calculator function tokens plus helpers that build two- and three-part expressions from a head
 * and arguments.
 */
public class MathFunctions {
    // calculator function symbols with their token ids
    public static final ax fMinToken = ac.a("fMin", 969);
    public static final ax fMaxToken = ac.a("fMax", 970);
    public static final ax remainderToken = ac.a("Remainder", 971);
    public static final ax angleToken = ac.a("Angle", 972);
    /**
     * These names come from ConversionNames, which must already hold its values when this class
     * initializes.
     */
    public static final ax angleDegreeToken = ac.a(
            ConversionNames.angleDegreeName, 973);
    public static final ax angleGradianToken = ac.a(
            ConversionNames.angleGradianName, 974);
    public static final ax randIntToken = ac.a("RandInt", 975);
    public static final ax randIntNoRepToken = ac.a("RandIntNoRep", 976);
    public static final ax radianToDegreeToken = ac
            .a("RadianToDegree", 977);
    public static final ax radianToGradianToken = ac.a(
            "RadianToGradian", 978);
    public static final ax degreeToRadianToken = ac
            .a("DegreeToRadian", 979);
    public static final ax gradianToRadianToken = ac.a(
            "GradianToRadian", 980);
    public static final ax rectToPolarRToken = ac.a("RectToPolarR",
            981);
    public static final ax rectToPolarThetaToken  = ac.a(
            "RectToPolarTheta", 982);
    public static final ax rectToPolarThetaDegreeToken = ac.a(ConversionNames.rectToPolarThetaDegreeName, 983);
    public static final ax rectToPolarThetaGradianToken = ac.a(ConversionNames.rectToPolarThetaGradianName, 984);
    public static final ax polarToRectXToken = ac.a("PolarToRectX", 985);
    public static final ax polarToRectXDegreeToken = ac.a(ConversionNames.polarToRectXDegreeName, 986);
    public static final ax polarToRectXGradianToken = ac.a(ConversionNames.polarToRectXGradianName, 987);
    public static final ax polarToRectYToken = ac.a("PolarToRectY", 988);
    public static final ax polarToRectYDegreeToken = ac.a(ConversionNames.polarToRectYDegreeName, 989);
    public static final ax polarToRectYGradianToken = ac.a(ConversionNames.polarToRectYGradianName, 990);
    public static final ax randMToken = ac.a("RandM", 991);
    public static final ax listSequenceToken = ac.a("ListSequence", 992);
    public static final ax augmentToken = ac.a("Augment", 993);
    public static final ax errorDataTypeToken = ac.a("ErrorDataType", 994);
    public static final ax errorDimMismatchToken = ac.a("ErrorDimMismatch", 995);
    public static final ax minListToken = ac.a("MinList", 996);
    public static final ax maxListToken = ac.a("MaxList", 997);
    public static final ax expandListToken = ac.a("ExpandList", 998);
    public static final ax rrefToken = ac.a("RREF", 999);
    public static final ax rowSwapToken = ac.a("RowSwap", 1000);
    public static final ax rowPlusToken = ac.a("RowPlus", 1001);
    public static final ax rowMultiplyToken = ac.a("RowMultiply", 1002);
    public static final ax rowMultiplyPlusToken = ac.a("RowMultiplyPlus", 1003);
    public static final ax cumSumToken = ac.a("cumSum", 1004);
    public static final ax normalPdfToken = ac.a("normalpdf", 1005);
    public static final ax normalCdfToken = ac.a("normalcdf", 1006);
    public static final ax invNormToken = ac.a("invNorm", 1007);
    public static final ax invtToken = ac.a("invt", 1008);
    public static final ax tpdfToken = ac.a("tpdf", 1009);
    public static final ax tcdfToken = ac.a("tcdf", 1010);
    public static final ax chiSquarePdfToken = ac.a("chisquarepdf", 1011);
    public static final ax chiSquareCdfToken = ac.a("chisquarecdf", 1012);
    public static final ax fPdfToken = ac.a("Fpdf", 1013);
    public static final ax fCdfToken = ac.a("Fcdf", 1014);
    public static final ax binomPdfToken = ac.a("binompdf", 1015);
    public static final ax binomCdfToken = ac.a("binomcdf", 1016);
    public static final ax poissonPdfToken = ac.a("poissonpdf", 1017);
    public static final ax poissonCdfToken = ac.a("poissoncdf", 1018);
    public static final ax geometPdfToken = ac.a("geometpdf", 1019);
    public static final ax geometCdfToken = ac.a("geometcdf", 1020);


    /**
     * The "$" prefix marks these as internal variable names, kept apart from names a user can
     * type.
     */
    public static final ax iVarToken = ac.g("$i");
    public static final ax tmpVarToken = ac.g("$tmp");

    /**
     * Single-argument form, built as a c_2 with the RandomInteger head.
     */
    public static c_2 randInt(
            final y max) {
        return new org.h.c.f.c_2(ac.RandomInteger, max);
    }

    /**
     * Two-bound form of the same RandomInteger head, built as a d_2.
     */
    public static c_2 randIntBounded(
            final y start, final y end) {
        return new d_2(ac.RandomInteger, start, end);
    }

    /**
     * Holds the loop variable, start, end and increment, in that order, under the For head.
     */
    public static c_2 forLoop(
            final y var, final y start,
            final y end, final y increment) {
        return new org.h.c.f.a_2(ac.For, var, start, end,
                increment);
    }

    /**
     * Must run before token names are looked up; it registers both relation tables.
     */
    public static void initTokens() {
        registerTokenNames();
    }

    public static c_2 randSample(
            final y max) {
        return new org.h.c.f.c_2(ac.RandomSample, max);
    }

    public static c_2 mean(final y expr,
                                          final y unit) {
        return new d_2(ac.Mean, expr, unit);

    }

    /**
     * Inverse trig relations are registered before the general token relations.
     */
    private static void registerTokenNames() {
        TokenNameFunctions.register(InverseTrigRelations.relations);
        TokenNameFunctions.register(TokenRelations.relations);
    }

    public static c_2 chiSquareDistribution(y dfExpr) {
        return new org.h.c.f.c_2(ac.ChiSquareDistribution, dfExpr);
    }

    public static c_2 fRatioDistribution(y n, y d) {
        return new d_2(ac.FRatioDistribution, n, d);
    }

    public static c_2 matrixQ(y mat) {
        return new org.h.c.f.c_2(ac.MatrixQ, mat);
    }

    public static c_2 median(y p0, y count) {
        return new d_2(ac.Median, p0, count);
    }

    public static c_2 fromPolar(y x) {
        return new org.h.c.f.c_2(ac.FromPolarCoordinates, x);
    }

    public static c_2 binomialDistribution(y n, y d) {
        return new d_2(ac.BinomialDistribution, n, d);
    }

    public static c_2 toPolar(y x) {
        return new org.h.c.f.c_2(ac.ToPolarCoordinates, x);
    }

    public static c_2 standardDeviation(y p0, y count) {
        return new d_2(ac.StandardDeviation, p0, count);
    }

    public static c_2 poissonDistribution(y p0) {
        return new org.h.c.f.c_2(ac.PoissonDistribution, p0);
    }

    public static c_2 variance(y p0, y count) {
        return new d_2(ac.Variance, p0, count);
    }

    public static c_2 geometricDistribution(y x) {
        return new org.h.c.f.c_2(ac.GeometricDistribution, x);
    }

    /**
     * Distribution comes first and the probability second.
     */
    public static c_2 inverseCdf(y p0,y count) {
        return new d_2(ac.InverseCDF,p0,count);
    }
}
