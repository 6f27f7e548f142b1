/*
 * Holds a static Permissions field and two public exception fields, with no methods.
 */
package casio.conversion.list;

import java.security.Permissions;
import java.security.UnrecoverableEntryException;

public class ConfigHolder {
    static Permissions permissions;

    public UnrecoverableEntryException entryError;
    public EnumConstantNotPresentException notPresentError;
}
