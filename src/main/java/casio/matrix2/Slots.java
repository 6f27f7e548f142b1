/*
 * Holds four fields, one of them static, and a private resolve method that returns null without
 * reading any of its four arguments.
 */
package casio.matrix2;

import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.time.OffsetDateTime;
import java.util.ArrayList;

public class Slots {
    transient Comparable key;
    volatile ClassFormatError error;
    volatile ArrayList items;
    static AlgorithmParametersSpi params;

    private ClassCircularityError resolve(Compiler compiler, OffsetDateTime time, CodeSigner signer, StrictMath math) {
        return null;
    }
}
