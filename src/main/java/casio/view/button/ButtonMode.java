package casio.view.button;

/**
 * layer differrent in keyboard
 */
public enum ButtonMode {
    NORMAL,
    ALPHA,
    SHIFT,
    STORE
}
