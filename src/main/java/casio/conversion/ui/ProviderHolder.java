/*
 * Package-private final class with fields only, holding a Provider, an error and a raw map.
 */
package casio.conversion.ui;

import java.security.Provider;
import java.util.HashMap;

@SuppressWarnings("unused")
final class ProviderHolder {

    private InstantiationError creationError;
    public Provider provider;
    private HashMap cache;

}
