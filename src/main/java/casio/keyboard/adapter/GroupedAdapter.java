/*
 * Fills a RecyclerView with mode items from ModeRegistry, grouped into rows. The constructor
 * builds a list of groups once. Each adapter position is an index into that list. getItemViewType
 * picks the row kind from the group's size, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Taps on a bound row reach the shared listener field through small
 * listener objects, and each of these checks for null at tap time, so setListener may be called
 * before or after binding.
 */
package casio.keyboard.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.modes.SolveInequalityItem;

import java.io.FileWriter;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import com.soltavik.tool.calc.colorful.R;

/**
 * Shows the items returned by {@link ModeRegistry#getAll()}.
 *
 * <p>Items are kept in groups. A group with one item is shown by
 * {@link ItemViewHolder}, a larger group by {@link GroupViewHolder}.
 * Taps are forwarded to the {@link ItemActionListener} set with
 * {@link #setListener(ItemActionListener)}.</p>
 */
public class GroupedAdapter extends RecyclerView.Adapter {
    private FileWriter fileWriter;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_GROUP = 1;
    /**
     * While this is false, buildGroups skips the merge branch and every item becomes its own
     * one-item group.
     */
    private boolean groupingEnabled = false;
    /**
     * Each element is a non-empty LinkedList of ModeItem. A group's index is its adapter position.
     */
    private final LinkedList groups;
    private final Context context;
    private final LayoutInflater inflater;

    private ArrayIndexOutOfBoundsException indexError;
    /** The callback that receives item-tap events forwarded by the click-listener helper classes. */
    ItemActionListener listener;
    public OutputStream outputSink;
    private ArithmeticException arithmeticError;

    public GroupedAdapter(Context c) {
        inflater = LayoutInflater.from(c);
        context = c;
        groups = new LinkedList();
        // This must run after groups is assigned, because buildGroups appends to it.
        buildGroups();
    }

    /**
     * Splits the items from {@link ModeRegistry#getAll()} into {@code groups}.
     *
     * <p>When grouping is enabled, a {@link SolveInequalityItem} joins the last
     * group if that group's last item is also a {@link SolveInequalityItem} of
     * the same degree; every other item starts a new group.</p>
     */
    private void buildGroups(){

        // The cast throws ClassCastException if getAll returns a List that is not an ArrayList.
        ArrayList<ModeItem> modeItems = (ArrayList<ModeItem>) ModeRegistry.getAll();
        for (ModeItem item : modeItems) {

            boolean shouldAdd = true;
            if (groupingEnabled && item instanceof SolveInequalityItem){
                // getLast throws NoSuchElementException on an empty list, so merging depends on an
                // earlier item having already created a group.
                LinkedList lastGroup = (LinkedList) groups.getLast();
                ModeItem lastItem = (ModeItem) lastGroup.getLast();
                // Example: three SolveInequalityItems of degrees 2, 2 and 3 give the groups
                // [first, second] and [third].
                if (lastItem instanceof  SolveInequalityItem &&
                        ((SolveInequalityItem) lastItem).getDegree() == ((SolveInequalityItem) item).getDegree()){
                    lastGroup.addLast(item);
                    shouldAdd = false;
                }
            }
            if (shouldAdd){
                LinkedList newGroup = new LinkedList();
                newGroup.add(item);
                groups.addLast(newGroup);
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
        // The position indexes groups directly, matching getItemCount and getItemViewType.
        LinkedList items = (LinkedList) groups.get(p);
        if (h instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) h;
            ModeItem item = (ModeItem) items.get(0);

            holder.titleView.setText(item.getLabel(context));
            CharSequence desc = item.getDescription(context);
            // The description is tested as plain text, so an empty CharSequence hides the
            // subtitle. The else branch makes it visible again, because a recycled holder may have
            // been hidden earlier.
            if (desc.toString().isEmpty()) {
                holder.subtitleView.setVisibility(View.GONE);
            } else {
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.subtitleView.setText(desc);
            }
            holder.itemButton.setOnClickListener(new PrimaryClickListener(this, item));
            // A rank of zero hides the secondary button. It is set back to GONE each time because
            // holders are reused.
            if (item.getRank() != 0) {
                holder.secondaryButton.setVisibility(View.VISIBLE);
                holder.secondaryButton.setOnClickListener(new SecondaryClickListener(this, item));
            } else {
                holder.secondaryButton.setVisibility(View.GONE);
            }
        } else if (h instanceof GroupViewHolder) {
            GroupViewHolder holder = (GroupViewHolder) h;
            // Each button gets the index of its own place in actionButtons, so the button at index
            // i opens item i of the group.
            for (int i = 0; i < holder.actionButtons.size(); i++) {

                View button = (View) holder.actionButtons.get(i);
                button.setOnClickListener(new PositionClickListener(this, items, i));
            }
            ModeItem first = (ModeItem) items.get(0);
            SpannableStringBuilder ssb = new SpannableStringBuilder(first.getLabel(context));

            // Only the first '>' in the label is replaced.
            for (int i = 0; i < ssb.length(); i++) {
                char c = ssb.charAt(i);
                if (c == '>') {
                    ssb.replace(i, i + 1, "?");

                    break;
                }
            }

            holder.titleView.setText(ssb);

            // Unlike single rows, a group's subtitle is never hidden, even when the first item's
            // description is empty.
            holder.subtitleView.setText(((ModeItem) items.get(0)).getDescription(context));

        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType comes from getItemViewType: 0 means a single item, anything else means a group.
        if (viewType == VIEW_TYPE_ITEM) {
            view = inflater.inflate(R.layout.item_keyboard_item, parent, false);
            return new ItemViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_keyboard_group, parent, false);
            return new GroupViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        LinkedList group = (LinkedList) groups.get(position);
        // Example: a group of 1 gives VIEW_TYPE_ITEM, and groups of 2 or more give
        // VIEW_TYPE_GROUP.
        return group.size() == 1 ? VIEW_TYPE_ITEM : VIEW_TYPE_GROUP;
    }
}
