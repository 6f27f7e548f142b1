/*
 * Drives SettingsActivity under Robolectric, both on its own and as the calculator opens it
 * through its settings key with request 1001. Pages are reached through the ViewPager's fragment
 * tags. Items are found by title, and results go back to the calculator through close. evaluate
 * presses calculator keys and waits for the display, so the tests can check that a setting changed
 * in one screen shows in the other.
 */
package com.soltavik.tool.calc.colorful.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import casio.config.AngleUnit;
import casio.display.fragment.ComputeDisplayFragment;
import casio.f.a.format.FormatMode;
import casio.graph.GraphFragment2;
import casio.history3.JsonFileCache;
import casio.matrix.array.Row;
import casio.modes.CalcMode;
import casio.settings.AppSettings;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/**
 * The settings screen as the calculator opens it (its settings key, request 1001) and its nine
 * pages. In this build the integrity check of the preference pages finds no marker class, so those
 * pages give their items time-stamped keys; what they show still comes from the real keys.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Runs every message queued on the main looper; it is used after each click because the
     * screens post their updates.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CalculatorActivity startCalculator() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Presses the calculator's settings key and starts the screen it asks for. */
    private static SettingsActivity openSettings(CalculatorActivity calculator) {
        // The settings key starts the screen for a result; the intent is taken from the shadow
        // queue rather than launched.
        calculator.findViewById(R.id.menu_settings).performClick();
        ShadowActivity.IntentForResult started = shadowOf(calculator).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(SettingsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1001, started.requestCode);
        // The screen is built from the started intent, so close can return settings.getIntent() as
        // the intent it came from.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started.intent).setup().get();
        idle();
        return settings;
    }

    private static Fragment page(SettingsActivity settings, int position) {
        // A page's fragment exists only once the pager has made it current, hence setCurrentItem
        // and an idle before the lookup.
        ViewPager pager = settings.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        idle();
        // The fragment pager adapter's tag is "android:switcher:" + pager id + ":" + position;
        // page 3, for example, is tagged "android:switcher:<id>:3".
        return settings.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    /** The item of a preference page whose title is the given string resource. */
    private static Preference item(Fragment page, int title) {
        // Searches only the top level of the screen, matching on title text and returning the
        // first match; throws AssertionError when no title matches.
        PreferenceScreen screen = ((PreferenceFragmentCompat) page).getPreferenceScreen();
        String wanted = page.getString(title);
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (wanted.contentEquals(screen.getPreference(i).getTitle())) return screen.getPreference(i);
        }
        throw new AssertionError("no item " + wanted);
    }

    private static void clickItem(Fragment page, int title) {
        item(page, title).performClick();
        idle();
    }

    /** Closes the settings screen and hands its result to the calculator, as Android does. */
    private static void close(SettingsActivity settings, CalculatorActivity calculator) {
        // Robolectric does not deliver the result by itself, so the screen's result code and data
        // are passed by hand to the calculator's onActivityResult.
        settings.finish();
        shadowOf(calculator).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(),
                shadowOf(settings).getResultIntent());
        idle();
    }

    /**
     * Presses each key with an idle after it, then polls the display for up to 600 rounds until
     * its expression has tokens. A display that already shows something returns at once, and
     * symbols are joined with no separator.
     */
    private static String evaluate(CalculatorActivity calculator, int... keys) throws InterruptedException {
        for (int key : keys) {
            calculator.findViewById(key).performClick();
            idle();
        }
        ComputeDisplayFragment display = (ComputeDisplayFragment) calculator.getSupportFragmentManager()
                .findFragmentByTag("ComputeDisplayFragment");
        Row shown = display.getDisplayView().getExpression();
        for (int i = 0; i < 600 && shown.size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = display.getDisplayView().getExpression();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < shown.size(); i++) text.append(shown.get(i).getSymbol());
        return text.toString();
    }

    @Test
    public void everyPageShowsItsItems() {
        // Set before the screen starts, so pages 3 and 7 show "Radian" rather than the default
        // unit.
        AppSettings.create(RuntimeEnvironment.getApplication()).setAngleUnit(AngleUnit.RADIAN);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Item counts for pages 0 through 7; page 8 is the about page, which has no preference
        // screen and is checked separately below.
        int[] counts = {7, 11, 8, 5, 5, 5, 2, 5};
        for (int position = 0; position < counts.length; position++) {
            PreferenceScreen screen = ((PreferenceFragmentCompat) page(settings, position)).getPreferenceScreen();
            assertEquals("page " + position, counts[position], screen.getPreferenceCount());
            for (int i = 0; i < screen.getPreferenceCount(); i++) {
                Preference preference = screen.getPreference(i);
                assertFalse(preference.getTitle().toString().isEmpty());
                // The key is used as the assertion message, so a failure shows which key did not
                // match.
                assertTrue(preference.getKey(), preference.getKey().matches("\\d+"));
            }
        }
        // The display and angle pages show the unit the calculator uses.
        assertEquals("Radian", item(page(settings, 3), R.string.text_angle_unit).getSummary().toString());
        assertEquals("Radian", item(page(settings, 7), R.string.text_angle_unit).getSummary().toString());

        View about = page(settings, 8).getView();
        assertEquals("4.2.7-30-09-2019-02-release Free",
                ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        // The credits dialog puts a WebView as the first child of appcompat's custom panel.
        about.findViewById(R.id.action_show_credit).performClick();
        idle();
        // the credits page from the app's assets, in a web view
        Dialog credits = ShadowDialog.getLatestDialog();
        assertTrue(credits.isShowing());
        ViewGroup custom = credits.findViewById(androidx.appcompat.R.id.custom);
        assertTrue(custom.getChildAt(0) instanceof WebView);
    }

    @Test
    public void numberFormatChosenInSettingsReachesTheCalculator() throws Exception {
        CalculatorActivity calculator = startCalculator();
        SettingsActivity settings = openSettings(calculator);
        // Page 2's number preview item opens a dialog fragment tagged "DecimalFormatDialog".
        Fragment input = page(settings, 2);
        clickItem(input, R.string.settings_number_preview);

        Fragment dialog = settings.getSupportFragmentManager().findFragmentByTag("DecimalFormatDialog");
        RecyclerView rows = dialog.getView().findViewById(R.id.recycler_view);
        // The dialog's list is laid out at 1000×3000 so it has child views; row 2, the third row,
        // is the one that sets FormatMode.SCI.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 3000);
        rows.getChildAt(2).findViewById(R.id.title_textview).performClick();
        dialog.getView().findViewById(R.id.ok_button).performClick();
        idle();
        // The calculator reads the new format only after the result reaches it.
        close(settings, calculator);

        assertEquals(FormatMode.SCI, AppSettings.create(calculator).getNumberFormat());
        // 7+8 in scientific notation, ten digits
        assertEquals("1.5000000000×101",
                evaluate(calculator, R.id.btn_seven, R.id.btn_add, R.id.btn_eight, R.id.btn_equals));
    }

    @Test
    public void resetRestoresTheDefaultsAndRestartsTheCalculator() {
        CalculatorActivity calculator = startCalculator();
        // Radian is set first so that reset has a visible effect: the unit should return to
        // DEGREE.
        AppSettings.create(calculator).setAngleUnit(AngleUnit.RADIAN);
        SettingsActivity settings = openSettings(calculator);
        // Page 1's reset item asks for confirmation; the positive button resets the settings and
        // finishes the screen.
        clickItem(page(settings, 1), R.string.settings_reset);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(settings.isFinishing());
        close(settings, calculator);
        assertEquals(AngleUnit.DEGREE, AppSettings.create(calculator).getAngleUnit());
        // After the result arrives, the calculator finishes and starts a new CalculatorActivity to
        // restart itself.
        assertTrue(calculator.isFinishing());
        assertEquals(CalculatorActivity.class.getName(),
                shadowOf(calculator).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearItemsEmptiesTheHistoryAndGraphWorkspaces() throws Exception {
        CalculatorActivity calculator = startCalculator();
        // The returned text is ignored; the call only creates one COMPUTE history entry, which the
        // size check below confirms.
        evaluate(calculator, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        JsonFileCache history = new JsonFileCache(calculator, CalcMode.COMPUTE);
        assertEquals(1, history.size());
        File graph = GraphFragment2.resolveFile(calculator, GraphFragment2.GRAPH1_FILE);
        // The parent folders are made first, so createNewFile returns true only if the graph file
        // did not exist before.
        graph.getParentFile().mkdirs();
        assertTrue(graph.createNewFile());

        SettingsActivity settings = openSettings(calculator);
        // Both items are on page 6; each click clears its store at once, so no confirmation or
        // close step is needed before the checks.
        Fragment clear = page(settings, 6);
        clickItem(clear, R.string.settings_clear_history);
        clickItem(clear, R.string.settings_clear_graph);

        assertEquals(0, history.size());
        assertFalse(graph.exists());
    }
}
