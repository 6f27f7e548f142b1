/*
 * Turns popup menu choices on a FormulaView into actions on its current expression. Each copy item
 * pairs an exporter, used as a Converter, with a Row from the view, and handleResult puts the
 * result on the clipboard. Other items share the view as a PNG through the system chooser, hand
 * the expression as text to ProgrammingActivity, or broadcast a paste request. Failures are caught
 * where they happen and shown as a short toast, so a menu action never throws to the menu.
 */
package casio.r.cursor;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import casio.calc.formula.FormulaUtils;
import casio.clipboard.ExpressionClipboardManager;
import casio.formula.export.Converter;
import casio.formula.export.FormulaException;
import casio.formula.export.FormulaTextExporter;
import casio.formula.export.ImageExporter;
import casio.formula.export.MathMlExporter;
import casio.formula.export.PlainTextExporter;
import casio.matrix.array.Row;
import com.soltavik.common.utils.ClipboardUtils;
import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.programming.ProgrammingActivity;
import com.soltavik.tool.calc.colorful.view.display.FormulaView;

import java.math.MathContext;
import java.nio.IntBuffer;
import com.soltavik.tool.calc.colorful.R;

/**
 * Handles the formula view's menu items. onMenuItemClick(MenuItem) returns true when it handles the item.
 */
public class EditorMenuHandler implements PopupMenu.OnMenuItemClickListener {
    protected MathContext mathContext;
    public ThreadLocal threadLocal;
    public VerifyError verifyError;
    private ArrayIndexOutOfBoundsException indexError;
    /**
     * Every action reads its Context and expression from this view, so the handler must not
     * outlive it.
     */
    private final FormulaView owner;

    public EditorMenuHandler(FormulaView owner) {
        this.owner = owner;
    }

    /**
     * Converts the row to text with FormulaUtils and opens ProgrammingActivity with it; any
     * exception, not just a formula error, ends as a toast with its message.
     */
    private void exportExpression(Row expression) {
        try {
            String strResult = FormulaUtils.toText(expression);
            ProgrammingActivity.start(strResult, owner.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showToast(owner.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * With simple true only the text goes to the system clipboard and no toast appears; otherwise
     * the row and its text both go to ExpressionClipboardManager and a "copied" toast follows.
     */
    private void handleResult(Converter converter, Row row, boolean simple) {
        try {
            Object result = converter.convert(row);
            if (simple) {
                ClipboardUtils.copyText(owner.getContext(), (String) result);
            } else {
                ExpressionClipboardManager.getInstance().copy(owner.getContext(), row, (String) result);
                DialogUtils.showToast(owner.getContext(), R.string.message_copied, Toast.LENGTH_SHORT);
            }

        } catch (FormulaException e) {
            e.printStackTrace();
            DialogUtils.showToast(owner.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Renders the view to an image Uri, then offers it through an ACTION_SEND chooser titled with
     * the clipboard label string.
     */
    private void shareImage(ImageExporter imageExporter, FormulaView formulaView) {
        try {
            Uri uri = imageExporter.exportImage(formulaView);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the chosen receiving app read the Uri without its own storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            formulaView.getContext().startActivity(Intent.createChooser(intent,
                    formulaView.getContext().getString(R.string.clipboard_label)));
        } catch (FormulaException e) {
            e.printStackTrace();
            DialogUtils.showToast(formulaView.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Only sends a broadcast with a custom action; the pasted content reaches the editor only if
     * some receiver handles that action.
     */
    private void pasteExpression() {
        Intent intent = new Intent();
        intent.setAction("casio.calculator.keyboards.ACTION_PASTE");
        owner.getContext().sendBroadcast(intent);
    }

    public IntBuffer intBuffer() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The three "copy as" items pass false and go through the expression clipboard with a
        // toast; action_copy_to_clipboard uses the same plain-text exporter but passes true, so it
        // copies text alone.
        switch (item.getItemId()) {
            case R.id.action_share_image:
                //share as image
                shareImage(new ImageExporter(), owner);
                return true;

            case R.id.action_copy_mathml:
                //copy as MathML
                handleResult(new MathMlExporter(), owner.getExpression(), false);
                return true;

            case R.id.action_copy_plain_text:
                //copy as plain text
                handleResult(new PlainTextExporter(), owner.getExpression(), false);
                return true;

            case R.id.action_copy_formula_text:
                //copy as formula text
                handleResult(new FormulaTextExporter(), owner.getExpression(), false);

                return true;

            case R.id.action_copy_to_clipboard:
                handleResult(new PlainTextExporter(), owner.getExpression(), true);
                return true;

            case R.id.action_export_expression:
                exportExpression(owner.getExpression());
                return true;

            case R.id.action_paste_expression:
                pasteExpression();
                return true;
        }
        // Ids not listed fall through to false, telling the popup that this handler did not take
        // the item.
        return false;
    }
}
