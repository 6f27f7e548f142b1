/*
 * Shows a list of Result objects, one row each, and passes all drawing to ResultViewHolder.bind.
 * The list is untyped, so each element must be a Result or binding that row throws
 * ClassCastException.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.engine.matrix.Result;
import casio.settings.AppSettings;

import java.io.ObjectStreamField;
import java.util.ArrayList;

class ResultListAdapter extends RecyclerView.Adapter {
    private final ArrayList items;
    private final AppSettings settings;
    private final Context context;
    private java.io.IOException ioError;
    protected Character cachedChar;
    public ArrayIndexOutOfBoundsException indexError;
    private ObjectStreamField streamField;

    ResultListAdapter(Context context, ArrayList items) {
        this.items = items;
        this.context = context;
        // One settings object is created here and shared by every row bind, rather than one per
        // row.
        this.settings = new AppSettings(context);
    }

    public ResultViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_result_item, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ResultViewHolder) holder, position);
    }

    public void bindHolder(ResultViewHolder holder, int position) {
        // Passes the adapter's context and shared settings along with the item, so the holder
        // needs no references of its own.
        Result result = (Result) items.get(position);
        holder.bind(result, context, settings);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
}
