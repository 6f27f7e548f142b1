/*
 * Abstract package-private holder of fields, declaring no methods.
 */
package casio.units.length;

import java.security.KeyStoreSpi;
import java.util.Collections;

abstract class StoreHolder {
    private UnsatisfiedLinkError linkError;
    public StringIndexOutOfBoundsException e;
    volatile Collections collections;
    protected KeyStoreSpi ksSpi;
    
    
}
