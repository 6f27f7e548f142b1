/*
 * Builds the simple calculator keyboard: onCreateView inflates the layout chosen by
 * KeyboardManager, and setupButtons wires each key in it. For most keys a bind method attaches a
 * one-command list whose action object holds this fragment; on a tap that action calls
 * getInputHandler, which fetches the current document, and invokes the matching click method on
 * it. Digits one to nine use lambdas that call typeDigit instead, and several keys only pass
 * through ViewUtils.setupKey. Each bound button is registered with addButton, and buttons already
 * held are reset before any binding starts.
 */
package casio.keyboard;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.matrix.DocumentView;
import casio.view.button.ButtonDescriptor;
import casio.view.button.ButtonMode;
import casio.view.button.MultiButton;

import java.util.ArrayList;

/**
 * Key behaviour lives in the SimpleKeyboardAction classes, each holding this fragment and
 * forwarding to getInputHandler; this class only maps layout ids to those actions and keeps no
 * per-key state of its own.
 */
public class SimpleKeyboardFragment extends FullKeyboardFragment implements View.OnClickListener, DocumentView {
    private static final String TAG = "SimpleKeyboardFragment";

    /**
     * The document that the keys of this keyboard type into.
     */
    public KeyboardPresenter getInputHandler() {
        // Each action calls this on every tap instead of keeping the result, so a tap reaches
        // whatever document is current at that moment; a null result here makes the action throw
        // when it calls its click method.
        return getCurrentDocument();
    }

    @Override
    public void onActivated() {

    }

    @Override
    public void onDeactivated() {

    }

