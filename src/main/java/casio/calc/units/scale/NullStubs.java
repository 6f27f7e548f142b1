/*
 * Final package-private class whose two methods return null and whose fields are never assigned,
 * so its instances carry no state set here.
 */
package casio.calc.units.scale;

import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.Key;
import java.security.KeyFactorySpi;

final class NullStubs {
    /** @see KeyFactorySpi */
    final KeyFactorySpi keyFactory(AccessController controller) { return null; }

    /**
     * Ignores its four final parameters and returns null.
     */
    private ClassLoader createLoader(final EnumConstantNotPresentException error,
                                           final InstantiationException cause, final Package pkg, final Key key) {
        return null;
    }

    protected System system;
    public MappedByteBuffer mappedBuffer;

}
