/*
 * Runs the history screen against the real per-mode history files. The helpers press keys on the
 * main screen and wait until the compute-mode store reaches a given size. They also open the
 * history fragment once its adapter exists and lay out its list at a fixed size so rows can be
 * read by adapter position. Picking an entry ends the history activity with a result, which the
 * test hands back to the calculator itself. The display then shows the entry's input and result,
 * switching to the entry's mode when it differs. Delete and clear are checked both in the list and
 * in the stores.
 */
package casio.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import casio.display.fragment.ComplexDisplayFragment;
import casio.expr.tokens.NumberToken;
import casio.history3.HistoryEntry;
import casio.history3.JsonFileCache;
import casio.matrix.array.Row;
import casio.modes.CalcMode;

import com.google.android.material.navigation.NavigationView;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.history.HistoryActivity;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;
import com.soltavik.tool.calc.colorful.view.display.AbstractExpressionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The history screen: entries saved by evaluations, listed, picked back into the main screen,
 * deleted and cleared. Without the published build's marker class, HistoryTrimmer may drop all
 * but the first entry of a mode from the list, so each check looks only at entries it keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {

    /**
     * Polls up to 600 times, each time sleeping 50 ms for background threads and moving the looper
     * 100 ms on. It returns quietly on timeout, so each caller asserts its condition afterwards.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 600 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String text(Row row) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < row.size(); i++) {
            s.append(row.get(i).getSymbol());
        }
        return s.toString();
    }

    /**
     * Presses the keys, then waits until the compute-mode history file holds exactly the given
     * number of entries. A fresh JsonFileCache reads what the evaluation saved.
     */
    private static void evaluate(CalculatorActivity activity, int entries, int... keyIds) throws Exception {
        for (int id : keyIds) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        JsonFileCache store = new JsonFileCache(activity, CalcMode.COMPUTE);
        waitFor(() -> store.size() == entries);
        assertEquals(entries, store.size());
    }

    private static HistoryFragment open(Activity activity) throws Exception {
        HistoryFragment fragment = (HistoryFragment) ((HistoryActivity) activity)
                .getSupportFragmentManager().findFragmentByTag(HistoryFragment.TAG);
        // Rows can only be looked up through the adapter, so the fragment is not handed out until
        // the adapter is set.
        waitFor(() -> fragment.adapter != null);
        assertNotNull(fragment.adapter);
        return fragment;
    }

    private static View row(HistoryFragment fragment, int position) {
        RecyclerView list = fragment.historyList;
        // Measuring and laying out at 480×2000 pixels creates the view holders for the rows.
        // Without this, findViewHolderForAdapterPosition has no holder to return and the next line
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String input(View row) {
        // The row's draggable holder is an expression view, and its joined token symbols give the
        // entry's input as typed.
        return text(((AbstractExpressionView) row.findViewById(R.id.item_draggable_holder)).getExpression());
    }

    @Test
    public void pickedEntryGoesBackIntoTheDisplay() throws Exception {
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each evaluation must add exactly one compute-mode entry: the count is 1 after 1+2 and 2
        // after 3×4.
        evaluate(calculator, 1, R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.btn_equals);
        evaluate(calculator, 2, R.id.btn_three, R.id.btn_multiply, R.id.btn_four, R.id.btn_equals);

        NavigationView drawer = calculator.findViewById(R.id.nav_view);
        // Choosing history in the drawer starts HistoryActivity for a result. Request code 1002 is
        // checked, and the recorded intent is reused to deliver the result back.
        drawer.getMenu().performIdentifierAction(R.id.history, Menu.NONE);
        ShadowActivity.IntentForResult started = shadowOf(calculator).getNextStartedActivityForResult();
        assertEquals(1002, started.requestCode);
        // The start is only recorded, so the history activity is built from the recorded intent.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, started.intent).setup().get();
        HistoryFragment fragment = open(history);

        // Newest first; the trimmer always keeps 1+2, the first entry of the mode, at the end.
        View picked = row(fragment, fragment.adapter.getItemCount() - 1);
        assertEquals("1+2", input(picked));
        // The edit button returns the entry: the history activity finishes with RESULT_OK and a
        // result intent.
        picked.findViewById(R.id.edit).performClick();
        assertTrue(history.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());

        // The result is handed to the calculator under the original request. The looper is then
        // moved 400 ms on so the posted display updates run.
        shadowOf(calculator).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        casio.display.fragment.ComputeDisplayFragment display = (casio.display.fragment.ComputeDisplayFragment)
                calculator.getSupportFragmentManager().findFragmentByTag("ComputeDisplayFragment");
        // The picked input goes to the display's history line, and its result, 3, goes to the main
        // view.
        assertEquals("1+2", text(((AbstractExpressionView) display.getHistory()).getExpression()));
        assertEquals("3", text(display.getDisplayView().getExpression()));
    }

    private static Activity historyWithTwoModes() throws Exception {
        // One entry in each of two modes: the trimmer keeps a mode's first entry, so both show.
        JsonFileCache compute = new JsonFileCache(RuntimeEnvironment.getApplication(), CalcMode.COMPUTE);
        JsonFileCache complex = new JsonFileCache(RuntimeEnvironment.getApplication(), CalcMode.COMPLEX);
        // Input and result each hold a single number, so a row reads either 1 or 2.
        HistoryEntry older = new HistoryEntry(new Row(new NumberToken(1)), new Row(new NumberToken(1)), CalcMode.COMPUTE);
        // The times 1000 and 2000 set the order: the complex entry is the newer one and is listed
        // first.
        older.setTime(1000L);
        compute.write(older);
        HistoryEntry newer = new HistoryEntry(new Row(new NumberToken(2)), new Row(new NumberToken(2)), CalcMode.COMPLEX);
        newer.setTime(2000L);
        complex.write(newer);
        return Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    @Test
    public void deleteRemovesTheEntryFromListAndStore() throws Exception {
        HistoryFragment fragment = open(historyWithTwoModes());
        assertEquals(2, fragment.adapter.getItemCount());
        View newest = row(fragment, 0);
        assertEquals("2", input(newest));

        // Deleting the newest row removes the complex entry from the list and from its store,
        // while the compute store keeps its single entry.
        newest.findViewById(R.id.delete).performClick();
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals(0, new JsonFileCache(RuntimeEnvironment.getApplication(), CalcMode.COMPLEX).size());
        assertEquals(1, new JsonFileCache(RuntimeEnvironment.getApplication(), CalcMode.COMPUTE).size());
    }

    @Test
    public void clearEmptiesTheHistoryAndShowsTheEmptyState() throws Exception {
        HistoryFragment fragment = open(historyWithTwoModes());
        // With two entries listed, the empty-state view is hidden.
        assertEquals(View.GONE, fragment.emptyView.getVisibility());

        // The action button asks for confirmation. Pressing the positive button of the latest
        // dialog confirms, and idling lets the clearing run.
        fragment.fab.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        assertEquals(0, new JsonFileCache(RuntimeEnvironment.getApplication(), CalcMode.COMPUTE).size());
        assertEquals(0, new JsonFileCache(RuntimeEnvironment.getApplication(), CalcMode.COMPLEX).size());
    }

    @Test
    public void entryOfAnotherModeSwitchesTheCalculatorToIt() throws Exception {
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationView drawer = calculator.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.history, Menu.NONE);
        ShadowActivity.IntentForResult started = shadowOf(calculator).getNextStartedActivityForResult();
        // This history activity is built without the calculator's intent. Its result is still
        // delivered under the calculator's recorded request below.
        Activity history = historyWithTwoModes();

        // the newest entry, 2, was saved in complex mode; the calculator shows compute mode
        row(open(history), 0).findViewById(R.id.edit).performClick();
        shadowOf(calculator).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The calculator now shows the complex display, found by tag and visible, with 2 as both
        // input and result.
        ComplexDisplayFragment display = (ComplexDisplayFragment) calculator.getSupportFragmentManager()
                .findFragmentByTag("ComplexDisplayFragment");
        assertNotNull(display);
        assertTrue(display.isVisible());
        assertEquals("2", text(((AbstractExpressionView) display.getHistory()).getExpression()));
        assertEquals("2", text(display.getDisplayView().getExpression()));
    }
}
