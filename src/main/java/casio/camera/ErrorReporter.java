/*
 * openWriter returns null and attachHook has an empty body, so neither touches the declared
 * fields.
 */
package casio.camera;

import java.io.OutputStreamWriter;

public class ErrorReporter {
    private ArithmeticException lastError;

    private Process process;

    private ClassFormatError failure;

    private System systemRef;

    public OutputStreamWriter openWriter() {
        return null;
    }

    public void attachHook(Hook hook) {
    }
}
