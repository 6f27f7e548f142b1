/*
 * Plain record of a creation time, a key factory and a MathJax fragment, held in public fields
 * with no behavior.
 */
package casio.errors;

import java.security.KeyFactory;
import java.time.OffsetDateTime;

public class ErrorInfo {
    public OffsetDateTime createdAt;
    public KeyFactory keyFactory;
    public casio.matrix.ui.MathJaxFragment unitInfo;
}
