/*
 * RecyclerView holder for a search result row. It keeps references to a favorite toggle, three
 * text lines, and matched left and right pairs of icon, progress bar and container. Each view is
 * looked up by id once, in the constructor.
 */
package casio.formula.ui;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

public class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public ToggleButton favoriteToggle;
    public TextView titleText;
    public TextView subtitleText;
    public TextView detailText;

    public ImageView leftIcon;
    public ImageView rightIcon;

    public ProgressBar leftProgress;
    public ProgressBar rightProgress;

    public ViewGroup rightContainer;
    public ViewGroup leftContainer;

    public SearchResultViewHolder(View view) {
        super(view);
        // The ids list_item_text, list_item_text2 and list_item_text3 feed the title, subtitle and
        // detail lines. icon, progress and container1 form the left side, while icon2, progress2
        // and container2 form the right side. Any id missing from the layout leaves its field
        // null.
        titleText = view.findViewById(R.id.list_item_text);
        subtitleText = view.findViewById(R.id.list_item_text2);
        detailText = view.findViewById(R.id.list_item_text3);
        leftIcon = view.findViewById(R.id.icon);
        rightIcon = view.findViewById(R.id.icon2);
        leftProgress = view.findViewById(R.id.progress);
        rightProgress = view.findViewById(R.id.progress2);
        leftContainer = view.findViewById(R.id.container1);
        rightContainer = view.findViewById(R.id.container2);
        // The toggle's checked state is not set here; binding code sets it for each row.
        favoriteToggle = view.findViewById(R.id.favorite_button);
    }

    /**
     * This helper and pendingError both return null.
     */
    private Thread workerThread() {
        return null;
    }

    private LinkageError pendingError() {
        return null;
    }
}
