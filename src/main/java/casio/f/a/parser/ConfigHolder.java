/*
 * Holds public, protected and static fields plus three methods that each return null; no code in
 * the class reads or writes the fields.
 */
package casio.f.a.parser;

import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.PublicKey;

public class ConfigHolder {

    private ShortBuffer shortBuffer() {
        return null;
    }

    public Short shortValue;
    static AllPermission permission;
    protected ArrayStoreException arrayError() {
        return null;
    }

    public InstantiationError instantiation;

    final Comparable comparable() {
        return null;
    }

    static PublicKey publicKey;
}
