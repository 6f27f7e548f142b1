/*
 * Hides the floating action button while the list scrolls downward and shows it again once
 * scrolling stops.
 */
package casio.matrix.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

class ScrollListener extends RecyclerView.OnScrollListener {
    final VariableFragment fragment;
    final FloatingActionButton button;

    ScrollListener(VariableFragment fragment, FloatingActionButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, reached when scrolling ends, whichever way
        // the list moved.
        if (newState == 0) {
            this.button.show();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward motion (positive dy) hides the button. Upward scrolling leaves it as it is
        // until the list goes idle, and the isShown check avoids hiding it a second time.
        if (dy > 0 && this.button.isShown()) {
            this.button.hide();
        }
    }
}
