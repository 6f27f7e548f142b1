/*
 * Declares a helper class with one static tag that all instances share, a guarded object and a
 * label, and four methods that each return null.
 */
package casio.converter.ui;

import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.GuardedObject;
import java.util.Collections;

public class CalcHelper {
    /**
     * Static, so one value is seen by every CalcHelper and by any code in the package.
     */
    static IllegalAccessError sharedTag;
    transient GuardedObject guard;
    transient LinkageError label;

    static StringBuffer format(ReadOnlyBufferException exception, Comparable comparable, Collections collections) { return null; }

    static DomainLoadStoreParameter convert(Error error, NoSuchFieldError fieldError) { return null; }

    protected ClassCastException lookup(BasicPermission permission, MappedByteBuffer buffer) { return null; }

    public InternalError resolve(Guard guard1, StrictMath strictMath) { return null; }
}
