/*
 * Computes statistics over the stat-mode data table with the Symja engine held by MathEvaluator.
 * Each entry point first calls ensureDefined, which reads the table, drops rows with an empty
 * cell, stores the items in the engine variable $data and the regression template in $expr, and
 * then defines named statistic formulas that read those variables. The build methods then evaluate
 * fixed rows of statistic tokens one at a time and wrap the answers as tables, a regression result
 * or plot data, so the engine variables are state shared by every call.
 */
package casio.stat.display;

import casio.calc.engine.Evaluator;
import casio.calc.engine.MathEvaluator;
import casio.calc.engine.NumericEvaluator;
import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.engine.matrix.ListResult;
import casio.engine.matrix.Result;
import casio.f.a.parser.error.TokenizedException;
import casio.calc.formula.FormulaUtils;
import casio.calc.formula.FormulaValidator;
import casio.expr.syntax.Token;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixTokenFactory;
import casio.calc.expr.stat.StatConstants;
import casio.calc.expr.stat.StatFactory;
import casio.function.CartesianFunction;
import casio.function.GraphPoint;
import casio.function.WindowBounds;
import casio.graph.util.LightTheme;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;
import casio.stats.regression.FullFunctionTable;
import casio.stats.regression.FunctionTable;
import casio.stats.regression.RegressionFunction;
import casio.stats.regression.RegressionType;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.IExpr;

public class StatEvaluator implements Evaluator {
    private static final String TAG = "StatEvaluator";

    /**
     * Engine-side names; the formula strings in defineFunctions spell these literally, so renaming
     * one means editing those texts too.
     */
    private static final String DATA_SYMBOL = "$data";
    private static final String EXPR_SYMBOL = "$expr";

    /**
     * Created lazily by getInstance and otherwise never constructed, so all the action classes
     * share this one object.
     */
    private static StatEvaluator instance;

    private StatEvaluator() {

    }

    public static StatEvaluator getInstance() {
        if (instance == null) {
            instance = new StatEvaluator();
        }
        return instance;
    }

    /**
     * Removes each row that has at least one empty cell from m, the matrix returned by copy().
     * After removeRow the next row moves into index i, so i is decremented to test it as well; for
     * rows A, empty, B the empty row is removed and B is then checked at index 1.
     */
    private Matrix removeEmptyRows(Matrix matrix) {
        Matrix m = matrix.copy();
        for (int i = 0; i < m.getRows(); i++) {
            boolean empty = false;
            Row[] row = m.getRow(i);
            for (Row r : row) {
                if (r.isEmpty()) {
                    empty = true;
                    break;
                }
            }
            if (empty) {
                m.removeRow(i);
                i--;
            }
        }
        return m;
    }

    /**
     * Wraps one statistic token in its own row and fully evaluates it, so each table cell is
     * computed separately.
     */
    private static Result evaluateSingle(Token token, EvaluateConfig config) {
        Row row = new Row(token);
        return evaluateData(row, config);
    }

