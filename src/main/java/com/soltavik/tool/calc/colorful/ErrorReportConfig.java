/*
 * Holds the mutable tag under which reported input errors are filed, GENERAL by default.
 */
package com.soltavik.tool.calc.colorful;

/**
 * Where the TI-84 screen files the input errors it reports.
 */
public class ErrorReportConfig {
    public static String target = ErrorTags.GENERAL;
}
