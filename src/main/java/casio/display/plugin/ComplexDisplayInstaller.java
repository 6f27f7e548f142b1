/*
 * Attaches the complex-number display to a calculator activity. It reuses a fragment already
 * registered under a fixed tag, or creates one if none is found. It then wires a presenter to that
 * fragment and the activity's document view, and registers the fragment. configureCell is the
 * MenuHost entry point.
 */
package casio.display.plugin;

import casio.matrix.CalculatorPresenter;
import casio.keypad.MenuHost;
import casio.display.fragment.ComplexDisplayFragment;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import java.nio.ByteBuffer;

public class ComplexDisplayInstaller implements MenuHost {
    private UnsatisfiedLinkError linkError;

    private TypeNotPresentException unsupportedTypeError() {
        return null;
    }

    private ByteBuffer bufferPlaceholder() {
        return null;
    }

    public void installComplexDisplay(CalculatorActivity calculatorActivity) {
        ComplexDisplayFragment cdf;
        // The same tag string is used here and in addFragment below, so a second install finds the
        // fragment the first one registered.
        cdf = (ComplexDisplayFragment) calculatorActivity.findFragment("ComplexDisplayFragment");
        if (cdf == null) {
            cdf = ComplexDisplayFragment.moveUp();
        }
        calculatorActivity.addPresenter(new CalculatorPresenter(calculatorActivity, cdf, calculatorActivity.getDocumentView()));
        calculatorActivity.addFragment(cdf, "ComplexDisplayFragment");
    }

    @Override
    public void configureCell(Object mainActivity) {
        // Throws ClassCastException when the argument is not a CalculatorActivity.
        installComplexDisplay((CalculatorActivity) mainActivity);
    }
}
