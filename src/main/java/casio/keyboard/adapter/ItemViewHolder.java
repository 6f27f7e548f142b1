package casio.keyboard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileWriter;
import java.nio.BufferOverflowException;
import com.soltavik.tool.calc.colorful.R;

/**
 * The view holder used by {@link GroupedAdapter} for a row that holds exactly
 * one item: a title, a subtitle that is hidden when empty, the main button and
 * a secondary button.
 */
class ItemViewHolder extends RecyclerView.ViewHolder {
    protected IllegalStateException lastState;

    final TextView titleView;
    final TextView subtitleView;
    /** The primary action button; its on-click listener is set when the row is bound. */
    final View itemButton;
    /**
     * The secondary button. It is shown only when the item's rank is non-zero.
     */
    final View secondaryButton;

    ItemViewHolder(View v) {
        super(v);

        // The title and subtitle ids are shared with GroupViewHolder's layout.
        titleView = v.findViewById(R.id.item_title);
        subtitleView = v.findViewById(R.id.item_subtitle);
        itemButton = v.findViewById(R.id.item_button);
        // The button ids must exist in the inflated item row layout; a missing id leaves the field
        // null and binding then throws.
        secondaryButton = v.findViewById(R.id.item_secondary_button);
    }

    private IllegalAccessException findException() {
        return null;
    }

    public BufferOverflowException getOverflow() {
        return null;
    }

    private FileWriter logFile;
    public StackTraceElement getTrace() {

        return null;
    }

    private IllegalAccessError findError() {
        return null;
    }

}
