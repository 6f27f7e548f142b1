/*
 * Declares an empty public class with no fields or methods.
 */
package com.soltavik.calc.casio.theme;

public class ThemeMarker {
}
