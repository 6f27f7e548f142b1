/*
 * Lists the five associativity kinds; every infix operator in the bitwise package passes NONE.
 */
package casio.expr.syntax;

public enum Associativity {
    NONE, LEFT_ASSOCIATIVE, RIGHT_ASSOCIATIVE, PREFIX, POSTFIX
}
