/*
 * Fully evaluates the row, asks HistoryLoader for the alternate forms of that result, and adds
 * each form to the collector under the form's own display name, with duplicate checking on.
 * PolarResult forms are left out.
 */
package casio.calc.result;

import android.content.Context;

import casio.config.EvaluateConfig;
import casio.engine.matrix.HistoryLoader;
import casio.engine.matrix.PolarResult;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;

import java.io.BufferedInputStream;
import java.io.FilterOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;

import org.matheclipse.core.interfaces.IExpr;
import casio.calc.engine.MathEvaluator;

/**
 * Adds the alternate number forms of the evaluated expression, except polar ones
 */
public class AlternateNumberFormsTask implements CalculationTask {
    protected Long number;
    private BufferedInputStream input;
    protected FilterOutputStream output;

    private CharSequence placeholderText() {
        return null;
    }

    @Override
    public String getName(Context context) {
        return "AlternateNumberFormsTask";
    }

    public BigInteger getNumber() {
        return null;
    }

    @Override
    public void execute(Row row, String expr, EvaluateConfig config, IExpr result,
                        ResultCollector resultCollector, Context context) {
        try {
            // The row is evaluated again here instead of using the result argument passed in.
            Result internalResult = MathEvaluator.evaluateFully(row, config);
            ArrayList<Result> expressFormsAll = new HistoryLoader().getAlternateForms(internalResult, config);
            for (Result result1 : expressFormsAll) {
                // A polar form is skipped, and the loop goes on with the remaining forms.
                if (result1 instanceof PolarResult) {
                    continue;
                }
                resultCollector.addResultChecked(result1.getDisplayName(context), null, result1, true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public NoSuchMethodException getMethodError() {
        return null;
    }

    protected AbstractMethodError getAbstractError() {
        return null;
    }
}
