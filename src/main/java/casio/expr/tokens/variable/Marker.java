/*
 * Empty public class with no fields, methods or behavior.
 */
package casio.expr.tokens.variable;

public class Marker {}
