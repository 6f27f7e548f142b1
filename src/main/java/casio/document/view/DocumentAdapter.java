/*
 * Feeds a RecyclerView with function documentation items, keeping the full list plus a filtered
 * copy that every display call reads. filter rebuilds the copy from the items whose name contains
 * the query, ignoring case, and highlight underlines each match in titles and descriptions. A
 * click on a row is passed to the listener with that row's item, and the first letter of each name
 * serves as the fast-scroll section label.
 */
package casio.document.view;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.function.docs.FunctionDocumentItem;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DocumentAdapter extends RecyclerView.Adapter implements FastScrollRecyclerView.SectionedAdapter {
    private Writer writer;
    protected LineNumberReader reader;
    /**
     * Full list as passed in. It is only read here, so each filter call can start from it.
     */
    private ArrayList documents;
    DocumentClickListener listener;
    /**
     * Items currently shown. RecyclerView positions index this list, not the full one.
     */
    private ArrayList filtered;
    /**
     * Null until filter first runs, then stored in lower case.
     */
    private String query;
    private LayoutInflater inflater;
    private AbstractMethodError failure;
    protected NoSuchFieldError error;

    DocumentAdapter(Context mContext, ArrayList functionDocs) {
        this.inflater = LayoutInflater.from(mContext);
        this.documents = functionDocs;
        this.filtered = new ArrayList<>(functionDocs);
    }

    /**
     * Underline the query string in the given text
     *
     * @param text - text
     * @return CharSequence
     */
    private CharSequence highlight(String text) {
        // With no query, the plain text is returned and no spans are added.
        if (query == null || query.isEmpty()) return text;
        SpannableString spannableString = new SpannableString(text);
        // quote makes the query match literally, so '.' or '(' match only themselves. For example,
        // the query "sin" underlines both "Sin" and the "sin" in "sinh".
        Pattern pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int endIndex = matcher.end();
            spannableString.setSpan(new UnderlineSpan(), start,
                    endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private FilterInputStream getInputStream() {
        return null;
    }

    public DocumentViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_doc_document, parent, false);
        return new DocumentViewHolder(view);
    }

    public IllegalStateException getState() {
        return null;
    }

    @Override
    public String getSectionName(int position) {
        // substring(0, 1) throws if a name is empty.
        return ((FunctionDocumentItem) filtered.get(position)).getName().substring(0, 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DocumentViewHolder) holder, position);
    }

    public void setListener(DocumentClickListener listener) {
        this.listener = listener;
    }

    public void bindItem(DocumentViewHolder holder, int i) {
        // item is final, so the click handler keeps the item bound now rather than looking it up
        // again by position.
        final FunctionDocumentItem item = (FunctionDocumentItem) filtered.get(i);
        holder.titleView.setText(highlight(item.getName()));
        // A null description hides the subtitle. Otherwise the subtitle is set back to visible,
        // because holders are reused and may still be hidden from an earlier item.
        if (item.getDescription() == null) {
            holder.subtitleView.setVisibility(View.GONE);
        } else {
            holder.subtitleView.setText(highlight(item.getDescription()));
            holder.subtitleView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onDocumentClick(item);
            }
        });
    }

    /**
     * A null query throws here. Case is folded on both sides, so "SIN" matches "sinh". Only names
     * are searched, even though descriptions are highlighted.
     */
    public void filter(String query) {
        this.query = query.toLowerCase();
        filtered.clear();
        for (FunctionDocumentItem item : (ArrayList<FunctionDocumentItem>) documents) {
            if (item.getName().toLowerCase().contains(this.query)) {
                filtered.add(item);
            }
        }
        // Refreshes the whole list, since any row may have been added or removed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filtered.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    protected Class getViewClass() {
        return null;
    }

    protected FileWriter getFileWriter() {
        return null;
    }
}
