/*
 * Shows a recognized math expression with the list of results calculated from it, and returns a
 * chosen expression to the caller. A caller uses start to pack the token Row as JSON into the
 * intent. onCreate unpacks it, builds the views and calls recalculate, which displays the
 * expression and launches a CalculateTask. The task reports back through the CalculatorCallback
 * methods, which switch the progress bar, fill the ResultAdapter and show the empty message. The
 * angle and format buttons change AppSettings and rerun the calculation, and tapping the
 * expression returns it serialized as the activity result.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.config.AngleUnit;
import casio.config.CalculateType;
import casio.calc.formula.FormulaUtils;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;
import casio.scan.CalculateTask;
import casio.scan.ResultAdapter;
import casio.calc.result.CalculateResult;
import casio.calc.result.CalculatorCallback;
import casio.settings.AppSettings;
import casio.token.io.TokenParser;
import casio.token.io.TokenWriter;

import androidx.annotation.NonNull;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.tool.calc.colorful.BaseActivity;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;
import com.expression.parser.ExpressionParser;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

public class PhotoMathResultActivity extends BaseActivity
        implements CalculatorCallback, ResultAdapter.OnExpressionClickListener {
    private static final String EXPRESSION_EXTRA_KEY = "ytivitcAsliateDnoisserpxE_FzgWLg_w_LRrfP_WHmiuCGchvKpYKL";
    private static final String TAG = "ytivitcAsliateDnoisserpxE_FzgWLg_w_LRrfP_WHmiuCGchvKpYKL";
    /**
     * Created in onCreate before initViews. The button listeners and both update methods read it,
     * so it must be set before any of them run.
     */
    AppSettings settings;
    /**
     * Decoded from the launch intent in onCreate. The activity finishes early when this is null,
     * so every later method can rely on it.
     */
    private Row expression;
    private ResultAdapter adapter;
    private ViewGroup resultContainer;
    /**
     * The run in progress, if any. Both calculate and onDestroy cancel it.
     */
    private CalculateTask calculateTask;
    private TextView displayModeButton;
    private TextView symbolicButton;
    private ProgressBar progressBar;

    @SuppressLint("UseSparseArrays")
    private HashMap shownBanners = new HashMap();
    public Integer pendingId;


    private void initViews() {
        progressBar = findViewById(R.id.progressbar);
        resultContainer = findViewById(R.id.result_container);
        resultContainer.setVisibility(View.GONE);

        TextView txtResult = findViewById(R.id.txt_result);
        txtResult.setText(R.string.result_disable_equation_formatting);

        adapter = new ResultAdapter(this);
        adapter.setListener(this);
        RecyclerView rvResult = findViewById(R.id.rv_result);

        rvResult.setHasFixedSize(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvResult.setLayoutManager(manager);
        rvResult.setAdapter(adapter);
        rvResult.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvResult.setNestedScrollingEnabled(false);

        displayModeButton = findViewById(R.id.btn_degrad);
        displayModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AngleUnit mode = settings.getAngleUnit();
                // cycles through the three angle units
                int next = (mode.ordinal() + 1) % 3;
                settings.setAngleUnit(AngleUnit.values()[next]);
                updateFormatButton();
                recalculate();
            }
        });

        symbolicButton = findViewById(R.id.btn_symbol_format);
        symbolicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the inverse of isDefaultTheme. updateSymbolicButton reads that same flag
                // to choose SYMBOLIC or DECIMAL for the label.
                settings.setDarkTheme(!settings.isDefaultTheme());
                updateSymbolicButton();
                recalculate();
            }
        });
    }

    /**
     * Update symbolic button
     */
    final void updateSymbolicButton() {
        // The view is null until initViews has run, and this check lets the method be called
        // before that.
        if (symbolicButton != null) {
            CalculateType mode = settings.isDefaultTheme() ? CalculateType.SYMBOLIC : CalculateType.DECIMAL;
            symbolicButton.setText(mode.getSymbol());
        }
    }

    /**
     * Update angle unit button
     */
    final void updateFormatButton() {
        if (displayModeButton != null) {
            AngleUnit mode = settings.getAngleUnit();
            displayModeButton.setText(mode.getSymbol());
        }
    }

    /**
     * Recalculate
     */
    final void recalculate() {
        // Reuses the expression decoded in onCreate. Each call clears and rebuilds the result
        // list.
        showAndCalculate(expression);
    }

    /**
     * Show the banner once, unless the app is licensed
     */
    private void showBannerIfNeeded() {
        // Called on every result. The map entry and the license check limit it to the first result
        // in an unlicensed activity.
        if (!shownBanners.containsKey(1) && !LicenseChecker.isLicensed(this)) {
            View banner = findViewById(R.id.ads_container);
            // Layouts without the container skip the banner without recording an entry, so each
            // later result checks again.
            if (banner == null) return;

            banner.setVisibility(View.VISIBLE);
            adManager.showBanner((ViewGroup) banner);

            shownBanners.put(1, true);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            String banner_name = "photo_math_showed_banner_" + 1;
            firebaseAnalytics.logEvent(banner_name, new Bundle());
        }
    }


    /**
     * @param expression - expression text
     */
    private Row parseExpression(String expression) {
        // Any parser failure is printed and turned into null, so a caller must handle a null Row.
        try {
            return new ExpressionParser().parse(expression);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Start this activity for result, showing and calculating [expression]
     *
     * @param expression - expression
     */
    static public void start(@NonNull Activity activity, @NonNull Row expression, int rq) {
        Intent starter = new Intent(activity, PhotoMathResultActivity.class);
        Attributes attributes = new Attributes();
        // TokenWriter flattens the Row into Attributes, which are sent as a JSON string. onCreate
        // reverses this with JsonCodec and TokenParser, so both sides must agree on the format.
        new TokenWriter().writeTokens(expression, attributes);
        starter.putExtra(EXPRESSION_EXTRA_KEY, new JsonCodec(attributes).toString());

        // The request code rq comes back to the caller with whatever result onExpressionClick or
        // onCalculateResult last set.
        activity.startActivityForResult(starter, rq);
    }


    /**
     * @param expression - expression
     */
    private void showAndCalculate(@NonNull Row expression) {
        // The expression is displayed first, so it is visible while the calculation runs.
        showResult(expression);
        calculate(expression);
    }

    /**
     * calculate result of expression
     *
     * @param tokens - expression
     */
    private void calculate(Row tokens) {
        if (DebugLog.DEBUG) {
            DebugLog.log(EXPRESSION_EXTRA_KEY, "PhotoMathResultActivity.resolveTypeAndCalculate");
        }
        // Any earlier run is cancelled before the adapter is cleared, so a recalculation does not
        // leave the old task running beside the new one.
        if (calculateTask != null) {
            calculateTask.cancel(true);
        }
        adapter.clear();

        // The task receives the application context, while this activity receives its callbacks.
        calculateTask = new CalculateTask(this.getApplicationContext(), this);
        calculateTask.execute(tokens);
    }


    /**
     * Show expression
     */
    private void showResult(@NonNull final Row tokens) {
        resultContainer.setVisibility(View.VISIBLE);

        BaseVariableView editExpressionView = resultContainer.findViewById(R.id.txt_expression);
        editExpressionView.display(tokens);

        View imvAdd = resultContainer.findViewById(R.id.btn_result);
        // The listener is replaced on each call and captures the tokens just shown, so a tap
        // returns the current expression.
        imvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExpressionClick(tokens);
            }
        });
    }

    @Override
    public void onCalculateStart() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        View emptyResult = findViewById(R.id.tv_no_results);
        if (emptyResult != null) {
            emptyResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExpressionClick(Row tokens) {
        // The tokens are serialized by FormulaUtils, and the type extra tells the caller the
        // string is JSON.
        String expr = FormulaUtils.toSerialized(tokens);
        Intent result = new Intent();
        result.putExtra("EXTRA_EXPRESSION_STRING", expr);
        result.putExtra("EXTRA_EXPRESSION_TYPE", "JSON");
        setResult(Activity.RESULT_OK, result);
        finish();
    }


    @Override
    public void onCalculateResult(CalculateResult result) {
        adapter.addResult(result);
        showBannerIfNeeded();
        // Marks the outcome OK without data. A later onExpressionClick replaces this with a result
        // that carries the expression.
        setResult(RESULT_OK);
    }


    @Override
    public void onCalculateFinish() {
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        // Checked only after the run ends, so the empty message appears only when the whole run
        // added no result.
        if (adapter.getResultCount() == 0) {
            View emptyResult = findViewById(R.id.tv_no_results);
            if (emptyResult != null) {
                emptyResult.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra(EXPRESSION_EXTRA_KEY);
        try {
            // A JsonException is printed and leaves expression null.
            expression = new TokenParser().read(new JsonCodec(json).getData());
        } catch (JsonException e) {
            e.printStackTrace();
        }
        // Finishing before setContentView means no layout or settings are created for an unusable
        // intent.
        if (expression == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_photo_math_result);
        initToolbar();
        setupActionBar();
        setTitle(R.string.results);
        // Must come before initViews and the two update calls, which all read settings.
        settings = AppSettings.create(this);

        initViews();
        updateFormatButton();
        updateSymbolicButton();
        recalculate();

    }


    @Override
    protected void onDestroy() {
        // Cancels any calculation still in progress when the activity goes away.
        if (calculateTask != null) {
            calculateTask.cancel(true);
        }
        super.onDestroy();
    }


}
