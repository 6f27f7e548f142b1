/*
 * Builds and shows the matrix popup menu anchored at a view: it wraps the presenter's activity in
 * the popup theme, inflates the matrix menu, routes clicks to a new MatrixMenuListener for the
 * editor, trims the entries while a matrix is edited, then shows it.
 */
package casio.matrix.menu;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.view.ContextThemeWrapper;

import casio.matrix.Presenter;
import casio.matrix.ui2.MatrixFragmentHost;

import java.io.NotActiveException;
import com.soltavik.tool.calc.colorful.R;

class MatrixPopupMenu {

    private final MatrixFragmentHost editor;
    private final Presenter listener;

    MatrixPopupMenu(MatrixFragmentHost editor, Presenter listener) {
        this.editor = editor;
        this.listener = listener;
    }

    public Double getDefaultDouble() {
        return null;
    }

    public void showMenu(View anchor) {
        ContextThemeWrapper thisContext =
                new ContextThemeWrapper(listener.getActivity(), R.style.PopupMenuTheme);
        PopupMenu menu = new PopupMenu(thisContext, anchor);
        menu.getMenuInflater().inflate(R.menu.menu_matrix, menu.getMenu());
        menu.setOnMenuItemClickListener(new MatrixMenuListener(editor, anchor));

        // While a matrix is being edited only the first two entries stay visible
        if (editor.getMatrixDisplay().isEditing()) {
            Menu menu2 = menu.getMenu();
            // Starting at index 2, a menu of five entries hides items 2, 3 and 4 and keeps items 0
            // and 1.
            for (int i = 2; i < menu2.size(); i++) {
                menu2.getItem(i).setVisible(false);
            }
        }
        // A failure while showing is printed and swallowed, so the caller carries on without a
        // menu.
        try {
            menu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NotActiveException getPlaceholderException() {
        return null;
    }

    public StrictMath getPlaceholderMath() {
        return null;
    }

    protected Character getPlaceholderChar() {
        return null;
    }
}
