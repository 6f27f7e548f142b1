/*
 * Base Named implementation holding the constructor's name unchanged and returning it from
 * getName.
 */
package ti84.help;

public class NamedValue implements Named {
    private String name;

    public NamedValue(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
