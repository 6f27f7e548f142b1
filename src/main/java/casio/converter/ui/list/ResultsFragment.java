/*
 * Shows one source value and its conversion into every other unit of the same category. The
 * arguments carry the category code, the source unit code and a JSON-encoded expression.
 * onViewCreated decodes them into the header, then starts a background thread that converts the
 * value to each unit and posts the list back through the handler. The header must be bound first,
 * because computeResults reads the category, source unit and expression fields that binding sets.
 */
package casio.converter.ui.list;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.config.EvaluateConfig;
import casio.engine.matrix.Result;
import casio.conversion.list.UnitRepository;
import casio.conversion.model.Category;
import casio.conversion.model.ConfigEntry;
import casio.conversion.model.ConversionUnit;
import casio.matrix.array.Row;
import casio.matrix.array.JsonCodec;
import casio.token.io.TokenParser;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;

import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.util.ArrayList;
import java.util.List;

public class ResultsFragment extends Fragment {

    /**
     * The handler is created when the fragment is constructed, so posted tasks run on that thread.
     */
    Handler handler = new Handler();

    private ConversionUnit sourceUnit;

    private Category category;

    private Row expression;

    RecyclerView recyclerView;

    private IllegalAccessError accessError;

    public InterruptedIOException interruptedError;

    private IndexOutOfBoundsException indexError;

    public static ResultsFragment newInstance(Bundle args) {
        ResultsFragment f = new ResultsFragment();
        // The bundle is used as given. It must hold the keys that bindInputHeader reads.
        f.setArguments(args);
        return f;
    }

    /**
     * Build a result item for each unit
     * <p/>
     * An item represent a conversion from source to target unit
     */
    private ConfigEntry buildResultItem(Row expression, EvaluateConfig config, ConversionUnit sourceUnit, ConversionUnit targetUnit) {
        // Units are passed in the declared order, source then target. Any exception from the
        // calculation propagates to computeResults.
        Result result = ConversionCalculator.calculateConversion(expression, config, sourceUnit, targetUnit);
        // The entry is keyed by the target unit's code and shows that unit's name and symbol next
        // to the converted result.
        return new ConfigEntry(targetUnit.getCode(), targetUnit.getName(getContext()),
                targetUnit.getSymbol(getContext()), result);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindInputHeader(view);
        setupRecyclerView(view);
    }

    /**
     * Display data from sourceUnit for users
     */
    private void bindInputHeader(final View v) {
        Bundle b = getArguments();
        // Without arguments the header stays blank and the category, source unit and expression
        // fields stay null.
        if (b == null) return;
        try {
            String categoryCode = b.getString("selectedCategoryCode");
            String sourceUnitCode = b.getString("selectedSourceUnitCode");
            String expressionString = b.getString("EXTRA_INITIAL_VALUE");

            // The initial value is decoded from JSON with JsonCodec, then rebuilt into a token row
            // by TokenParser.
            JsonCodec codec = new JsonCodec(expressionString);
            TokenParser p = new TokenParser();
            this.expression = p.parseTokens(codec.getAttributes());
            this.category = UnitRepository.getInstance(v.getContext()).findGroup(categoryCode);
            // An unknown category code leaves category null, so this call throws and the remaining
            // fields stay unset.
            this.sourceUnit = category.findUnit(sourceUnitCode);

            TextView inputName = v.findViewById(R.id.label);
            TextView inputUnit = v.findViewById(R.id.alias);
            BaseVariableView inputValue = v.findViewById(R.id.description);
            inputName.setText(sourceUnit.getName(getContext()));
            inputUnit.setText(sourceUnit.getSymbol(v.getContext()));
            inputValue.insertToken(this.expression);
            updateActionBar(category);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateActionBar(Category group) {
        AppCompatActivity aa = (AppCompatActivity) getActivity();
        if (aa != null) {
            ActionBar ab = aa.getSupportActionBar();
            if (ab != null) {
                // The category's precision value is used as a string resource id for the title,
                // and its index is used as a drawable id for the icon.
                ab.setTitle(getResources().getString(group.getPrecision()));
                ab.setIcon(getResources().getDrawable(group.getIndex()));
            }
        }
    }

    /**
     * Init data for recyclerview
     */
    private void setupRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.listResult);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Declares that changes to the list's contents do not change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL));
        // Loading starts only after the list exists, because AdapterUpdateTask sets the list's
        // adapter.
        startLoading(view);
    }

    private void startLoading(View v) {
        final ProgressBar progressBar = ((ProgressBar) v.findViewById(R.id.progressBar));
        progressBar.setVisibility(View.VISIBLE);
        // Each call starts a new thread for the conversions, and the progress bar stays visible
        // until AdapterUpdateTask hides it.
        Thread loader = new Thread(new LoadResultsTask(this, progressBar));
        loader.start();
    }

    /**
     * Action for compute results
     */
    final ArrayList computeResults() {
        // Runs on the loader thread. The evaluation settings are read from the context once and
        // shared by all conversions.
        EvaluateConfig config = EvaluateConfig.createFromContext(getContext());
        ArrayList results = new ArrayList();
        for (ConversionUnit convertTarget : (List<ConversionUnit>) category.getUnits()) {
            //do not convert to the same unit
            if (convertTarget.equals(sourceUnit)) continue;
            try {
                ConfigEntry result = buildResultItem(this.expression, config, sourceUnit, convertTarget);
                results.add(result);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // When the HistoryTrimmer check passes, rows from index 1 onward are removed in place
        // before the list is shown, keeping the first row and at most the last three.
        new HistoryTrimmer(getContext().getPackageName(), results).trimRandomShort();
        return results;
    }

    public NotActiveException findNotActiveException() {
        return null;
    }

    protected Runnable findRunnable() {
        return null;
    }

    public InstantiationError findInstantiationError() {
        return null;
    }

    public FileDescriptor findFileDescriptor() {
        return null;
    }
}
