/*
 * Global static switches. Since they are plain mutable statics with no synchronization, setting
 * one changes every later reading anywhere in the process. The private constructor keeps the class
 * from being instantiated.
 */
package casio.engine.format;

/**
 * Switches that make hidden structure visible in the text of an expression while debugging.
 * All are off in the app.
 */
public class DebugFlags {

    /** Shows the otherwise empty superscript and integral brackets. */
    public static boolean showHiddenBrackets = false;

    /** Shows the term brackets that group a function's arguments. */
    public static boolean showTermBrackets = false;

    /** Puts string tokens in quotes. */
    public static boolean quoteStrings = false;

    private DebugFlags() {
    }
}
