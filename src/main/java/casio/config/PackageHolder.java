/*
 * Holds three fields; getLinkError ignores its Runtime argument and returns null.
 */
package casio.config;

final class PackageHolder {
    protected Package pkg;
    public IllegalStateException stateError;
    protected UnsatisfiedLinkError getLinkError(Runtime runtime) {
        return null;
    }
    protected AutoCloseable closeable;
}
