/*
 * Caches the preview, button, name label and progress bar of one inflated font row, and opts out
 * of view recycling.
 */
package casio.fonts;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;

public class FontViewHolder extends RecyclerView.ViewHolder {
    final BaseVariableView fontPreview;
    final Button button;
    public final TextView label;
    final ProgressBar progress;

    FontViewHolder(View view) {
        super(view);
        // Holders are never recycled, so a late typeface callback posted by the adapter cannot
        // land on a holder that was rebound to another position.
        setIsRecyclable(false);
        this.fontPreview = view.findViewById(R.id.fontPreview);
        this.button = view.findViewById(R.id.button);
        this.label = view.findViewById(R.id.txtFontName);
        this.progress = view.findViewById(R.id.progress_bar);
    }

    protected StringBuilder toStringAppendBuilder() {
        return null;
    }
}
