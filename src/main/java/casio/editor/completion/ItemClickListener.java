/*
 * Forwards a click on a suggestion row to the adapter's selection listener, passing the item that
 * was bound when the row was drawn.
 */
package casio.editor.completion;

import android.view.View;

import casio.function.docs.FunctionDocumentItem;

class ItemClickListener implements View.OnClickListener {
    final SuggestionAdapter adapter;
    final FunctionDocumentItem documentItem;

    ItemClickListener(SuggestionAdapter adapter, FunctionDocumentItem documentItem) {
        this.adapter = adapter;
        this.documentItem = documentItem;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after the row was drawn still receives
        // the click; a null listener means the click is dropped.
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(documentItem);
        }
    }
}
