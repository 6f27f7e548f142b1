/*
 * Final, package-private class with no declared members beyond its implicit default constructor.
 */
package casio.e.i.rounding;

final class EmptyHolder {
}
