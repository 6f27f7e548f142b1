/*
 * Three plain constants with no fields or behavior of their own.
 */
package casio.engine.format;

/**
 * How a formula box paints its text and lines.
 */
public enum TextStyle {
    NORMAL,
    CONSTANT,
    ERROR
}
