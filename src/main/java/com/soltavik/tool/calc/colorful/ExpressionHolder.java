/*
 * Shares the current expression through one volatile static field, so a write is visible to other
 * threads.
 */
package com.soltavik.tool.calc.colorful;

/**
 * The expression being evaluated at the moment, set before each evaluation.
 */
public class ExpressionHolder {
    public static volatile Object current;
}
