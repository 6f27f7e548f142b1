package com.soltavik.common.config;

/**
 * App-wide switches.
 */
public class AppFlags {
    /**
     * When set, one-time prompts (like the implied multiplication dialog) are not shown.
     */
    public static boolean suppressPrompts = false;
}
