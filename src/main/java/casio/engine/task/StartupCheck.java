/*
 * Background startup check that first pauses, then warms up the shared MathEvaluator with a
 * symbolic simplification, plus an integration when requested. It then evaluates cos 20 in degree
 * mode and returns whether the result looks right. Warm-up failures are only printed; only the
 * degree check decides the result. Back on the main thread, a false result is logged as an
 * analytics event if the context is still alive.
 */
package casio.engine.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.soltavik.common.debug.DebugLog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FilterWriter;
import java.lang.ref.WeakReference;

import casio.calc.engine.MathEvaluator;
import casio.config.AngleUnit;
import casio.config.EvaluateConfig;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Row;
import org.matheclipse.core.expression.F;

public class StartupCheck extends AsyncTask<Void, Void, Boolean> {
    /**
     * Pause in milliseconds, taken on the background thread before any work.
     */
    private static final long DELAY_MS = 3000;
    private final boolean checkAngle;
    /**
     * Held weakly, so the pending task does not keep the context from being collected.
     */
    private final WeakReference contextRef;
    public InstantiationException lastError;
    public File cacheFile;
    protected FilterWriter writer;
    private Void placeholder;

    public StartupCheck(boolean checkAngle, Context context) {
        this.checkAngle = checkAngle;
        this.contextRef = new WeakReference(context);
    }

    protected Boolean runChecks(Void... voids) {
        try {
            // An interrupt only cuts the pause short; the checks still run.
            Thread.sleep(DELAY_MS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        MathEvaluator evaluator = MathEvaluator.getInstance();

        try {
            // Simplifies 1 + e^(πi) to exercise the symbolic engine; the result is not inspected.
            evaluator.simplifyExpr(F.Plus(F.ZZ(1), F.Power(F.E, F.Times(F.Pi, F.I))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The constructor flag only adds the integration warm-up; the degree check below runs
        // either way.
        if (checkAngle) {
            try {
                evaluator.simplifyExpr(F.Integrate(F.x, F.x));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //verify the angle unit: in degree mode Cos(20) must give 0.93969...
        try {
            Row row = FormulaUtils.parse("Cos(20)");
            EvaluateConfig options = EvaluateConfig.createDefault();
            options.setAngleUnit(AngleUnit.DEGREE);
            String strResult = MathEvaluator.evaluateFully(row, options).getDefaultItems().toString();
            // cos 20° = 0.9396926..., while cos 20 in radians is about 0.408, so a prefix mismatch
            // means degrees were not applied; the leading '[' is part of the items' string form.
            if (!strResult.startsWith("[0.93969")) {
                return false;
            }
        } catch (Exception e) {
            // A parse or evaluation failure also counts as a failed check.
            return false;

        }
        return true;
    }

    protected void reportResult(Boolean result) {
        // Calls AsyncTask's own onPostExecute rather than the override, which would recurse back
        // here.
        super.onPostExecute(result);

        // runChecks only ever returns true or false, so unboxing result here cannot meet null.
        if (!result) {
            Context context = (Context) contextRef.get();
            if (context != null) {
                Bundle bundle = new Bundle();
                // The event carries an empty bundle, so only its name is reported.
                FirebaseAnalytics.getInstance(context).logEvent("wrong_angle_unit", bundle);
            }
        }
        if (DebugLog.DEBUG)
            DebugLog.log("StartSystem complete");
    }

    protected StringBuffer buildReport() {
        return null;
    }

    @Override
    protected Boolean doInBackground(Void[] params) {
        return runChecks(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        reportResult(result);
    }
}
