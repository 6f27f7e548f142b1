/*
 * Holds the app's package name as a constant and one mutable static switch shared across the app.
 */
package com.soltavik.tool.calc.colorful;

/**
 * Build settings of the app.
 */
public class AppConfig {
    public static final String packageName = "com.soltavik.tool.calc.colorful";

    /**
     * When set, a key always runs its first command instead of the selected one.
     */
    public static boolean useFirstCommand = false;
}
