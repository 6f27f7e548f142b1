package casio.favorites;

/**
 * Callback for choosing a favorite from the list.
 */
public interface SelectionListener {

    /**
     * Called when an item is selected.
     *
     * @param item The selected FavoriteItem.
     */
    void onSelected(FavoriteItem item);
}
