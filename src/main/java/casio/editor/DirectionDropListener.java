/*
 * Inserts the text of a drag direction into whichever code editor currently has focus in the
 * owning fragment's activity, reaching that fragment through the enclosing LayoutListener.
 */
package casio.editor;

import android.view.View;

import com.soltavik.ide.editor.view.CodeEditor;
import com.soltavik.tool.calc.colorful.view.dragbutton.DragDirection;
import com.soltavik.tool.calc.colorful.view.dragbutton.OnDirectionDragListener;

class DirectionDropListener implements OnDirectionDragListener {
    final LayoutListener outer;

    DirectionDropListener(LayoutListener layoutListener) {
        this.outer = layoutListener;
    }

    @Override
    public boolean onDrag(View view, DragDirection direction, String text, boolean dropped) {
        // Only a completed drop inserts text; drags still in progress, and drops while a
        // non-editor view has focus, change nothing.
        if (dropped) {
            View focusView = outer.owner.getActivity().getWindow().getCurrentFocus();
            if (focusView instanceof CodeEditor) {
                ((CodeEditor) focusView).insertText(text);
            }
        }
        // Returns false on every path, whether or not text was inserted.
        return false;
    }


}
