package casio.e.i.units2;

import java.nio.ByteOrder;
import java.security.Identity;
import java.security.PermissionCollection;

/**
 * ByteOrderHolder.
 */
abstract class ByteOrderHolder {
    /**
     * A byte order.
     */
    protected ByteOrder byteOrder;
    /**
     * An identity.
     */
         volatile Identity identity;
    /**
     * A permission collection.
     */
     public PermissionCollection permissions;
}
