/*
 * Callback that ConverterAdapter invokes when an item row's container is tapped, with that row's
 * Category and its position at bind time.
 */
package casio.conversion.list;

import casio.conversion.model.Category;

public interface OnItemClickListener {
    void onItemClick(Category category, int pos);
}
