package casio.camera;

/**
 * A hook that an error reporter is given. ErrorReporter.attachHook takes it and calls nothing on
 * it, so it declares nothing.
 */
public interface Hook {
}
