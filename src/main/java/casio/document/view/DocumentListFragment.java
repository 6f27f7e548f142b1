/*
 * Shows the searchable list of function documentation. Once the view is inflated, onViewCreated
 * loads the docs and wires them into an adapter with this fragment as the click listener. It also
 * connects the search box so that each text change refilters the list. The query text is saved
 * with the instance state and put back into the box on recreation, which triggers the filter again
 * through the text watcher. Clicking an item opens it through the navigator.
 */
package casio.document.view;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.function.docs.FunctionDocs;
import casio.function.docs.FunctionDocumentItem;
import casio.matrix2.text.SimpleTextWatcher;

import com.soltavik.tool.calc.colorful.programming.document.DocumentNavigator;

import java.io.InvalidClassException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class DocumentListFragment extends Fragment implements DocumentClickListener {
    /**
     * Argument key shared with the markdown fragment, which reads its asset path under this key.
     */
    public static final String KEY_ASSET_PATH = "MarkdownListDocumentFragment.KEY_ASSET_PATH";
    private static final String EXTRA_QUERY = "MarkdownListDocumentFragment.EXTRA_QUERY";
    protected VerifyError error;
    protected InvalidClassException exception;
    private DocumentAdapter adapter;
    private EditText searchBox;
    private ByteBuffer buffer;

    /**
     * The arguments bundle is empty, and nothing is read from it here.
     */
    public static DocumentListFragment newInstance() {
        Bundle args = new Bundle();
        DocumentListFragment fragment = new DocumentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * adapter is assigned only in onViewCreated, so this must not run before the view exists.
     */
    private void filter(String query) {
        adapter.filter(query);
    }

    private IncompatibleClassChangeError getChangeError() {
        return null;
    }

    private NegativeArraySizeException getNegativeSize() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_program_documentation, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        ArrayList docs = FunctionDocs.loadFunctionDocs(context);
        this.adapter = new DocumentAdapter(context, docs);
        adapter.setListener(this);
        RecyclerView recyclerList = view.findViewById(R.id.fast_scroller_recycler);
        recyclerList.setHasFixedSize(false);
        recyclerList.setNestedScrollingEnabled(false);
        //add ItemDecoration
        recyclerList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerList.setLayoutManager(new LinearLayoutManager(context));
        recyclerList.setAdapter(adapter);
        searchBox = view.findViewById(R.id.edit_search_str);
        // Fires on every edit, including the setText call made during restore below.
        searchBox.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                filter(editable.toString());
            }
        });

        // Restore runs after the watcher is attached, so setting the saved text also refilters the
        // list.
        if (savedInstanceState != null) {
            String query = savedInstanceState.getString(EXTRA_QUERY);
            //fill latest query
            if (query != null && !query.isEmpty()) {
                searchBox.setText(query);
            }
        }
    }

    @Override
    public void onDocumentClick(FunctionDocumentItem item) {
        DocumentNavigator.openDocument(this, item);
    }

    public Double getValue() {
        return null;
    }

    protected UnsupportedClassVersionError getVersionError() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // searchBox is assigned in onViewCreated, so this relies on the view having been created
        // before state is saved.
        outState.putString(EXTRA_QUERY, searchBox.getText().toString());
    }
}
