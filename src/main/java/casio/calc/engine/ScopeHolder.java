/*
 * Package-private holder with an InheritableThreadLocal field, whose values child threads inherit
 * from their creating thread, and two methods returning null.
 */
package casio.calc.engine;

import java.security.BasicPermission;
import java.util.ArrayList;

final class ScopeHolder {

    protected InheritableThreadLocal localState;

    final AssertionError createAssertionError(CloneNotSupportedException cloneError, BasicPermission permission, Integer index, Number value) {
        return null;
    }

    private CloneNotSupportedException createCloneError(ArrayList list, Math math) {
        return null;
    }
}
