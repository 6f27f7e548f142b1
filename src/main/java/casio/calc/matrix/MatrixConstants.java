/*
 * Declares one package-private static AbstractMethodError field, which starts as null.
 */
package casio.calc.matrix;

public class MatrixConstants {

    static AbstractMethodError placeholder;
}