    /**
     * Every symbol uses a delayed assignment (:=), so it recomputes from the current $data and
     * $expr each time it is evaluated; that is why defining them once per engine is enough
     * although prepareData reloads the data on every call.
     */
    private void defineFunctions(org.matheclipse.core.eval.ExprEvaluator definitions) {
        // The formulas only need to be defined once per engine
        IExpr sumX2 = definitions.evaluate(StatFormulas.sumX2Formula);
        // Any result other than null, NIL or Null for the first formula is taken to mean the whole
        // set already exists, and the rest is skipped.
        if (sumX2 != null && sumX2 != F.NIL && sumX2 != F.Null) {
            if (com.soltavik.common.debug.DebugLog.enabled)
                com.soltavik.common.debug.DebugLog.log(TAG, "defineFunction: defined");
            return;
        }
        definitions.eval(StatFormulas.sumX2Formula);
        definitions.eval(StatFormulas.sumXFormula);

        definitions.eval(StatFormulas.sumY2Formula);
        definitions.eval(StatFormulas.sumYFormula);

        definitions.eval(StatFormulas.sumXYFormula);

        definitions.eval(StatFormulas.sumX3Formula);
        definitions.eval(StatFormulas.sumX2YFormula);
        definitions.eval(StatFormulas.sumX4Formula);


        definitions.eval("NumberOfItem:=Length($data)");

        definitions.eval("MeanX:=Block({$res},$res=Mean($data);$res[[1]])");
        // Items are one-element lists, so the mean and each squared deviation are lists and [[1]]
        // picks the number: for {{1},{3}} the mean is {2}, the total {2}, and Sqrt(2/2) gives 1.
        definitions.eval("PopulationStdX:=Block({$var,$mean,$res},$mean=Mean($data);$var=Total(Table(($data[[$i]]-$mean)^2,{$i,1,Length($data)}));$res=Sqrt($var/Length($data));$res[[1]])");
        definitions.eval("PopulationStd2X:=PopulationStdX^2");
        definitions.eval("SampleStdX:=StandardDeviation($data)[[1]]");
        definitions.eval("SampleStd2X:=SampleStdX^2");

        definitions.eval("MeanY:=Block({$res},$res=Mean($data);$res[[2]])");
        definitions.eval(StatFormulas.populationStdYFormula);
        definitions.eval("PopulationStd2Y:=PopulationStdY^2");
        definitions.eval("SampleStdY:=StandardDeviation($data)[[2]]");
        definitions.eval("SampleStd2Y:=SampleStdY^2");

        definitions.eval("MinX:=Block({$tmp},$tmp=$data[[;;,1]];Min($tmp))");
        definitions.eval("MaxX:=Block({$tmp},$tmp=$data[[;;,1]];Max($tmp))");

        definitions.eval("med:=Median($data)[[1]]");
        // Sorts by the first element and takes the median of the lower Floor(n/2) items; for
        // values 1 to 5 that is the median of {1,2}, 1.5.
        definitions.eval("Quantile1:=Median(take(Sort($data,#1[[1]]<#2[[1]]&), Floor(Length($data)/2)))[[1]]");
        // Drops the first Ceiling(n/2) items, so for values 1 to 5 the median of {4,5} gives 4.5;
        // with an odd count the middle value is in neither half.
        definitions.eval("Quantile3:=Median(drop(Sort($data,#1[[1]]<#2[[1]]&), Ceiling(Length($data)/2)))[[1]]");

        definitions.eval("MinY:=Block({$tmp},$tmp=$data[[;;,2]];Min($tmp))");
        definitions.eval("MaxY:=Block({$tmp},$tmp=$data[[;;,2]];Max($tmp))");

        definitions.eval("DCorrelation:=Correlation($data[[;;,1]],$data[[;;,2]])");
        // FindFit returns a list of rules for $a, $b and $c; [[k]][[2]] is the value of the k-th
        // rule, and each coefficient symbol runs its own fit.
        definitions.eval("ACoefficient:=Block({$res},$res=FindFit($data,$expr,{$a,$b,$c},$x);$res[[1]][[2]])");
        definitions.eval("BCoefficient:=Block({$res},$res=FindFit($data,$expr,{$a,$b,$c},$x);$res[[2]][[2]])");
        definitions.eval("CCoefficient:=Block({$res},$res=FindFit($data,$expr,{$a,$b,$c},$x);$res[[3]][[2]])");

        definitions.eval("RegressionExpression:=Block({$res},$res=FindFit($data,$expr,{$a,$b,$c},$x);$expr /. {$a -> $res[[1]][[2]], $b -> $res[[2]][[2]], $c -> $res[[3]][[2]] })");

        // Puts x in place of $x in the fitted curve and solves curve == value, so the result is a
        // list of solutions rather than one number.
        definitions.eval("EstimateX(value_):=Block({$res},ClearAll(x);$res=FindFit($data,$expr,{$a,$b,$c},$x);Solve(($expr /. {$a->$res[[1]][[2]],$b->$res[[2]][[2]],$c->$res[[3]][[2]],$x->x})==value,x));");
        definitions.eval("EstimateY(value_):=Block({$res},$res=FindFit($data,$expr,{$a,$b,$c},$x);$expr /. {$a->$res[[1]][[2]],$b->$res[[2]][[2]],$c->$res[[3]][[2]],$x->value});");

        definitions.eval("NormalizeVariate(x_):=(x-MeanX)/PopulationStdX");
        // Maps x back to the data scale, so this equals the standard normal CDF at x.
        definitions.eval("CDFNormalDistP(x_):=CDF(NormalDistribution(MeanX,PopulationStdX),x*PopulationStdX+MeanX)");
        // CDFNormalDistP(0) is 0.5, so this is the area between the mean and x: for x = -1,
        // |0.1587 - 0.5| is about 0.3413.
        definitions.eval("CDFNormalDistQ(x_):=Abs(CDFNormalDistP(x)-CDFNormalDistP(0))");
        // Upper tail: for x = 1 this is 1 - 0.8413, about 0.1587.
        definitions.eval("CDFNormalDistR(x_):=1-CDFNormalDistP(x)");
    }

    private static Result evaluateData(Row row, EvaluateConfig config) {
        return MathEvaluator.evaluateFully(row, config);
    }

