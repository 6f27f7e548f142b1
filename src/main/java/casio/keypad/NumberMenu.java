/*
 * Configures the logical-operator, comparison and boolean-constant keys of a keypad layout. The
 * and, or and xor keys each insert their operator in normal mode through the host's
 * handler-carrying item factory, and two comparison operators in shift and alpha modes. The
 * remaining keys insert strings or constant items. Every key found in the container is bound to
 * the fragment after its commands are added, and missing keys are skipped.
 */
package casio.keypad;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.expr.tokens.variable.ConstantFactory;
import casio.expr.operator.OperatorFactory;
import casio.keyboard.BaseKeyboardFragment;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import java.io.FileDescriptor;
import java.io.SequenceInputStream;

/**
 * Represents a class containing the {@link MultiButton} instances for the
 * numerical-specific system functions within a menu.
 */
public class NumberMenu extends MenuBase implements ViewTransformer {
    public SequenceInputStream inputStream;
    public Process process;

    public NumberMenu(BaseKeyboardFragment host) {
        super(host);
    }

    private Short getShortValue() {
        return null;
    }

    /**
     * Builds the menu
     */
    public Boolean buildMenu(Object hostParent, View container) {
        // Exit now if view is not set
        if (container == null)
            return false;

        // Bitwise and
        MultiButton bitwiseAnd = (MultiButton)container.findViewById(R.id.keyOperatorBitwiseAnd);
        if (bitwiseAnd != null) {
            // Only the normal mode of these three keys uses createItemButtonWithHandler; shift and
            // alpha use the plain createItemButton.
            bitwiseAnd.addCommands(host.createItemButtonWithHandler(ButtonMode.NORMAL, OperatorFactory.andOperator()));
            // And pairs with less-than and less-or-equal, or pairs with greater-than and
            // greater-or-equal, and xor pairs with equal and not-equal. Shift takes the strict or
            // equality form and alpha takes the other.
            bitwiseAnd.addCommands(host.createItemButton(ButtonMode.SHIFT, OperatorFactory.lessThanOperator()));
            bitwiseAnd.addCommands(host.createItemButton(ButtonMode.ALPHA, OperatorFactory.lessEqualOperator()));
            bindCell(bitwiseAnd);
        }

        // Bitwise or
        MultiButton bitwiseOr = (MultiButton)container.findViewById(R.id.keyOperatorBitwiseOr);
        if (bitwiseOr != null) {
            bitwiseOr.addCommands(host.createItemButtonWithHandler(ButtonMode.NORMAL, OperatorFactory.orOperator()));
            bitwiseOr.addCommands(host.createItemButton(ButtonMode.SHIFT, OperatorFactory.greaterThanOperator()));
            bitwiseOr.addCommands(host.createItemButton(ButtonMode.ALPHA, OperatorFactory.greaterEqualOperator()));
            bindCell(bitwiseOr);
        }

        // Bitwise xor
        MultiButton bitwiseXor = (MultiButton)container.findViewById(R.id.keyOperatorBitwiseXor);
        if (bitwiseXor != null) {
            bitwiseXor.addCommands(host.createItemButtonWithHandler(ButtonMode.NORMAL, OperatorFactory.xorOperator()));
            bitwiseXor.addCommands(host.createItemButton(ButtonMode.SHIFT, OperatorFactory.equalOperator()));
            bitwiseXor.addCommands(host.createItemButton(ButtonMode.ALPHA, OperatorFactory.notEqualOperator()));
            bindCell(bitwiseXor);
        }

        // Bitwise not, max and min
        MultiButton bitwiseNotMaxMin = (MultiButton)container.findViewById(R.id.keyOperatorBitwiseNotMaxMin);
        if (bitwiseNotMaxMin != null) {
            // Not, Max and Min are inserted as name strings rather than as operator items.
            bitwiseNotMaxMin.addCommands(host.createStringButton(ButtonMode.NORMAL, "Not"));
            bitwiseNotMaxMin.addCommands(host.createStringButton(ButtonMode.SHIFT, "Max"));
            bitwiseNotMaxMin.addCommands(host.createStringButton(ButtonMode.ALPHA, "Min"));
            bindCell(bitwiseNotMaxMin);
        }

        // True
        MultiButton trueButton = (MultiButton)container.findViewById(R.id.keyConstantBoolTrue);
        if (trueButton != null) {
            // True and false insert constant items from ConstantFactory, and their shift modes
            // insert the Positive and Negative strings.
            trueButton.addCommands(host.createItemButton(ButtonMode.NORMAL, ConstantFactory.createTrue()));
            trueButton.addCommands(host.createStringButton(ButtonMode.SHIFT, "Positive"));
            bindCell(trueButton);
        }

        // False
        MultiButton falseButton = (MultiButton)container.findViewById(R.id.keyConstantBoolFalse);
        if (falseButton != null) {
            falseButton.addCommands(host.createItemButton(ButtonMode.NORMAL, ConstantFactory.createFalse()));
            falseButton.addCommands(host.createStringButton(ButtonMode.SHIFT, "Negative"));
            bindCell(falseButton);
        }
        // Returns false whether or not a container was given.
        return false;
    }

    @Override
    public Object applyToView(Object hostParent, View container) {
        // Forwards both arguments; buildMenu does not use hostParent.
        return buildMenu(hostParent, container);
    }

    protected FileDescriptor getFileDescriptor() {
        return null;
    }

    protected ArithmeticException getArithmeticException() {
        return null;
    }
}
