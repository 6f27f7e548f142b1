/*
 * Names seven kinds of key role, from shift to clear.
 */
package casio.view.button;

/**
 * name function
 */
 public enum ButtonAction {
    shift,
    alpha,
    secondary,
    main,
    operator,
    direction,
    clear
}
