/*
 * One code cell of the programming console: an input CodeEditor, an output editor, a progress bar
 * and run, clear and close buttons, all looked up in a layout. It is built either from saved text,
 * with views bound later through initialize, or straight from a console and root view. runProgram
 * passes the input to the presenter's runTask and executes the returned task on the thread pool,
 * and the callback writes the result or error text into the output. Autocomplete suggestions come
 * from FunctionDocs, and picked items are forwarded to the presenter, which must be set before a
 * run.
 */
package casio.programming;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import casio.calc.engine.MathEvaluator;
import casio.calc.formula.FormulaUtils;
import casio.editor.completion.ItemSelectionListener;
import casio.editor.completion.SuggestionAdapter;
import casio.function.docs.FunctionDocs;
import casio.function.docs.FunctionDocumentItem;
import casio.settings.AppSettings;

import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.view.CodeEditor;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.programming.console.view.ConsoleView;
import com.soltavik.tool.calc.colorful.view.calcbutton.CommandImageView;

import org.matheclipse.core.interfaces.IExpr;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.util.ArrayList;

public class ProgrammingEditor implements ItemSelectionListener {
    protected ByteBuffer byteBuffer;
    CodeEditor inputEditor;
    CodeEditor outputEditor;
    ProgressBar progressBar;
    ConsoleView console;
    /**
     * Only the latest task is kept; it is cancelled before a new run starts and when the close
     * button is pressed.
     */
    AsyncTask runningTask;
    protected InvalidMarkException markError;
    /**
     * Saved output text, applied once in initialize and returned by getOutputText while no output
     * view is bound.
     */
    private String initialOutput;
    /**
     * Saved input text, applied once in initialize and returned by getInputText while no input
     * view is bound.
     */
    private String initialCode;
    private EditorPresenter presenter;
    /**
     * Created lazily in getSettings and then reused for every run of this cell.
     */
    private MathEvaluator engine;
    private SuggestionAdapter adapter;
    private FileDescriptor fileDescriptor;
    private IOException ioError;
    private AppSettings settings;
    private View rootView;

    /**
     * code and output for create buffer
     */
    ProgrammingEditor(String code, String output) {
        this.initialCode = code;
        this.initialOutput = output;
    }

    public ProgrammingEditor(ConsoleView console, View rootView) {
        initialize(console, rootView);
    }

