/*
 * Builds, in code, a ListView of the functions whose help asset path contains the folder named by
 * the key argument. The full doc list is loaded and filtered each time the view is created. Two
 * parallel lists are filled: the names feed the adapter, and the items at the same positions are
 * what a tap opens through DocumentNavigator.
 */
package casio.editor.functions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import casio.function.docs.FunctionDocs;
import casio.function.docs.FunctionDocumentItem;

import com.soltavik.tool.calc.colorful.programming.document.DocumentNavigator;

import java.util.ArrayList;

/**
 * The function list page: the names of the functions whose help lies in the folder the key
 * names; a name opens its help.
 */
public class FunctionFragment extends Fragment {
    private static final String ARG_KEY = "FunctionFragment.ARG_KEY";

    public static FunctionFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        FunctionFragment fragment = new FunctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The key is wrapped in slashes so that only a whole path segment matches. Key "trig"
        // matches a path containing "/trig/" but not one containing "/trigonometry/".
        // getArguments() is null if the fragment was built without newInstance.
        String folder = "/" + getArguments().getString(ARG_KEY) + "/";
        // Filled in step with names, since both are appended together, so a position in one list
        // is the same item in the other.
        final ArrayList<FunctionDocumentItem> functions = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (FunctionDocumentItem item : FunctionDocs.loadFunctionDocs(requireContext())) {
            if (item.getAssetPath().contains(folder)) {
                functions.add(item);
                names.add(item.getName());
            }
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter, which holds the names in the same order as
                // functions.
                DocumentNavigator.openDocument(FunctionFragment.this, functions.get(position));
            }
        });
        return list;
    }
}
