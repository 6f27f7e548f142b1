/*
 * Drives the main calculator through key clicks and drawer items and reads results from the
 * display. press clicks keys one at a time, idling the main looper between them. drawer performs a
 * navigation item, and shown finds a displayed dialog fragment by its type. Because evaluation
 * finishes asynchronously, results are read through assertResult, which polls the compute display
 * fragment's expression until it matches or the rounds run out.
 */
package com.soltavik.tool.calc.colorful.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import casio.converter.ui.ConstantsDialog;
import casio.display.fragment.ComputeDisplayFragment;
import casio.f.a.format.FormatMode;
import casio.matrix.array.Row;
import casio.matrix.ui.DecimalFormatDialog;
import casio.settings.AppSettings;

import com.google.android.material.navigation.NavigationView;
import com.soltavik.tool.calc.colorful.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The main screen's dialogs and links: variables, constants, the number format, and leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest {

    private static CalculatorActivity start() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idling after every key lets handlers that post work finish before the next key, so keys are
     * handled in the order a user would press them.
     */
    private static void press(CalculatorActivity activity, int... keyIds) {
        for (int id : keyIds) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void drawer(CalculatorActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(itemId, Menu.NONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins each token's symbol with no separator or markup, so any formatting such as a raised
     * exponent is lost in the returned string.
     */
    private static String text(Row row) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < row.size(); i++) {
            s.append(row.get(i).getSymbol());
        }
        return s.toString();
    }

    /**
     * Evaluation runs off the main thread and posts its result back: both clocks are moved on
     * until the display shows the expected result, or five seconds pass.
     */
    private static void assertResult(String expected, CalculatorActivity activity) throws InterruptedException {
        // The display fragment is found by its tag. If that tag changes, findFragmentByTag returns
        // null and the next line fails.
        ComputeDisplayFragment display = (ComputeDisplayFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ComputeDisplayFragment");
        String shown = text(display.getDisplayView().getExpression());
        // Each round sleeps 50 ms of real time so the evaluating thread can run, then advances the
        // paused main looper by 100 ms so the posted result is delivered. Over 600 rounds that
        // adds up to at most 30 seconds of real sleeping before the assertion reports what is
        // shown.
        for (int i = 0; i < 600 && !shown.equals(expected); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = text(display.getDisplayView().getExpression());
        }
        assertEquals(expected, shown);
    }

    /**
     * Returns the first fragment of the type in the support manager's list. It throws rather than
     * returning null, so a missing dialog is named in the failure.
     */
    private static <T extends Fragment> T shown(CalculatorActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** 5 STO A (SHIFT RCL, then the key lettered A), then ALPHA A + 1 = 6 */
    @Test
    public void storedVariableIsRecalled() throws Exception {
        CalculatorActivity activity = start();
        // The negative key also serves as the key lettered A, both for storing here and for the
        // ALPHA recall below.
        press(activity, R.id.btn_five, R.id.btn_shift, R.id.btn_recall, R.id.btn_negative);
        assertResult("5", activity);

        press(activity, R.id.btn_alpha, R.id.btn_negative, R.id.btn_add, R.id.btn_one, R.id.btn_equals);
        assertResult("6", activity);
    }

    /** ALPHA then ")" types the variable X, as the key's letter says */
    @Test
    public void alphaCloseBracketTypesX() {
        CalculatorActivity activity = start();
        press(activity, R.id.btn_two, R.id.btn_alpha, R.id.btn_close_bracket);
        // Reads the editable document rather than the compute display, because no = is pressed and
        // nothing is evaluated.
        assertEquals("2X", text(activity.getDocumentView().getCurrentDocument().getExpression()));
    }

    /** CONST lists the physical constants; the one picked is inserted and evaluates: 2 × g */
    @Test
    public void pickedConstantEvaluates() throws Exception {
        CalculatorActivity activity = start();
        // SHIFT followed by the seven key is what opens the constants dialog.
        press(activity, R.id.btn_two, R.id.btn_multiply, R.id.btn_shift, R.id.btn_seven);
        RecyclerView list = shown(activity, ConstantsDialog.class).requireView().findViewById(R.id.list);
        // measure(0, 0) passes UNSPECIFIED specs, and laying out 4000 px tall binds enough view
        // holders for position 6 to exist. findViewHolderForAdapterPosition returns null for
        // positions that are not bound.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // Position 6 is the constant this test picks, and the expected result below depends on it,
        // so reordering the list changes the expected digits.
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        press(activity, R.id.btn_equals);
        assertResult("19613310000", activity);
    }

    /** The drawer's number format: the row picked is the format results are shown in */
    @Test
    public void numberFormatChangesTheResultsDigits() throws Exception {
        CalculatorActivity activity = start();
        drawer(activity, R.id.action_more_number_format);
        View dialog = shown(activity, DecimalFormatDialog.class).requireView();
        RecyclerView rows = dialog.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        // The click has to land on the row's title_textview rather than on the row itself.
        // Position 2 is expected to be SCI, as asserted after OK.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.title_textview).performClick();
        // The choice only takes effect after OK, and it is then saved to AppSettings.
        dialog.findViewById(R.id.ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FormatMode.SCI, AppSettings.create(activity).getNumberFormat());

        press(activity, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_equals);
        // In SCI, 1234 is 1.2340000000 × 10 to the 3. Because text() drops the superscript markup,
        // the 3 follows 10 directly as ×103.
        assertResult("1.2340000000×103", activity);
    }

    /** back: the rate dialog first (a first launch, unlicensed); "No, thanks" leaves */
    @Test
    public void backAsksThenLeaves() {
        CalculatorActivity activity = start();
        // In a fresh test sandbox, back shows a dialog instead of finishing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        // The negative button is the one that finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
