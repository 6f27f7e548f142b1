/*
 * Caches the views of one converter item row, found once by id: the icon, title, subtitle and the
 * container that receives taps. ConverterAdapter's onBindViewHolder can then fill them on every
 * bind without repeated lookups.
 */
package casio.conversion.list;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.tool.calc.colorful.R;

import java.io.BufferedWriter;

class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each holder gets its own oval GradientDrawable; nothing in this class attaches it to a view.
     */
    GradientDrawable background = new GradientDrawable();
    ImageView icon;
    TextView title, subtitle;
    View clickTarget;
    public BufferedWriter writer;
    public Exception lastException;

    ItemViewHolder(View itemView) {
        super(itemView);
        background.setShape(GradientDrawable.OVAL);
        icon = itemView.findViewById(R.id.img_icon);
        title = itemView.findViewById(R.id.txt_title);
        subtitle = itemView.findViewById(R.id.txt_subtitle);
        clickTarget = itemView.findViewById(R.id.container);
    }
}
