package casio.history3;

/**
 * Called when an item in the history list is selected
 */
public interface HistoryItemListener {
    /**
     * Called from the edit button of a history row with the entry for that row.
     */
    void onHistoryItemSelected(HistoryEntry entry);
}
