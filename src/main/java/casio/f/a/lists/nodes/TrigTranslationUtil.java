/*
 * Lookup tables and string builders that turn trigonometric and related function names into engine
 * calls for the current angle unit. The static block fills the tables with lowercase keys, and
 * every lookup lowercases with Locale.US, so matching ignores case. wrapWithAngleUnit and
 * wrapInverseWithAngleUnit convert the argument or result with arithmetic on Pi.
 * applyAngleUnitName switches to a function name with a Degree or Gradian suffix. FunctionNode
 * uses the wrapping methods on the JSX engine and the naming method otherwise.
 */
package casio.f.a.lists.nodes;

import casio.config.AngleUnit;
import casio.config.EvaluateConfig;
import casio.config.Engine;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Locale;

public class TrigTranslationUtil {
    static final String[] simplifyFunctionNames = {"TrigExpand", "TrigReduce", "TrigToExp", "ComplexExpand"};
    /**
     * Used as a set: only key presence matters, and each value is true.
     */
    private static final HashMap trigNames = new HashMap();
    private static final HashMap standardNameMap = new HashMap();
    /**
     * Maps a lowercase name to its suffixed mixed-case variant, e.g. "arccos" to "ArcCosGradian";
     * the loop below gives each table 12 entries, plus Arg and VectorAngle for 14.
     */
    private static final HashMap gradianNames = new HashMap();
    private static final HashMap degreeNames;
    protected Comparable comparableValue;
    public AssertionError assertionError;

    static {
        // Keys must be lowercase, because lookups lowercase the name first.
        standardNameMap.put("arcsin", "asin");
        standardNameMap.put("arcsinh", "asinh");
        standardNameMap.put("arccos", "acos");
        standardNameMap.put("arccosh", "acosh");
        standardNameMap.put("arctan", "atan");
        standardNameMap.put("arctanh", "atanh");

        standardNameMap.put("ceiling", "ceil");
        standardNameMap.put("ln", "log");


        degreeNames = new HashMap();
        String[] names = {"Sin", "Cos", "Tan", "Cot", "Sec", "Csc"};
        for (String name : names) {
            gradianNames.put(name.toLowerCase(Locale.US), name + "Gradian");
            // The key is built before lowercasing, so "Arc"+"Sin" is stored as "arcsin" while its
            // value keeps "ArcSinGradian".
            gradianNames.put(("Arc" + name).toLowerCase(Locale.US), "Arc" + name + "Gradian");

            degreeNames.put(name.toLowerCase(Locale.US), name + "Degree");
            degreeNames.put(("Arc" + name).toLowerCase(Locale.US), "Arc" + name + "Degree");
        }
        gradianNames.put("Arg".toLowerCase(Locale.US), "ArgGradian");
        gradianNames.put("VectorAngle".toLowerCase(Locale.US), "VectorAngleGradian");
        degreeNames.put("Arg".toLowerCase(Locale.US), "ArgDegree");
        degreeNames.put("VectorAngle".toLowerCase(Locale.US), "VectorAngleDegree");


        trigNames.put("sin", true);
        trigNames.put("cos", true);
        trigNames.put("tan", true);
        trigNames.put("cot", true);
        trigNames.put("csc", true);
        trigNames.put("sec", true);
        trigNames.put("arcsin", true);
        trigNames.put("arccos", true);
        trigNames.put("arctan", true);
        trigNames.put("arccot", true);
        trigNames.put("arcsec", true);
        trigNames.put("arccsc", true);
        trigNames.put("arg", true);
        trigNames.put("vectorangle", true);
        // Angle and the polar/rectangular conversion names count as trigonometric but have no
        // Degree/Gradian entries in the tables above.
        trigNames.put("Angle".toLowerCase(Locale.US), true);
        trigNames.put("RectToPolarTheta".toLowerCase(Locale.US), true);
        trigNames.put("PolarToRectX".toLowerCase(Locale.US), true);
        trigNames.put("PolarToRectY".toLowerCase(Locale.US), true);
    }

