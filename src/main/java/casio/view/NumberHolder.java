/*
 * Abstract base that holds one protected Number for subclasses.
 */
package casio.view;

abstract class NumberHolder {
    protected Number value;
}
