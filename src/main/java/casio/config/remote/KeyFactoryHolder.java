package casio.config.remote;

import java.security.KeyFactory;
import java.util.Locale;

final class KeyFactoryHolder {
    protected Integer integerValue;
    private Locale locale;

    protected KeyFactory getKeyFactory() {
        return null;
    }
}
