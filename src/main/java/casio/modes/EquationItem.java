/*
 * Adds a polynomial degree and a relation operator string to ModeItem; AbstractMode reads both to
 * build labels.
 */
package casio.modes;

public interface EquationItem extends ModeItem {
    int getDegree();

    String getOperator();
}
