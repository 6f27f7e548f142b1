/*
 * Keeps the header row's label TextView, looked up once by id when the holder is created, so
 * ConverterAdapter can set its text on each bind without searching the view tree. Its other fields
 * are not read here, and both methods return null.
 */
package casio.conversion.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.tool.calc.colorful.R;

import java.nio.ShortBuffer;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    TextView label;
    public ShortBuffer shortBuffer;
    protected java.io.FileWriter writerRef;
    private java.io.FileWriter unusedWriter;

    HeaderViewHolder(View itemView) {
        super(itemView);
        this.label = itemView.findViewById(R.id.label);
    }

    private VerifyError createError() {
        return null;
    }

    public Error getError() {
        return null;
    }
}
