package casio.editor.completion;

import android.widget.Filter;

import casio.function.docs.FunctionDocumentItem;

import java.util.ArrayList;

/**
 * Filters suggestions by a case-insensitive name prefix.
 */
class SuggestionFilter extends Filter {
    final SuggestionAdapter adapter;

    SuggestionFilter(SuggestionAdapter suggestionAdapter) {
        this.adapter = suggestionAdapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return super.convertResultToString((((FunctionDocumentItem) resultValue).getName()));
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Collect matches in a new list owned by this pass
        ArrayList<FunctionDocumentItem> matches = new ArrayList<>();
        // Create a FilterResults object
        FilterResults filterResults = new FilterResults();
        // If the constraint is not null
        if (constraint != null) {
            // itera on the original data and add to the filtered items
            for (FunctionDocumentItem object : (ArrayList<FunctionDocumentItem>) adapter.originalItems) {
                // Both sides are lowercased, so "SIN" matches "sinh".
                if (object.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                    matches.add(object);
                }
            }
            // Set the count and values to filtered result and return
            filterResults.count = matches.size();
            // Returns a new list, not the adapter's own.
            filterResults.values = matches;
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        //get the results in object of Array list

        ArrayList data = (ArrayList) results.values;

        //clear the data from super visible from old nd add the new results
        adapter.clear();
        adapter.visibleItems.clear();
        // Null values, from a null constraint, result in an empty list after clear.
        if (data != null) {
            adapter.addAll(data);
            adapter.visibleItems.addAll(data);
        }
        //Notify the change
        adapter.notifyDataSetChanged();
    }
}
