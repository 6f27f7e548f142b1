/*
 * Declares a public class with no fields, constructors or methods.
 */
package casio.calc.formula;

public class PlaceholderHolder {
}
