/*
 * Package-private name strings for the degree and gradian conversion symbols, which MathFunctions
 * passes to F.symbol to create its constants.
 */
package ti84.mathfunc;

public class ConversionNames {

    static String angleDegreeName = "AngleDegree";
    static String angleGradianName = "AngleGradian";
    static String rectToPolarThetaDegreeName = "RectToPolarThetaDegree";
    static String rectToPolarThetaGradianName = "RectToPolarThetaGradian";
    static String polarToRectXDegreeName = "PolarToRectXDegree";
    static String polarToRectXGradianName = "PolarToRectXGradian";
    static String polarToRectYDegreeName = "PolarToRectYDegree";
    static String polarToRectYGradianName = "PolarToRectYGradian";

}
