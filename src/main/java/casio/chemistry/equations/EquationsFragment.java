/*
 * Screen that lists chemical equations. A background thread loads them from a JSON file in the
 * app's files directory and builds an EquationSearcher. If the fragment was given equation ids,
 * those equations are shown in the order of the ids, and the search inputs are hidden. Otherwise
 * each edit to the left or right input starts a search task over both texts. Results are sorted by
 * equation length and handed to the adapter. UI updates from background work are posted through a
 * Handler, and a pending search is cancelled when the view is destroyed.
 */
package casio.chemistry.equations;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.chemistry.SearchCallback;
import casio.chemistry.SearchTask;
import casio.chemistry.Searcher;
import casio.chemistry.model.DataLoader;
import casio.chemistry.model.Equation;
import com.soltavik.common.debug.DebugLog;

import java.io.File;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class EquationsFragment extends Fragment implements TextWatcher {
    private static final String TAG                  = "ChemistryEquationsFragm";
    private static final String ARG_EQUATION_IDS     = "equation_ids";
    ContentLoadingProgressBar progressBar;
    EquationAdapter           adapter;
    /**
     * String ids taken from the arguments. When null, loadEquations shows nothing, and the list is
     * filled only by searches.
     */
    ArrayList                 equationIds;
    View              emptyView;
    private EditText          firstInput;
    private EditText          secondInput;
    /**
     * Null until the background load finishes. afterTextChanged checks it before searching.
     */
    Searcher          source;
    private SearchTask searchTask;
    private ObjectStreamException streamError;
    private Number numberValue;
    /**
     * Created with the fragment, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    Handler handler = new Handler();

    /**
     * The ids are stored in the argument bundle, so onViewCreated can read them back, including
     * after the fragment is recreated.
     */
    public static EquationsFragment newInstance(ArrayList<String> equationIdList) {
        Bundle d = new Bundle();

        d.putStringArrayList(ARG_EQUATION_IDS, equationIdList);

        EquationsFragment f = new EquationsFragment();
        f.setArguments(d);

        return f;
    }

    public InvalidObjectException getInvalidObjectError() {
        return null;
    }

    /**
     * Loads the data file off the main thread and shows the progress bar while it runs. It then
     * hands the equations to loadEquations on the handler's thread. Any failure is only printed,
     * which leaves source null and searching disabled.
     */
    private void initData2() {
        DebugLog.d(TAG, "initData() called");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.show();
                        }
                    });
                    // Resolves to <filesDir>/chemistry/data.json.
                    File data = new File(getContext().getFilesDir(), "chemistry/data.json");
                    final ArrayList<Equation> equations = DataLoader.loadEquations(data);
                    source = new EquationSearcher(equations);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            loadEquations(equations);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }

    /**
     * Hides the progress bar. When ids were supplied, it picks out those equations and passes them
     * to the adapter.
     */
    private void loadEquations(final ArrayList list) {
        // The load may finish after the fragment is detached. Returning here keeps it from
        // touching views or a null context.
        if (!isAdded() || getContext() == null)
            return;
        progressBar.hide();
        /*load equations has id*/
        if (equationIds != null) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.show();
                            final List<Equation> equations = new ArrayList();
                            // Indexes equations by their id turned into a string, so the ids can
                            // be looked up directly. If two equations share an id, the later one
                            // wins.
                            HashMap<String, Equation> map = new HashMap<>();
                            for (Equation e : (ArrayList<Equation>) list) {
                                map.put(String.valueOf(e.getId()), e);
                            }
                            // Output follows the order of equationIds. Unknown ids are skipped,
                            // and a repeated id adds its equation again.
                            for (String id : (ArrayList<String>) equationIds) {
                                Equation equation = map.get(id);
                                if (equation != null) {
                                    equations.add(equation);
                                }
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.hide();
                                    adapter.setItems(equations);
                                }
                            });
                        }
                    });
                }
            });
            t.start();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chemistry_fragment_act_equations, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new EquationAdapter(getContext());
        RecyclerView recyclerView = view.findViewById(R.id.chemistry_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.hide();

        firstInput = view.findViewById(R.id.leftEditText);
        secondInput = view.findViewById(R.id.rightEditText);
        emptyView = view.findViewById(R.id.emptyView);

        // Input listeners are attached only when there are no arguments at all. When ids are
        // present, the input view is hidden instead.
        Bundle args = getArguments();
        if (args != null) {
            equationIds = args.getStringArrayList(ARG_EQUATION_IDS);
            /*hide input view*/
            if (equationIds != null) {
                view.findViewById(R.id.inputView).setVisibility(View.GONE);
            }
        } else {
            firstInput.addTextChangedListener(this);
            secondInput.addTextChangedListener(this);
            firstInput.requestFocus();
        }
        initData2();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        DebugLog.d(TAG, "afterTextChanged() called with: editable = [" + s + "]");
        // Edits made before the data is loaded start no search. A later edit is needed once source
        // is set.
        if (source == null) return;

        // Only the newest search is meant to deliver results, so the previous task is cancelled
        // first.
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        //split equation into 2 halves
        String[] texts = {firstInput.getText().toString(), secondInput.getText().toString()};
        searchTask = new SearchTask(source, texts, new SearchCallback() {
            @Override
            public void onStart() {
                progressBar.show();
                emptyView.setVisibility(View.GONE);
            }

            @Override
            public void onResult(List list) {
                if (list.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                //sort small to big
                Collections.sort(list, new Comparator<Equation>() {
                    @Override
                    public int compare(Equation o1, Equation o2) {
                        return o1.getEquation().length()
                                - o2.getEquation().length();
                    }
                });
                adapter.setItems(list);
                progressBar.hide();
            }
        });
        searchTask.execute(new Void[0]);
    }

    @Override
    public void onDestroyView() {
        // Cancels a running search before the views its callback uses are torn down.
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        super.onDestroyView();
    }
}
