/*
 * Shows a tree of Message items as one flat RecyclerView list. The constructor walks the tree into
 * items and may let ItemPreloader add entries, so each adapter position is an index into that
 * list. getItemViewType picks a numeric type from the item, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it. Search-result and container rows are painted
 * with a palette picked at random from GradientPalettes. The favorite toggle depends on the
 * FavoriteFormulaStore and the container content on the AdsManager, and either may be null.
 */
package casio.colors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.ads.AdsManager;
import casio.formula.search.FavoriteFormulaStore;
import casio.text.Message;
import casio.text.ResourceMessage;
import casio.formula.ui.FormulaViewHolder;
import casio.formula.ui.SearchResultViewHolder;
import casio.formula.ui.TitleViewHolder;

import com.soltavik.common.premium.LicenseChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import com.soltavik.tool.calc.colorful.R;

public class ColorListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_SIMPLE = 1;
    private static final int TYPE_CHECKABLE = 2;
    private static final int TYPE_CONTAINER = 3;
    Context context;
    /**
     * Stays null until setListener is called after construction.
     */
    ItemClickListener listener;
    /**
     * Rows in display order; every entry must be a Message, because getItem casts without
     * checking.
     */
    private ArrayList items = new ArrayList();
    private NoSuchFieldException lastError;
    private ClassLoader loader;
    /**
     * Holds at most one content view, under key 0 (an autoboxed Integer), and that view is shared
     * by all container rows.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap viewCache = new HashMap();
    private AdsManager viewFactory;
    private FavoriteFormulaStore selectionStore;
    /**
     * Loaded once per adapter; each row picks from these again on every bind.
     */
    private int[][] gradientColors;
    /**
     * Seeded from the clock, so gradient choices differ between runs, and a rebound row may get a
     * different gradient than before.
     */
    private Random random;

    ColorListAdapter(Context context, Message data, AdsManager factory, FavoriteFormulaStore store) {
        super();
        this.context = context;
        viewFactory = factory;
        selectionStore = store;
        gradientColors = new GradientPalettes().gradientPalettes();
        random = new Random(System.currentTimeMillis());
        // Filling items here fixes getItemCount for the adapter's lifetime, since nothing in this
        // class adds or removes rows later.
        addItemRecursive(data);
        if (!LicenseChecker.isLicensed(this.context)) {
            // Ad places are inserted only when the license check fails, and once, over the fully
            // flattened list.
            ItemPreloader.insertAds(items);
        }
    }

    // The character following each '_' is rendered as an italic subscript; the '_' itself is dropped.
    private SpannableStringBuilder toSubscriptText(String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean foundUnderscore = false;
        // For "H_2O", 'H' is copied, '_' sets the flag, '2' is appended as a span and 'O' is
        // copied. A trailing '_' is dropped. In "a__b" both underscores only set the flag, so 'b'
        // is subscripted. An empty title yields an empty builder.
        for (char ch : title.toCharArray()) {
            if (ch == '_') {
                foundUnderscore = true;
            } else if (foundUnderscore) {
                foundUnderscore = false;
                String text = String.valueOf(ch);
                SpannableString spannableString = new SpannableString(text);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(2) is Typeface.ITALIC,
                // each covering the single character.
                spannableString.setSpan(new SubscriptSpan(), 0, 1, 33);
                spannableString.setSpan(new StyleSpan(2), 0, 1, 33);
                builder.append((CharSequence) spannableString);
            } else {
                builder.append(ch);
            }
        }
        return builder;
    }

    private Message getItem(int position) {
        return (Message) items.get(position);
    }

    // Palette entries hold the gradient angle first, followed by the color stops.
    private void applyRandomGradient(View root, TextView... textViews) {
        // The pick is uniform over the entries, so a palette listed twice in the table is twice as
        // likely.
        int[] palette = gradientColors[random.nextInt(gradientColors.length)];
        GradientDrawable.Orientation orientation = GradientPalettes.orientationForAngle(palette[0]);
        // Stops are the entry minus its angle: {45, a, b, b} gives the orientation for 45 and the
        // stops {a, b, b}.
        int[] stops = new int[palette.length - 1];
        System.arraycopy(palette, 1, stops, 0, stops.length);
        root.setBackgroundDrawable(new GradientDrawable(orientation, stops));
        // As packed ARGB ints, -1 is opaque white and -16777216 opaque black, so dark gradients
        // get white text and light ones black.
        int textColor = GradientPalettes.isDarkColor(stops) ? -1 : -16777216;
        for (TextView textView : textViews) {
            textView.setTextColor(textColor);
        }
    }

    // Flattens the item tree depth-first into the list.
    private void addItemRecursive(Message item) {
        // A parent is added before its children, so a node's position is always smaller than the
        // positions of its descendants.
        items.add(item);
        Iterator children = item.getChildren().iterator();
        while (children.hasNext()) {
            addItemRecursive((Message) children.next());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message item = getItem(position);
        if (holder instanceof SearchResultViewHolder) {
            SearchResultViewHolder resultHolder = (SearchResultViewHolder) holder;
            // The gradient goes on rightContainer, and its text color goes on both the title and
            // the favorite toggle so both stay readable on it.
            applyRandomGradient(resultHolder.rightContainer, resultHolder.titleText, resultHolder.favoriteToggle);
            SpannableStringBuilder title = toSubscriptText(item.resolveText(context));
            resultHolder.titleText.setText(title);
            try {
                // A new ColorBinder is made per bind; any exception it throws is printed, and the
                // row keeps the title and gradient already set.
                new ColorBinder(context).bindItem(resultHolder, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no store the toggle is hidden (visibility 8, GONE); otherwise it is shown (0,
            // VISIBLE).
            if (selectionStore != null) {
                resultHolder.favoriteToggle.setVisibility(0);
                // The old listener is removed first because this holder may be recycled from
                // another item, and setChecked would otherwise report this item's state to that
                // item's listener.
                resultHolder.favoriteToggle.setOnCheckedChangeListener(null);
                resultHolder.favoriteToggle.setChecked(selectionStore.isFavorite(item));
                // The new listener is a ColorListAdapter$1 built from this adapter and the current
                // item.
                resultHolder.favoriteToggle.setOnCheckedChangeListener(new ColorListAdapter$1(this, item));
            } else {
                resultHolder.favoriteToggle.setVisibility(8);
            }
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            try {
                // getFirstResourceId goes to setText(int), so it must name a string resource; a
                // failed lookup is printed and leaves the previous text in place.
                titleHolder.titleView.setText(getItem(position).getFirstResourceId());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (holder instanceof FormulaViewHolder) {
            FormulaViewHolder containerHolder = (FormulaViewHolder) holder;
            applyRandomGradient(containerHolder.title, containerHolder.title);
            containerHolder.title.setText(item.resolveText(context));
            // A single content view is created once and moved into whichever holder is bound.
            View cachedView = (View) viewCache.get(0);
            // A View can have only one parent, so the cached view is detached from the container
            // that held it before; otherwise addView would throw.
            if (cachedView != null) {
                containerHolder.container.removeAllViews();
                if (cachedView.getParent() != null) {
                    ((ViewGroup) cachedView.getParent()).removeView(cachedView);
                }
            } else if (viewFactory == null) {
                // With neither a cached view nor a factory, the container is left as it was and
                // nothing is added.
                return;
            } else {
                // The view is created and passed to unbindView only once, then stored, so later
                // binds reuse it rather than call the factory again.
                cachedView = viewFactory.createNativeView();
                viewFactory.unbindView(cachedView);
                viewCache.put(0, cachedView);
                containerHolder.container.removeAllViews();
            }
            // Because the one view moves, only the most recently bound container row shows it, and
            // the row it left keeps an empty container.
            containerHolder.container.addView(cachedView);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 2 maps to the search-result layout and 3 to the formula layout; any other value,
        // including 1, maps to the title layout, matching getItemViewType.
        if (viewType == 2) {
            return new SearchResultViewHolder(inflater.inflate(R.layout.item_color_search_result, parent, false));
        }
        if (viewType != 3) {
            return new TitleViewHolder(inflater.inflate(R.layout.item_color_title, parent, false));
        }
        return new FormulaViewHolder(inflater.inflate(R.layout.item_color_formula, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        Message item = getItem(position);
        // ResourceMessage is tested first, so such an item is a container row even when it has
        // texts.
        if (item instanceof ResourceMessage) {
            return 3;
        }
        // An item with no texts becomes a title row (1) and any other item a search-result row
        // (2); the values 1, 2 and 3 equal TYPE_SIMPLE, TYPE_CHECKABLE and TYPE_CONTAINER.
        if (item.getTexts().isEmpty()) {
            return 1;
        }
        return 2;
    }
}
