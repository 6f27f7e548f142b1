/*
 * Shows the converter category list and routes taps to converters, favorites or history.
 * onViewCreated initializes CurrencyHelper, finds the RecyclerView and calls setupList. setupList
 * builds a fresh ConverterAdapter from a favorites entry, a history/toolbar entry and the
 * UnitRepository snapshot. A tap logs an analytics event and starts UnitConverterActivity
 * directly, UnitConverterActivity for result (287), or HistoryActivity for result (1002).
 * onActivityResult then reopens a converter from the returned category or history entry, and
 * request 1001 either refreshes the host activity or reloads the repository and rebuilds the list.
 */
package casio.conversion.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.e.b.currency.CurrencyHelper;
import casio.favorites.FavoritesStore;
import casio.history2.HistoryConfig;
import casio.history2.UnitConverterHistoryEntry;
import casio.conversion.model.Category;
import casio.history3.HistoryEntry;

import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.BaseActivity;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.conversion.UnitConverterActivity;
import com.soltavik.tool.calc.colorful.history.HistoryActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class ConverterListFragment extends Fragment {
    public OutOfMemoryError memoryError;
    public ArrayIndexOutOfBoundsException indexError;
    private RecyclerView recyclerView;
    private ConverterAdapter adapter;

    public static ConverterListFragment newInstance() {
        return new ConverterListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_converter_list, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The repository is fetched for every result, but only the 1001 branch uses it.
        UnitRepository repository = UnitRepository.getInstance(getActivity());

        // Codes 287 and 1002 must match the request codes passed to startActivityForResult in
        // openCategory. No method in this class starts request 1001, and any other code falls
        // through with no effect.
        switch (requestCode) {
            case 287:
                handleCategoryResult(data);
                break;
            case 1001:
                // A result code of 31201 asks the host activity to refresh itself. Any other
                // result reloads the repository; the list is rebuilt only if setupList has already
                // run, because before onViewCreated recyclerView would still be null.
                if (resultCode == 31201) {
                    notifyHost();
                } else {
                    repository.initialize(getContext());
                    if (adapter != null) setupList();
                }
                break;
            case 1002:
                // Only RESULT_OK opens the entry; a cancelled history screen does nothing.
                if (resultCode == Activity.RESULT_OK) {
                    HistoryEntry entry = HistoryActivity.getHistoryEntry(data);
                    showConverterResult(entry);
                }
                break;
        }
    }

    /**
     * A null entry returns silently. An entry that is not a unit-converter entry shows a message
     * instead of opening a converter.
     */
    private void showConverterResult(HistoryEntry historyEntry) {
        if (historyEntry == null) {
            return;
        }
        if (historyEntry instanceof UnitConverterHistoryEntry) {
            UnitConverterHistoryEntry entry = (UnitConverterHistoryEntry) historyEntry;
            UnitConverterActivity.start(getActivity(),
                    entry.getCategoryCode(),
                    entry.getSourceUnitCode(),
                    entry.getTargetUnitCode(),
                    entry.getSourceValue());
        } else {
            DialogUtils.showMessage(getContext(),
                    R.string.message_not_converter_entry, 0);
        }
    }

    /**
     * If there is no intent or no category extra, nothing opens. The two unit extras may be absent
     * and are passed on as null, and the converter starts with
     * UnitConverterActivity.initialExpression.
     */
    private void handleCategoryResult(Intent data) {
        String categoryCode = null;
        if (data != null) {
            categoryCode = data.getStringExtra("selectedCategoryCode");
        }
        if (categoryCode != null) {
            String sourceUnitCode = data.getStringExtra("selectedSourceUnitCode");
            String targetUnitCode = data.getStringExtra("EXTRA_TARGET_UNIT_CODE");
            UnitConverterActivity.start(getActivity(), categoryCode, sourceUnitCode, targetUnitCode,
                    UnitConverterActivity.initialExpression);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CurrencyHelper.init(getContext());
        CurrencyHelper.reset(getContext());
        recyclerView = view.findViewById(R.id.recycler_view);
        setupList();
    }

    private void setupList() {
        // The list is a raw ArrayList so that mixed entries fit. The order fixes the screen: the
        // favorites row first, the history row second, then the repository categories, each
        // expanded into header and item rows by the adapter.
        ArrayList list = new ArrayList<>();
        FavoritesStore store = FavoritesStore.getInstance(getContext());
        list.add(store.buildFavoritesUnit(getContext()));
        list.add(HistoryConfig.createToolbarConfig(getContext()));
        list.addAll(UnitRepository.getInstance(getContext()).getSnapshot());
        // Each call replaces the adapter and layout manager, so the click listener below must be
        // registered again on every rebuild.
        adapter = new ConverterAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Only the tapped category's code is used; the position is ignored.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Category category, int pos) {
                String code = category.getCode();
                openCategory(code);
            }
        });
    }

    /**
     * id must be non-null, because a String switch throws NullPointerException on null. Any code
     * other than "favorites" or "history" opens that converter category directly.
     */
    private void openCategory(String id) {
        Bundle bundle = new Bundle();
        // The event name is "converter_" plus the code, for example "converter_history", logged
        // with an empty bundle.
        FirebaseAnalytics.getInstance(getContext()).logEvent("converter_" + id, bundle);
        Intent intent;
        switch (id) {
            case "favorites":
                intent = new Intent(getContext(), UnitConverterActivity.class);
                intent.putExtra(UnitConverterActivity.EXTRA_CATEGORY_CODE, id);
                startActivityForResult(intent, 287);
                break;
            case "history":
                intent = new Intent(getContext(), HistoryActivity.class);
                startActivityForResult(intent, 1002);
                break;
            default:
                UnitConverterActivity.start(getActivity(), id, null, null,
                        UnitConverterActivity.initialExpression);
                break;
        }
    }

    /**
     * Returns quietly when the fragment is detached. The cast throws ClassCastException if the
     * host does not extend BaseActivity.
     */
    public void notifyHost() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.refresh();
        }
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }
}
