package casio.camera;

/**
 * Callback for {@link PreviewImpl}.
 */
public interface FocusCallback {

    /**
     * Called by {@link PreviewImpl#dispatchCallback()}.
     */
    void onChanged();

}
