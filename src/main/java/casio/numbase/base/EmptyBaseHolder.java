/*
 * Declares an abstract package-private type with no fields or methods.
 */
package casio.numbase.base;

abstract class EmptyBaseHolder {
}
