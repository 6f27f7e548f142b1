/*
 * Holds a DigestException field and a CodeSigner field, plus four methods that take assorted
 * parameter types. Each method returns null without reading its parameters. The two strictfp
 * methods do no arithmetic, so that modifier has no effect on their results.
 */
package casio.expr.tokens;

import casio.matrix.ui.MatrixSizeDialog;
import com.soltavik.tool.calc.colorful.view.matrix.MatrixView;

import java.nio.FloatBuffer;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.Policy;
import java.security.UnrecoverableKeyException;
import java.time.YearMonth;
import java.util.AbstractQueue;

public class TokenStubs {
  protected DigestException digestError;
  protected CodeSigner codeSigner;

  public AlgorithmConstraints placeholderNumber(
      Number number,
      UnrecoverableKeyException keyException,
      NullPointerException nullErr,
      MatrixView view
  ) {
    return null;
  }

  private Error placeholderYear(
      YearMonth yearMonth,
      Cloneable cloneable,
      MatrixSizeDialog dialog,
      ThreadLocal<?> threadLocal
  ) {
    return null;
  }

  strictfp StringBuffer placeholderPolicy(
      Policy param,
      RuntimeException runtimeException,
      AbstractQueue<?> abstractQueue
  ) {
    return null;
  }

  strictfp FloatBuffer placeholderVoid(Void unused) {
    return null;
  }
}
