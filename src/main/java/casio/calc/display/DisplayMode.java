/*
 * Enumerates three display states: NORMAL, EVAL_RESULT and SOLVE_RESULT.
 */
package casio.calc.display;

public enum DisplayMode {
    NORMAL, EVAL_RESULT, SOLVE_RESULT
}
