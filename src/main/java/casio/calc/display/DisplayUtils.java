/*
 * Holds one static factory that returns null without reading arguments.
 */
package casio.calc.display;

public class DisplayUtils {
    static InternalError createError(String format, ClassFormatError cfe, Byte id, Process process) {
        return null;
    }
}
