/*
 * Runs the solve-mode screen by routing typed input to host computations and routing their results
 * to a step-by-step result handler. When input is present, addTokens picks a host call from the
 * kind of equation: a single equation by its degree, a system by its variable count, or an
 * inequality. Success goes to showResult, which passes the result to the handler and switches to
 * SOLVE_RESULT. Failure goes to showError. Without input, the current expression is evaluated in
 * decimal complex mode and written into the editor. The presenter and handler refer to each other,
 * so the handler's back-link is set whenever one is supplied or the listener changes.
 */
package casio.calc.task.solver;

import android.view.View;

import casio.matrix.CalculatorView;
import casio.matrix.Presenter;
import casio.compute.listener.ComputeListener;
import casio.calc.display.DisplayMode;
import casio.modes.EquationItem;
import casio.modes.ModeItem;
import casio.modes.SolveEquationItem;
import casio.modes.SolveInequalityItem;
import casio.modes.SolveSystemItem;
import casio.calc.task.MatrixInputListener;
import casio.calc.task.MatrixTaskListener;
import casio.matrix.rank.PolynomialBuilder;
import casio.solver.result.FourVariableRoot;
import casio.solver.result.QuadraticResult;
import casio.solver.result.SolutionSet;
import casio.solver.result.ThreeVariableRoot;
import casio.solver.result.TwoVariableRoot;
import casio.solver.step.BaseSolveResultHandler;
import casio.calc.engine.MathEvaluator;
import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.config.OutputFormat;
import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.calc.formula.FormulaUtils;
import casio.function.CartesianFunction;
import casio.graph.util.ColorPicker;
import casio.graph.util.LightTheme;
import casio.graph.util.Theme;
import casio.matrix.array.Row;
import casio.settings.MathSettings;
import casio.settings.SettingsStore;

import java.util.ArrayList;

public class SolvePresenter extends ComputeListener {
    /**
     * Decides which host computation addTokens starts, and is also returned as the mode's display
     * config.
     */
    private final EquationItem equation;
    /**
     * May be null at construction. It must be set before setListener runs or any solve result
     * arrives, because those paths call it unchecked.
     */
    BaseSolveResultHandler resultHandler;

    public SolvePresenter(EquationItem equation, BaseSolveResultHandler resultHandler) {
        this.equation = equation;
        this.resultHandler = resultHandler;

        // Gives the handler its back-link, so its step display can reach the editor host and the
        // listener.
        if (this.resultHandler != null)
            this.resultHandler.setPresenter(this);
    }

    /**
     * Reports the error through the listener, drops back to NORMAL mode and resets the editor so a
     * new input can be typed.
     */
    private void showError(Exception e) {
        ((MatrixTaskListener) getListener()).handleException(e);
        setDisplayMode(DisplayMode.NORMAL);
        ((MatrixInputListener) display).reset();
    }

    /**
     * The order matters here. setInput resets the step counter and shows step 0, and only then
     * does SOLVE_RESULT mode make handleView send clicks to this handler.
     */
    private void showResult(Object result, BaseSolveResultHandler resultHandler) {
        ((MatrixInputListener) display).reset();
        resultHandler.clearResult();
        resultHandler.setInput(result);
        setDisplayMode(DisplayMode.SOLVE_RESULT);
    }

    @Override
    public void clearInput() {
        // This and the editing queries below all call showInvalidInput. Those returning a boolean
        // always return false.
        showInvalidInput();
    }

    @Override
    public boolean canUndo() {
        showInvalidInput();
        return false;
    }

    @Override
    public boolean canRedo() {
        showInvalidInput();
        return false;
    }

    @Override
    public boolean hasSelection() {
        showInvalidInput();
        return false;
    }

    @Override
    public void selectAll() {
        showInvalidInput();
    }

    @Override
    public boolean isEditing() {
        showInvalidInput();
        return false;
    }

    @Override
    public void setListener(Presenter p) {
        super.setListener(p);
        // Re-links the handler after the listener changes, keeping both sides pointing at this
        // presenter.
        resultHandler.setPresenter(this);
    }

    @Override
    public boolean isOperatorButton(int id) {
        return false;
    }

    @Override
    public boolean handleView(View v) {
        // In SOLVE_RESULT mode every click goes to the handler, returning true. With no handler it
        // returns false and the view stays unhandled. All other modes defer to the superclass.
        switch (this.buttonMode) {
            case SOLVE_RESULT:
                if (resultHandler != null) {
                    resultHandler.onClick(v);
                    return true;
                }
                return false;
            default:
                return super.handleView(v);
        }
    }

