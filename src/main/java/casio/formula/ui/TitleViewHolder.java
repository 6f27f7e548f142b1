/*
 * RecyclerView holder for a title row that keeps a single TextView looked up once by id in the
 * constructor. Its other three methods return null.
 */
package casio.formula.ui;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedOutputStream;
import java.io.InterruptedIOException;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TitleViewHolder(View view) {
        super(view);
        // Null if the inflated layout has no list_item_text view.
        titleView = view.findViewById(R.id.list_item_text);
    }

    private InterruptedIOException pendingInterrupt() {
        return null;
    }

    /**
     * Returns null, so callers must not use it as the row's text.
     */
    public CharSequence getSummary() {
        return null;
    }

    protected BufferedOutputStream getOutput() {
        return null;
    }
}
