/*
 * Public class with no fields or methods beyond the default constructor.
 */
package casio.calc.units.scale;

public class EmptyMarker {}
