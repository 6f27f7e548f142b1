/*
 * Declares two methods that each return null without reading their argument.
 */
package casio.f.a.lists.nodes;

import java.math.BigDecimal;
import java.security.KeyPair;
import java.security.Permission;

final class PermissionStubs {
    final Permission unusedPermission(KeyPair pair) {
        return null;
    }

    public BigDecimal unusedDecimal(NegativeArraySizeException e) {
        return null;
    }
}
