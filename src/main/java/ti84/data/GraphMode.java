/*
 * Defines three graphing modes, each with a fixed slot count, and turns the expressions stored in
 * their slot variables into plottable curve objects. getVariables creates the slot variables by
 * name through ArgumentFactory, and buildEntries evaluates each one, skips empty slots, converts
 * the token row to text with convertExpression and wraps it in a Cartesian, parametric or polar
 * function coloured from the settings store. convertExpression first tries a direct text
 * conversion and, if that throws, converts again in radians and numerically approximates the
 * result. Either way, the returned string is also stored in the shared evaluation cache.
 */
package ti84.data;

import casio.calc.engine.MathEvaluator;
import casio.calc.engine.NumericEvaluator;
import casio.config.AngleUnit;
import casio.config.EvaluateConfig;
import casio.calc.formula.FormulaUtils;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.graph.evaluation.EvaluationContext;
import casio.function.CartesianFunction;
import casio.function.ParametricFunction;
import casio.function.PolarFunction;
import casio.graph.util.Theme;
import casio.matrix.array.Row;
import casio.settings.MathSettings;
import casio.settings.SettingsStore;
import com.soltavik.common.debug.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The constructor argument is the slot count, and a mode holds dimension times stride variables:
 * FUNCTION has 10 (Y0 to Y9), PARAMETRIC has 6 pairs or 12 variables (X0t, Y0t up to X5t, Y5t),
 * and POLAR has 6 (R0 to R5).
 */
