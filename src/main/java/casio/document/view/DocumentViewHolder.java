/*
 * Holds one documentation row's views. It looks up the title and subtitle text views once at
 * construction, so the adapter can set them on each bind without searching the layout again.
 */
package casio.document.view;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.BufferOverflowException;
import java.nio.LongBuffer;

class DocumentViewHolder extends RecyclerView.ViewHolder {
    public Thread thread;
    /**
     * Package-private so the adapter can set text and visibility directly.
     */
    TextView titleView;
    TextView subtitleView;

    public DocumentViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.title);
        subtitleView = view.findViewById(R.id.subtitle);
    }

    private SecurityException getSecurityException() {
        return null;
    }

    private BufferOverflowException getBufferOverflow() {
        return null;
    }

    public IllegalAccessException getIllegalAccess() {
        return null;
    }

    public LongBuffer getLongBuffer() {
        return null;
    }
}