    @Override
    public boolean addTokens(ResultCallback... resultCallbacks) {
        // With input present a solve is started. Otherwise the expression itself is evaluated in
        // the else branch.
        if (hasInput()) {
            if (this.equation instanceof SolveEquationItem) {
                // Degree 2 goes to evaluateAll with a QuadraticResult callback. Any other degree,
                // for example 3, goes to evaluateBatch with a SolutionSet callback.
                if (this.equation.getDegree() != 2) {
                    ((MatrixTaskListener) host).evaluateBatch(new
                                                        casio.calc.task.ResultCallback<SolutionSet>() {
                                                            @Override
                                                            public void onSuccess(SolutionSet result) {
                                                                showResult(result, resultHandler);
                                                            }

                                                            @Override
                                                            public void onError(Exception e) {
                                                                showError(e);
                                                            }
                                                        });
                } else {
                    ((MatrixTaskListener) host).evaluateAll(new
                                                      casio.calc.task.ResultCallback<QuadraticResult>() {
                                                          @Override
                                                          public void onSuccess(QuadraticResult result) {
                                                              showResult(result, resultHandler);
                                                          }

                                                          @Override
                                                          public void onError(Exception e) {
                                                              showError(e);
                                                          }
                                                      });
                }
            } else if (this.equation instanceof SolveSystemItem) {
                int count = ((SolveSystemItem) this.equation).getCount();

                // Counts 2, 3 and 4 each use a different host call, typed with the root class of
                // that size. Any other count starts nothing, yet the method still returns true.
                switch (count) {
                    case 2:
                        ((MatrixTaskListener) host).computeDeterminant(new casio.calc.task.ResultCallback<TwoVariableRoot>() {
                            @Override
                            public void onSuccess(TwoVariableRoot result) {
                                showResult(result, resultHandler);
                            }

                            @Override
                            public void onError(Exception e) {
                                showError(e);
                            }
                        });
                        break;
                    case 3:
                        ((MatrixTaskListener) host).computeInverse(new casio.calc.task.ResultCallback<ThreeVariableRoot>() {
                            @Override
                            public void onSuccess(ThreeVariableRoot result) {
                                showResult(result, resultHandler);
                            }

                            @Override
                            public void onError(Exception e) {
                                showError(e);
                            }
                        });
                        break;
                    case 4:
                        casio.calc.task.ResultCallback<FourVariableRoot> callback
                                = new casio.calc.task.ResultCallback<FourVariableRoot>() {
                            @Override
                            public void onSuccess(FourVariableRoot result) {
                                showResult(result, resultHandler);
                            }

                            @Override
                            public void onError(Exception e) {
                                showError(e);
                            }
                        };
                        ((MatrixTaskListener) host).computeTranspose(callback);
                        break;
                }
            } else if (this.equation instanceof SolveInequalityItem) {
                ((MatrixTaskListener) host).computeWithInput(((SolveInequalityItem) this.equation), new ResultCallback() {
                    @Override
                    public void onResult(Result h) {
                        showResult(h, resultHandler);
                    }

                    @Override
                    public void onError(Exception e) {
                        showError(e);
                    }
                });
            }
            // Returns true whether or not any computation was started, including for equation
            // kinds matched by no branch.
            return true;
        } else {
            // With no input, the typed expression is evaluated and its value is placed into the
            // editor.
            ResultCallback resultCallback = new ResultCallback() {
                @Override
                public void onResult(Result result) {
                    ArgumentFactory.fromItems(result.getItems());
                    ((MatrixInputListener) display).reset();
                    ((MatrixInputListener) display).applyValue(expression, result);

                    // Moves the cursor left unless it already sits on the last cell.
                    if (!((MatrixInputListener) display).isLastCell()) {
                        ((MatrixInputListener) display).moveLeft();
                    }
                    // The editor is disabled after the value is shown. clearExpression re-enables
                    // it.
                    setDisplayMode(DisplayMode.EVAL_RESULT);
                    ((MatrixInputListener) display).setEnabled(false);
                }

                @Override
                public void onError(Exception e) {
                    ((MatrixTaskListener) getListener()).handleException(e);
                    ((MatrixInputListener) display).reset();
                }
            };
            // The decimal and complex settings are applied to the object returned by copy(), and
            // that object serves only this one evaluation.
            EvaluateConfig evaluateConfig = ((MatrixTaskListener) host).getEvaluator().copy();
            evaluateConfig.setCalculateType(CalculateType.DECIMAL);
            evaluateConfig.setComplexOutputType(OutputFormat.COMPLEX);
            evaluateConfig.setComplexMode(true);
            ((MatrixTaskListener) host).evaluateInContext(expression, resultCallback, evaluateConfig);
            return true;
        }
    }