public enum GraphMode implements GraphModeSpec {
    FUNCTION(10) {
        // The slot index i is both the variable position and the colour index, so Y3 is drawn with
        // getGraphColor(FUNCTION, 3). A slot whose conversion or construction throws is logged and
        // skipped, so one bad formula does not stop the remaining curves.
        @Override
        public ArrayList buildEntries(Theme colorProvider, EvaluateConfig config, SettingsStore model) {
            List variables = getVariables();
            ArrayList assigns = new ArrayList<>();
            for (int i = 0; i < variables.size(); i++) {
                BaseExpression function = (BaseExpression) variables.get(i);
                Row functionContent = function.evaluate();
                // An empty evaluated row means nothing is stored in the slot, so no curve is made
                // and the returned list can be shorter than the slot count.
                if (functionContent.isEmpty()) {
                    continue;
                }
                try {
                    int colorId = model.getGraphColor(this, i);
                    String JCMExpression = convertExpression(functionContent, config);
                    CartesianFunction function2 = new CartesianFunction(JCMExpression, colorId);
                    // The curve takes the variable's own name, for example Y0, which ties it back
                    // to its slot.
                    function2.setName(((BaseExpression) variables.get(i)).getName());
                    function2.setColor(model.getGraphColor(this, i));
                    assigns.add(function2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return assigns;
        }

        // One variable makes one curve.
        @Override
        public int getStride() {
            return 1;
        }

        // Names come from the zero-based index, and each call asks ArgumentFactory for the
        // variables again instead of keeping them.
        @Override
        public List getVariables() {
            int dimension = this.getDimension();
            List variables = new ArrayList<>();
            for (int i = 0; i < dimension; i++) {
                variables.add(ArgumentFactory.create(
                        "Y" + i
                ));
            }
            return variables;
        }

        // The domain is a single empty argument, unlike the t used by the other two modes.
        @Override
        public List getDomain() {
            return Collections.singletonList(ArgumentFactory.createEmpty());
        }
    },
    PARAMETRIC(6) {
        @Override
        public ArrayList buildEntries(Theme colorProvider, EvaluateConfig config, SettingsStore model) {
            List variables = getVariables();
            ArrayList assigns = new ArrayList<>();
            // The t interval comes from the MathSettings y-range, and falls back to -20 to 20 when
            // the store is another SettingsStore.
            double tMin, tMax;
            if (model instanceof MathSettings) {
                tMin = ((MathSettings) model).getMinY();
            } else {
                tMin = -20;
            }
            if (model instanceof MathSettings) {
                tMax = ((MathSettings) model).getMaxY();
            } else {
                tMax = 20;
            }
            // Variables come in X/Y pairs, so pair i reads positions 2i and 2i+1; with 12
            // variables, pair 5 reads X5t at 10 and Y5t at 11.
            for (int i = 0; i < variables.size() / 2; i++) {
                int indexX = i * 2;
                int indexY = indexX + 1;
                BaseExpression functionX = (BaseExpression) variables.get(indexX);
                BaseExpression functionY = (BaseExpression) variables.get(indexY);
                Row functionContentX = functionX.evaluate();
                Row functionContentY = functionY.evaluate();
                // Both halves must be non-empty, and a pair with only one formula is skipped
                // entirely.
                if (functionContentX.isEmpty() || functionContentY.isEmpty()) {
                    continue;
                }
                try {
                    String XExpression = convertExpression(functionContentX, config);
                    String YExpression = convertExpression(functionContentY, config);
                    // The colour is indexed by pair number, not by variable position.
                    int colorId = model.getGraphColor(this, i);
                    ParametricFunction function2 = new ParametricFunction(colorId, XExpression, YExpression, tMin, tMax);
                    // The name joins both variable names with a semicolon, for example X0t;Y0t.
                    function2.setName(((BaseExpression) variables.get(indexX)).getName() + ";" + ((BaseExpression) variables.get(indexY)).getName());
                    function2.setColor(model.getGraphColor(this, i));
                    assigns.add(function2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return assigns;
        }

        // An x and a y variable together make one curve.
        @Override
        public int getStride() {
            return 2;
        }

        // X is added before Y for each index, which is what the even/odd pairing in buildEntries
        // expects; swapping these adds would swap the axes.
        @Override
        public List getVariables() {
            int dimension = this.getDimension();
            List variables = new ArrayList<>();
            for (int i = 0; i < dimension; i++) {
                variables.add(ArgumentFactory.create("X" + i + "t"));
                variables.add(ArgumentFactory.create("Y" + i + "t"));
            }
            return variables;
        }

        @Override
        public List getDomain() {
            // The curves are traced over a single parameter variable t.
            return Collections.singletonList(ArgumentFactory.create("t"));
        }
    },
    POLAR(6) {
        @Override
        public ArrayList buildEntries(Theme colorProvider, EvaluateConfig config, SettingsStore model) {
            List variables = getVariables();
            ArrayList assigns = new ArrayList<>();
            // The angle range comes from the MathSettings x-range, otherwise 0 to 2π (about
            // 6.283), one full turn in radians.
            double min;
            double max;
            if (model instanceof MathSettings) {
                min = ((MathSettings) model).getMinX();
            } else {
                min = 0;
            }
            if (model instanceof MathSettings) {
                max = ((MathSettings) model).getMaxX();
            } else {
                max = 2 * Math.PI;
            }
            // Each R slot is a single curve, so the slot index picks both the variable and the
            // colour, as in FUNCTION.
            for (int i = 0; i < variables.size(); i++) {
                BaseExpression function = (BaseExpression) variables.get(i);
                Row functionContent = function.evaluate();
                if (functionContent.isEmpty()) {
                    continue;
                }
                try {
                    String expression = convertExpression(functionContent, config);

                    int colorId = model.getGraphColor(this, i);
                    PolarFunction function2 = new PolarFunction(expression, colorId, min, max);

                    // The curve is named after its variable, for example R2.
                    function2.setName(function.getName());
                    function2.setColor(model.getGraphColor(this, i));
                    assigns.add(function2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return assigns;
        }

        @Override
        public int getStride() {
            return 1;
        }

        @Override
        public List getVariables() {
            // The six variables are named R0 through R5.
            int dimension = this.getDimension();
            List variables = new ArrayList<>();
            for (int i = 0; i < dimension; i++) {
                variables.add(ArgumentFactory.create(
                        "R" + i
                ));
            }
            return variables;
        }

        @Override
        public List getDomain() {
            // The polar angle uses the same t domain variable as the parametric mode.
            return Collections.singletonList(ArgumentFactory.create("t"));
        }
    };

    /**
     * Set only by the constructor in the shown code, so each constant's slot count stays fixed.
     */
    private int dimension;

    GraphMode(int dimension) {
        this.dimension = dimension;
    }

    public int getDimension() {
        return dimension;
    }

    /**
     * Returns the text form of a token row for the curve classes, and stores that same string in
     * EvaluationContext.cache before returning it. If the second, radian-based path also throws,
     * the exception reaches buildEntries, which logs it and skips the slot.
     */
    protected String convertExpression(Row expression, EvaluateConfig configuration) {
        try {
            String exprVal = FormulaUtils.toText(expression, configuration);

            // The debug message is built only when logging is on, which saves the string
            // concatenation otherwise.
            if (DebugLog.enabled)
                DebugLog.debug("GraphMode", "function = " + exprVal);
            EvaluationContext.cache.store(exprVal);
            return exprVal;
        } catch (Exception ignored) {
            // failed to convert to JCM format
            if (DebugLog.enabled)
                DebugLog.warn("GraphMode", "Cannot convert expression to JCM form. Try to calculate before converting. [expression=" + expression + ", config=" + configuration + "]");
            // The radian setting is applied to a copy, so the caller's configuration keeps its
            // angle unit.
            EvaluateConfig radianConfig = configuration.copy();
            radianConfig.setAngleUnit(AngleUnit.RADIAN);
            String functionString = FormulaUtils.toText(expression, radianConfig);
            if (DebugLog.enabled)
                DebugLog.debug("GraphMode", "functionString = " + functionString);

            // The compiled radian text is approximated numerically, and that numeric result is
            // turned back into plain text.
            String result = FormulaUtils.toPlainText(
                    NumericEvaluator.approximate(MathEvaluator.getInstance().compileString(functionString)));
            EvaluationContext.cache.store(result);
            return result;
        }
    }
}
