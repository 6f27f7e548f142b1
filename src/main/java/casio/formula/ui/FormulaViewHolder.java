/*
 * RecyclerView holder for a formula row that keeps its title TextView and container ViewGroup.
 * Both are looked up by id once, in the constructor, so binding can reuse them without repeated
 * findViewById calls. The remaining members hold or return nothing useful.
 */
package casio.formula.ui;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.nio.IntBuffer;

public class FormulaViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ViewGroup container;

    public FormulaViewHolder(View view) {
        super(view);
        // findViewById yields null if the inflated layout lacks the id, so the row layout must
        // contain list_item_text and container.
        title = view.findViewById(R.id.list_item_text);
        container = view.findViewById(R.id.container);
    }

    /**
     * Returns null; this method and emptyBuffer both yield null.
     */
    public NotSerializableException lastSerializationError() {
        return null;
    }

    private IntBuffer emptyBuffer() {
        return null;
    }

    public FileInputStream fileStream;

    public ThreadDeath deathMarker;

    private IOException lastIoError;

    private AssertionError assertionFailure;
}
