/*
 * Caches the views of one favorite row so the adapter's bind step can set texts and click handlers
 * without repeated lookups. Each field is found by id once, in the constructor.
 */
package casio.favorites;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.tool.calc.colorful.R;

class FavoriteViewHolder extends RecyclerView.ViewHolder {
    TextView unitNameText;
    TextView conversionText;
    TextView sourceCodeText;
    TextView targetCodeText;
    TextView categoryCodeText;
    View selectButton;
    View removeButton;

    /**
     * The view must come from the favorite item layout. An id missing from that layout leaves its
     * field null, and the adapter's later setText or setOnClickListener on that field would throw.
     */
    public FavoriteViewHolder(View view) {
        super(view);
        conversionText = view.findViewById(R.id.tvConversion);
        unitNameText = view.findViewById(R.id.tvUnitName);
        sourceCodeText = view.findViewById(R.id.tvInputCode);
        targetCodeText = view.findViewById(R.id.tvOutputCode);
        categoryCodeText = view.findViewById(R.id.tvCategoryCode);
        removeButton = view.findViewById(R.id.btnRemoveFavorite);
        selectButton = view.findViewById(R.id.btnSelectFavorite);
    }

    private TypeNotPresentException resetError() {
        return null;
    }
}
