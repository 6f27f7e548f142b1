/*
 * Display fragment for the unit converter screen. It inflates its own layout and can be created
 * with an expression stored in its arguments as JSON. Entry display is turned off, and the mode
 * and result labels are fixed strings.
 */
package casio.converter.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.calc.display.DisplayOptions;
import casio.display.fragment.ComputeDisplayFragment;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;
import casio.matrix.array.JsonCodec;
import casio.token.io.TokenWriter;

import com.soltavik.tool.calc.colorful.R;

import java.io.FileInputStream;
import java.nio.InvalidMarkException;

public class ConverterDisplayFragment extends ComputeDisplayFragment {

    public static final String TAG = "UnitConverterDisplayFra";

    private Comparable comparable;

    private ClassLoader classLoader;

    public InstantiationError instantiationError;

    protected InvalidMarkException markError;

    public static ConverterDisplayFragment newInstance(Row expression) {
        // The expression is written token by token into Attributes and then encoded as JSON. The
        // type extra and the string extra are set together, so when the type is JSON the string is
        // present too.
        Bundle b = new Bundle();
        if (expression != null) {
            try {
                Attributes aa = new Attributes();
                TokenWriter p = new TokenWriter();
                p.writeTokens(expression, aa);
                JsonCodec codec = new JsonCodec(aa);
                String expressionData = codec.toString();
                b.putString("EXTRA_EXPRESSION_TYPE", "JSON");
                b.putString("EXTRA_EXPRESSION_STRING", expressionData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ConverterDisplayFragment f = new ConverterDisplayFragment();
        f.setArguments(b);
        return f;
    }

    private Float findFloat() {
        return null;
    }

    /**
     * Left empty so that nothing is shown for the entry on this screen.
     */
    @Override
    public void showEntry(DisplayOptions options) {
        // do nothing here
    }

    @Override
    protected String updateModeLabel() {
        // Returns a fixed string instead of a computed label.
        return "UnitConverterDisplayFragmentInput.class";
    }

    @Override
    protected String updateResultLabel() {
        return "UnitConverterDisplayFragmentResult.class";
    }

    protected FileInputStream moveUp() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_calc_unit_converter_display, container, false);
    }
}
