package casio.programming;

import java.util.ArrayList;

/**
 * View side of the editor screen, holding a list of editors and the presenter that drives them.
 */
public interface EditorView {

    /**
     * @return current editor
     */
    ProgrammingEditor getCurrentEditor();

    /**
     * add new editor to view
     *
     * @param input - new editor with content = data
     */
    ProgrammingEditor addEditor(ProgrammingEditor input);

    /**
     * remove editor from view
     *
     * @param editor editor want to remove, the editor is a part of the view
     */
    void removeEditor(ProgrammingEditor editor);

    /**
     * The returned list is the view's full set of editors.
     */
    ArrayList<ProgrammingEditor> getAllEditors();

    /**
     * set presenter for editor
     *
     * @param presenter - presenter of the view
     */
    void setPresenter(EditorPresenter presenter);
}
