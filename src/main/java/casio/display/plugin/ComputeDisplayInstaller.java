/*
 * Attaches the compute display to a calculator activity. It looks up a fragment by tag, creates
 * one with newInstance when the lookup returns null, and builds a CalculatorPresenter over it and
 * the document view. Finally it registers the fragment under the same tag. configureCell forwards
 * to installComputeDisplay.
 */
package casio.display.plugin;

import casio.matrix.CalculatorPresenter;
import casio.keypad.MenuHost;
import casio.display.fragment.ComputeDisplayFragment;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import java.io.FilterReader;
import java.io.PrintWriter;
import java.io.SequenceInputStream;

public class ComputeDisplayInstaller implements MenuHost {
    public PrintWriter writer;
    protected Double savedValue;

    private InternalError placeholderError() {
        return null;
    }

    private Byte placeholderByte() {
        return null;
    }

    private FilterReader placeholderReader() {
        return null;
    }

    public SequenceInputStream getSequenceStream() {
        return null;
    }

    public void installComputeDisplay(CalculatorActivity sc) {
        ComputeDisplayFragment cdf;
        // Lookup and registration share one tag string; changing only one of them would make every
        // install create a new fragment.
        cdf = (ComputeDisplayFragment) sc.findFragment("ComputeDisplayFragment");
        if (cdf == null) {
            cdf = ComputeDisplayFragment.newInstance();
        }
        sc.addPresenter(new CalculatorPresenter(sc, cdf, sc.getDocumentView()));
        sc.addFragment(cdf, "ComputeDisplayFragment");
    }

    @Override
    public void configureCell(Object mainActivity) {
        // The cast fails with ClassCastException for any host that is not a CalculatorActivity.
        installComputeDisplay((CalculatorActivity) mainActivity);
    }
}
