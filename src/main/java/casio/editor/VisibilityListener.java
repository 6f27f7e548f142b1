/*
 * Shows the suggestion bar while more than 300 px of the root view's height lies outside the
 * window's visible frame and hides it otherwise, rechecking on every layout pass.
 */
package casio.editor;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class VisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View target;
    final LinearLayout container;
    final BaseEditorFragment owner;

    VisibilityListener(BaseEditorFragment fragment, View editor, LinearLayout suggestionBar) {
        this.owner = fragment;
        this.target = editor;
        this.container = suggestionBar;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        target.getWindowVisibleDisplayFrame(r);
        int screenHeight = target.getRootView().getHeight();
        // Example: root 2000 px, visible frame top 50 and bottom 1100, so 2000 − 1050 = 950 > 300
        // and the bar shows.
        int keypadHeight = screenHeight - (r.bottom - r.top);

        // The threshold is in raw pixels and is not scaled by screen density.
        if (keypadHeight > 300) {
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
