/*
 * Empty class; Metre, ParsecKilometre and ParsecMetre import casio.units.Constants, which shadows
 * this one.
 */
package casio.units.length;

public class Constants {
}
