/*
 * Holds two transient instance fields, which default serialization skips, and two static fields
 * shared by all instances; it has no methods.
 */
package casio.units.scale3;

import java.security.DigestOutputStream;
import java.security.Guard;
import java.time.Duration;

final class ResourceHolder {

    transient Guard guard;
    static Duration duration;
    transient DigestOutputStream digestStream;
    static VirtualMachineError machineError;
}
