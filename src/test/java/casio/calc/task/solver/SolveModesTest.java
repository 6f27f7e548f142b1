/*
 * Drives the whole calculator activity under Robolectric. start switches the keyboard fragment
 * into a solver mode, and press clicks keys and lets their background work finish. solve presses
 * the final = and waits for the steps view, and step reads the label and value shown. Coefficients
 * are typed in grid order, each followed by =, and cmdMore then moves through the results one at a
 * time. The activity field is set by start and read by every other helper, so start must run first
 * in each test.
 */
package casio.calc.task.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import casio.keyboard.FullKeyboardFragment;
import casio.matrix.array.Row;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.settings.AppSettings;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;
import com.soltavik.tool.calc.colorful.view.display.AbstractExpressionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * Equations, systems and inequalities picked in the mode dialog: coefficients typed into the
 * grid (each = stores a cell and moves on), = once more solves, and the steps' buttons walk
 * through the results.
 */
@RunWith(RobolectricTestRunner.class)
public class SolveModesTest {
    /**
     * Set by start; every findViewById in the helpers goes through it.
     */
    private CalculatorActivity activity;

    private void start(ModeItem mode) throws Exception {
        activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment keyboard = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_edit);
        // Looked up by its declared name and parameter types and made accessible before invoke; if
        // that signature changes, getDeclaredMethod throws NoSuchMethodException and every test
        // fails in start.
        Method apply = FullKeyboardFragment.class.getDeclaredMethod("applyMode", ModeItem.class, boolean.class);
        apply.setAccessible(true);
        apply.invoke(keyboard, mode, true);
        // Idling again runs what the mode switch posted to the main looper, so the grid is in
        // place before the first press.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each press waits for what it started off the main thread. */
    private void press(int... ids) throws InterruptedException {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            settle();
        }
    }

    private static void settle() throws InterruptedException {
        // Each of ten rounds sleeps 30 ms of real time, so other threads can run, and then
        // advances the looper 100 ms for what they posted back: about 300 ms of wall time and 1 s
        // of looper time per call.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The last = solves: waits (up to 30 s) until the steps are shown in place of the grid. */
    private void solve() throws InterruptedException {
        press(R.id.btn_equals);
        View steps = activity.findViewById(R.id.steps_view);
        // 600 rounds of settle at about 50 ms each of real sleep and more in idling give the 30 s
        // bound. The loop stops early once the steps view is visible; if it never is, nothing
        // fails here, only the asserts that follow.
        for (int i = 0; i < 600 && steps.getVisibility() != View.VISIBLE; i++) {
            settle();
        }
    }

    /**
     * Concatenates each token's symbol with no separator, so the tokens x, 1, = read as x1=.
     */
    private String shown(int viewId) {
        Row row = ((AbstractExpressionView) activity.findViewById(viewId)).getExpression();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < row.size(); i++) {
            text.append(row.get(i).getSymbol());
        }
        return text.toString();
    }

    /** The label of the step in the editor line, its value in the result view. */
    private String step() {
        // The two rows are joined with no gap, so the asserts compare label and value as one
        // string.
        return shown(R.id.expression_editor) + shown(R.id.display_recycler);
    }

    @Test
    public void quadraticEquationShowsRootsStepByStep() throws Exception {
        // EQUATION_2 takes a, b and c of ax² + bx + c = 0; the keys below type 1, −5 and 6.
        start(ModeRegistry.EQUATION_2);
        // x² − 5x + 6 = 0
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_subtract, R.id.btn_five, R.id.btn_equals,
                R.id.btn_six, R.id.btn_equals);
        solve();
        // x² − 5x + 6 = (x − 3)(x − 2), and the larger root comes first: 3, then 2.
        assertEquals("x1=3", step());
        press(R.id.cmdMore);
        assertEquals("x2=2", step());
        press(R.id.cmdMore);
        // The vertex lies at x = −b/2a = 5/2, shown as the fraction 5÷2.
        assertEquals("x-VALUE MINIMUM=5\u00f72", step());
        press(R.id.cmdMore);
        // At the vertex, y = c − b²/4a = 6 − 25/4 = −1/4.
        assertEquals("y-VALUE MINIMUM=-1\u00f74", step());

        press(R.id.cmdMore);
        // One more cmdMore after the last result brings the coefficient grid back.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.matrix_view).getVisibility());
    }

    @Test
    public void systemOfTwoEquationsGivesXAndY() throws Exception {
        // SYSTEM_2 takes a, b and c for each equation ax + by = c, six coefficients in all: 1, 1,
        // 3, then 1, −1, 1.
        start(ModeRegistry.SYSTEM_2);
        // x + y = 3, x − y = 1
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_three, R.id.btn_equals,
                R.id.btn_one, R.id.btn_equals, R.id.btn_subtract, R.id.btn_one, R.id.btn_equals,
                R.id.btn_one, R.id.btn_equals);
        solve();
        // Adding the equations gives 2x = 4, so x = 2, and then y = 3 − 2 = 1.
        assertEquals("x=2", step());
        press(R.id.cmdMore);
        assertEquals("y=1", step());
    }

    @Test
    public void systemWithoutSingleSolutionSaysSo() throws Exception {
        start(ModeRegistry.SYSTEM_2);
        // x + y = 1, x + y = 2
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_one, R.id.btn_equals,
                R.id.btn_one, R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_two, R.id.btn_equals);
        solve();
        // Equal left sides with right sides 1 and 2 contradict each other, so no pair x, y
        // satisfies both.
        assertEquals("No Solution", step());
    }

    @Test
    public void systemOfThreeWithRankTwoHasInfiniteSolutions() throws Exception {
        // SYSTEM_3 takes four coefficients per equation, twelve in all.
        start(ModeRegistry.SYSTEM_3);
        // x + y + z = 1, x + y + z = 1, x + y − z = 1
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_one, R.id.btn_equals,
                R.id.btn_one, R.id.btn_equals,
                R.id.btn_one, R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_one, R.id.btn_equals,
                R.id.btn_one, R.id.btn_equals,
                R.id.btn_one, R.id.btn_equals, R.id.btn_one, R.id.btn_equals, R.id.btn_subtract, R.id.btn_one,
                R.id.btn_equals, R.id.btn_one, R.id.btn_equals);
        solve();
        // The first two equations are the same, so only two independent ones remain for three
        // unknowns: z = 0 and x + y = 1, a whole line of solutions.
        assertEquals("Infinite Solution", step());
    }

    @Test
    public void quadraticInequalityGivesIntervals() throws Exception {
        // GREATER_2 takes a, b and c of ax² + bx + c > 0; here they are 1, 0 and −1.
        start(ModeRegistry.GREATER_2);
        // x² − 1 > 0
        press(R.id.btn_one, R.id.btn_equals, R.id.btn_zero, R.id.btn_equals, R.id.btn_subtract, R.id.btn_one,
                R.id.btn_equals);
        solve();
        // The row's own toString is read here instead of the token symbols, so the right bound is
        // looked for in the form that toString writes it, as 1.0.
        String result = ((AbstractExpressionView) activity.findViewById(R.id.display_recycler)).getExpression().toString();
        // x² > 1 holds outside the roots −1 and 1, that is x < −1 or x > 1.
        assertTrue(result, result.contains("X<-1") && result.contains("1.0<X"));
    }

    /** With "clear display on start" on, the grid still takes the coefficients of a system. */
    @Test
    public void systemIsSolvedWithClearDisplayOnStart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Stored before the reused test calls start, so the activity is created with the setting
        // already on.
        AppSettings.create(context).putBooleanPref(context.getString(R.string.pref_clear_display_on_start), true);
        systemOfTwoEquationsGivesXAndY();
    }
}
