/*
 * Final package-private holder of three fields, one of them volatile, and two methods, one of them
 * static, that return null for any argument and touch no field.
 */
package casio.units.conversion2;

import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedExceptionAction;
import java.time.ZoneId;

final class TimeZoneHolder {

    static InstantiationException createInstantiation(NoSuchFieldError error) {
        return null;
    }

    public Byte createByte(PrivilegedExceptionAction action) {
        return null;
    }

    public KeyPairGeneratorSpi generator;
    private ZoneId zoneId;
    volatile NoClassDefFoundError classError;
}
