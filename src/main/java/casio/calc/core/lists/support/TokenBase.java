/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package casio.calc.core.lists.support;

abstract class TokenBase {
}
