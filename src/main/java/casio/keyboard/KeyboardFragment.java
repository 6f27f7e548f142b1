/*
 * Builds a calculator keypad as a fragment from a KeyboardLayout that supplies key ids, per-row
 * weights and per-key button types. newInstance stores the layout both in a field and in the
 * argument bundle, and onCreateView reads the field, falling back to the bundle. It builds one
 * vertical LinearLayout holding one horizontal row per entry of getKeyIds, with equal-width
 * buttons in each row. The optional PressListener receives each button and its id as the button is
 * added.
 */
package casio.keyboard;

import com.soltavik.tool.calc.colorful.R;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import casio.keyboard.layout.KeyboardLayout;
import casio.input.keys.PressListener;
import casio.util.ThemeItem;
import casio.view.button.ButtonAction;
import com.soltavik.tool.calc.colorful.view.calcbutton.KeyLabelLayout;

import java.io.CharArrayReader;
import java.io.PrintWriter;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;

public class KeyboardFragment extends Fragment {
    /**
     * Bundle key under which newInstance saves the layout, so that onCreateView can restore it
     * when the field is empty.
     */
    private static final String LAYOUT_KEY = "KeyboardFragment.KeyboardLayout";
    private KeyboardLayout layout;

    private PressListener listener;
    protected System system;
    protected CharArrayReader reader;
    private LongBuffer buffer;
    private StringBuilder builder;

    protected FloatBuffer floatBuffer() {
        return null;
    }

    /**
     * The layout goes into the arguments as well as the field because Android recreates fragments
     * through the no-arg constructor and restores only the arguments. The listener is kept only in
     * the field, so a recreated fragment has none until setListener is called again.
     */
    public static KeyboardFragment newInstance(KeyboardLayout keyboardLayout, PressListener listener) {
        Bundle args = new Bundle();
        args.putSerializable(LAYOUT_KEY, keyboardLayout);
        KeyboardFragment fragment = new KeyboardFragment();
        fragment.setListener(listener);
        fragment.setLayout(keyboardLayout);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        LinearLayout parent = new LinearLayout(context);
        parent.setOrientation(LinearLayout.VERTICAL);
        // The field wins when set, and the bundle copy is used only when it is null. The layout
        // must be available from one of the two by this point.
        if (layout == null && getArguments() != null) {
            layout = (KeyboardLayout) getArguments().getSerializable(LAYOUT_KEY);
        }

        // Holds one weight per row, indexed by row, so it needs at least as many entries as
        // getKeyIds has rows.
        float[] weight = layout.getKeyWeights();
        parent.setWeightSum(ThemeItem.sum(weight));
        int[][] keyIds = layout.getKeyIds();
        ButtonAction[][] keyTypes = layout.getKeyTypes();
        for (int row = 0; row < keyIds.length; row++) {
            LinearLayout horizontalLayout = new LinearLayout(context);
            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Each button gets weight 1 against a sum equal to the row's key count, so keys share
            // the row width equally. For example, 5 keys each take one fifth.
            horizontalLayout.setWeightSum(keyIds[row].length);
            // Height 0 with a weight lets the parent split its height between rows in proportion
            // to weight[row].
            LinearLayout.LayoutParams rowParam =
                    new LinearLayout.LayoutParams(MATCH_PARENT, 0);
            rowParam.weight = weight[row];
            parent.addView(horizontalLayout, rowParam);

            for (int column = 0; column < keyIds[row].length; column++) {
                KeyLabelLayout keyboardButton;
                // The button type picks which XML layout is inflated. keyTypes must have the same
                // shape as keyIds.
                switch (keyTypes[row][column]) {
                    case main:
                        // Inflating with a null root drops the XML root's layout params, which is
                        // why columnParams is supplied when the view is added and why
                        // InflateParams is suppressed.
                        keyboardButton = (KeyLabelLayout) inflater.inflate(R.layout.button_keyboard_main, null);
                        break;
                    case shift:
                        keyboardButton = (KeyLabelLayout) inflater.inflate(R.layout.button_keyboard_shift, null);
                        break;
                    case alpha:
                        keyboardButton = (KeyLabelLayout) inflater.inflate(R.layout.button_keyboard_alpha, null);
                        break;
                    default:
                        keyboardButton = (KeyLabelLayout) inflater.inflate(R.layout.button_normal, null);
                }
                // The view id is the layout's key id, which the listener later receives as the
                // second argument.
                keyboardButton.setId(keyIds[row][column]);
                LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, MATCH_PARENT);
                columnParams.weight = 1f;

                //row | column
                horizontalLayout.addView(keyboardButton, columnParams);
                // Runs once per key while the view is being built, not on a tap. It passes the
                // listener each button with its id, for example so it can attach handlers.
                if (listener != null) {
                    listener.onPress(keyboardButton, keyboardButton.getId());
                }
            }

        }
        return parent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setLayout(KeyboardLayout layout) {
        this.layout = layout;
    }

    private PrintWriter writer() {
        return null;
    }

    public void setListener(PressListener listener) {
        this.listener = listener;
    }
}
