/*
 * iterate returns null, not an empty Iterable, so callers must check before looping.
 */
package casio.camera.annotation;

public class EmptyProvider {

    public Iterable iterate() {
        return null;
    }
}
