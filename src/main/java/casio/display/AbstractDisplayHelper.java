/*
 * Abstract helper with a static zoned time field shared by every subclass instance. Each of its
 * four methods returns null whatever arguments it gets, null ones included. Callers must therefore
 * handle a null queue, Byte, System or Signature.
 */
package casio.display;

import java.nio.MappedByteBuffer;
import java.security.Certificate;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

abstract class AbstractDisplayHelper {

    static ZonedDateTime zonedTime;

    final AbstractQueue collectQueue(UnrecoverableKeyException keyStatus, StackOverflowError stackFailure, DigestException digestFailure, Certificate chain) {
        return null;
    }

    synchronized Byte resolveCombiner(DomainCombiner registry) {
        return null;
    }

    strictfp System buildSystem(ClassCircularityError level, KeyPairGenerator keyGenerator, Comparable context) {
        return null;
    }

    strictfp Signature signBuffer(MappedByteBuffer byteBuffer) {
        return null;
    }
}
