package casio.function;

/**
 * Interface to listen on change
 *
 */
public interface ChangeListener {
    /**
     * Called from invalidate after a visible property such as colour changes.
     */
    void onChanged();
}
