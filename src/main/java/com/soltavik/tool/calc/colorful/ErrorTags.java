/*
 * Declares the constant tag strings used to file reported errors.
 */
package com.soltavik.tool.calc.colorful;

/**
 * Tags that reported errors are filed under.
 */
public class ErrorTags {
    public static final String GENERAL = "general";
}
