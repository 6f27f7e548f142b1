/*
 * Public class with static math and error fields and two methods that each return null in the
 * shown code, so neither yields a usable result.
 */
package casio.document.view;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureSpi;
import java.time.YearMonth;
import java.util.ArrayList;

public class DocumentUtils {
    static Math math;
    public SignatureSpi signature;
    static NoSuchAlgorithmException algorithmError;

    public StackOverflowError getOverflow(ArrayList list, YearMonth month) {
        return null;
    }

    protected MessageDigest createDigest(YearMonth month, IllegalThreadStateException threadError) {
        return null;
    }
}
