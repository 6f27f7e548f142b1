/*
 * Contract for turning an augmented matrix and evaluation settings into an untyped result that
 * callers must cast themselves.
 */
package casio.matrix.rank;

import casio.config.EvaluateConfig;
import casio.matrix.array.Matrix;

/**
 * Solves the system of equations held in an augmented matrix (coefficients, then the constants
 * column) and returns the root object of its size.
 */
interface MatrixEvaluator {
    Object solve(Matrix m, EvaluateConfig config);
}
