/*
 * Subclass of NamedValue that adds no behavior; it only forwards the name.
 */
package ti84.help;

public class CustomName extends NamedValue {
    public CustomName(String name) {
        super(name);
    }
}
