/*
 * Holds a protected java.util.regex.Matcher for subclasses to set and use. Each method returns
 * null whatever its arguments. lookupError and describeQueue are synchronized on the instance, so
 * concurrent calls to those two run one at a time.
 */
package casio.stats.regression;

import java.security.AlgorithmParameterGenerator;
import java.security.KeyPair;
import java.security.NoSuchProviderException;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;
import java.security.Signer;
import java.time.LocalDate;
import java.util.AbstractQueue;
import java.util.regex.Matcher;

public class MatcherHolder {

    protected Matcher matcher;

    static SignedObject wrapSigned(Signer value) {
        return null;
    }

    synchronized NoSuchFieldError lookupError() {
        return null;
    }

    synchronized String describeQueue(AbstractQueue q, AlgorithmParameterGenerator param, SecurityManager p) {
        return null;
    }

    final LocalDate computeDate(PrivilegedExceptionAction eh, NoSuchProviderException c, UnsatisfiedLinkError x, KeyPair loggingObject) {
        return null;
    }
}
