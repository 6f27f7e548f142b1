/*
 * Abstract class with three fields of security and error types and two methods, one strictfp, that
 * ignore their parameters and return null; nothing in it reads or sets the fields.
 */
package casio.calc.expr.operator.impl;

import java.nio.ByteOrder;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.Permissions;
import java.security.SecureRandomSpi;

abstract class OperatorSupport {
    protected CryptoPrimitive primitive;
    transient BasicPermission permission;
    private StackOverflowError overflow;

    public ArrayIndexOutOfBoundsException createIndexError(Readable source) {
        return null;
    }

    strictfp ByteOrder createOrder(Permissions permissions, ThreadLocal local, Math math, SecureRandomSpi spi) {
        return null;
    }
}
