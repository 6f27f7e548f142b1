package casio.base.state;

/**
 * An entry of saved state. LocaleState only holds one and calls nothing on it, so it declares
 * nothing.
 */
public class StateEntry {
}
