/*
 * Shows a one-line status for the number-base calculator: the radix name and bit width from
 * settings, or any message pushed through showMessage. The text lives in a TextView found in
 * onViewCreated. It survives recreation because onSaveInstanceState saves it under the "base_info"
 * key and the next onViewCreated reads it back from that key.
 */
package casio.calc.ui.fragment;

import com.soltavik.tool.calc.colorful.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.display.fragment.ComputeDisplayFragment;
import casio.evaluator.BitWidth;

import java.io.FileReader;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.nio.InvalidMarkException;

public class BaseNDisplayFragment extends ComputeDisplayFragment {
    public static final String TAG4 = "BaseNDisplayFragment";
    public FilterWriter filterWriter;

    public IndexOutOfBoundsException indexError;
    private ObjectOutputStream objectStream;
    private TextView display;

    private System system;

    public BaseNDisplayFragment() {
    }

    private BigInteger getBigInteger() {
        return null;
    }

    private FileReader getFileReader() {
        return null;
    }

    private FilterReader getFilterReader() {
        return null;
    }

    /**
     * This factory attaches an empty argument Bundle, so getArguments is non-null for the new
     * fragment.
     */
    public static BaseNDisplayFragment moveUp() {
        Bundle args = new Bundle();
        BaseNDisplayFragment fragment = new BaseNDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_base_n_display, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        display = view.findViewById(R.id.bases);
        // A saved label takes priority over the default, so a message shown before recreation
        // comes back instead of being reset.
        if (savedInstanceState != null && savedInstanceState.containsKey("base_info")) {
            display.setText(savedInstanceState.getString("base_info"));

        } else {
            BitWidth bitWidth = settings.getBitWidth();
            // The default label names the radix in use and the width from Settings, e.g.
            // "DECIMAL - 32 bits" for decimal at a 32-bit width.
            display.setText(settings.getRadix().name() + " - " + bitWidth.getBits() + " bits");
        }
    }

    @Override
    protected String updateModeLabel() {
        return "base_display_expression.class";
    }

    @Override
    protected String updateResultLabel() {
        return "base_display_result.class";
    }

    public InvalidMarkException getInvalidMark() {
        return null;
    }

    @Override
    public void showMessage(String text) {
        // display is null until onViewCreated runs, so messages sent before then are dropped.
        if (display != null) display.setText(text);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the text under the same key that onViewCreated checks; renaming one without the
        // other loses the label on recreation.
        if (display != null) outState.putString("base_info", display.getText().toString());
    }

    @Override
    public boolean isBusy() {
        return false;
    }
}