    /**
     * Single-variable types read the single-column token and build {x} items; all other types read
     * the paired token and build {x, y} items.
     */
    private void prepareData(EvaluateConfig config) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        RegressionType statisticsType = config.getStatisticsType();
        MatrixBaseToken input = statisticsType.isSingleVariable()
                ? StatFactory.singleVarToken()
                : StatFactory.pairedVarToken();
        MatrixBaseToken correct = MatrixTokenFactory.wrap(removeEmptyRows(input.getMatrix()));

        org.matheclipse.core.interfaces.IAST data = statisticsType.isSingleVariable()
                ? buildSingleColumn(correct, config) : buildPairs(correct, config);
        evaluator.setVariable(DATA_SYMBOL, data);

        // When the type has no format, this call leaves $expr untouched.
        if (statisticsType.getFormat() != null)
            evaluator.setVariable(EXPR_SYMBOL,
                    evaluator.compileString(statisticsType.getFormat()));
    }

    @Override
    public Result evaluate(Row row, EvaluateConfig config) {
        ensureDefined(config);
        return MathEvaluator.evaluateFully(row, config);
    }

    /**
     * Each row's first cell is the value; its second cell is the repeat count when the frequency
     * column is enabled, otherwise the count is 1. A value 4 with frequency 3 adds {4}, {4}, {4}.
     */
    org.matheclipse.core.interfaces.IAST buildSingleColumn(MatrixBaseToken input, EvaluateConfig config) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        Matrix matrix = input.getMatrix();
        org.matheclipse.core.interfaces.IAST data = F.List();

        for (int i = 0; i < matrix.rowCount(); i++) {
            Row[] row = matrix.getRow(i);
            FormulaValidator.validate(row[0]);

            String value = FormulaUtils.toText(row[0], config);
            String freq;
            if (config.isUseFrequencyColumnInStatMode()) {
                FormulaValidator.validate(row[1]);
                freq = FormulaUtils.toText(row[1], config);
            } else freq = "1";

            IExpr expr = evaluator.compileString(value);
            IExpr freqExpr = evaluator.simplifyExpr(evaluator.compileString(freq));

            if (!freqExpr.isInteger()) {
                throw new TokenizedException("Frequency must be integer value");
            }
            IInteger intFreq = (IInteger) freqExpr;
            // Only counts above 1000 are rejected, so exactly 1000 passes; zero or a negative
            // count runs the loop no times and the row adds nothing.
            if (intFreq.longValue() > 1000)
                throw new TokenizedException("Frequency must be lower than 1000");
            for (int j = 0; j < intFreq.intValue(); j++) {
                // appendClone returns a new list, so the result has to be assigned back to data.
                data = data.appendClone(F.List(expr));
            }
        }
        data.argSize();
        return data;
    }

    /**
     * prepareData runs before defineFunctions so $data and $expr are current; the data is reloaded
     * on each call, the definitions only when the probe finds them missing.
     */
    void ensureDefined(EvaluateConfig config) {
        prepareData(config);
        defineFunctions(MathEvaluator.getInstance().getEngine());
    }

    /**
     * Returns a WindowBounds first, then one GraphPoint per expanded data item, then the fitted
     * curve; each item's second element is read as y, so the paired {x, y} layout is expected.
     */
    ListResult buildPlotData(EvaluateConfig config) {
        List list = new ArrayList();
        // A copy, so forcing DECIMAL leaves the caller's config unchanged; the mode is set before
        // ensureDefined so the data is loaded with it.
        config = config.copy();
        config.setCalculateType(CalculateType.DECIMAL);
        ensureDefined(config);

        MathEvaluator evaluator = MathEvaluator.getInstance();
        IExpr expr = evaluator.compileString(DATA_SYMBOL);
        IExpr approximate = NumericEvaluator.approximate(expr);

        // The window starts at x from -3 to 3 and y from -5 to 5 and only grows to fit the points.
        double minX = -3, minY = -5;
        double maxX = 3, maxY = 5;

        // Index 0 of a Symja expression is its head, so the data items start at 1.
        for (int i = 1; i < approximate.size(); i++) {
            IExpr row = approximate.getAt(i);
            double x = row.getAt(1).evalDouble();
            double y = row.getAt(2).evalDouble();
            list.add(new GraphPoint(x, y, LightTheme.palette[0]));
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);

            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }

        // The x span sets the margin on both axes: with x from 0 to 20 and y from 0 to 100, diff
        // is 23 and the bounds are x -5.3 to 22.3, y -7.3 to 102.3.
        double diff = maxX - minX;

        list.add(0, new WindowBounds(minX - diff / 10, maxX + diff / 10,
                minY - diff / 10, maxY + diff / 10));

        IExpr regression = evaluator.evaluateString("RegressionExpression");
        String expr2 = FormulaUtils.toPlainText(regression);
        // Strips every $ so $x in the fitted curve becomes x for CartesianFunction.
        expr2 = expr2.replace("$", "");
        list.add(new CartesianFunction(expr2, LightTheme.palette[1]));

        return new ListResult(list);
    }

    /**
     * The frequency comes from the third cell only when the column is enabled and the row has more
     * than two cells; unlike buildSingleColumn, the cells are not passed to FormulaValidator.
     */
    org.matheclipse.core.interfaces.IAST buildPairs(MatrixBaseToken input, EvaluateConfig config) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        Matrix matrix = input.getMatrix();
        org.matheclipse.core.interfaces.IAST data = F.List();
        for (int i = 0; i < matrix.rowCount(); i++) {
            Row[] row = matrix.getRow(i);
            String xValue = FormulaUtils.toText(row[0], config);
            String yValue = FormulaUtils.toText(row[1], config);
            String freq;
            if (config.isUseFrequencyColumnInStatMode() && row.length > 2)
                freq = FormulaUtils.toText(row[2], config);
            else freq = "1";
            IExpr expr = evaluator.compileString(xValue);
            IExpr yData = evaluator.compileString(yValue);
            IExpr freqExpr = evaluator.simplifyExpr(evaluator.compileString(freq));
            if (!freqExpr.isInteger()) {
                throw new TokenizedException("Frequency must be integer value");
            }
            IInteger intFreq = (IInteger) freqExpr;
            if (intFreq.longValue() > 1000)
                throw new TokenizedException("Frequency must be lower than 1000");
            for (int j = 0; j < intFreq.intValue(); j++) {
                data = data.appendClone(F.List(expr, yData));
            }
        }
        data.argSize();
        return data;
    }


    /**
     * Evaluates thirteen one-variable statistics in the listed order; results lines up with row
     * entry by entry.
     */
    FunctionTable buildTableOne(EvaluateConfig config) {
        ensureDefined(config);
        Row row = new Row(StatConstants.meanX(), StatConstants.sumX(), StatConstants.sumXSquared(),
                StatConstants.populationVarX(), StatConstants.populationStdX(),
                StatConstants.sampleVarX(), StatConstants.sampleStdX(),
                StatConstants.numberOfItems(), StatConstants.minX(), StatConstants.quantile1(),
                StatConstants.median(), StatConstants.quantile3(), StatConstants.maxX());

        List results = new ArrayList();
        for (Token token : row) {
            Result result = evaluateSingle(token, config);
            results.add(result);
        }
        return new FunctionTable(row, results);
    }

    /**
     * Same pattern for paired data with twenty-three statistics: x, y and mixed sums plus the
     * ranges, returned as a FullFunctionTable.
     */
    Result buildTableTwo(EvaluateConfig config) {
        ensureDefined(config);
        Row row = new Row(
                StatConstants.meanX(), StatConstants.sumX(),
                StatConstants.sumXSquared(), StatConstants.populationVarX(),
                StatConstants.populationStdX(), StatConstants.sampleVarX(),
                StatConstants.sampleStdX(), StatConstants.numberOfItems(),
                StatConstants.meanY(), StatConstants.sumY(),


                StatConstants.sumYSquared(), StatConstants.populationVarY(),
                StatConstants.populationStdY(), StatConstants.sampleVarY(),
                StatConstants.sampleStdY(), StatConstants.sumXY(),


                StatConstants.sumXCubed(), StatConstants.sumX2Y(),
                StatConstants.sumXFourth(), StatConstants.minX(),
                StatConstants.maxX(), StatConstants.minY(), StatConstants.maxY()
        );
        List results = new ArrayList();
        for (Token token : row) {
            Result result = evaluateSingle(token, config);
            results.add(result);
        }
        return new FullFunctionTable(row, results);
    }

    /**
     * Coefficients a and b and the correlation are always listed, c only for QUADRATIC_REG, giving
     * three or four entries in the order a, b, c, r.
     */
    RegressionFunction buildRegressionTable(EvaluateConfig config) {
        ensureDefined(config);
        RegressionType statisticsType = config.getStatisticsType();

        Row row = new Row(StatConstants.coefficientAStat(),
                StatConstants.coefficientBStat());
        if (statisticsType == RegressionType.QUADRATIC_REG) {
            row.add(StatConstants.coefficientCStat());
        }
        row.add(StatConstants.correlationStat());

        List results = new ArrayList();
        for (Token token : row) {
            Result result = evaluateSingle(token, config);
            results.add(result);
        }

        return new RegressionFunction(row, results, statisticsType);
    }

}
