/*
 * Declares an empty abstract class, visible and extendable only within its package.
 */
package casio.units.rate;

abstract class RateBase {
}
