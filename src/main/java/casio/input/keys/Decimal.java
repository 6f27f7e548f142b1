/*
 * Package-private holder whose only public member is a mutable BigDecimal value.
 */
package casio.input.keys;

import java.math.BigDecimal;
import java.security.AllPermission;

final class Decimal {
    private AllPermission permission;
    private ArrayStoreException arrayError;

    public BigDecimal value;
}
