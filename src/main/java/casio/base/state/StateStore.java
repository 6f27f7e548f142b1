package casio.base.state;

/**
 * A store of saved state. LocaleState only holds one and calls nothing on it, so it declares
 * nothing.
 */
public class StateStore {
}
