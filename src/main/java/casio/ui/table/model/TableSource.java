/*
 * Abstract class with a transient error field and an enabled flag; both of its methods return null
 * regardless of input.
 */
package casio.ui.table.model;

import java.security.KeyStore;
import java.security.SecurityPermission;

abstract class TableSource {
    transient InternalError cachedError;
    protected Boolean enabled;

    static InternalError loadError(KeyStore ks) {
        return null;
    }

    protected SecurityPermission createPermission() {
        return null;
    }
}
