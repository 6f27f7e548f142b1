/*
 * Callback that SuggestionAdapter rows invoke, through ItemClickListener, when a suggestion is
 * tapped.
 */
package casio.editor.completion;

import casio.function.docs.FunctionDocumentItem;

public interface ItemSelectionListener {
    void onItemSelected(FunctionDocumentItem item);
}
