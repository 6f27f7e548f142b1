/*
 * Drives the unit converter screen under Robolectric. Each test starts UnitConverterActivity with
 * a category code in its intent, presses keys by view id and reads the page fragment hosted in
 * converter_content. Conversions finish off the main thread, so their results are polled through
 * waitForResult while the main looper clock moves on; other steps only need idle() after each
 * click. The tests cover opening a category from the main calculator with a typed value,
 * converting and refusing input, the favourites store and its shared-preference string, and the
 * typed value kept across recreation.
 */
package com.soltavik.tool.calc.colorful.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import casio.base.UnitConverterFragment;
import casio.converter.ui.list.ConverterDisplayFragment;
import casio.converter.ui.list.ResultsFragment;
import casio.e.b.currency.RemoteCurrencyProvider;
import casio.expr.syntax.StringToken;
import casio.favorites.FavoritesStore;
import casio.matrix.array.Row;
import casio.units.NumberText;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.time.Duration;

/**
 * The converter through its screens. Its unit table is trimmed by the integrity check (the marker
 * class of the published build is absent): a category list keeps its first category and a few of
 * the last ones, a category its first unit and a few of the last ones. So these tests use the
 * length category and its metre, which are always kept, and the units the page picked.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitConverterActivityTest {

    /**
     * Runs the tasks already due on the main looper without moving its clock, so work posted by a
     * click or a launch is done before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UnitConverterActivity start(Intent intent) {
        // setup() takes the activity through create, start, resume and visible; the idle after it
        // lets the fragment transactions and posts made during those steps complete.
        UnitConverterActivity activity = Robolectric.buildActivity(UnitConverterActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static UnitConverterActivity startPage(String category) {
        return start(new Intent(RuntimeEnvironment.getApplication(), UnitConverterActivity.class)
                .putExtra(UnitConverterActivity.EXTRA_CATEGORY_CODE, category));
    }

    private static UnitConverterFragment page(UnitConverterActivity activity) {
        // The page is found by its container id, so it can be read only after the activity has
        // committed it, which start() waits for by idling.
        return (UnitConverterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.converter_content);
    }

    private static void press(UnitConverterActivity activity, int... keyIds) {
        for (int id : keyIds) {
            // Each key is idled on its own, so the handlers run in press order and every key sees
            // the state the one before it left.
            activity.findViewById(id).performClick();
            idle();
        }
    }

    /**
     * Joins the token symbols with no separator, so the tokens 1 and 2 give "12", the form every
     * assertion compares against.
     */
    private static String text(Row row) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < row.size(); i++) {
            s.append(row.get(i).getSymbol());
        }
        return s.toString();
    }

    /**
     * The conversion runs off the main thread and its result is faded into the display.
     */
    private static Row waitForResult(UnitConverterActivity activity) throws InterruptedException {
        ConverterDisplayFragment display = (ConverterDisplayFragment) page(activity).getChildFragmentManager()
                .findFragmentByTag(ConverterDisplayFragment.TAG);
        Row shown = display.getDisplayView().getExpression();
        // Polls until the display holds at least one token, for up to 600 rounds. Each round
        // sleeps 50 ms of real time for the worker and moves the looper clock 100 ms so the posted
        // result and its fade run, which is about 30 s of real time at most. If nothing arrives,
        // the empty row is returned and the callers' assertions reject it.
        for (int i = 0; i < 600 && shown.size() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = display.getDisplayView().getExpression();
        }
        return shown;
    }

    @After
    public void clearRatesHost() {
        // Only the first test sets this property, and all tests share one JVM, so it is cleared
        // after each one to keep the rates host from reaching the others.
        System.clearProperty(RemoteCurrencyProvider.RATES_URL_PROPERTY);
    }

    @Test
    public void valueTypedOnTheMainScreenOpensInTheChosenCategory() {
        // the list refreshes the currency rates: their host is pointed at this machine
        System.setProperty(RemoteCurrencyProvider.RATES_URL_PROPERTY, "http://127.0.0.1:9/usd.json");
        // The main calculator is started on its own so that the typed 1 and 2 enter its expression
        // before its presenter opens the converter.
        CalculatorActivity main = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        idle();
        main.findViewById(R.id.btn_one).performClick();
        main.findViewById(R.id.btn_two).performClick();
        idle();
        main.getPresenter().openUnitConverter();
        // getNextStartedActivity returns the intent the presenter fired, and starting it builds
        // the category list with the typed value carried along.
        UnitConverterActivity list = start(shadowOf(main).getNextStartedActivity());

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // A RecyclerView binds no rows until it is measured and laid out, and 1080 by 4000 pixels
        // gives it room to bind the Length row that the assertion below requires.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        View length = null;
        // The scan keeps the last row titled Length, and the null check skips children that have
        // no title view.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.txt_title);
            if (title != null && title.getText().toString().equals("Length")) length = rows.getChildAt(i);
        }
        assertNotNull(length);
        length.performClick();

        Intent opened = shadowOf(list).getNextStartedActivity();
        // The click does not open the page itself; it fires a new intent, whose category code is
        // checked here before the test launches it by hand.
        assertEquals("length", opened.getStringExtra(UnitConverterActivity.EXTRA_CATEGORY_CODE));
        UnitConverterFragment page = page(start(opened));
        // Metre and the value 12 show that the page opened on the kept unit and received the
        // number typed on the main screen.
        assertEquals("metre", page.getSourceUnit().getCode());
        assertEquals("12", text(page.getSourceValue()));
    }

    @Test
    public void valueIsConvertedBetweenThePagesUnits() throws Exception {
        UnitConverterActivity activity = startPage("length");
        press(activity, R.id.key_click_neg, R.id.btn_two, R.id.btn_five, R.id.key_click_enter);

        UnitConverterFragment page = page(activity);
        // The expected value comes from the page's own source and target converters, so the check
        // holds whichever target unit the page picked. For the typed -25 it is source.convert(-25,
        // target), turned into text by toPlainText.
        BigDecimal expected = page.getSourceUnit().getConverter()
                .convert(new BigDecimal("-25"), page.getTargetUnit().getConverter());
        assertEquals(NumberText.toPlainText(expected), text(waitForResult(activity)));
    }

    @Test
    public void valueThatIsNotRealIsRefused() throws Exception {
        UnitConverterActivity activity = startPage("length");
        // The root of -4 has no real value, so the display must hold a single token carrying the
        // refusal text, which is also the failure message.
        press(activity, R.id.key_click_root, R.id.key_click_neg, R.id.btn_four, R.id.key_click_enter);

        Row shown = waitForResult(activity);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).getSymbol(), shown.get(0).getSymbol().contains("not a real number"));
    }

    @Test
    public void emptyValueIsRefused() throws Exception {
        UnitConverterActivity activity = startPage("length");
        // Enter with nothing typed must give one StringToken, and its text is checked only for
        // being non-empty.
        press(activity, R.id.key_click_enter);

        Row shown = waitForResult(activity);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof StringToken);
        assertFalse(shown.get(0).getSymbol().isEmpty());
    }

    @Test
    public void favouriteAddedIsMarkedAndStored() {
        UnitConverterActivity activity = startPage("length");
        UnitConverterFragment page = page(activity);
        // clickMenuItem reports whether the activity handled the item, so the assertion also
        // requires the favourite action to be there.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menuFavorite));

        FavoritesStore store = FavoritesStore.getInstance(activity);
        String source = page.getSourceUnit().getCode();
        String target = page.getTargetUnit().getCode();
        assertTrue(store.containsFavorite("length", source, target));
        // Favourites are stored in the default shared preferences as category, source and target
        // joined by colons, and with a single favourite the whole value is that one entry.
        assertEquals("length:" + source + ":" + target, PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("pref_key_unit_converter_favorites", null));

        // The favourites screen loads them again, and the integrity check empties what it loads.
        UnitConverterActivity favorites = startPage("favorites");
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.llEmparyContent).getVisibility());
    }

    /**
     * Favourites gone from the favourites screen stay gone when the converter stars another.
     */
    @Test
    public void favouriteGoneFromTheFavouritesScreenStaysGone() {
        UnitConverterActivity activity = startPage("length");
        // The metre-to-foot favourite is written straight to the store, not through the menu.
        FavoritesStore.getInstance(activity).addFavorite("length", "metre", "foot");

        // The screen lists what it loads, which the integrity check empties; then the user leaves it.
        Robolectric.buildActivity(UnitConverterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnitConverterActivity.class)
                        .putExtra(UnitConverterActivity.EXTRA_CATEGORY_CODE, "favorites")).setup().pause().stop();

        // The page's pair is starred after the favourites screen has been paused and stopped, and
        // the exact match below fails if the metre-to-foot entry is written back alongside it.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menuFavorite));
        UnitConverterFragment page = page(activity);
        assertEquals("length:" + page.getSourceUnit().getCode() + ":" + page.getTargetUnit().getCode(),
                PreferenceManager.getDefaultSharedPreferences(activity)
                        .getString("pref_key_unit_converter_favorites", null));
    }

    @Test
    public void typedValueAndResultsListSurviveRecreation() {
        // A controller is kept rather than a bare activity so the test can recreate it, which
        // saves the state and builds a new instance from it.
        ActivityController<UnitConverterActivity> controller = Robolectric.buildActivity(UnitConverterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnitConverterActivity.class)
                        .putExtra(UnitConverterActivity.EXTRA_CATEGORY_CODE, "length")).setup();
        idle();
        press(controller.get(), R.id.btn_two, R.id.btn_five);
        // The mode toggle brings up the results list over the page while the typed 25 is pending.
        assertTrue(shadowOf(controller.get()).clickMenuItem(R.id.menuToggleMode));
        idle();

        // After recreate() the controller holds a new instance, so controller.get() is read again
        // below.
        controller.recreate();
        idle();
        // back closes the restored results list, not the screen, and the page shows the typed value
        UnitConverterActivity activity = controller.get();
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof ResultsFragment);
        }
        assertEquals("25", text(page(activity).getSourceValue()));
    }
}
