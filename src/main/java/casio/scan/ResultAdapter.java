/*
 * Keeps its own list of results. addResult appends and notifies one insertion, while clear empties
 * the list and refreshes every row. Binding writes the title and the result's token row into a
 * view_result_item row. The click handler captures the row's tokens when it is bound but reads the
 * listener when clicked, so a listener set later still receives clicks.
 */
package casio.scan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.calc.result.CalculateResult;
import casio.matrix.array.Row;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.view.display.FormulaView;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of a scanned expression, one row each: its title and its value, drawn as the
 * calculator's display draws it. Tapping a row hands the value to the listener.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultHolder> {
    /**
     * Used only to inflate the row views.
     */
    private final Context context;
    private final List<CalculateResult> results = new ArrayList<>();
    /**
     * May be null, in which case clicks are ignored.
     */
    private OnExpressionClickListener listener;

    public ResultAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnExpressionClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
        results.clear();
        // All positions go away at once, so the whole data set is reported as changed.
        notifyDataSetChanged();
    }

    public void addResult(CalculateResult result) {
        results.add(result);
        // The new item is always last, so its position is size - 1; the first add to an empty list
        // notifies position 0.
        notifyItemInserted(results.size() - 1);
    }

    /**
     * The same count as getItemCount, offered to callers outside the adapter's RecyclerView role.
     */
    public int getResultCount() {
        return results.size();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultHolder(LayoutInflater.from(context).inflate(R.layout.view_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        CalculateResult result = results.get(position);
        final Row items = result.getResult().getItems();
        holder.title.setText(result.getTitle());
        holder.value.display(items);
        // A fresh click listener replaces the one from the holder's previous position, so a reused
        // row never hands out an old value.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onExpressionClick(items);
        });
    }

    public interface OnExpressionClickListener {
        void onExpressionClick(Row tokens);
    }

    static class ResultHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final FormulaView value;

        ResultHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_view);
            value = itemView.findViewById(R.id.result);
        }
    }
}
