package casio.keyboard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.DataOutputStream;
import java.nio.BufferUnderflowException;
import java.util.Arrays;
import java.util.List;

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
        titleView = v.findViewById(2131362750);
        subtitleView = v.findViewById(2131362737);

        secondButton = v.findViewById(2131362177);
        fourthButton = v.findViewById(2131362178);
        firstButton = v.findViewById(2131362172);
        thirdButton = v.findViewById(2131362173);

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
