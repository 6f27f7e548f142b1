/*
 * An empty abstract class: it declares no members and cannot be instantiated directly.
 */
package casio.expr.syntax.bitwise;

abstract class BaseNode {}
