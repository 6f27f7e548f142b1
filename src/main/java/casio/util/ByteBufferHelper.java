/*
 * Instance helper whose four methods take dialogs, buffers, exceptions and security objects and
 * each return null. getDialog and getOverflowError are synchronized on the instance, and the class
 * holds one cached linkage-error field.
 */
package casio.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.CodeSigner;
import java.time.DateTimeException;
import java.time.Instant;
import java.util.AbstractList;

import casio.converter.ui.UnitListDialog;
import casio.matrix.ui.ResultPopup;

public class ByteBufferHelper {
    protected IncompatibleClassChangeError cachedError;

    synchronized UnitListDialog getDialog(AbstractList list, DateTimeException error, Instant instant) {
        return null;
    }

    /**
     * java.lang.Math has only a private constructor, so null is the only value this return type
     * can carry.
     */
    public Math getMath(ByteBuffer byteBuffer, DoubleBuffer doubleBuffer) {
        return null;
    }

    synchronized StackOverflowError getOverflowError(ResultPopup popup, ArrayStoreException error) {
        return null;
    }

    protected ByteOrder getByteOrder(Number number, Math math, AccessController controller, CodeSigner signer) {
        return null;
    }
}
