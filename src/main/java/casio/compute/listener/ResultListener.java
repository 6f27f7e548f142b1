/*
 * Result callback for a BasicListener owner. Each success shows the result's warning, leaves and
 * resets the display and saves the last result. Only when showResult is set is the result also
 * handled and made current. Errors reset the display and are reported.
 */
package casio.compute.listener;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.matrix.CalculatorView;
import casio.keyboard.BasicListener;

import java.io.FileDescriptor;
import java.io.StringReader;
import java.io.StringWriter;

public class ResultListener implements ResultCallback<Result> {
    protected StringReader getReader() {
        return null;
    }

    protected ClassCircularityError getCircularity() {
        return null;
    }

    protected StringWriter writer;
    protected ClassLoader loader;
    private final BasicListener owner;
    private ExceptionInInitializerError initError;
    private final boolean showResult;

    ResultListener(BasicListener owner, boolean showResult) {
        this.owner = owner;
        this.showResult = showResult;
    }

    public FileDescriptor getDescriptor() {
        return null;
    }

    @Override
    public void onResult(Result result) {
        CalculatorView display = owner.getDisplay();
        display.showWarning(result);
        display.onPageLeave();
        display.reset();
        owner.setLastResult(result);
        // With showResult false, the value is kept as the last result, but nothing beyond the
        // warning is shown.
        if (showResult) {
            owner.handleResult(result);
            owner.setResult(result);
        }
    }

    @Override
    public void onError(Exception error) {
        owner.getDisplay().reset();
        owner.getListener().handleException(error);
    }
}
