/*
 * Keeps references to one unit row's views so UnitAdapter can fill them on each bind without
 * searching the layout again.
 */
package casio.conversion.ui;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.MathContext;

class UnitViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, descriptionView, symbolView;
        ImageView iconView;
        View rowView;
        public SecurityException error;

        /**
         * Looks up each view once by id in the inflated item_unit_row layout; an id not found
         * there leaves that field null.
         */
        UnitViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_unit_name);
            descriptionView = itemView.findViewById(R.id.text_category_description);
            iconView = itemView.findViewById(R.id.icon_category);
            symbolView = itemView.findViewById(R.id.text_unit_symbol);
            rowView = itemView.findViewById(R.id.card_unit);
        }

    public MathContext createMathContext() {
        return null;
    }

}
