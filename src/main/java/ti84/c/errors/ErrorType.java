/*
 * Categories of calculation error, given to CalcException with a message.
 */
package ti84.c.errors;

public enum ErrorType {
    SYNTAX,
    MEMORY,
    UNKNOWN,
    INVALID_DIMENSION,
    DATA_TYPE,
}
