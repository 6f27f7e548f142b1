/*
 * Package-private final holder for a single public IncompatibleClassChangeError field, with no
 * methods.
 */
package casio.conversion.units.linear;

final class LinearHolder {
    public IncompatibleClassChangeError error;
}
