/*
 * Drives the calculator's main screen under Robolectric and checks what its keyboards put into the
 * current document's expression. Each test builds a fresh activity through start, and keyboard
 * then fetches whatever fragment sits in the edit container. Keys are pressed with performClick,
 * and text flattens the resulting expression row to a string, so assertions compare what the
 * expression spells rather than an evaluated value. The keyboard type and the angle unit are
 * checked by reading them back after a write, so those tests depend on the write happening before
 * the read.
 */
package casio.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.compute.listener.ComputeListener;
import casio.config.AngleUnit;
import casio.evaluator.Radix;
import casio.matrix.array.Row;
import casio.numbase.base.BaseConverterFragment;
import casio.modes.CalcMode;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.settings.AppSettings;
import casio.view.button.ButtonMode;

import com.google.android.material.navigation.NavigationView;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The keyboards on the main screen: keys typed into the compute expression, the mode dialog, and
 * the keyboard type chosen in the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    /**
     * Builds the activity through create, start and resume, then idles the main looper so work
     * posted during setup, such as fragment commits, has run; without the idle the edit fragment
     * may not be attached yet.
     */
    private static CalculatorActivity start() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The keyboard lives in the fragment_edit container; the assert makes a missing fragment fail
     * here rather than as a cast error later.
     */
    private static Fragment keyboard(CalculatorActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_edit);
        assertNotNull(fragment);
        return fragment;
    }

    /**
     * Joins each token's symbol in order, so an empty row gives the empty string and the result
     * spells the expression token by token.
     */
    private static String text(Row row) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < row.size(); i++) {
            s.append(row.get(i).getSymbol());
        }
        return s.toString();
    }

    /** The FX keys type what their captions spell; DEL takes back the last key. */
    @Test
    public void fullKeyboardTypesWhatItsCaptionsSpell() {
        CalculatorActivity activity = start();
        FullKeyboardFragment keyboard = (FullKeyboardFragment) keyboard(activity);

        // Collects each key's caption as it is pressed, so the caption string and the typed
        // expression can be compared.
        StringBuilder captions = new StringBuilder();
        for (int id : new int[]{R.id.btn_seven, R.id.btn_multiply, R.id.btn_open_bracket, R.id.btn_eight,
                R.id.btn_subtract, R.id.btn_nine, R.id.btn_close_bracket, R.id.btn_divide, R.id.btn_four,
                R.id.btn_add, R.id.btn_zero, R.id.btn_decimal_point, R.id.btn_five, R.id.btn_one,
                R.id.btn_two, R.id.btn_three, R.id.btn_six, R.id.btn_one}) {
            TextView key = activity.findViewById(id);
            // The resource entry name is the failure message, so a key missing from the layout is
            // reported by name.
            assertNotNull(activity.getResources().getResourceEntryName(id), key);
            captions.append(key.getText());
            key.performClick();
            // Idles after every click so anything a key posts lands before the next key is
            // pressed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // DEL takes back the final 1, so the expected expression is the captions minus their last
        // character; the caption's minus sign is spelled as an ASCII hyphen in the expression.
        activity.findViewById(R.id.btn_delete).performClick();

        KeyboardPresenter document = keyboard.getCurrentDocument();
        assertTrue(document instanceof ComputeListener);
        assertEquals("7×(8−9)÷4+0.512361", captions.toString());
        assertEquals("7×(8-9)÷4+0.51236", text(document.getExpression()));

        // AC empties the same document object, so the expression is read again from the reference
        // kept above.
        activity.findViewById(R.id.btn_clear).performClick();
        assertEquals("", text(document.getExpression()));
    }

    /** Base-N: a digit key types only the digits the base allows. */
    @Test
    public void baseNDigitKeyRefusesADigitTheBaseLacks() {
        CalculatorActivity activity = start();
        FullKeyboardFragment keyboard = (FullKeyboardFragment) keyboard(activity);
        // Switches the keyboard straight to BASE-N without the mode dialog; the idle lets the new
        // document fragment attach before it is fetched.
        keyboard.applyMode(CalcMode.BASE_N, true);
        shadowOf(Looper.getMainLooper()).idle();
        BaseConverterFragment document = (BaseConverterFragment) keyboard.getCurrentDocument();
        // Moves the document from decimal to binary, so 8 is no longer a legal digit: the 8 press
        // is dropped and only the 0 remains.
        document.onBaseChanged(Radix.DECIMAL, Radix.BINARY);

        activity.findViewById(R.id.btn_eight).performClick();
        activity.findViewById(R.id.btn_zero).performClick();
        assertEquals("0", text(document.getExpression()));
    }

    /** MODE shows the registry's modes as rows; tapping a row opens that mode. */
    @Test
    public void modeDialogRowOpensItsMode() {
        CalculatorActivity activity = start();
        FullKeyboardFragment keyboard = (FullKeyboardFragment) keyboard(activity);

        activity.findViewById(R.id.btn_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // optionsDialog is a field of the keyboard fragment, read directly here to reach the list
        // the MODE key showed.
        RecyclerView list = keyboard.optionsDialog.findViewById(R.id.recycler_view);
        List<ModeItem> modes = ModeRegistry.getAll();
        // The adapter count must equal the registry's mode count, so every registered mode has a
        // row.
        assertEquals(modes.size(), list.getAdapter().getItemCount());
        View baseRow = null;
        // Only rows the RecyclerView has laid out are children, so BASE-N must be among them; its
        // title is matched exactly.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_title);
            if (title.getText().toString().equals("BASE-N")) baseRow = list.getChildAt(i);
        }
        assertNotNull("no BASE-N row shows", baseRow);
        // A non-zero height shows the row was laid out and not only bound.
        assertTrue(baseRow.getHeight() > 0);

        // The click goes to the row's item_button, not to the row itself.
        baseRow.findViewById(R.id.item_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(keyboard.getCurrentDocument() instanceof BaseConverterFragment);
    }

    /**
     * Each KeyboardManager is a new instance, so reading the type back shows it was stored rather
     * than held in the object; two different values are written so the check holds whatever type
     * was stored before.
     */
    @Test
    public void keyboardTypeIsStored() {
        Context context = RuntimeEnvironment.getApplication();
        new KeyboardManager(context).setKeyboardType(KeyboardType.SIMPLE);
        assertEquals(KeyboardType.SIMPLE, new KeyboardManager(context).getKeyboardType());
        new KeyboardManager(context).setKeyboardType(KeyboardType.CASIO_FX);
        assertEquals(KeyboardType.CASIO_FX, new KeyboardManager(context).getKeyboardType());
    }

    @Test
    public void switchingKeyboardPersistsAcrossRestart() {
        CalculatorActivity activity = start();
        assertTrue(keyboard(activity) instanceof FullKeyboardFragment);

        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction fires the menu item as a tap would, without the drawer being
        // opened.
        navigationView.getMenu().performIdentifierAction(R.id.change_pocket_keyboard, Menu.NONE);
        shadowOf(Looper.getMainLooper()).idle();

        // A second, fresh activity must come up with SimpleKeyboardFragment, which shows the
        // drawer choice was persisted.
        CalculatorActivity restarted = start();
        SimpleKeyboardFragment simple = (SimpleKeyboardFragment) keyboard(restarted);
        // The simple keyboard's plus key has its own id, key_click_add, unlike btn_add on the full
        // keyboard.
        for (int id : new int[]{R.id.btn_seven, R.id.key_click_add, R.id.btn_two}) {
            restarted.findViewById(id).performClick();
        }
        assertEquals("7+2", text(simple.getCurrentDocument().getExpression()));
    }
    @Test
    public void ti84KeyboardTypesIntoItsDocument() {
        Context context = RuntimeEnvironment.getApplication();
        // The ti layout is written to the default shared preferences before the activity starts,
        // so the keyboard is built from that choice.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_keyboard_layout), context.getString(R.string.ti)).apply();
        CalculatorActivity activity = start();
        // Cast only to the base class, since the TI layout's fragment class is not checked here.
        BaseKeyboardFragment keyboard = (BaseKeyboardFragment) keyboard(activity);

        // On this layout sciN, sciQ and sciO type 1, + and 2 in that order, as the expected 1+2
        // shows.
        for (int id : new int[]{R.id.sciN, R.id.sciQ, R.id.sciO}) {
            View key = activity.findViewById(id);
            assertNotNull(activity.getResources().getResourceEntryName(id), key);
            key.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1+2", text(keyboard.getCurrentDocument().getExpression()));

        // 2ND stays on until the next key, which uses it and drops it
        activity.findViewById(R.id.panelN).performClick();
        // Right after 2ND, the document's keyboard model is SHIFT.
        assertEquals(ButtonMode.SHIFT, keyboard.getCurrentDocument().getKeyboardModel());
        activity.findViewById(R.id.sciO).performClick();
        assertEquals(ButtonMode.NORMAL, keyboard.getCurrentDocument().getKeyboardModel());
    }
    @Test
    public void degKeyCyclesTheAngleUnit() {
        CalculatorActivity activity = start();
        // The FX keyboard's document is a BasicListener, whose onDegKey is called directly instead
        // of through a key.
        BasicListener document = (BasicListener) ((FullKeyboardFragment) keyboard(activity)).getCurrentDocument();
        AngleUnit before = AppSettings.create(activity).getAngleUnit();
        document.onDegKey();
        // The expected unit is the next in AngleUnit order, and the % 3 wraps the third back to
        // the first, e.g. ordinal 2 goes to 0.
        assertEquals(AngleUnit.values()[(before.ordinal() + 1) % 3], AppSettings.create(activity).getAngleUnit());
    }
}
