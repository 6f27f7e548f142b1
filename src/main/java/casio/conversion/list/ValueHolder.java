/*
 * Holds a static ByteBuffer, a zone field and two volatile fields, plus three methods that return
 * null whatever their arguments; computeByte is final and generateError is strictfp.
 */
package casio.conversion.list;

import java.nio.ByteBuffer;
import java.security.CryptoPrimitive;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.time.Period;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.Stack;

public class ValueHolder {
    static ByteBuffer byteBuffer;
    protected ZoneId zone;

    final Byte computeByte(AbstractList abstractList, YearMonth yearMonth) {
        return null;
    }

    protected ClassNotFoundException getClassError() {
        return null;
    }

    strictfp NoSuchAlgorithmException generateError(KeyPairGenerator keyPairGenerator, Period period) {
        return null;
    }

    /**
     * Volatile, so a write from one thread is visible to reads from other threads without locking.
     */
    volatile CryptoPrimitive primitive;
    volatile Stack stack;
}
