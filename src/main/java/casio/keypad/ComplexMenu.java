/*
 * Configures the complex-number and gamma keys of a keypad layout. buildMenu looks each
 * MultiButton up in the given container, adds one command per ButtonMode, and hands the button to
 * the hosting fragment through bindCell. The conjugate key's three modes insert strings built by
 * the host's createStringButton. The gamma key's shift and alpha modes instead call the current
 * keyboard model when pressed. applyToView lets the menu be passed wherever a ViewTransformer is
 * expected.
 */
package casio.keypad;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.keyboard.BaseKeyboardFragment;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import java.io.FileReader;
import java.nio.ReadOnlyBufferException;

/**
 * Represents a class containing the {@link MultiButton} instances for the
 * complex functions within a menu.
 */
public class ComplexMenu extends MenuBase implements ViewTransformer {
    protected Number number;
    protected Long longValue;
    private ReadOnlyBufferException readOnlyException;

    public ComplexMenu(BaseKeyboardFragment host) {
        super(host);
    }

    public Boolean buildMenu(Object hostParent, View container) {
        // Exit now if view is not set
        if (container == null)
            return false;

        // Complex functions
        MultiButton conjugate = (MultiButton)container.findViewById(R.id.keyComplexConjugate);
        // A key absent from the layout is skipped, so a layout holding only some of these keys
        // still gets the rest bound.
        if (conjugate != null) {
            conjugate.addCommands(host.createStringButton(ButtonMode.NORMAL, "Conjugate"));
            conjugate.addCommands(host.createStringButton(ButtonMode.SHIFT, "Re"));
            conjugate.addCommands(host.createStringButton(ButtonMode.ALPHA, "Im"));
            bindCell(conjugate);
        }

        // Gamma
        MultiButton gamma = (MultiButton)container.findViewById(R.id.keyComplexGamma);
        if (gamma != null) {
            gamma.addCommands(host.createStringButton(ButtonMode.NORMAL, "Gamma"));
            // The model is fetched through getModel when the key is pressed, not when the menu is
            // built.
            gamma.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    getModel().onAlphaGamma();
                    return false;
                }
            }));
            gamma.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewTransformer() {
                @Override
                public Boolean applyToView(Object sender, View view) {
                    getModel().onShiftGamma();
                    return false;
                }
            }));
            bindCell(gamma);
        }
        // Returns false on both paths, so callers cannot tell a null container from a completed
        // build.
        return false;
    }

    @Override
    public Object applyToView(Object hostParent, View container) {
        return buildMenu(hostParent, container);
    }

    public FileReader getReader() {
        return null;
    }
}
