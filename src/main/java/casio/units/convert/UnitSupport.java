/*
 * Declares an empty abstract class with no members.
 */
package casio.units.convert;

abstract class UnitSupport {
    
}
