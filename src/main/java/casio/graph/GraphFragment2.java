/*
 * Shows one graph document as an editable list of graph items and writes the list back to that
 * document. newInstance stores the document name in the arguments, onViewCreated sets up the
 * RecyclerView and settings and then calls loadDocument, which reads the XML, trims the list and
 * installs a FunctionListAdapter. That adapter's live list is what the add dialog appends to and
 * what onPause hands to the writer. Because adapter stays null until loading finishes,
 * showAddDialog and saveDocument do nothing before then.
 */
package casio.graph;

import com.soltavik.tool.calc.colorful.R;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.function.CartesianFunction;
import casio.function.GraphItem;
import casio.function.GraphPoint;
import casio.function.ImplicitFunction;
import casio.function.ParametricFunction;
import casio.function.PolarFunction;
import casio.graph.util.ColorPicker;
import casio.graph.view.FunctionListAdapter;
import casio.settings.AppSettings;
import casio.settings.MathSettings;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.tool.calc.colorful.graph.GraphActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Main class controlling list of functions to draw
 */

public class GraphFragment2 extends Fragment {

    /**
     * Bundle key under which newInstance stores the document name; loadDocument and saveDocument
     * read it back, so all three must use the same key.
     */
    public static final String KEY_DOCUMENT_FILE = "casio.graph.v2.ytivitcAhparG_wTlnidaZQaZkQsLLKZZPpOvhfDLFZs.KEY_DOCUMENT_FILE";

    //location of default document xml file
    public static final String GRAPH1_FILE = "Graph1.xml";
    public static final String GRAPH2_FILE = "Graph2.xml";
    public static final String GRAPH3_FILE = "Graph3.xml";
    public static final String TI84_FILE = "Ti84.xml";
    public static final String SOLVE_FILE = "Solve.xml";
    public static final String REGRESSION_FILE = "Regression.xml";

    /**
     * Files that deleteDefaultFiles removes; TI84_FILE is not in this array, so a deletion keeps
     * that document.
     */
    public static final String[] DEFAULT_FILES = {GRAPH1_FILE, GRAPH2_FILE,
            GRAPH3_FILE, REGRESSION_FILE, SOLVE_FILE,};

    /**
     * Assigned in onViewCreated before loadDocument runs, because loadDocument installs the
     * adapter on it.
     */
    private RecyclerView recyclerView;
    /**
     * Null until loadDocument has installed it; showAddDialog and saveDocument return early while
     * it is null.
     */
    FunctionListAdapter adapter;
    /**
     * Supplies the color scheme that new items take their colors from.
     */
    MathSettings settings;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view to the container itself.
        View view = inflater.inflate(R.layout.fragment_graph_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);

        // Vertical list with a divider between rows.
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Created before the add button can be clicked, because the add dialog reads its color
        // scheme.
        settings = new AppSettings(getContext());

