/*
 * Turns clicks in the bitwise popup menu into edits of the number-base converter. Each operator
 * item appends one operator token built by OperatorFactory, and each function item inserts a
 * function from BitFunctions. PopupMenuController creates a new handler for each menu it shows,
 * bound to the BaseConverterFragment it edits.
 */
package casio.calc.ui;

import com.soltavik.tool.calc.colorful.R;
import android.view.MenuItem;
import android.widget.PopupMenu;

import casio.numbase.base.BaseConverterFragment;
import casio.expr.syntax.bitwise.BitFunctions;
import casio.expr.syntax.bitwise.OperatorFactory;
import casio.expr.syntax.Token;

import java.io.FileDescriptor;

public class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {

    /**
     * The fragment that receives every token or function this handler produces, fixed at
     * construction.
     */
    private final BaseConverterFragment actions;
    protected Math math;
    public FileDescriptor descriptor;

    private ThreadDeath threadDeath;

    MenuItemClickHandler(BaseConverterFragment actions) {
        this.actions = actions;
    }

    private ClassLoader getClassLoader() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Item ids not listed here fall through the switch and change nothing.
        switch (item.getItemId()) {
            case R.id.action_and:
                // Operators go in as a one-element token array through addTokens, while the
                // function items below use insertFunction, which takes the function object itself.
                actions.addTokens(new Token[]{OperatorFactory.andOperator()});
                break;
            case R.id.action_or:
                actions.addTokens(new Token[]{OperatorFactory.orOperator()});
                break;
            case R.id.action_not:
                actions.addTokens(new Token[]{OperatorFactory.notOperator()});
                break;
            case R.id.action_shift_left:
                actions.addTokens(new Token[]{OperatorFactory.shiftLeftOperator()});
                break;
            case R.id.action_shift_right:
                actions.addTokens(new Token[]{OperatorFactory.shiftRightOperator()});
                break;
            case R.id.action_unsigned_shift_right:
                actions.addTokens(new Token[]{OperatorFactory.unsignedShiftOperator()});
                break;
            case R.id.action_xor:
                actions.addTokens(new Token[]{OperatorFactory.xorOperator()});
                break;
            case R.id.action_bitcount:
                actions.insertFunction(BitFunctions.bitCount());
                break;
            case R.id.action_negate:
                actions.insertFunction(BitFunctions.negate());
                break;
            case R.id.action_bitlength:
                actions.insertFunction(BitFunctions.bitLength());
                break;
            case R.id.action_rotate_left:
                actions.insertFunction(BitFunctions.rotateLeft());
                break;
            case R.id.action_rotate_right:
                actions.insertFunction(BitFunctions.rotateRight());
                break;
        }
        // Returns false for every item, handled or not, so the click is reported to the PopupMenu
        // as not consumed.
        return false;
    }
}
