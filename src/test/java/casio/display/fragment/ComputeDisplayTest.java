/*
 * Drives the main calculator screen as a user would. Keys are clicked by id, = is pressed, and the
 * displayed result is read back as the joined symbols of its tokens. Each click is followed by
 * running the main looper, so the key's work is done before the next key. Evaluation is delayed
 * and finishes off the main thread, so waitForResult alternates real sleeps with advancing the
 * looper clock until the result view changes. The tests cover plain arithmetic, chaining from a
 * shown result, a syntax error message, and the function and shift keys.
 */
package casio.display.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.view.View;

import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The compute display through the main screen: keys typed on the keyboard, = pressed, the result
 * shown in the display.
 */
@RunWith(RobolectricTestRunner.class)
public class ComputeDisplayTest {

    /**
     * setup() runs the activity up to resumed. Idling the main looper then runs the work posted
     * during start-up before any key is pressed.
     */
    private CalculatorActivity start() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void press(CalculatorActivity activity, int... keyIds) {
        for (int id : keyIds) {
            View key = activity.findViewById(id);
            // The failure message carries the resource entry name, so a key missing from the
            // layout is reported by name.
            assertNotNull("key " + activity.getResources().getResourceEntryName(id), key);
            key.performClick();
            // Idling after every click keeps the key order: each press has finished changing the
            // display before the next one is sent.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ComputeDisplayFragment display(CalculatorActivity activity) {
        ComputeDisplayFragment fragment = (ComputeDisplayFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ComputeDisplayFragment");
        assertNotNull(fragment);
        return fragment;
    }

    /**
     * Joins each token's symbol, so a result holding the single number 7 reads "7" and an
     * expression reads as it was typed.
     */
    private static String text(Row row) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < row.size(); i++) {
            s.append(row.get(i).getSymbol());
        }
        return s.toString();
    }

    /**
     * Evaluation starts after a delay and runs off the main thread; its result is posted back to
     * the main thread and faded into the result view, so both clocks are moved on.
     */
    private static Row waitForResult(ComputeDisplayFragment fragment) throws InterruptedException {
        return waitForResult(fragment, "");
    }

    /** Waits until the result view shows something other than the previous result. */
    private static Row waitForResult(ComputeDisplayFragment fragment, String previous) throws InterruptedException {
        Row shown = fragment.getDisplayView().getExpression();
        // Runs at most 600 rounds of a 50 ms real sleep plus 100 ms of looper time, about 30
        // seconds of real time. On timeout the unchanged row is returned and the caller's
        // assertion fails.
        for (int i = 0; i < 600 && text(shown).equals(previous); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = fragment.getDisplayView().getExpression();
        }
        return shown;
    }

    @Test
    public void typedExpressionShowsItsValue() throws Exception {
        CalculatorActivity activity = start();
        press(activity, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_multiply, R.id.btn_three,
                R.id.btn_equals);

        // 1+2×3 is evaluated with the multiplication first, giving 1+6 = 7.
        Row result = waitForResult(display(activity));
        assertEquals("7", text(result));

        // An operator key goes on from the shown result: 7+4.
        press(activity, R.id.btn_add, R.id.btn_four, R.id.btn_equals);
        // The display still shows 7 until the new result arrives, so 7 is passed as the value to
        // wait past.
        assertEquals("11", text(waitForResult(display(activity), "7")));
    }

    @Test
    public void syntaxErrorShowsTheEngineMessage() throws Exception {
        CalculatorActivity activity = start();
        press(activity, R.id.btn_one, R.id.btn_add, R.id.btn_equals);

        Row result = waitForResult(display(activity));
        assertFalse(activity.isFinishing());
        // An error shows as one text token holding the engine's message, where a number would
        // otherwise be.
        assertEquals(1, result.size());
        Token message = result.get(0);
        assertTrue(message instanceof StringToken);
        assertFalse(message.getSymbol().isEmpty());
    }

    /** √16, 3x², log 100, sin 30 (degrees) and the fraction 8/4 typed on the FX keys: 4 + 9 + 2 + 0.5 × 2 + 2 */
    @Test
    public void functionKeysEvaluateWhatTheirCaptionsSay() throws Exception {
        CalculatorActivity activity = start();
        // btn_right steps out of the square-root and fraction slots, so the keys that follow go
        // after them instead of inside.
        press(activity, R.id.btn_sqrt, R.id.btn_one, R.id.btn_six, R.id.btn_right, R.id.btn_add,
                R.id.btn_three, R.id.btn_square, R.id.btn_add,
                R.id.btn_log, R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_close_bracket,
                R.id.btn_add, R.id.btn_sin, R.id.btn_three, R.id.btn_zero, R.id.btn_close_bracket,
                R.id.btn_multiply, R.id.btn_two, R.id.btn_add,
                R.id.btn_fraction, R.id.btn_eight, R.id.btn_right, R.id.btn_four, R.id.btn_right, R.id.btn_equals);

        assertEquals("18", text(waitForResult(display(activity))));
    }

    /** SHIFT then sin gives sin⁻¹: sin⁻¹ 0.5 = 30 degrees */
    @Test
    public void shiftedSinIsArcSine() throws Exception {
        CalculatorActivity activity = start();
        press(activity, R.id.btn_shift, R.id.btn_sin, R.id.btn_zero, R.id.btn_decimal_point,
                R.id.btn_five, R.id.btn_equals);

        assertEquals("30", text(waitForResult(display(activity))));
    }
}
