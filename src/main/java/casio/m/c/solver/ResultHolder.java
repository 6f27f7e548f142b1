/*
 * Declares a public class whose two protected methods ignore their arguments and return null. It
 * also has a volatile field, whose writes become visible to other threads.
 */
package casio.m.c.solver;

import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.Security;
import java.time.Month;

public class ResultHolder {

    protected StringBuilder describeFailure(InternalError unknownError, Security security, InvalidKeyException invalidKeyException) {
        return null;
    }

    protected IndexOutOfBoundsException failureFor(OutOfMemoryError outOfMemoryError, Month month, KeyRep keyRep) {
        return null;
    }

    volatile NegativeArraySizeException failure;
}
