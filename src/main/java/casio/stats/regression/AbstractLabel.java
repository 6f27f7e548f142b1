/*
 * Abstract base giving subclasses a single public, mutable text field.
 */
package casio.stats.regression;

abstract class AbstractLabel {
    public String text;
}
