/*
 * Drives STAT mode on the FX keyboard: the mode is applied through reflection, statistics menus
 * are opened with the S-MENU key and items are picked by title prefix, and data is typed into the
 * editor with = after each value. Results are read two ways: as a number from the document's
 * evaluated expression (evaluateStatistic), or as the token row of the StatDisplayFragment for
 * regression. settle and waitFor pump real time and the main looper together, since results are
 * posted back from other threads.
 */
package casio.stats.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import casio.calc.expr.stat.StatFactory;
import casio.display.fragment.ComputeDisplayFragment;
import casio.keyboard.FullKeyboardFragment;
import casio.keyboard.KeyboardPresenter;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.matrix.token.MatrixBaseToken;
import casio.modes.CalcMode;
import casio.modes.ModeItem;
import casio.settings.AppSettings;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;
import com.soltavik.tool.calc.colorful.view.matrix.MatrixView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * STAT picked in the mode dialog: the statistics menu at the S-MENU key, data typed into the
 * editor (each = moves down a row), and the results of casio.stats.regression.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsModeTest {
    private CalculatorActivity activity;

    /** The data tables are shared by every statistics token: each test starts with empty ones. */
    @Before
    public void emptyData() {
        // One row with two empty cells for single-variable data and three for paired data; without
        // this, values typed by an earlier test would stay in the shared tables.
        StatFactory.singleVarToken().getMatrix().setCells(new Row[][]{{new Row(), new Row()}});
        StatFactory.pairedVarToken().getMatrix().setCells(new Row[][]{{new Row(), new Row(), new Row()}});
    }

    /** Starts the calculator and picks STAT as the mode dialog does; the menu opens at once. */
    private void startStat() throws Exception {
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment keyboard = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_edit);
        // applyMode is looked up with getDeclaredMethod and made accessible, so the call works
        // whatever its visibility.
        Method apply = FullKeyboardFragment.class.getDeclaredMethod("applyMode", ModeItem.class, boolean.class);
        apply.setAccessible(true);
        apply.invoke(keyboard, CalcMode.STAT, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the item of the menu last shown whose title starts so, looking into its submenus. */
    private void pick(String title) throws Exception {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = find(popup.getMenu(), title);
        assertNotNull(title, item);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        settle();
    }

    /**
     * Depth-first over items and their submenus, returning the first title that starts with the
     * text, so a prefix matching several items takes the earliest in menu order.
     */
    private static MenuItem find(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().startsWith(title)) return item;
            MenuItem found = item.hasSubMenu() ? find(item.getSubMenu(), title) : null;
            if (found != null) return found;
        }
        return null;
    }

    private void press(int... keyIds) throws Exception {
        for (int id : keyIds) {
            activity.findViewById(id).performClick();
            settle();
        }
    }

    /** A cell of the data editor takes a touch, as a finger gives it. */
    private void touchCell(int row, int column) {
        MatrixView table = activity.findViewById(R.id.matrixView);
        View cell = (View) table.getCell(row, column);
        long now = SystemClock.uptimeMillis();
        // Down and up carry the same time, so the pair is a zero-length touch at (1,1).
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Results are computed off the main thread and posted back: both clocks move on. */
    private static void settle() throws InterruptedException {
        // Ten rounds of a 30 ms sleep and 100 ms of looper time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 600 settles (about 18 s of sleep) without failing, leaving the assertions
        // that follow to report it.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    private KeyboardPresenter document() {
        return ((FullKeyboardFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_edit)).getCurrentDocument();
    }

    private Row shownResult() {
        ComputeDisplayFragment display = (ComputeDisplayFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("StatDisplayFragment");
        return display.getDisplayView().getExpression();
    }

    /** A number as the display writes it: digits, or a mantissa ×10 and a raised exponent. */
    private static double value(Row row) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.size(); i++) {
            text.append(row.get(i).getSymbol());
        }
        // Replacing ×10 with E lets Double.parseDouble read the scientific form; plain digits
        // parse unchanged.
        return Double.parseDouble(text.toString().replace("\u00d710", "E"));
    }

    private double evaluateStatistic(String title) throws Exception {
        // AC first, so the picked statistic is the whole expression that = then evaluates.
        press(R.id.btn_clear, R.id.menu_statistic);
        pick(title);
        press(R.id.btn_equals);
        // Waits until getSettings is no longer null, which the evaluation posted back brings
        // about.
        waitFor(() -> document().getSettings() != null);
        return document().getSettings().getApproximateValue(AppSettings.create(activity)).evalDouble();
    }

    @Test
    public void singleVariableDataGiveMeanAndDeviation() throws Exception {
        startStat();
        pick("1-VAR");
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_two, R.id.btn_equals, R.id.btn_three, R.id.btn_equals,
                R.id.btn_four, R.id.btn_equals);

        // For data 1, 2, 3, 4 the mean is 10/4 = 2.5; the population variance is
        // (2.25+0.25+0.25+2.25)/4 = 1.25, so σx = √5/2.
        assertEquals(2.5, evaluateStatistic("Mean_x"), 1e-9);
        assertEquals(Math.sqrt(5) / 2, evaluateStatistic("\u03c3x"), 1e-9);
    }

    @Test
    public void quartilesComeFromSortedData() throws Exception {
        startStat();
        pick("1-VAR");
        press(R.id.btn_five, R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_four, R.id.btn_equals,
                R.id.btn_two, R.id.btn_equals, R.id.btn_three, R.id.btn_equals);

        // Sorted, the data are 1 to 5: Q1 is the median of 1 and 2, which is 1.5, and Q3 the
        // median of 4 and 5, which is 4.5; the median 3 is left out of both halves.
        assertEquals(1.5, evaluateStatistic("Q1"), 1e-9);
        assertEquals(4.5, evaluateStatistic("Q3"), 1e-9);
    }

    @Test
    public void pairedDataGiveLinearRegression() throws Exception {
        startStat();
        pick("A+BX ");
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_two, R.id.btn_equals, R.id.btn_three, R.id.btn_equals);
        // Each = moves down a row, so after the x values the y column is reached by touching its
        // first cell.
        touchCell(0, 1);
        press(R.id.btn_two, R.id.btn_equals, R.id.btn_four, R.id.btn_equals, R.id.btn_six, R.id.btn_equals);
        press(R.id.btn_clear, R.id.menu_statistic);
        pick("Regression calculation");
        // Waits until the display's first token is a matrix, the regression table.
        waitFor(() -> shownResult().size() > 0 && shownResult().get(0) instanceof MatrixBaseToken);

        // y = a+b*x, then a, b and r
        Matrix fit = ((MatrixBaseToken) shownResult().get(0)).getMatrix();
        // Rows 1 to 3 of column 2 hold a, b and r; for the points (1,2), (2,4) and (3,6), a = 0, b
        // = 2 and r = 1.
        assertEquals(4, fit.getRows());
        assertEquals(0, value(fit.get(1, 2)), 1e-9);
        assertEquals(2, value(fit.get(2, 2)), 1e-9);
        assertEquals(1, value(fit.get(3, 2)), 1e-9);

        // the plot is a paid feature: unlicensed, it opens no graph but the upgrade prompt
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        press(R.id.menu_statistic);
        pick("Plot");
        // No activity was started for the plot, and the latest dialog must be a new one that is
        // showing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(prompt != before && prompt.isShowing());
    }

    @Test
    public void regressionWithoutDataShowsError() throws Exception {
        startStat();
        pick("A+BX ");
        // No values are typed, so the regression runs on empty tables.
        press(R.id.btn_clear, R.id.menu_statistic);
        pick("Regression calculation");
        String error = activity.getString(R.string.error);
        waitFor(() -> shownResult().size() > 0 && shownResult().get(0).getSymbol().startsWith(error));

        // The error is the only token the display shows.
        assertEquals(1, shownResult().size());
        assertTrue(shownResult().get(0).getSymbol(), shownResult().get(0).getSymbol().startsWith(error));
    }
}
