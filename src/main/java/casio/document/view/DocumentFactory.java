/*
 * Abstract package-private base that declares a shared static buffer, a transient digest stream
 * and three factory-style methods. Each method returns null in the shown code, so any result must
 * be null-checked.
 */
package casio.document.view;

import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.YearMonth;
import java.util.AbstractList;
import java.util.AbstractQueue;

abstract class DocumentFactory {
    static MappedByteBuffer buffer;
    /**
     * Transient, so Java serialization skips it.
     */
    transient DigestOutputStream digestStream;

    protected InternalError createInternal(ClassFormatError formatError, LocalDate date, AbstractQueue queue, YearMonth month) {
        return null;
    }

    strictfp KeyFactory createKeyFactory(AbstractList list, MonthDay day) {
        return null;
    }

    final PrivateKey createPrivateKey(AccessController controller) {
        return null;
    }
}
