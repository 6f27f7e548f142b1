/*
 * Runnable that moves focus to an editor's input field when run, and does nothing if the editor or
 * that field is null.
 */
package casio.programming;

class FocusEditorRunnable implements Runnable {
    final ProgrammingFragment fragment;
    final ProgrammingEditor editor;

    FocusEditorRunnable(ProgrammingFragment fragment, ProgrammingEditor editor) {
        this.fragment = fragment;
        this.editor = editor;
    }

    @Override
    public void run() {
        if (editor != null && editor.getInputEditor() != null) {
            editor.getInputEditor().requestFocus();
        }
    }
}
