/*
 * Single-method predicate that the separator passes use to classify characters or boxes.
 */
package casio.engine.format;

interface Filter2<T> {
    boolean accept(T t);
}
