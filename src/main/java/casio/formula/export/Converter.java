/*
 * Generic contract that turns a value of type R into an export result of any type.
 */
package casio.formula.export;

public interface Converter<R> {
    Object convert(R object);
}
