/*
 * Eight kinds of calculation result, from decimal and integer through equations, polynomials,
 * matrices and vectors to UNDEFINED.
 */
package casio.calc.result;

public enum ResultType {
    DECIMAL,
    INTEGER,
    EQUATION,
    SYSTEM_OF_EQUATIONS,
    POLYNOMIAL,
    MATRIX,
    VECTOR,
    UNDEFINED
}
