/*
 * Declares what a presenter can ask of the editor view: switching pages, showing a key dialog, and
 * several state queries.
 */
package ti84;

import casio.matrix.CalculatorView;
import casio.matrix.token.MatrixBaseToken;

public interface EditorView extends CalculatorView {
    void reset2();

    void showDialog(MatrixBaseToken key);

    void showPage(EditorMode pageId);

    boolean isReady();

    EditorMode getPage();

    boolean isEditing();

    boolean hasBackStack();

    boolean isDirty();

}
