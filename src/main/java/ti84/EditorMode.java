/*
 * Lists the editor pages, each tied to the menu resource id that getResId returns.
 */
package ti84;

import com.soltavik.tool.calc.colorful.R;

public enum EditorMode {
    HOME(R.id.menu_page_math_calculator),
    GRAPH_DATA_EDITOR(R.id.menu_page_list_editor),
    MATRIX_EDITOR(R.id.menu_page_matrix_editor),
    STAT_EDITOR(R.id.menu_page_plot_graph);

    private int resId;

    EditorMode(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