    /**
     * Expects rootView to be the inflated keyboard layout; bindings are made in the order below,
     * and an id missing from the layout is tolerated only by the bind methods that test for null.
     */
    @Override
    protected void setupButtons (View rootView) {
        // The reset runs before any binding, so it only affects buttons already held in
        // buttonViews from an earlier setup, not the commands set further down.
        for(MultiButton button : this.buttonViews) {
            button.reset();
        }

        // bindMatch2x2Key, bindMatch1x2Key, bindDivideKey, bindMultiplyKey, bindSubtractKey,
        // bindAddKey, bindNegateKey, bindDotKey, bindZeroKey and bindStatsKey have no null check,
        // so the layout must contain those keys or setCommands throws NullPointerException.
        this.bindMatch2x2Key(rootView);
        this.bindMatch1x2Key(rootView);
        this.bindClearKey(rootView);
        this.bindAllClearKey(rootView);
        this.bindDeleteKey(rootView);
        this.bindInsertKey(rootView);
        this.bindDivideKey(rootView);
        this.bindMultiplyKey(rootView);
        this.bindSubtractKey(rootView);
        this.bindAddKey(rootView);
        this.bindNegateKey(rootView);
        this.bindDotKey(rootView);
        this.bindZeroKey(rootView);
        // The other digits type through the document's digit keys, as on the full keyboard.
        int[] digits = {R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five,
                R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine};
        // digits[i] holds the id for digit i + 1: i = 0 gives btn_one typing 1, and i = 8 gives
        // btn_nine typing 9.
        for (int i = 0; i < digits.length; i++) {
            // A fresh final copy per pass is needed because a lambda can only capture effectively
            // final locals, and i changes on every pass.
            final int digit = i + 1;
            ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
            // These keys use a lambda command instead of an action class, and each lambda keeps
            // its own digit.
            buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, () -> typeDigit(digit)));
            // Not null-checked, so all nine digit ids must exist in the layout.
            MultiButton mb = rootView.findViewById(digits[i]);
            mb.setCommands(buttons);
            this.addButton(mb);
        }
        this.bindUpKey(rootView);
        this.bindRightKey(rootView);
        this.bindBackKey(rootView);
        this.bindLeftKey(rootView);
        this.bindRootKey(rootView);
        this.bindEnterKey(rootView);
        this.bindFnKey(rootView);
        this.bindStatsKey(rootView);

        // Keys handed to ViewUtils.setupKey by id are given no commands and are not passed to
        // addButton here.
        ViewUtils.setupKey(rootView, R.id.key_click_az012345);
        ViewUtils.setupKey(rootView, R.id.key_click_az0123);
        // Sto is bound between the setupKey calls, but bindStoKey returns early when the layout
        // has no such key.
        this.bindStoKey(rootView);

        ViewUtils.setupKey(rootView, R.id.key_click_matrices);
        ViewUtils.setupKey(rootView, R.id.key_click_opt);
        ViewUtils.setupKey(rootView, R.id.key_click_alpha);
        ViewUtils.setupKey(rootView, R.id.key_click_var);
        ViewUtils.setupKey(rootView, R.id.key_click_matrix);
        ViewUtils.setupKey(rootView, R.id.key_click_ln);
        ViewUtils.setupKey(rootView, R.id.key_click_log);
        ViewUtils.setupKey(rootView, R.id.key_click_sin);
        ViewUtils.setupKey(rootView, R.id.key_click_cos);

        ViewUtils.setupKey(rootView, R.id.key_click_tan);

        ViewUtils.setupKey(rootView, R.id.key_click_fraction);
        ViewUtils.setupKey(rootView, R.id.btn_reciprocal);
    }

    /**
     * Pattern shared by every bind method: build a one-entry command list with a NORMAL-mode
     * descriptor wrapping an action that holds this fragment, set it on the button found by id,
     * then register the button through addButton.
     */
    private void bindMatch2x2Key (View view) {
        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionMatch2x2(this)));

        MultiButton mb = view.findViewById(R.id.key_match2x2);
        mb.setCommands(buttons);

        this.addButton(mb);
    }

    /**
     * Both values go into the argument Bundle under the keys EXTRA_ACTIVE and
     * FullKeyboardFragment.EXTRA_DEFAULT_MODE, which any reader must spell the same way;
     * setArguments rather than a constructor lets the platform restore them when it recreates the
     * fragment.
     */
    public static SimpleKeyboardFragment newInstance (boolean active, String defaultMode) {
        Bundle args = new Bundle();

        args.putBoolean("EXTRA_ACTIVE", active);
        args.putString("FullKeyboardFragment.EXTRA_DEFAULT_MODE", defaultMode);

        SimpleKeyboardFragment simpleKeyboardFragment = new SimpleKeyboardFragment();
        simpleKeyboardFragment.setArguments(args);
        return simpleKeyboardFragment;
    }

    private void bindStoKey (View view) {
        // The lookup comes first here, so the command list is only built when the key exists.
        MultiButton mb = view.findViewById(R.id.key_click_sto);

        // not every layout has this key
        if (mb == null)
            return;

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionSto(this)));

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    /**
     * key_stats is used without a null check, so a layout lacking it throws at setCommands.
     */
    private void bindStatsKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionStats(this)));

        MultiButton mb = view.findViewById(R.id.key_stats);
        mb.setCommands(buttons);

        this.addButton(mb);
    }

    /**
     * The command list is built before the lookup; when key_click_fn is absent the list is dropped
     * and nothing is registered.
     */
    private void bindFnKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionFn(this)));

        MultiButton mb = view.findViewById(R.id.key_click_fn);

        if (mb == null)
            return;

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    /**
     * Among the action classes, the enter action is the only one whose return value is not a fixed
     * false: it passes back the Boolean from clickEnter.
     */
    private void bindEnterKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionDispatch(this)));

        MultiButton mb = view.findViewById(R.id.key_click_enter);

        if (mb == null)
            return;

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindRootKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionRoot(this)));

        MultiButton mb = view.findViewById(R.id.key_click_root);

        if (mb == null)
            return;

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindBackKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionBack(this)));

        MultiButton mb = view.findViewById(R.id.key_click_back);

        if (mb == null)
            return;

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindRightKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionRight(this)));

        MultiButton mb = view.findViewById(R.id.key_click_right);

        if (mb == null)
            return;

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindLeftKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionLeft(this)));

        MultiButton mb = view.findViewById(R.id.key_click_left);

        if (mb == null)
            return;

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindUpKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionUp(this)));

        MultiButton mb = view.findViewById(R.id.key_click_up);

        if (mb == null)
            return;

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindClearKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionClear(this)));

        MultiButton mb = view.findViewById(R.id.key_clear);

        if (mb == null)
            return;

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindAllClearKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionAllClear(this)));

        MultiButton mb = view.findViewById(R.id.key_ac);

        if (mb == null)
            return;

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindDeleteKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionDelete(this)));

        MultiButton mb = view.findViewById(R.id.key_click_del);

        if (mb == null)
            return;

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindInsertKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionInsert(this)));

        MultiButton mb = view.findViewById(R.id.key_click_ins);

        if (mb == null)
            return;

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindDivideKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionDivide(this)));

        MultiButton mb = view.findViewById(R.id.key_click_div);

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindMultiplyKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionMultiply(this)));

        MultiButton mb = view.findViewById(R.id.key_click_mult);

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindSubtractKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionSubtract(this)));

        MultiButton mb = view.findViewById(R.id.key_click_sub);

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindAddKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionAdd(this)));

        MultiButton mb = view.findViewById(R.id.key_click_add);

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindNegateKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionNegate(this)));

        MultiButton mb = view.findViewById(R.id.key_click_neg);

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindDotKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionDot(this)));

        MultiButton mb = view.findViewById(R.id.key_click_dot);

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    private void bindZeroKey (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionZero(this)));

        MultiButton mb = view.findViewById(R.id.key_click_0);

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    /**
     * Bound second in setupButtons, right after the 2x2 match key, and likewise required to exist
     * in the layout.
     */
    private void bindMatch1x2Key (View view) {

        ArrayList<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(ButtonMode.NORMAL, new SimpleKeyboardActionMatch1x2(this)));

        MultiButton mb = view.findViewById(R.id.key_match1x2);

        mb.setCommands(buttons);

        this.addButton(mb);
    }

    /**
     * The layout id is picked at runtime by a KeyboardManager built from the current context;
     * attachToRoot is false because the fragment manager attaches the returned view to container,
     * not inflate.
     */
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KeyboardManager km = new KeyboardManager(this.getContext());
        return inflater.inflate(km.getSimpleKeyboardId(), container, false);
    }
}
