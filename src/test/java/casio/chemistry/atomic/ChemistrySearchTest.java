/*
 * Before each test the system property that the FirebaseStorage stub reads is pointed at a local
 * folder, and it is put back after the test. Each test opens the chemistry screen through the
 * drawer and polls until background work has changed the views. It then checks list rows, texts
 * and visibilities. open and waitUntil are public static, so other tests can use them too.
 */
package casio.chemistry.atomic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import casio.chemistry.DataDownloadFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.storage.FirebaseStorage;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.chemistry.ChemistryActivity;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The atomic structure screen opened from the drawer: the data set is downloaded from the shipped
 * stubs/firebase-storage/ folder, then elements are searched by symbol.
 */
@RunWith(RobolectricTestRunner.class)
public class ChemistrySearchTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    /**
     * The property's value from before the test, or null if it was unset. restore either puts it
     * back or clears it, so later tests in the same JVM see the property unchanged.
     */
    private String served;

    @Before
    public void serveShippedData() {
        served = System.getProperty(FirebaseStorage.ROOT_PROPERTY);
        // The relative path resolves against the process's working directory, so the tests must
        // run from the module that holds stubs/firebase-storage.
        System.setProperty(FirebaseStorage.ROOT_PROPERTY, new File("stubs/firebase-storage").getAbsolutePath());
    }

    @After
    public void restore() {
        if (served == null) System.clearProperty(FirebaseStorage.ROOT_PROPERTY);
        else System.setProperty(FirebaseStorage.ROOT_PROPERTY, served);
    }

    /** Opens the chemistry screen as the drawer item does. */
    public static ChemistryActivity open(int drawerItem) {
        // The drawer item only records an intent for ChemistryActivity, because Robolectric does
        // not launch it. getNextStartedActivity hands that intent back, and the activity is built
        // from it by hand.
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationView navigationView = calculator.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(drawerItem, Menu.NONE);
        return Robolectric.buildActivity(ChemistryActivity.class,
                shadowOf(calculator).getNextStartedActivity()).setup().get();
    }

    /** Downloads, loading and searches run off the main thread: both clocks move on. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 600 rounds of 50 ms real sleep plus 100 ms of looper time, ending as soon as the
        // condition holds. It returns quietly on timeout and leaves the failure to the caller's
        // assertions.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static ChemistrySearchFragment searchReady(ChemistryActivity activity) throws InterruptedException {
        waitUntil(() -> {
            // Ready means the fragment in the content container is the search fragment and its
            // searcher field is set. The field is read directly, which works because this test is
            // in the same package.
            Fragment f = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            return f instanceof ChemistrySearchFragment && ((ChemistrySearchFragment) f).searcher != null;
        });
        return (ChemistrySearchFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void symbolSearchShowsElementAndItsEquations() throws Exception {
        ChemistryActivity activity = open(R.id.action_chemistry_atomic_structure);
        searchReady(activity);
        ((EditText) activity.findViewById(R.id.etName)).setText("Fe");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 0);

        // "Fe" must match exactly one element.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Fe", text(row, R.id.title));
        String detail = text(row, R.id.detail);
        // Only the first three lines and their order are pinned. Whatever follows Color is not
        // checked.
        assertTrue(detail, detail.startsWith("Name: Iron\nAtomic mass: 55.845\nColor: Silvery grey\n"));
        assertEquals(View.GONE, row.findViewById(R.id.sourceBtn).getVisibility());

        row.findViewById(R.id.relatedBtn).performClick();
        // The related list is looked up on every poll, because chemistry_recycler may not exist
        // until the equations screen is shown.
        waitUntil(() -> activity.findViewById(R.id.chemistry_recycler) != null
                && ((RecyclerView) activity.findViewById(R.id.chemistry_recycler)).getChildCount() == 2);
        RecyclerView equations = activity.findViewById(R.id.chemistry_recycler);
        assertEquals(2, equations.getChildCount());
        assertEquals("Fe + 2HCl → FeCl2 + H2", text(equations.getChildAt(0), R.id.chemistry_equation_title));
        // The input view is hidden while the equations are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.inputView).getVisibility());
    }

    @Test
    public void searchWithoutMatchShowsEmptyState() throws Exception {
        ChemistryActivity activity = open(R.id.action_chemistry_atomic_structure);
        searchReady(activity);
        View empty = activity.findViewById(R.id.empty_view);
        // Hidden before any search, so a later VISIBLE can only come from the no-match search.
        assertEquals(View.GONE, empty.getVisibility());

        ((EditText) activity.findViewById(R.id.etName)).setText("Xy");
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void failedDownloadShowsItsMessage() throws Exception {
        // Replaces the folder set in @Before with an empty temporary one, so the download finds no
        // data. @After still restores the value saved before the test.
        System.setProperty(FirebaseStorage.ROOT_PROPERTY, temp.getRoot().getPath());
        ChemistryActivity activity = open(R.id.action_chemistry_atomic_structure);
        TextView status = activity.findViewById(R.id.status);
        String failed = activity.getString(R.string.message_download_failed);
        waitUntil(() -> failed.contentEquals(status.getText()));

        assertEquals(failed, status.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // After the failure no data counts as stored, and the search field was never added to the
        // screen.
        assertFalse(DataDownloadFragment.hasData(activity));
        assertNull(activity.findViewById(R.id.etName));
    }
}
