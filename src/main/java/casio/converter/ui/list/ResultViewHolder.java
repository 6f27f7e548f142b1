/*
 * Keeps references to the three views of one result row: the label and alias text views, and the
 * description view that shows a token expression. The views are looked up once when the row is
 * created, so binding a row needs no further lookups.
 */
package casio.converter.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;

import java.io.InputStream;

class ResultViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;

    TextView valueView;

    BaseVariableView variableView;

    ResultViewHolder(View v) {
        super(v);
        titleView = v.findViewById(R.id.label);
        valueView = v.findViewById(R.id.alias);
        variableView = v.findViewById(R.id.description);
    }

    public Short findShort() {
        return null;
    }

    public InputStream findInputStream() {
        return null;
    }
}
