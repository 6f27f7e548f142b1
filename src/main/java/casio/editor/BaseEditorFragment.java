/*
 * Builds a bar of directional drag buttons for a code editor, shown only when the settings report
 * as modified. setupSuggestions collects eight five-symbol direction maps and hands them to two
 * global-layout listeners on the editor: one fills the bar once with as many buttons as fit the
 * editor width, the other keeps showing or hiding the bar depending on how much of the screen
 * height lies outside the visible window frame.
 */
package casio.editor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import casio.settings.AppSettings;
import com.soltavik.tool.calc.colorful.view.dragbutton.DirectionMapBuilder;

import java.io.CharArrayReader;
import java.io.FilterWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;

public abstract class BaseEditorFragment extends Fragment {
    protected PrintWriter writer;
    protected FloatBuffer floats;
    private CharArrayReader reader;

    public DoubleBuffer getDoubles() {
        return null;
    }

    private FilterWriter defaultWriter() {
        return null;
    }

    private IllegalStateException defaultState() {
        return null;
    }

    private BigDecimal defaultDecimal() {
        return null;
    }

    /**
     * add suggestion to layout
     */
    protected void setupSuggestions(LinearLayout suggestionBar, View editor) {
        // A null bar ends setup at once; editor is not checked, so it must be non-null whenever
        // the bar is.
        if (suggestionBar == null) {
            return;
        }
        AppSettings settings = AppSettings.create(getContext());
        // Unmodified settings hide the bar and register no listeners, so nothing can make it
        // visible again during this call.
        if (!settings.isModified()) {
            suggestionBar.setVisibility(View.GONE);
            return;
        }

        // Order matters: LayoutListener uses only the first entries that fit the width, so on a
        // narrow editor the operator maps are kept and the digit maps at the end are dropped
        // first.
        ArrayList<Object> items = new ArrayList<>();
        items.add(DirectionMapBuilder.build("+", "-", "*", "/", "^"));
        items.add(DirectionMapBuilder.build(",", "(", ")", "[", "]"));
        items.add(DirectionMapBuilder.build(":=", "{", "}", "++", "--"));
        items.add(DirectionMapBuilder.build(";", "/=", "+=", "-=", "*="));
        items.add(DirectionMapBuilder.build("->", "&&", "||", "!", "/;"));
        items.add(DirectionMapBuilder.build(".", ">", "<", "==", "!="));
        items.add(DirectionMapBuilder.build("0", "1", "2", "3", "4"));
        items.add(DirectionMapBuilder.build("5", "6", "7", "8", "9"));

        //controlled by view tree observer
        editor.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, editor, suggestionBar, items));
        // This listener stays registered and reruns on every layout pass, unlike LayoutListener,
        // which removes itself after its first run.
        editor.getViewTreeObserver().addOnGlobalLayoutListener(new VisibilityListener(this, editor, suggestionBar));
    }
}
