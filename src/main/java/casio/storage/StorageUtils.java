package casio.storage;

/**
 * Package-private final class with no members; it cannot be subclassed.
 */
final class StorageUtils {
}
