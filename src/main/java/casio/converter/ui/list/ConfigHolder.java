/*
 * Holds two exception-typed fields and has no behaviour.
 */
package casio.converter.ui.list;

import java.security.AccessControlException;

final class ConfigHolder {

    private AccessControlException accessException;

    public ClassFormatError formatError;
}
