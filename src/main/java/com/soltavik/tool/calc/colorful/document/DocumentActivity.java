/*
 * Keeps a document store and switches one ListView between two modes, told apart by the opened
 * field: the sorted list of document names, and the entries of one loaded document. Clicking a
 * name loads that document. Clicking an entry returns its serialized input to the caller and
 * closes the screen. Back from a document returns to the names, and the static saveExpression
 * stores a new one-entry document without needing the screen.
 */
package com.soltavik.tool.calc.colorful.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import casio.calc.engine.MathEvaluator;
import casio.calc.formula.FormulaUtils;
import casio.document.program.DocumentEntry;
import casio.document.storage.Document2;
import casio.document.storage.DocumentStore;
import casio.matrix.array.Row;

import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.R;

import org.matheclipse.core.eval.TeXUtilities;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The saved documents, opened from the drawer and the save button: a document opens to its
 * expressions, and an expression picked there goes back to the calculator.
 */
public class DocumentActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private DocumentStore store;
    private ListView list;
    /**
     * Kept in the same sorted order as the rows, so a row position indexes it.
     */
    private final List<String> names = new ArrayList<>();
    /**
     * Null while the names are listed; it holds the loaded document while its entries are shown.
     */
    private Document2 opened;

    /**
     * Saves the expression as a new document, with its text and its LaTeX; an expression that
     * can't be written as LaTeX is saved with the error met.
     */
    public static void saveExpression(Context context, Row expression) {
        // Null or empty input saves nothing.
        if (expression == null || expression.isEmpty()) return;
        String infix = FormulaUtils.toText(expression);
        String latex = "";
        String error = "";
        // The LaTeX is built from the decimal text form, which the engine compiles and
        // TeXUtilities writes.
        try {
            MathEvaluator evaluator = MathEvaluator.getInstance();
            StringWriter writer = new StringWriter();
            new TeXUtilities(evaluator.getEngine().getEvalEngine(), true)
                    .toTeX(evaluator.compileString(FormulaUtils.toDecimalText(expression)), writer);
            latex = writer.toString();
        } catch (Exception e) {
            // On failure latex stays empty and error keeps the message; String.valueOf turns a
            // null message into the text null.
            error = String.valueOf(e.getMessage());
        }
        DocumentStore store = new DocumentStore(context);
        // Each call makes a new document that holds this one entry.
        Document2 document = store.newDocument();
        document.add(new DocumentEntry(FormulaUtils.toSerialized(expression), infix, latex, error));
        try {
            store.saveDocument(document);
        } catch (Exception e) {
            // A failed save is reported as a toast and is not retried.
            DialogUtils.showToast(context, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = new DocumentStore(this);
        list = new ListView(this);
        list.setOnItemClickListener(this);
        setContentView(list);
        showDocuments();
    }

    private static Map<String, String> row(String title, String subtitle) {
        // The keys must match the from-array in show.
        Map<String, String> row = new HashMap<>();
        row.put("title", title);
        row.put("subtitle", subtitle);
        return row;
    }

    private void show(List<Map<String, String>> rows) {
        list.setAdapter(new SimpleAdapter(this, rows, R.layout.item_doc_document,
                new String[]{"title", "subtitle"}, new int[]{R.id.title, R.id.subtitle}));
    }

    private void showDocuments() {
        // Clearing opened puts clicks back into document mode.
        opened = null;
        setTitle(R.string.drawer_document);
        names.clear();
        names.addAll(store.listDocuments());
        // Sorting gives a stable order that onItemClick relies on.
        Collections.sort(names);
        List<Map<String, String>> rows = new ArrayList<>();
        for (String name : names) {
            StringBuilder content = new StringBuilder();
            try {
                for (DocumentEntry entry : store.loadDocument(name)) {
                    // Joins the entries' infix texts with "; "; for example, entries 1+2 and x^2
                    // give 1+2; x^2.
                    content.append(content.length() == 0 ? "" : "; ").append(entry.getInfix());
                }
            } catch (Exception e) {
                // A document that fails to load still gets its row, with the error message as
                // subtitle, so positions stay aligned with names.
                content.append(e.getMessage());
            }
            rows.add(row(name, content.toString()));
        }
        show(rows);
    }

    private void showDocument(Document2 document) {
        opened = document;
        setTitle(document.getName());
        List<Map<String, String>> rows = new ArrayList<>();
        for (DocumentEntry entry : document) {
            // The subtitle is the LaTeX, or the error when one was saved.
            rows.add(row(entry.getInfix(), entry.getError().isEmpty() ? entry.getLatex() : entry.getError()));
        }
        show(rows);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (opened == null) {
            try {
                // If loading fails, the names stay listed and a toast shows the message.
                showDocument(store.loadDocument(names.get(position)));
            } catch (Exception e) {
                DialogUtils.showToast(this, e.getMessage(), Toast.LENGTH_SHORT);
            }
        } else {
            Intent data = new Intent();
            // The position indexes the opened document's entries in the order the rows were built;
            // the input is sent as serialized text tagged JSON.
            data.putExtra("EXTRA_EXPRESSION_STRING", opened.get(position).getInput());
            data.putExtra("EXTRA_EXPRESSION_TYPE", "JSON");
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (opened != null) {
            // Back from a document rebuilds the name list, which loads every document again.
            showDocuments();
        } else {
            super.onBackPressed();
        }
    }
}
