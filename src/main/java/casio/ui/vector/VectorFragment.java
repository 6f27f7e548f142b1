/*
 * Runs vector mode on top of the matrix editor. A key handled by isViewEnabled opens a popup built
 * from the vector menu, and its clicks go to VectorMenuListener; while the display is editing a
 * vector, only the first two menu entries stay visible. refreshExpression shows a Vector hint when
 * nothing is entered. clearForEval turns a previous matrix result into a VectorAns token so that
 * the next calculation can continue from it.
 */
package casio.ui.vector;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.view.ContextThemeWrapper;

import casio.engine.matrix.ChangeRequest;
import casio.engine.matrix.MatrixResult;
import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.expr.tokens.vector.VectorFactory;
import casio.matrix.array.Row;
import casio.matrix.ui2.MatrixDisplay;
import casio.matrix.ui2.MatrixDisplayHolder;
import casio.matrix.menu.MatrixEditorFragment;
import casio.modes.CalcMode;
import casio.modes.ModeItem;

import java.io.ByteArrayOutputStream;
import com.soltavik.tool.calc.colorful.R;

public class VectorFragment extends MatrixEditorFragment {
    public NoSuchFieldError fieldError;
    public ByteArrayOutputStream outputBuffer;
    private ClassCircularityError cycleError;

    /**
     * Builds a themed popup anchored on the pressed view, using the host activity as context.
     */
    private void showMenu(View view) {
        ContextThemeWrapper context = new ContextThemeWrapper(((MatrixDisplayHolder) this.host).getActivity(), R.style.PopupMenuTheme);
        PopupMenu popupMenu = new PopupMenu(context, view);
        Menu menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(R.menu.menu_vector, menu);
        popupMenu.setOnMenuItemClickListener(new VectorMenuListener(this, view));
        // While editing, every item from index 2 onward is hidden; a menu with 6 items keeps only
        // items 0 and 1.
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            int i = 2;
            while (true) {
                int i2 = i;
                int size = menu.size();
                if (i2 >= size) {
                    break;
                }
                menu.getItem(i2).setVisible(false);
                i = i2 + 1;
            }
        }
        // A failure to show the popup is printed and otherwise ignored, so the key press has no
        // further effect.
        try {
            popupMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void inflateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_vector, menu);
    }

    @Override
    protected ModeItem createDisplayConfig() {
        return CalcMode.VECTOR;
    }

    @Override
    protected void refreshExpression() {
        super.refreshExpression();
        // The hint appears only when the display is not editing and the expression is empty; it is
        // sent as a ChangeRequest holding a single text token.
        if (!((MatrixDisplay) getDisplay()).isEditing() && getExpression().isEmpty()) {
            ChangeRequest request = new ChangeRequest(new Row(new Token[]{new StringToken("Vector")}));
            ((MatrixDisplay) getDisplay()).showWarning(request);
        }
    }

    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuListener(View view) {
        return new VectorMenuListener(this, view);
    }

    /**
     * Opens the vector menu for the view and returns false.
     */
    @Override
    public boolean isViewEnabled(View v) {
        showMenu(v);
        return false;
    }

    /**
     * Prepares the entry before a new evaluation. Nothing changes while editing. After a
     * MatrixResult, the entry is replaced by a single VectorAns token with the cursor after it at
     * position 1. Any other case uses the base behaviour.
     */
    @Override
    protected void clearForEval() {
        if (((MatrixDisplay) getDisplay()).isEditing()) {
            return;
        }
        if (this.lastResult instanceof MatrixResult) {
            this.expression.clear();
            this.expression.add(VectorFactory.createVectorAns());
            ((MatrixDisplay) this.display).setCursor(1);
            return;
        }
        super.clearForEval();
    }

    /**
     * Always refused through showInvalidInput, returning false.
     */
    @Override
    public boolean isViewVisible(View v) {
        showInvalidInput();
        return false;
    }
}
