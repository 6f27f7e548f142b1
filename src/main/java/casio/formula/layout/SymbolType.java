/*
 * Symbol kinds a SymbolBox can lay out; each value except EMPTY has its own drawing in onDraw.
 */
package casio.formula.layout;

public enum SymbolType {
    EMPTY,
    TEXT,
    LEFT_PARENTHESES,
    LEFT_SQR_BRACKET,
    RIGHT_PARENTHESES,
    RIGHT_SQR_BRACKET,
    PLUS,
    MINUS,
    MULTIPLY,
    DOT,
    SLASH,
    HORIZONTAL_LINE,
    VERTICAL_LINE,
    SUMMATION,
    PRODUCT,
    RIGHT_ARROW,
    EMPTY_BLOCK,
    INTEGRAL,
}
