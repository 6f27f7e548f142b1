/*
 * Runs each rule entry of a definitions list through the current thread's evaluation engine and
 * skips the empty slots.
 */
package com.soltavik.functions;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Loads a list of rule definitions (F.IInit / F.ISetDelayed entries) into the engine.
 */
public class FunctionLoader {

    /**
     * F.IInit and F.ISetDelayed already install their rule while the list is built and leave null
     * or NIL in its place; any other entry (for example a SetDelayed expression) is evaluated
     * here, in the engine of the calling thread.
     */
    public static void load(IAST definitions) {
        EvalEngine engine = EvalEngine.get();
        // Starts at 1 because index 0 of an IAST is its head, not an entry.
        for (int i = 1; i < definitions.size(); i++) {
            IExpr rule = definitions.get(i);
            if (rule != null && rule.isPresent()) {
                // The result of evaluating is dropped; only the rule it defines matters.
                engine.evaluate(rule);
            }
        }
    }
}
