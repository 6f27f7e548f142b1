/*
 * Declares an AlgorithmParameterGenerator held statically, so it is shared by every Registry, and
 * four methods that each return null as written.
 */
package casio.units;

import java.security.AlgorithmParameterGenerator;
import java.security.DigestInputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;

import casio.dialogs.DialogOwner;

final class Registry {

    static AlgorithmParameterGenerator generator;

    final ArrayList collectLines(StringBuilder builder, ArithmeticException arithmetic, DigestInputStream stream) {
        return null;
    }

    /**
     * The result is a Boolean object, not a boolean, so a caller that unboxes this null result
     * gets a NullPointerException.
     */
    public Boolean readyFlag() {
        return null;
    }

    protected AbstractCollection snapshot() {
        return null;
    }

    final Cloneable buildClone(DialogOwner owner, Error error, Double value, Exception cause) {
        return null;
    }
}
