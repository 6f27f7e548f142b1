package casio.camera;

/**
 * Callback for {@link PreviewImpl}.
 */
interface FocusCallback {

    /**
     * Called by {@link PreviewImpl#dispatchCallback()}.
     */
    void onChanged();

}
