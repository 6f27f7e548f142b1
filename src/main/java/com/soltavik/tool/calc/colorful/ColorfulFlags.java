/*
 * Holds one compile-time switch, enabled, which is false.
 */
package com.soltavik.tool.calc.colorful;

/**
 * Engine switches. Off: simplification works on the expression as given.
 */
public class ColorfulFlags {
    public static final boolean enabled = false;
}
