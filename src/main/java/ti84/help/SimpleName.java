/*
 * NamedValue subclass with no added behavior; LabeledName extends it.
 */
package ti84.help;

public class SimpleName extends NamedValue {
    public SimpleName(String name) {
        super(name);
    }
}
