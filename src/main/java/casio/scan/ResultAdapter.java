package casio.scan;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.calc.formula.FormulaUtils;
import casio.calc.result.CalculateResult;
import casio.matrix.array.Row;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of a scanned expression, one row each: its title and its value. Tapping a row hands
 * the value to the listener.
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultHolder> {
    private final Context context;
    private final List<CalculateResult> results = new ArrayList<>();
    private OnExpressionClickListener listener;

    public ResultAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnExpressionClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
        results.clear();
        notifyDataSetChanged();
    }

    public void addResult(CalculateResult result) {
        results.add(result);
        notifyItemInserted(results.size() - 1);
    }

    public int getResultCount() {
        return results.size();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        TextView value = new TextView(context);
        item.addView(title);
        item.addView(value);
        return new ResultHolder(item, title, value);
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        CalculateResult result = results.get(position);
        final Row items = result.getResult().getItems();
        holder.title.setText(result.getTitle());
        holder.value.setText(FormulaUtils.toText(items));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onExpressionClick(items);
        });
    }

    public interface OnExpressionClickListener {
        void onExpressionClick(Row tokens);
    }

    static class ResultHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        ResultHolder(LinearLayout itemView, TextView title, TextView value) {
            super(itemView);
            this.title = title;
            this.value = value;
        }
    }
}
