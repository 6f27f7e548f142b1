/*
 * Holds the views of one equation card, found once by id when the holder is created: the title
 * text, the detail text and the clickable header. The remaining members each return null and keep
 * no state.
 */
package casio.chemistry.equations;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InterruptedIOException;
import java.io.StringReader;
import java.nio.BufferOverflowException;

class EquationViewHolder extends RecyclerView.ViewHolder {
    public BufferOverflowException bufferOverflow;
    protected StackOverflowError stackOverflow;
    /**
     * Filled by the adapter on each bind. detailText is shown or hidden when the header is tapped.
     */
    TextView titleText, detailText;
    View    header;

    public EquationViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.chemistry_equation_title);
        detailText = itemView.findViewById(R.id.chemistry_equation_detail);
        header = itemView.findViewById(R.id.chemistry_equation_header);
    }

    private ClassLoader findLoader() {
        return null;
    }

    private InterruptedIOException getInterruptError() {
        return null;
    }

    protected StringReader openReader() {
        return null;
    }

    protected InstantiationException getInstantiationError() {
        return null;
    }
}
