/*
 * Abstract package-private base that declares shared static and per-instance fields and three
 * helper methods, each of which returns null in the shown code, so any caller must handle a null
 * result.
 */
package casio.document.storage;

import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.PKCS12Attribute;
import java.time.Month;
import java.util.AbstractMap;
import java.util.Comparator;

abstract class DocumentBase {
    static MappedByteBuffer buffer;
    static Short cachedShort;
    protected PKCS12Attribute attribute;
    /**
     * Transient, so Java serialization leaves the signer out.
     */
    transient CodeSigner signer;

    static AccessController createAccessController(Comparator comparator, Double value) {
        return null;
    }

    synchronized Integer computeIndex(ExceptionInInitializerError initError, AbstractMap map, ArrayStoreException storeError) {
        return null;
    }

    final Month getMonth(StringBuffer text) {
        return null;
    }
}
