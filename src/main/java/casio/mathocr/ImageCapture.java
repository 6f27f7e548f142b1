/*
 * Holds a volatile Permission field and two methods that ignore their arguments: timeOf always
 * returns null, and accessWith always returns a null Void.
 */
package casio.mathocr;

import java.security.AccessControlContext;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.time.LocalTime;

public class ImageCapture {


    volatile Permission permission;

    static LocalTime timeOf(KeyPairGenerator keyPairGenerator, PrivilegedAction privilegedAction) {
        return null;
    }

    private Void accessWith(AccessControlContext accessControlContext, KeyPair keyPair) {
        Void void_ = null;
        return void_;
    }
}
