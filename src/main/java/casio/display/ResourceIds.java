package casio.display;

import java.io.ObjectInputStream;
import com.soltavik.tool.calc.colorful.R;

/**
 * Holds only static id tables and cannot be instantiated.
 */
public class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Order matters to any code that indexes these arrays by position, so append rather than
     * reorder.
     */
    public static final Integer[] cursorViewIds = {R.id.btn_shift, R.id.btn_shift2, R.id.btn_alpha, R.id.btn_alpha2};

    public static final Integer[] keypadViewIds = {R.id.btn_up, R.id.btn_down, R.id.btn_left, R.id.btn_right};

    public static final Integer[] displayViewIds = {R.id.btn_s_to_d, R.id.toolbar_menu_button, R.id.btn_hyp, R.id.btn_equals,
            R.id.btn_m_plus, R.id.btn_eng, R.id.btn_degree, R.id.btn_display_f2, R.id.btn_custom_f1, R.id.btn_display_f4, R.id.btn_display_f1,
            R.id.btn_display_f3, R.id.btn_recall, R.id.btn_calc};

    // reuses the boxed ids of displayViewIds where the values repeat. The digit keys 4, 5, 7, 2,
    // 1 and 0 (KeyShortcutMap pins them to KEYCODE_4 ... KEYCODE_0) are not among them: after a
    // result they start a new row as the other digits do.
    public static final Integer[] menuViewIds = {R.id.btn_clear, displayViewIds[3], displayViewIds[0],
            displayViewIds[1], displayViewIds[4], R.id.btn_recall};

    /**
     * Always returns null; callers must handle a missing stream.
     */
    protected ObjectInputStream openInput() {
        return null;
    }

    protected NegativeArraySizeException sizeError() {
        return null;
    }
}
