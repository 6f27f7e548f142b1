/*
 * Hosts GraphFragment2 in a container and draws its items on the GraphViewImpl. Fragment lifecycle
 * callbacks catch the fragment's view creation, find its FunctionListAdapter and observe it. The
 * graph is rebuilt from the adapter's items when the view is first created, on a full change and
 * on an insertion. Each plotted item gets this activity as its ChangeListener, so a change to one
 * item only invalidates the view.
 */
package com.soltavik.tool.calc.colorful.graph;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.function.ChangeListener;
import casio.function.GraphItem;
import casio.graph.GraphFragment2;
import casio.graph.view.FunctionListAdapter;
import casio.settings.AppSettings;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.premium.PremiumFeaturesActivity;

import java.util.List;

/**
 * The graph: the items of the document that the intent names (GraphFragment2.KEY_DOCUMENT_FILE,
 * Graph1.xml when none) plotted on a {@link GraphViewImpl}, with their list (GraphFragment2)
 * below it. Adding, removing or changing an item redraws the graph.
 */
public class GraphActivity extends AppCompatActivity implements ChangeListener {
    private GraphViewImpl graphView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
        graphView = findViewById(R.id.graph_view);
        // Not recursive, so only fragments of this activity's manager are seen; each one is
        // expected to have a recycler_view with a FunctionListAdapter.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                RecyclerView list = v.findViewById(R.id.recycler_view);
                final FunctionListAdapter adapter = (FunctionListAdapter) list.getAdapter();
                // Only onChanged and inserted ranges replot; other notifications leave the graph
                // as it was drawn.
                adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        plot(adapter.getItems());
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        plot(adapter.getItems());
                    }
                });
                // Draws the items already in the list when the view appears.
                plot(adapter.getItems());
            }
        }, false);
        // A recreated activity gets its fragment back from the manager, so the fragment is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            String file = getIntent().getStringExtra(GraphFragment2.KEY_DOCUMENT_FILE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, GraphFragment2.newInstance(file == null ? GraphFragment2.GRAPH1_FILE : file))
                    .commit();
        }
    }

    /**
     * The axes of the settings, then the items; each item redraws the graph when it changes.
     */
    private void plot(List<GraphItem> items) {
        // Clears first so a replot never draws an item twice, then applies the settings' axes
        // again.
        graphView.clearGraph();
        graphView.applySettings(new AppSettings(this));
        for (GraphItem item : items) {
            // Setting the listener is what makes item changes reach onChanged.
            item.setListener(this);
            graphView.addGraphObject(item);
        }
    }

    @Override
    public void onChanged() {
        // postInvalidate can be called from any thread; it schedules a redraw.
        graphView.postInvalidate();
    }

    /**
     * Offers the upgrade when an unlicensed user reaches the function limit.
     */
    public void showUpgradeDialog() {
        startActivity(new Intent(this, PremiumFeaturesActivity.class));
    }
}
