/*
 * Callback that the adapter invokes with the documentation item whose row was clicked.
 */
package casio.document.view;

import casio.function.docs.FunctionDocumentItem;

public interface DocumentClickListener {
    void onDocumentClick(FunctionDocumentItem item);
}
