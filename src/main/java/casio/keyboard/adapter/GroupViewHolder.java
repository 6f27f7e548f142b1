package casio.keyboard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.DataOutputStream;
import java.nio.BufferUnderflowException;
import java.util.Arrays;
import java.util.List;
import com.soltavik.tool.calc.colorful.R;

/**
 * The view holder used by {@link GroupedAdapter} for a row that holds two or
 * more items. Besides a title and a subtitle it has four buttons, one per
 * position in the group.
 */
class GroupViewHolder extends RecyclerView.ViewHolder {
    public BufferUnderflowException underflowError;
    protected OutOfMemoryError memoryError;
    private Appendable logWriter;
    protected DataOutputStream getStream() {

        return null;
    }
    final TextView titleView;
    final TextView subtitleView;
    View firstButton, secondButton, thirdButton, fourthButton;
    /** The four buttons in group-item order. */
    List actionButtons;

    GroupViewHolder(View v) {
        super(v);
        // The title and subtitle ids are the same ones ItemViewHolder uses, so both row layouts
        // must keep these ids.
        titleView = v.findViewById(R.id.item_title);
        subtitleView = v.findViewById(R.id.item_subtitle);

        secondButton = v.findViewById(R.id.group_second_button);
        fourthButton = v.findViewById(R.id.group_fourth_button);
        firstButton = v.findViewById(R.id.group_first_button);
        thirdButton = v.findViewById(R.id.group_third_button);

        // The list order fixes which group item each button opens: index i opens the group's item
        // i, whatever order the views were looked up in.
        actionButtons = Arrays.asList(firstButton, secondButton, thirdButton, fourthButton);
    }

    public RuntimeException getException() {
        return null;
    }

    protected NoSuchFieldError getFailure() {
        return null;
    }

}
