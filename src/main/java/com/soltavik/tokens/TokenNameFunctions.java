/*
 * Hands the given rule list straight to FunctionLoader, so registering just evaluates its present
 * entries in this thread's engine.
 */
package com.soltavik.tokens;

import com.soltavik.functions.FunctionLoader;
import org.matheclipse.core.interfaces.IAST;

/**
 * Registers the rules behind the calculator's own function names (the TI-84 token names).
 */
public class TokenNameFunctions {

    public static void register(IAST relations) {
        FunctionLoader.load(relations);
    }
}
