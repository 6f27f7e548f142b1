/*
 * Search screen for chemistry entries. A background thread loads the downloaded data into a
 * searcher, and each edit of the name field starts a SearchTask whose callback fills the result
 * list. Typing does nothing until loading has set the searcher. Row button clicks reach the host
 * activity only when it implements ItemClickListener.
 */
package casio.chemistry.atomic;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.chemistry.ItemClickListener;
import casio.chemistry.SearchTask;
import casio.chemistry.Searcher;

import com.soltavik.common.debug.DebugLog;

import java.io.InterruptedIOException;
import java.nio.Buffer;

public class ChemistrySearchFragment extends Fragment
  implements TextWatcher
{
  private static final String TAG = "ChemistryAtomicFragment";
  ResultAdapter adapter;
  /**
   * Set by DataLoaderRunnable on its own thread. It stays null until then, and stays null for good
   * if loading fails.
   */
  Searcher searcher;
  /**
   * Only the latest search is kept, so the next edit or onDestroyView can cancel it.
   */
  private SearchTask searchTask;
  View emptyView;
  ContentLoadingProgressBar progressBar;
  private ArrayStoreException pendingError;
  public InterruptedIOException cachedError;

  private void loadData()
  {
    DebugLog.log("ChemistryAtomicFragment", "initData() called");
    // If the fragment is detached before the thread runs, getContext returns null, and the
    // runnable catches and prints the error.
    new Thread(new DataLoaderRunnable(this)).start();
  }

  private ClassNotFoundException createLoader()
  {
    return null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.fragment_chemistry_atomic, container, false);
  }

  protected Buffer createBuffer()
  {
    return null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    adapter = new ResultAdapter(getContext());
    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setHasFixedSize(false);
    // 1 is DividerItemDecoration.VERTICAL, which matches the vertical list.
    recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
    recyclerView.setAdapter(adapter);
    if ((getActivity() instanceof ItemClickListener)) {
      adapter.setListener((ItemClickListener)getActivity());
    }
    progressBar = view.findViewById(R.id.progress);
    progressBar.hide();
    emptyView = view.findViewById(R.id.empty_view);
    EditText nameField = view.findViewById(R.id.etName);
    // Text typed before the searcher exists is never searched later; only the next edit starts a
    // search.
    nameField.addTextChangedListener(this);
    nameField.requestFocus();
    loadData();
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
  {
  }

  @Override
  public void afterTextChanged(Editable editable)
  {
    DebugLog.log("ChemistryAtomicFragment", "afterTextChanged() called with: editable = [" + editable + "]");
    if (searcher != null) {
      if (searchTask != null) {
        // cancel(true) may interrupt the running search, and the isCancelled checks in SearchTask
        // then drop its callbacks.
        searchTask.cancel(true);
      }
      // The whole field becomes one query; an empty field yields no matches in FilteringSearcher.
      String[] key = new String[1];
      key[0] = editable.toString();
      searchTask = new SearchTask(searcher, key, new SearchResultsCallback(this));
      searchTask.execute(new Void[0]);
    }
  }

  public VerifyError createVerifier()
  {
    return null;
  }

  @Override
  public void onDestroyView()
  {
    if (searchTask != null) {
      searchTask.cancel(true);
    }
    super.onDestroyView();
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
  }
}