    /**
     * Casts the display, so a display that is not a MatrixInputListener throws ClassCastException
     * here and in every caller.
     */
    public MatrixInputListener getEditorHost() {
        return ((MatrixInputListener) super.getDisplay());
    }

    @Override
    protected ModeItem createDisplayConfig() {
        // The equation item serves directly as this mode's display configuration.
        return equation;
    }

    @Override
    public boolean copyResult() {
        // While the matrix is visible and input exists, this method and the next three become
        // cursor moves: copyResult moves right, isHistoryOpen left, isVibrating up and pressLeft
        // down. Each returns true. Otherwise they fall back to the superclass.
        if (getEditorHost().isMatrixVisible() && hasInput()) {
            ((MatrixInputListener) display).moveRight();
            return true;
        }
        return super.copyResult();
    }

    @Override
    public boolean isHistoryOpen() {
        if (getEditorHost().isMatrixVisible() && hasInput()) {
            ((MatrixInputListener) display).moveLeft();
            return true;
        }
        return super.isHistoryOpen();
    }

    @Override
    public boolean isVibrating() {
        if (getEditorHost().isMatrixVisible() && hasInput()) {
            ((MatrixInputListener) display).moveUp();
            return true;
        }
        return super.isVibrating();
    }

    @Override
    public boolean pressLeft() {
        if (getEditorHost().isMatrixVisible() && hasInput()) {
            ((MatrixInputListener) display).moveDown();
            return true;
        }
        return super.pressLeft();
    }

    @Override
    public boolean clearExpression() {
        // With input present or an empty expression, the result label is refreshed and the editor
        // re-enabled, which undoes the disable done after evaluation. The superclass then clears
        // the expression, the mode returns to NORMAL, and the method always returns false.
        if (hasInput() || expression.isEmpty()) {
            ((MatrixInputListener) display).updateResultLabel();
            ((MatrixInputListener) display).setEnabled(true);
        }
        super.clearExpression();
        setDisplayMode(DisplayMode.NORMAL);
        return false;
    }

    @Override
    public boolean isHandled() {
        // Only single equations are exported. Row 0 of the editor's mode label becomes a
        // polynomial string in x under the current angle mode. That string is evaluated to plain
        // text and exported as one Cartesian function to "Solve.xml".
        if (equation instanceof SolveEquationItem) {
            try {
                Row[] res = getEditorHost().updateModeLabel().getRow(0);
                EvaluateConfig angleMode = getAngleMode();
                String s = new PolynomialBuilder().build(res, angleMode, "x");

                String txt = FormulaUtils.toPlainText(MathEvaluator.getInstance().evaluateString(s));
                ArrayList functions = new ArrayList<>();
                SettingsStore settings = ((MatrixTaskListener) host).getSettings();
                // Settings that are not MathSettings fall back to a light theme for picking the
                // colour.
                Theme colorScheme = settings instanceof MathSettings
                        ? ((MathSettings) settings).getColorScheme() : new LightTheme();
                // The list is still empty here, so findUnusedColor sees no colours already taken.
                functions.add(new CartesianFunction(txt, ColorPicker.findUnusedColor(colorScheme, functions)));

                ((MatrixTaskListener) host).exportDocument(functions, "Solve.xml");
            } catch (Exception e) {
                ((MatrixTaskListener) getListener()).handleException(e);
            }
            // Returns true for a single equation even when the export failed and was only
            // reported. Every other equation kind gets false.
            return true;
        }
        return false;
    }

    @Override
    public void insertNegate() {
        showInvalidInput();
    }

    @Override
    public boolean isEnabled() {
        showInvalidInput();
        return false;
    }

    @Override
    public boolean isVisible() {
        showInvalidInput();
        return false;
    }

    @Override
    public boolean isSupported() {
        showInvalidInput();
        return false;
    }

    @Override
    public CalculatorView getDisplay() {
        // Returns the editor host, so callers receive the same object as getEditorHost, typed as a
        // CalculatorView.
        return getEditorHost();
    }
}
