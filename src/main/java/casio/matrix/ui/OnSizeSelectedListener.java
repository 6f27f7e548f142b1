package casio.matrix.ui;

/**
 * check when user change size
 */
public interface OnSizeSelectedListener {
    /**
     * The id is the one the dialog was created with; newSize comes from the spinner position plus
     * 2.
     */
    void onSizeSelected(int id, int newSize);
}
