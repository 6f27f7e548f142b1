/*
 * Output styles an EvaluateConfig holds; NORMAL and COMPLEX are its defaults.
 */
package casio.config;

public enum OutputFormat {
    NORMAL,
    POLAR_COORDINATES,
    COMPLEX,
    DMS,// degrees, minutes, seconds
    POLAR_TO_RECT,
    RECT_TO_POLAR,
    DIV_MOD
}
