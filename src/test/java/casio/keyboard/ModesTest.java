package casio.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import casio.evaluator.Radix;
import casio.matrix.array.Row;
import casio.modes.ModeRegistry;
import casio.settings.AppSettings;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;
import com.soltavik.tool.calc.colorful.view.display.AbstractExpressionView;
import com.soltavik.tool.calc.colorful.view.matrix.MatrixView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

/**
 * The modes picked as the mode dialog picks them, then keys pressed: complex, base-N, table,
 * matrix and vector, each with its own panel and display.
 */
@RunWith(RobolectricTestRunner.class)
public class ModesTest {

    private CalculatorActivity activity;

    private FullKeyboardFragment start(String mode) {
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FullKeyboardFragment keyboard = (FullKeyboardFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_edit);
        keyboard.applyMode(ModeRegistry.findByName(mode), true);
        settle();
        return keyboard;
    }

    /** Evaluation runs off the main thread and posts back, so both clocks are moved on. */
    private static void settle() {
        java.util.concurrent.ThreadPoolExecutor pool =
                (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0, quiet = 0; i < 1200 && quiet < 8; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() ? 0 : quiet + 1;
        }
    }

    private void press(int... keyIds) {
        for (int id : keyIds) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
    }

    private static String text(Row row) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < row.size(); i++) {
            s.append(row.get(i).getSymbol());
        }
        return s.toString();
    }

    /** The expressions that the mode's display shows, in layout order, separated by "|". */
    private String shown(String tag) {
        Fragment display = activity.getSupportFragmentManager().findFragmentByTag(tag);
        StringBuilder s = new StringBuilder();
        collect(display.getView(), s);
        return s.toString();
    }

    private static void collect(View view, StringBuilder s) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AbstractExpressionView) {
            s.append(text(((AbstractExpressionView) view).getExpression())).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!(group instanceof android.widget.ViewFlipper)
                        || i == ((android.widget.ViewFlipper) group).getDisplayedChild()) {
                    collect(group.getChildAt(i), s);
                }
            }
        }
    }

    /** (1+2i)×(3−i) = 5+5i; i is SHIFT ENG. */
    @Test
    public void complexProductOfTwoComplexNumbers() {
        start("COMPLEX");
        press(R.id.btn_open_bracket, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_shift, R.id.btn_eng,
                R.id.btn_close_bracket, R.id.btn_multiply, R.id.btn_open_bracket, R.id.btn_three,
                R.id.btn_subtract, R.id.btn_shift, R.id.btn_eng, R.id.btn_close_bracket, R.id.btn_equals);
        assertEquals("(1+2i)×(3-i)|5+5i|", shown("ComplexDisplayFragment"));
    }

    /** HEX FF AND 0F = F; then 255 typed in DEC turns to 11111111 when BIN is pressed. */
    @Test
    public void baseNAndInHexAndDecimalShownInBinary() {
        start("BASE_N");
        // x^□ is HEX, tan the digit F, CALC the AND
        press(R.id.btn_power, R.id.btn_tan, R.id.btn_tan, R.id.btn_calc, R.id.btn_zero, R.id.btn_tan,
                R.id.btn_equals);
        assertEquals("FF∧0F|F|", shown("BaseNDisplayFragment"));
        // x² is DEC, log BIN
        press(R.id.btn_clear, R.id.btn_square, R.id.btn_two, R.id.btn_five, R.id.btn_five, R.id.btn_log);
        assertEquals("11111111|11111111|", shown("BaseNDisplayFragment"));
    }

    /** With hexadecimal stored as the radix, BASE-N opens with a label naming hexadecimal. */
    @Test
    public void baseNLabelNamesStoredRadix() {
        AppSettings.create(RuntimeEnvironment.getApplication()).setRadix(Radix.HEXADECIMAL);
        start("BASE_N");
        String label = ((TextView) activity.findViewById(R.id.bases)).getText().toString();
        assertTrue(label, label.startsWith("HEXADECIMAL"));
    }

    /** f(x) = X² (X is ALPHA ")"), g(x) left empty, start, end and step typed in turn. */
    private FullKeyboardFragment table(int stepKey) {
        FullKeyboardFragment keyboard = start("TABLE");
        // each entry is checked off the main thread before the next is asked for
        for (int[] entry : new int[][]{{R.id.btn_alpha, R.id.btn_close_bracket, R.id.btn_square}, {},
                {R.id.btn_one}, {R.id.btn_five}, {stepKey}}) {
            press(entry);
            press(R.id.btn_equals);
        }
        return keyboard;
    }

    @Test
    public void tableOfSquares() {
        table(R.id.btn_one);
        assertTrue(shown("TableDisplayFragment"), shown("TableDisplayFragment").endsWith("1|1|0|2|4|0|3|9|0|4|16|0|5|25|0|"));
    }

    @Test
    public void tableStepOfZeroShowsItsMessage() {
        table(R.id.btn_zero);
        assertEquals("Step?||Overflow memory error.|", shown("TableDisplayFragment"));
    }

    /** Picks an item of the menu that the mode's panel showed last. */
    private static void pick(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        settle();
    }

    /** A cell takes taps, not clicks: its gestures call its listener. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each cell tapped in turn, its digit typed and = pressed; then AC leaves the editor. */
    private void fill(String tag, int... digits) {
        MatrixView matrix = activity.getSupportFragmentManager().findFragmentByTag(tag).getView()
                .findViewById(R.id.matrixView);
        int[] keys = {R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five,
                R.id.btn_six};
        for (int i = 0; i < digits.length; i++) {
            tap((View) matrix.getCell(i / matrix.getColSize(), i % matrix.getColSize()));
            press(keys[digits[i]], R.id.btn_equals);
        }
        press(R.id.btn_clear);
    }

    /** Defines a matrix through its size dialog (rows and columns tapped on the grid). */
    private void defineMatrix(int itemId, int rows, int columns, int... digits) {
        pick(itemId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup grid = dialog.findViewById(R.id.grid_matrix_size);
        ((ViewGroup) grid.getChildAt(rows - 1)).getChildAt(columns - 1).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        settle();
        fill("MatrixDisplayFragment", digits);
    }

    @Test
    public void matrixDeterminantAndInverse() {
        start("MATRIX");
        defineMatrix(R.id.create_mat_a, 2, 2, 1, 2, 3, 4);
        assertEquals("|Matrix|", shown("MatrixDisplayFragment"));

        // the items come from the menu that picking the mode showed: no key shows it again yet
        pick(R.id.detile_matrix);
        pick(R.id.insert_matrix_a);
        press(R.id.btn_close_bracket, R.id.btn_equals);
        assertEquals("Det(MatA[2×2])|-2|", shown("MatrixDisplayFragment"));

        press(R.id.btn_clear);
        pick(R.id.insert_matrix_a);
        press(R.id.btn_reciprocal, R.id.btn_equals);
        assertEquals("MatA[2×2]-1|{{-2,1},{3÷2,-1÷2}}|", shown("MatrixDisplayFragment"));
    }

    /** Defines a vector through its size dialog (the spinner's position 0 is size 2). */
    private void defineVector(int itemId, int... digits) {
        pick(itemId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.size_spinner)).setSelection(digits.length - 2);
        dialog.findViewById(R.id.ok_button).performClick();
        settle();
        fill("VectorDisplayFragment", digits);
    }

    private String product(int first, int operatorKey, int second) {
        press(R.id.btn_clear);
        pick(first);
        if (operatorKey == 0) {
            pick(R.id.action_dot_product);
        } else {
            press(operatorKey);
        }
        pick(second);
        press(R.id.btn_equals);
        return shown("VectorDisplayFragment");
    }

    @Test
    public void vectorDotAndCrossProducts() {
        start("VECTOR");
        defineVector(R.id.action_define_vector_a, 1, 2, 3);
        defineVector(R.id.action_define_vector_b, 4, 5, 6);
        assertEquals("VctA[1×3]·VctB[1×3]|32|",
                product(R.id.action_insert_vector_a, 0, R.id.action_insert_vector_b));
        assertEquals("VctA[1×3]×VctB[1×3]|{-3,6,-3}|",
                product(R.id.action_insert_vector_a, R.id.btn_multiply, R.id.action_insert_vector_b));

        defineVector(R.id.action_define_vector_c, 4, 5);
        assertEquals("|Error|",
                product(R.id.action_insert_vector_a, 0, R.id.action_insert_vector_c));
    }
}
