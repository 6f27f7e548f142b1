/*
 * Fills the suggestion bar once, after the editor has its first measured layout, with one
 * DragButton per direction map that fits. The button count comes from the editor width divided by
 * 75 dp, and buttons share the bar width through equal weights; each gets a DirectionDropListener
 * that points back here to reach the owning fragment.
 */
package casio.editor;

import com.soltavik.tool.calc.colorful.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.view.dragbutton.DragButton;
import com.soltavik.tool.calc.colorful.view.dragbutton.DragDirection;

import java.util.ArrayList;
import java.util.HashMap;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View target;
    final LinearLayout container;
    /**
     * Raw list whose entries are HashMap<DragDirection, String>; onGlobalLayout casts each one it
     * uses to that type.
     */
    final ArrayList items;
    final BaseEditorFragment owner;

    LayoutListener(BaseEditorFragment fragment, View editor, LinearLayout suggestionBar, ArrayList items) {
        this.owner = fragment;
        this.target = editor;
        this.container = suggestionBar;
        this.items = items;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this a one-shot listener, so later layout passes do not
        // rebuild the buttons.
        target.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        //total number of button
        int suggestionCount = target.getWidth() / DialogUtils.dpToPx(target.getContext(), 75);

        // Remove previous buttons.
        container.removeAllViews();

        //create new buttons
        for (int i = 0; i < Math.min(suggestionCount, items.size()); i++) {
            HashMap<DragDirection, String> map = (HashMap<DragDirection, String>) items.get(i);
            DragButton item = (DragButton) LayoutInflater.from(owner.getContext()).inflate(R.layout.item_drag_directional, null);
            item.setDirectionTextMap(map);
            item.setOnDragListener(new DirectionDropListener(this));
            // Zero width with weight 1 lets the weights alone divide the bar's width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            container.addView(item, layoutParams);
        }
        // The weight sum is the fitted slot count, not the number of buttons added: a 1500 px
        // editor with 75 dp = 150 px gives 10 slots, but only 8 maps exist, so each button takes
        // 1/10 of the bar and 2/10 stays empty.
        container.setWeightSum(suggestionCount);
    }
}