    final void clearInput() {
        // Without a bound input or console there is nothing to clear or remove from.
        if (inputEditor == null || console == null) {
            return;
        }
        // An empty cell is removed at once with no confirmation dialog.
        if (inputEditor.getText().length() == 0) {
            //nothing to clear
            //just remove this editor if it's empty
            console.removeEditor(ProgrammingEditor.this);
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(console.getContext());
        dialog.setMessage(R.string.confirm_clear_input_output);
        dialog.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The cell is removed only when the user confirms; "no" just closes the dialog.
                console.removeEditor(ProgrammingEditor.this);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Cancels the running task and starts a new evaluation of the input.
     */
    final void runProgram() {
        if (outputEditor == null || inputEditor == null) {
            return;
        }
        // The previous task is cancelled with interruption allowed before a new one replaces it in
        // runningTask.
        if (runningTask != null) {
            runningTask.cancel(true);
        }
        if (outputEditor != null) {
            outputEditor.setText("");
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Both outcomes hide the progress bar; on error with a null throwable the output is left
        // empty.
        EvaluationCallback callback = new EvaluationCallback() {
            @Override
            public void onError(Throwable e, String friendlyMessage) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (e != null && outputEditor != null) {
                    outputEditor.setText(e.getMessage());
                }
            }

            @Override
            public void onResult(IExpr result, String friendlyString) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (outputEditor != null) {
                    // The result expression is shown as plain text rather than a formatted form.
                    outputEditor.setText(FormulaUtils.toPlainText(result));
                }
            }
        };
        String code = inputEditor.getText().toString();
        // A null presenter throws NullPointerException here, since only the views were checked
        // above.
        runningTask = presenter.runTask(getSettings(), callback, code);
        // Running on THREAD_POOL_EXECUTOR keeps the evaluation off the default serial executor, so
        // it does not wait behind other AsyncTasks.
        runningTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    private Context getEditorContext() {
        if (inputEditor != null) {
            return inputEditor.getContext();
        } else {
            return null;
        }
    }

    /**
     * @return root view of editor
     */
    public View getRootView() {
        return rootView;
    }

    @Override
    public void onItemSelected(FunctionDocumentItem item) {
        if (presenter != null) {
            presenter.onItemSelected(item);
        }
    }

    /**
     * set presenter to handle events
     */
    public void setPresenter(EditorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * init editor
     *
     * @param rootView - editor view
     */
    public void initialize(ConsoleView console, View rootView) {
        this.console = console;
        this.rootView = rootView;
        inputEditor = rootView.findViewById(R.id.input);
        // Selects the mathematica language for the input document.
        inputEditor.getDocument().setLanguage("mathematica");

        outputEditor = rootView.findViewById(R.id.result);
        progressBar = rootView.findViewById(R.id.progress_bar);
        // The bar stays hidden until a run starts.
        progressBar.setVisibility(View.GONE);
        // The settings come from the input editor's context, so this step must follow the input
        // lookup.
        settings = AppSettings.create(getEditorContext());
        EditorTheme editorTheme = inputEditor.getEditorTheme();
        CommandImageView buttonRunProgram = rootView.findViewById(R.id.btn_run);
        CommandImageView buttonClearInput = rootView.findViewById(R.id.btn_clear_input);

        // Button, card and decoration colours are taken from the input editor's theme so the cell
        // matches it.
        buttonRunProgram.setTextColor(editorTheme.getTextColor());
        buttonClearInput.setTextColor(editorTheme.getTextColor());
        CardView cardView = rootView.findViewById(R.id.card_view);
        cardView.setCardBackgroundColor(editorTheme.getBackgroundColor());
        rootView.findViewById(R.id.input_decor).setBackgroundDrawable(new ColorDrawable(editorTheme.getDecorationStyle().getColor()));
        rootView.findViewById(R.id.output_decor).setBackgroundDrawable(new ColorDrawable(editorTheme.getDecorationStyle().getColor()));


        buttonRunProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runProgram();
            }
        });
        buttonClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInput();
            }
        });
        rootView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close empties both editors and cancels the running task but keeps the cell in
                // the console.
                inputEditor.setText("");
                if (outputEditor != null) {
                    outputEditor.setText("");
                }
                if (runningTask != null) {
                    runningTask.cancel(true);
                }
            }
        });
        // For a cell built from saved text the saved values are applied here; for the console
        // constructor both are null and this is skipped.
        if (initialCode != null) {
            inputEditor.setText(initialCode);
        }
        if (initialOutput != null && outputEditor != null) {
            outputEditor.setText(initialOutput);
        }
        Context context = inputEditor.getContext();
        // loadFunctionDocs returns a fresh copy, so the adapter holds its own list.
        ArrayList<FunctionDocumentItem> functionDocs = FunctionDocs.loadFunctionDocs(context);
        adapter = new SuggestionAdapter(context, android.R.layout.simple_list_item_1, functionDocs);
        // Picked suggestions come back to onItemSelected, which forwards them to the presenter.
        adapter.setListener(this);
        inputEditor.setAdapter(adapter);
        // Passes 2 as the editor's completion threshold.
        inputEditor.setThreshold(2);
    }

    public MathEvaluator getSettings() {
        // The read-only flag is true when settings is null, as for a cell never initialized, or
        // when settings.isReadOnly() is true.
        if (engine == null) {
            //created lazily from the app settings
            engine = MathEvaluator.create(settings == null || settings.isReadOnly());
        }
        return engine;
    }

    /**
     * Falls back to the saved initial code when no view is bound, which lets EditorStateSerializer
     * save cells that were never shown.
     */
    String getInputText() {
        if (inputEditor == null) {
            return initialCode;
        }
        return inputEditor.getText().toString();
    }

    String getOutputText() {
        if (outputEditor == null) {
            return initialOutput;
        }
        return outputEditor.getText().toString();
    }

    CodeEditor getInputEditor() {
        return inputEditor;
    }

    public EditorPresenter getPresenter() {
        return presenter;
    }
}