    /**
     * Convert name to standard name `asin`, `acos` ...
     *
     * @param name   name of the function
     * @param config evaluation config
     * @return name
     */
    static String mapStandardName(String name, EvaluateConfig config) {
        // Unknown names come back unchanged with their casing, e.g. "ArcSin" becomes "asin" but
        // "Sqrt" stays "Sqrt"; config does not affect the result.
        if (standardNameMap.containsKey(name.toLowerCase(Locale.US))) {
            return (String) standardNameMap.get(name.toLowerCase(Locale.US));
        }
        return name;
    }

    /**
     * Wrap argument with angle unit
     *
     * @param name     - name function like `sin`, `cos`, `tan`
     * @param argument - argument of function, for example x in `sin(x)`
     * @param config   - config
     * @return - function call with the converted argument
     */
    static String wrapWithAngleUnit(String name, String argument, EvaluateConfig config) {
        // Converts the argument into radians. In degrees, sin of 30 gives "sin((30)*(Pi/180))" on
        // JSX and "sin((30)degree)" elsewhere. Gradians use Pi/200 because 200 gradians equal Pi.
        switch (config.getAngleUnit()) {
            case DEGREE:
                if (config.getEngine() == Engine.JSX) {
                    name = name + "((" + argument + ")*(Pi/180))";
                } else {
                    name = name + "((" + argument + ")degree)";
                }
                break;
            case RADIAN:
                name = name + "(" + argument + ")";
                break;
            case GRADIAN:
                name = name + "((" + argument + ")*Pi/200)";
                break;
            default:
                // Any unit other than the three handled throws instead of leaving the argument
                // unconverted.
                throw new RuntimeException("Unexpected angle unit " + config.getAngleUnit());
        }
        return name;
    }

    public static boolean isTrigName(String name) {
        return trigNames.containsKey(name.toLowerCase(Locale.US));
    }

    /**
     * Wrap result with angle unit
     *
     * @param name     - name function like `asin`, `acos`, `atan`
     * @param argument - argument of function, for example x in `asin(x)`
     * @param config   - config
     * @return - function call with the converted result
     */
    static String wrapInverseWithAngleUnit(String name, String argument, EvaluateConfig config) {
        // Converts the radian result into the configured unit, e.g. "(ArcSin(x)*180/Pi)" in
        // degrees or "(ArcSin(x)/Pi*200)" in gradians, with parentheses so the product binds as
        // one term.
        switch (config.getAngleUnit()) {
            case DEGREE:
                name = "(" + name + "(" + argument + ")*180/Pi)";
                break;
            case RADIAN:
                name = name + "(" + argument + ")";
                break;
            case GRADIAN:
                name = "(" + name + "(" + argument + ")/Pi*200)";
                break;
            default:
                throw new RuntimeException("Unexpected angle unit " + config.getAngleUnit());
        }
        return name;
    }

    /**
     * Convert name of trig function
     *
     * @param name     - name
     * @param argument - argument
     * @param config   - config
     * @return - call using the function name for the angle unit
     */
    public static String applyAngleUnitName(final String name, String argument, EvaluateConfig config) {
        // Radians keep the given name. Degrees and gradians look up the suffixed name
        // case-insensitively, so "SIN" with x in degrees gives "SinDegree(x)".
        String[] variant = null;
        if (config.getAngleUnit() == AngleUnit.DEGREE) {
            variant = new String[]{(String) degreeNames.get(name.toLowerCase(Locale.US))};
        } else if (config.getAngleUnit() == AngleUnit.RADIAN) {
            variant = new String[]{name};
        } else if (config.getAngleUnit() == AngleUnit.GRADIAN) {
            variant = new String[]{(String) gradianNames.get(name.toLowerCase(Locale.US))};
        }
        if (variant != null) {
            for (String n : variant) {
                // A missing table entry yields null here, so an unmapped name such as "Sinh" in
                // degree mode falls through to the plain call.
                if (n != null) return n + "(" + argument + ")";
            }
        }
        return name + "(" + argument + ")";
    }


    public FileOutputStream getOutputStream() {
        return null;
    }

    protected Double getNumericValue() {
        return null;
    }


}
