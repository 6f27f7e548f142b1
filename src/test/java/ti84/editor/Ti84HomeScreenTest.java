/*
 * Drives the calculator's main screen with the TI-84 keyboard layout chosen in preferences,
 * clicking keys by their view ids and reading the display views inside display_fragment_container.
 * Evaluation goes through the AsyncTask pool, so every press is followed by settle(), which
 * alternates real sleeps with looper time until the pool stays quiet. Menu keys open popup
 * windows: clickMenu finds a visible label in the newest window, drawing and scrolling it between
 * tries, and clicks its nearest clickable ancestor. Other tests follow the intents fired for the
 * settings and graph screens.
 */
package ti84.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import casio.matrix.array.Row;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.graph.GraphActivity;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;
import com.soltavik.tool.calc.colorful.settings.SettingsActivity;
import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import ti84.settings.AngleUnitFragment;

/**
 * The TI-84 home screen through the main screen with the TI-84 keyboard: a line typed and ENTER
 * evaluated into the history page, the 2ND and ALPHA layers, the catalog menus, the error dialog,
 * MODE's angle unit page, the Y= editor's entries reaching the graph.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Ti84HomeScreenTest {

    private static CalculatorActivity start() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // The layout preference is written before the activity is built so that the TI keys are
        // used from the start; apply() suffices because it updates the in-memory preferences at
        // once.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_keyboard_layout), context.getString(R.string.ti)).apply();
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        settle();
        return activity;
    }

    private static void press(CalculatorActivity activity, int... keyIds) throws InterruptedException {
        for (int id : keyIds) {
            View key = activity.findViewById(id);
            // The resource entry name is the failure message, so a key missing from the layout is
            // named when the test fails.
            assertNotNull(activity.getResources().getResourceEntryName(id), key);
            key.performClick();
            settle();
        }
    }

    /** Evaluation runs off the main thread and posts back; both move on until the pool is idle. */
    private static void settle() throws InterruptedException {
        // The shared AsyncTask pool is cast so that its active count and its queue can be read.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int quiet = 0;
        // Stops after five quiet checks in a row or after 600 rounds, at most 12 s of sleep. For
        // example, if the pool is busy on rounds 0 to 2, the count reaches 5 on round 7 and the
        // loop ends. Any busy round sets the count back to 0.
        for (int i = 0; i < 600 && quiet < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty() ? 0 : quiet + 1;
        }
    }

    /**
     * Clicks the row or tab showing the label in the menu popup, scrolling the menu's list down
     * until it shows. The windows are drawn between tries, as the screen's frames would, so that
     * the pager finishes scrolling to a picked tab.
     */
    private static void clickMenu(String label) throws InterruptedException {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        // The newest window root is taken as the popup, since the menu window is added after the
        // activity's own.
        View popup = roots.get(roots.size() - 1);
        View view = null;
        // Makes up to four tries. Each one runs three frames of 400 ms looper time with a draw
        // onto a bitmap the size of the popup, and scrolls the lists when the label is not yet
        // visible.
        for (int tries = 0; tries < 4 && view == null; tries++) {
            for (int frame = 0; frame < 3; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                popup.draw(new Canvas(Bitmap.createBitmap(popup.getWidth(), popup.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            view = findText(popup, label);
            if (view == null) scrollLists(popup);
        }
        assertNotNull(label, view);
        while (!view.isClickable()) view = (View) view.getParent();
        // The label's TextView may not take clicks itself, so the loop above climbs to the first
        // clickable parent, such as its row or tab, before clicking.
        view.performClick();
        settle();
    }

    private static void scrollLists(View view) {
        // Every visible RecyclerView under the view moves down half its height, so a row far down
        // a long menu can need several tries.
        if (view instanceof RecyclerView && view.getGlobalVisibleRect(new Rect())) view.scrollBy(0, view.getHeight() / 2);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * A depth-first search returning the first TextView whose text equals the label and that has
     * some visible area on screen; matches with no visible area are passed over.
     */
    private static View findText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new Rect())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String shown(CalculatorActivity activity, int id) {
        BaseVariableView view = activity.findViewById(R.id.display_fragment_container).findViewById(id);
        assertNotNull(view);
        StringBuilder s = new StringBuilder();
        // The symbols are joined as in the other helpers. The check below ties an empty row to an
        // absent formula view and a non-empty row to a present one, with the text as the failure
        // message.
        Row row = view.getExpression();
        for (int i = 0; i < row.size(); i++) s.append(row.get(i).getSymbol());
        // a row is shown once it is laid out
        assertEquals(s.toString(), row.isEmpty(), view.getFormulaView() == null);
        return s.toString();
    }

    @Test
    public void enterEvaluatesTheLineIntoTheHistoryPage() throws Exception {
        CalculatorActivity activity = start();
        // The six presses must leave 1+2×3 evaluated; multiplication comes first, so the preview
        // is 7, not 9.
        press(activity, R.id.sciN, R.id.sciQ, R.id.sciO, R.id.sciG, R.id.sciP, R.id.sciU);

        // the line and its answer stay above; a new empty line takes the keys
        assertEquals("1+2×3", shown(activity, R.id.last_display));
        assertEquals("7", shown(activity, R.id.last_result_preview));
        assertEquals("", shown(activity, R.id.display));
        // One key now shows 2 on the fresh line, proving the keys go to the new line and not the
        // history.
        press(activity, R.id.sciO);
        assertEquals("2", shown(activity, R.id.display));
    }

    @Test
    public void mathMenuInsertsItsFunction() throws Exception {
        CalculatorActivity activity = start();
        press(activity, R.id.panelJ);
        clickMenu("PROBAB");
        clickMenu("randInt(");
        press(activity, R.id.sciN, R.id.panelY, R.id.sciK, R.id.sciA, R.id.sciU);

        // The inserted function shows as RandInt(1,6); its result is random, so only the range 1
        // to 6 is checked, with the value as the message.
        assertEquals("RandInt(1,6)", shown(activity, R.id.last_display));
        int value = Integer.parseInt(shown(activity, R.id.last_result_preview));
        assertTrue(String.valueOf(value), value >= 1 && value <= 6);
    }

    /** The MATH menu's cube item raises the number typed to the power 3. */
    @Test
    public void mathMenuCubeRaisesToThePowerThree() throws Exception {
        CalculatorActivity activity = start();
        press(activity, R.id.sciO, R.id.panelJ);
        // clickMenu matches the exact text "3", the cube item's label; 2 cubed gives 8.
        clickMenu("3");
        press(activity, R.id.sciU);

        // 2 with a superscript 3; the superscript's brackets show no symbol
        assertEquals("23", shown(activity, R.id.last_display));
        assertEquals("8", shown(activity, R.id.last_result_preview));
    }

    @Test
    public void matrixFromTheMatrixMenuEvaluatesToItsValue() throws Exception {
        CalculatorActivity activity = start();
        press(activity, R.id.panelN, R.id.panelQ);
        clickMenu("[A] [3×3]");
        press(activity, R.id.sciU);

        // A new 3 by 3 matrix holds zeros and prints as nested braces, one brace group per row.
        assertEquals("{{0,0,0},{0,0,0},{0,0,0}}", shown(activity, R.id.last_result_preview));
    }

    @Test
    public void mistakesShowTheErrorDialog() throws Exception {
        CalculatorActivity activity = start();
        // ENTER on an empty line already raises the dialog; dismissing it means the second
        // errorShown passes only if a dialog is shown again.
        press(activity, R.id.sciU);
        assertEquals("ERROR", errorShown());
        ShadowDialog.getLatestDialog().dismiss();
        press(activity, R.id.sciN, R.id.sciQ, R.id.sciU);

        assertEquals("ERROR", errorShown());
        // the line stays to be mended
        assertEquals("1+", shown(activity, R.id.display));
    }

    private static String errorShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read from the AppCompat alert title view, so the error must come as an
        // AppCompat alert dialog.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void secondAndAlphaLayersTypeTheirKeys() throws Exception {
        CalculatorActivity activity = start();
        // 5 STO> A, then A+2E2: ALPHA MATH is A, 2ND "," is EE; each layer holds for one key
        press(activity, R.id.sciJ, R.id.sciM, R.id.panelP, R.id.panelJ, R.id.sciU);
        press(activity, R.id.panelP, R.id.panelJ, R.id.sciQ, R.id.sciO, R.id.panelN, R.id.panelY, R.id.sciO, R.id.sciU);

        // A holds 5, and 5+2E2 is 5+200 = 205.
        assertEquals("205", shown(activity, R.id.last_result_preview));
    }

    @Test
    public void eachMenuKeyOpensItsCatalogMenu() throws Exception {
        CalculatorActivity activity = start();
        // keys[i] stays paired with menus[i]: each row is pressed in order and its popup must show
        // that title. NAMES is listed twice because two key rows open it.
        int[][] keys = {{R.id.panelJ}, {R.id.panelN, R.id.panelJ}, {R.id.panelN, R.id.panelQ},
                {R.id.panelD}, {R.id.panelN, R.id.panelD}, {R.id.panelN, R.id.panelS},
                {R.id.panelN, R.id.panelB}, {R.id.panelP, R.id.panelG}, {R.id.panelP, R.id.panelF},
                {R.id.panelP, R.id.panelI}};
        String[] menus = {"MATH", "TEST", "NAMES", "CALC", "NAMES", "DISTR", "ANGLE", "FRAC [F1]",
                "FUNC [F2]", "YVAR [F4]"};
        // Popups are not dismissed between rows, so the window count is read before each press and
        // must grow by exactly one.
        for (int i = 0; i < keys.length; i++) {
            int windows = WindowManagerGlobal.getInstance().getWindowViews().size();
            press(activity, keys[i]);
            List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
            assertEquals(menus[i], windows + 1, roots.size());
            assertNotNull(menus[i], findAnyText(roots.get(roots.size() - 1), menus[i]));
        }
    }

    /**
     * Unlike findText, no visibility is needed, since the title only has to exist somewhere in the
     * popup.
     */
    private static View findAnyText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findAnyText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void modeOpensTheAngleUnitPage() throws Exception {
        CalculatorActivity activity = start();
        press(activity, R.id.panelO);

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The settings screen is built from the intent the key fired, to check which page it opens
        // on.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        settle();
        ViewPager pager = settings.findViewById(R.id.viewpager);
        assertEquals("Angle unit", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        boolean shown = false;
        for (Fragment page : settings.getSupportFragmentManager().getFragments()) {
            // Passes if any AngleUnitFragment is resumed and has at least one preference, since
            // the pager may keep pages next to the current one as fragments too.
            shown |= page instanceof AngleUnitFragment && page.isResumed()
                    && ((AngleUnitFragment) page).getPreferenceScreen().getPreferenceCount() > 0;
        }
        assertTrue(shown);
    }

    @Test
    public void yEqualsEntryIsGraphed() throws Exception {
        CalculatorActivity activity = start();
        // The last press must start the graph screen with the Y= entry typed before it.
        press(activity, R.id.panelG, R.id.panelR, R.id.sciQ, R.id.sciN, R.id.sciU, R.id.panelH);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GraphActivity.class.getName(), started.getComponent().getClassName());
        // The graph document comes as a file path in an extra. It is read whole in the platform
        // charset and must contain an entry named Y0 and an X.
        String document = new String(Files.readAllBytes(new File(started.getStringExtra(
                "casio.graph.v2.ytivitcAhparG_wTlnidaZQaZkQsLLKZZPpOvhfDLFZs.KEY_DOCUMENT_FILE")).toPath()));
        assertTrue(document, document.contains("name=\"Y0\""));
        assertTrue(document, document.contains("X"));
    }
}
