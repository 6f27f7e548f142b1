/*
 * Holds the two names FunctionIds reads for its matrixTimes and argDegree symbols. These static
 * fields are not final, but FunctionIds copies them once when it initializes.
 */
package casio.constants;

import java.io.FileOutputStream;
import java.io.LineNumberReader;

public class FunctionNames {

    public static String matrixTimesName = "MatrixTimes";
    public static String argDegreeName = "ArgDegree";

    public LineNumberReader lineReader() {
        return null;
    }
    protected Appendable appendableOutput() {
        return null;
    }
    protected StackTraceElement stackFrame;
    private StrictMath mathHelper;
    protected StringBuilder builder() {
        return null;
    }

    public FileOutputStream outputStream;

    private IncompatibleClassChangeError pendingIncompatible() {
        return null;
    }
}
