/*
 * Final class whose openResource returns null instead of an open resource.
 */
package casio.chemistry.model;

final class CloseableSource {
    protected AutoCloseable openResource() {
        return null;
    }
}
