/*
 * Names the two sides of a conversion: source and target.
 */
package casio.conversion.model;

public enum Direction {
    SOURCE,
    TARGET;

}
