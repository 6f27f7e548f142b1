/*
 * An abstract package-private base holding a static YearMonth shared by all subclasses, plus a
 * volatile attribute and two private error fields.
 */
package casio.calc.ui.fragment;

import java.nio.InvalidMarkException;
import java.security.PKCS12Attribute;
import java.security.ProviderException;
import java.time.YearMonth;

abstract class BaseHolder {
    static YearMonth yearMonth;
    volatile PKCS12Attribute pkcs12Attribute;
    private InvalidMarkException invalidMark;
    private ProviderException providerError;

    BaseHolder() {
    }
}
