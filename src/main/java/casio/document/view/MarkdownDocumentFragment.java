/*
 * Shows a single markdown document taken from app assets. newInstance stores the asset path in the
 * arguments under the list fragment's key. onViewCreated reads that path back and hands it to the
 * markdown view, so the fragment must be created through newInstance for a path to reach the view.
 */
package casio.document.view;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.soltavik.tool.calc.colorful.programming.document.view.MarkdownView;

import java.io.FileReader;
import java.io.ObjectStreamField;

/**
 * A fragment containing a simple view.
 */
public class MarkdownDocumentFragment extends Fragment {

    public static final String TAG = "MarkdownDocumentFragment";
    private FileReader reader;
    protected StackTraceElement trace;

    public static MarkdownDocumentFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putString(DocumentListFragment.KEY_ASSET_PATH, path);
        MarkdownDocumentFragment fragment = new MarkdownDocumentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_markdown_doc, container, false);
    }

    protected ObjectStreamField getStreamField() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MarkdownView markdownView = view.findViewById(R.id.markdown_view);
        Bundle arguments = getArguments();
        // Without arguments, no path is set and the view keeps its default state. If arguments
        // exist but hold no path, null is passed on to the view.
        if (arguments != null) {
            markdownView.setAssetPath(arguments.getString(DocumentListFragment.KEY_ASSET_PATH));
        }
    }
}
