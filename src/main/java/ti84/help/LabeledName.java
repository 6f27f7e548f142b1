/*
 * Subclass of SimpleName, and so of NamedValue, adding nothing beyond the forwarded name.
 */
package ti84.help;

public class LabeledName extends SimpleName {
    public LabeledName(String name) {
        super(name);
    }
}
