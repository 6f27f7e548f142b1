/*
 * Holds one row's title text and formula view and fills both from a Result.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.engine.matrix.Result;
import casio.settings.AppSettings;

import com.soltavik.tool.calc.colorful.view.display.FormulaView;

class ResultViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;
    private FormulaView resultView;

    public ResultViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.text_view);
        resultView = itemView.findViewById(R.id.result);
    }

    private java.io.CharArrayWriter createCharWriter() {
        return null;
    }

    /**
     * The title is the item's display name for the given context; the formula view shows the items
     * the Result builds under the given settings.
     */
    public void bind(Result item, Context context, AppSettings settings) {
        textView.setText(item.getDisplayName(context));
        resultView.display(item.buildItems(settings));
    }
}
