/*
 * Abstract base with a transient security exception, a private auth provider, and public class and
 * key-pair-generator fields. Each of its four methods ignores its arguments and returns null, and
 * none of these fields is read or written here.
 */
package casio.compute.listener;

import java.math.BigInteger;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.time.YearMonth;
import java.time.ZoneOffset;

abstract class BaseHolder {
    /**
     * Marked transient, so Java serialization skips this field.
     */
    transient AccessControlException error;

    final RuntimePermission resolve(AssertionError thr, ZoneOffset res, Readable locker_to_return, KeyFactory map) {
        return null;
    }
    synchronized ThreadGroup getGroup() {
        return null;
    }
    strictfp InvalidParameterException lookup(AlgorithmParameterGenerator variant) {
        return null;
    }

    private AuthProvider provider;
    public PermissionCollection createPermissions(BigInteger mLockToInfoMap, Permissions valid, YearMonth infoRaw){
        return null;
    }

    public Class type;
    public KeyPairGenerator generator;
}
