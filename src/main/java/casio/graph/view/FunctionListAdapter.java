/*
 * Adapter that shows the graph item list, choosing a row layout and view holder by each item's
 * class. getItemViewType maps an item's class to a type code, onCreateViewHolder maps that code to
 * a layout and holder, and onBindViewHolder dispatches on the holder's class to bind the item and
 * wire its delete button. The list passed to the constructor is stored as is, so adds and deletes
 * here change the caller's list.
 */
package casio.graph.view;

import com.soltavik.tool.calc.colorful.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.function.CartesianFunction;
import casio.function.GraphItem;
import casio.function.GraphPoint;
import casio.function.ImplicitFunction;
import casio.function.ParametricFunction;
import casio.function.PolarFunction;

import java.io.LineNumberReader;
import java.util.List;

/**
 * The {@link RecyclerView.Adapter} listing all functions
 */

public class FunctionListAdapter extends RecyclerView.Adapter {


    /**
     * These type codes must differ from 0, because getItemViewType returns 0 for unknown items and
     * onCreateViewHolder sends 0 to the placeholder row.
     */
    private static final int TYPE_CARTESIAN = 1;
    private static final int TYPE_POLAR = 2;
    private static final int TYPE_PARAMETRIC = 3;
    private static final int TYPE_POINT = 4;
    private static final int TYPE_IMPLICIT = 5;
    List items;

    public FunctionListAdapter(List items) {
        this.items = items;
    }

    /**
     * Returns the live list under an unchecked cast; changes made directly through it are not
     * announced to the RecyclerView.
     */
    public List<GraphItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A PlaceholderViewHolder matches no branch, so its row gets no binding.
        if (holder instanceof CartesianViewHolder) {
            ((CartesianViewHolder) holder).bindCartesian((CartesianFunction) items.get(position));
        } else if (holder instanceof PolarViewHolder) {
            ((PolarViewHolder) holder).bind((PolarFunction) items.get(position));
        } else if (holder instanceof ParametricViewHolder) {
            ((ParametricViewHolder) holder).bind((ParametricFunction) items.get(position));
        } else if (holder instanceof ImplicitViewHolder) {
            ((ImplicitViewHolder) holder).bindImplicit((ImplicitFunction) items.get(position));
        } else if (holder instanceof PointViewHolder) {
            ((PointViewHolder) holder).bind((GraphPoint) items.get(position));
        }

        // Deletion uses the position captured at bind time; notifyDataSetChanged rebinds every
        // row, so those captured positions are refreshed. For example, after the item at 0 is
        // deleted, the row that was at 1 is rebound with position 0.
        if (holder instanceof FunctionViewHolder) {
            ((FunctionViewHolder) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    items.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Appends and announces only the new last index; with 2 items, the new one is inserted at 2.
     */
    public void addItem(GraphItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false because RecyclerView attaches rows
        // itself.
        switch (viewType) {
            case TYPE_CARTESIAN:
                View cartesianView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_cartesian, parent, false);
                return new CartesianViewHolder(cartesianView);
            case TYPE_POLAR:
                View polarView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_polar, parent, false);
                return new PolarViewHolder(polarView);
            case TYPE_PARAMETRIC:
                View parametricView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_parametric, parent, false);
                return new ParametricViewHolder(parametricView);
            case TYPE_POINT:
                View pointView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_point, parent, false);
                return new PointViewHolder(pointView);
            case TYPE_IMPLICIT:
                View implicitView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_implicit, parent, false);
                return new ImplicitViewHolder(implicitView);
            // Reached for type 0, meaning an item of no known class.
            default:
                View placeholderView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.holder_placeholder, parent, false);
                return new PlaceholderViewHolder(placeholderView);
        }
    }

    public LineNumberReader getReaderStub() { return null; }

    @Override
    public int getItemViewType(int position) {
        // Each element must be a GraphItem, or this cast throws.
        GraphItem item = (GraphItem) items.get(position);
        // Checks run in this order and the first match wins, so an item matching two classes gets
        // the earlier type.
        if (item instanceof CartesianFunction) {
            return TYPE_CARTESIAN;
        }
        if (item instanceof PolarFunction) {
            return TYPE_POLAR;
        }
        if (item instanceof ParametricFunction) {
            return TYPE_PARAMETRIC;
        }
        if (item instanceof ImplicitFunction) {
            return TYPE_IMPLICIT;
        }
        if (item instanceof GraphPoint) {
            return TYPE_POINT;
        }
        return 0;
    }


}