        View addButton = view.findViewById(R.id.fab_add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });

        // Runs last because it needs recyclerView and getView(), which is only non-null once
        // onCreateView has returned.
        loadDocument();
    }

    @Override
    public void onPause() {
        // Saving on every pause writes the user's edits back before the fragment may be stopped or
        // destroyed.
        saveDocument();
        super.onPause();
    }


    /**
     * A parse or I/O error is only printed, so the list goes on with whatever the reader had added
     * before the failure, possibly nothing.
     */
    private void loadDocument() {
        // Expects the fragment to have been built by newInstance; without arguments getArguments()
        // returns null and this call throws.
        String file = getArguments().getString(KEY_DOCUMENT_FILE);
        File document = resolveFile(getContext(), file);
        GraphDocumentReader reader = new GraphDocumentReader();
        List items = new ArrayList<>();
        try {
            reader.readFile(items, document);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        //Limit items
        ListTrimmer trimmer = new ListTrimmer(getAppPackageName(), items);
        // If PackageChecker.isPackageMissing returns true for this package name, keepFirst clears
        // indexes 1 to size and leaves only the first item; for example 3 items become 1. Empty
        // and one-item lists are left unchanged.
        items = trimmer.keepFirst();
        adapter = new FunctionListAdapter(items);
        recyclerView.setAdapter(adapter);

        // exportDocument names the file by its whole path, so its last part is compared.
        if (document.getName().equals(TI84_FILE)) {
            // Only the TI84 document gets the warning text; other documents leave this view as the
            // layout defines it.
            TextView textView = getView().findViewById(R.id.txt_warning_generation);
            textView.setText("Warning: this file is generated automatically by the " +
                    "calculator, any modification will be loss.");
        }
    }

    private String getAppPackageName() {
        return getContext().getPackageName();
    }

    public static File resolveFile(Context context, String file) {
        File document = new File(file);
        if (document.exists())
            return document;

        document = new File(context.getFilesDir(), "graph/" + file);
        return document;
    }

    private void saveDocument() {
        // Skips saving when the view never finished loading, so an empty list is not written over
        // the document.
        if (adapter == null) {
            return;
        }

        String file = getArguments().getString(KEY_DOCUMENT_FILE);
        File document = resolveFile(getContext(), file);
        GraphDocumentWriter writer = new GraphDocumentWriter();
        // This is the same adapter that loadDocument installed, so its list includes every add and
        // delete made since loading.
        List<GraphItem> items = ((FunctionListAdapter) recyclerView.getAdapter()).getItems();
        try {
            writer.writeFile(items, document);
        } catch (Exception e) {
            // Any write failure is only printed, so the edits are lost without telling the user.
            e.printStackTrace();
        }
    }

    public static void deleteDefaultFiles(Context context) {
        // Each name is resolved the same way loadDocument resolves it, so whichever file a load
        // would have used is the one deleted; the result of delete is ignored.
        for (String fileName : DEFAULT_FILES) {
            File file = resolveFile(context, fileName);
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }

    /**
     * The intended way to build this fragment, because loadDocument and saveDocument read the
     * document name from the arguments set here.
     */
    public static GraphFragment2 newInstance(String docFile) {
        Bundle b = new Bundle();
        b.putString(KEY_DOCUMENT_FILE, docFile);
        GraphFragment2 frag = new GraphFragment2();
        frag.setArguments(b);
        return frag;
    }

    final void showAddDialog() {
        if (adapter == null) {
            return;
        }
        // The limit check runs only once the list already holds 2 or more items. With 1 item the
        // dialog always opens; with 2 items and no license, the upgrade dialog appears instead.
        if (adapter.getItems().size() >= 2) {
            if (handleLimitReached()) {
                return;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Each label's index becomes the `which` value handled by the switch below, so the order
        // of this array must match the case numbers; -1 means nothing is preselected.
        builder.setSingleChoiceItems(new String[]{"Cartesian f(x)", "Polar r(t)",
                        "Parametric x(t);y(t)", "Implicit f(x,y)", "Point (x;y)"},
                -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes on the first pick, and the adapter is checked again
                        // because this callback runs later than the check above.
                        dialog.cancel();
                        if (adapter == null) {
                            return;
                        }
                        // Each case logs an analytics event named after the item type, then
                        // appends a new item whose color ColorPicker.findUnusedColor picks from
                        // the settings' color scheme and the items already listed.
                        switch (which) {
                            case 0:
                                FirebaseAnalytics.getInstance(getContext()).logEvent(
                                        "graph_add_new_CartesianFunction", new Bundle());
                                adapter.addItem(new CartesianFunction(ColorPicker
                                        .findUnusedColor(settings.getColorScheme(),
                                                adapter.getItems())));
                                break;
                            case 1:
                                FirebaseAnalytics.getInstance(getContext()).logEvent(
                                        "graph_add_new_PolarFunction", new Bundle());
                                adapter.addItem(new PolarFunction(ColorPicker
                                        .findUnusedColor(settings.getColorScheme(),
                                                adapter.getItems())));
                                break;
                            case 2:
                                FirebaseAnalytics.getInstance(getContext()).logEvent(
                                        "graph_add_new_ParametricFunction", new Bundle());
                                adapter.addItem(new ParametricFunction(ColorPicker
                                        .findUnusedColor(settings.getColorScheme(),
                                                adapter.getItems())));
                                break;
                            case 3:
                                FirebaseAnalytics.getInstance(getContext()).logEvent(
                                        "graph_add_new_ImplicitFunction", new Bundle());
                                adapter.addItem(new ImplicitFunction(ColorPicker
                                        .findUnusedColor(settings.getColorScheme(),
                                                adapter.getItems())));
                                break;
                            case 4:
                                FirebaseAnalytics.getInstance(getContext()).logEvent(
                                        "graph_add_new_GraphPoint", new Bundle());
                                adapter.addItem(new GraphPoint(ColorPicker
                                        .findUnusedColor(settings.getColorScheme(),
                                                adapter.getItems())));
                                break;
                        }
                    }
                });
        // Close only cancels the dialog; nothing is added.
        builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * If exceed the number of functions, show warning
     *
     * @return true if warning is displayed
     */
    private boolean handleLimitReached() {
        if (LicenseChecker.isLicensed(getContext())) {
            return false;
        }
        GraphActivity parent = (GraphActivity) getActivity();
        if (parent != null) {
            parent.showUpgradeDialog();
        }
        return true;
    }

    @Override
    public Context getContext() {
        // Only delegates to Fragment.getContext, which returns null while the fragment is
        // detached.
        return super.getContext();
    }

}
