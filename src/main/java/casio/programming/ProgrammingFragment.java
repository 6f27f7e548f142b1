/*
 * Restores the saved editors from a JSON file into the console. It then adds a program passed by
 * argument or intent and any data URI the activity was opened with, and makes sure at least one
 * editor exists. All editors are saved again on every pause. The serializer is created in
 * onViewCreated and used in onPause, so the view must have been created before the page pauses.
 */
package casio.programming;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import casio.editor.BaseEditorFragment;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.programming.ProgrammingActivity;
import com.soltavik.tool.calc.colorful.programming.console.view.ConsoleView;

import org.json.JSONException;

import java.io.File;

/**
 * The editor page: the console of programs, kept in the app's files between visits. A program
 * handed to the screen, as text or as a file, opens in an editor of its own.
 */
public class ProgrammingFragment extends BaseEditorFragment {
    /**
     * Bundle key for the program text; newInstance stores it, and onViewCreated reads it and then
     * removes it.
     */
    private static final String ARG_PROGRAM = "ProgrammingFragment.ARG_PROGRAM";
    private ConsoleView console;
    private EditorStateSerializer serializer;

    /**
     * Passing null stores a null program, which makes onViewCreated fall back to the activity's
     * intent extra.
     */
    public static ProgrammingFragment newInstance(String program) {
        Bundle args = new Bundle();
        args.putString(ARG_PROGRAM, program);
        ProgrammingFragment fragment = new ProgrammingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_programming, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        console = view.findViewById(R.id.console);
        DefaultEditorPresenter presenter = new DefaultEditorPresenter(console, getContext());
        // The state file lives in the app's private files directory; mkdirs creates the
        // programming folder on first use and does nothing when it already exists.
        File file = new File(requireContext().getFilesDir(), "programming/editors.json");
        file.getParentFile().mkdirs();
        serializer = new EditorStateSerializer(file);
        // Each loaded entry is cast to ProgrammingEditor, so the file must hold only editors.
        for (Object editor : serializer.load()) {
            console.addEditor((ProgrammingEditor) editor);
        }
        // A handed program is taken once, so it is not added again when the page comes back.
        Intent intent = requireActivity().getIntent();
        // The argument wins over the intent. The intent extra is only the default, used when the
        // arguments have no program or hold null for it.
        String program = getArguments().getString(ARG_PROGRAM, intent.getStringExtra(ProgrammingActivity.EXTRA_PROGRAM));
        intent.removeExtra(ProgrammingActivity.EXTRA_PROGRAM);
        getArguments().remove(ARG_PROGRAM);
        if (program != null) {
            console.addEditor(new ProgrammingEditor(program, ""));
        }
        // A data URI on the intent is loaded through the presenter and then cleared, so recreating
        // the view does not load the same content twice.
        if (intent.getData() != null) {
            presenter.loadFromUri(intent.getData());
            intent.setData(null);
        }
        // A fresh empty editor is added only when nothing was restored or handed in, so the page
        // opens with at least one editor.
        if (console.getAllEditors().isEmpty()) {
            console.newEditor();
        }
        setupSuggestions(view.findViewById(R.id.suggestion_bar), console);
        // Focus is posted to the console's queue rather than applied here, so it runs after this
        // method returns and after the editors added above are in place.
        console.post(new FocusEditorRunnable(this, console.getCurrentEditor()));
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Every editor is written on each pause. A JSONException is only printed, and the page
            // goes on pausing.
            serializer.saveAll(console.getAllEditors());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
