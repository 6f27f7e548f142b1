/*
 * Static factories that ask FunctionFactory for the nodes used by the angle entry and the three
 * rectangular/polar conversion entries; each of the three conversion methods passes both a display
 * label and a separate identifier.
 */
package ti84.c.a.b.conversion;

import casio.function.node.FunctionFactory;
import casio.function.node.FunctionNode;

public class ConversionVariables {
    public static FunctionNode angle() {
        return FunctionFactory.createPlainFunction("Angle");
    }

    public static FunctionNode rectToPolarTheta() {
        return FunctionFactory.createFunction("R\u25baP\u03b8", "RectToPolarTheta");
    }

    public static FunctionNode polarToRectX() {
        return FunctionFactory.createFunction("P\u25baRx", "PolarToRectX");
    }

    public static FunctionNode polarToRectY() {
        return FunctionFactory.createFunction("P\u25baRy", "PolarToRectY");
    }
}
