/*
 * Finds a help document among the items FunctionDocs lists by a substring of its asset path. It
 * reads that asset whole and shows it as plain text.
 */
package com.soltavik.tool.calc.colorful.programming.document.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import casio.function.docs.FunctionDocs;
import casio.function.docs.FunctionDocumentItem;

import com.soltavik.common.utils.StreamUtils;

/**
 * Shows the text of a function's help document from the assets.
 */
public class DocumentView extends TextView {
    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the first help document whose asset path contains the name.
     */
    public void loadDocument(String name) {
        for (FunctionDocumentItem item : FunctionDocs.loadFunctionDocs(getContext())) {
            // A plain substring test, so the first item in list order whose path contains the name
            // wins; with no match the text is left unchanged.
            if (item.getAssetPath().contains(name)) {
                try {
                    setText(StreamUtils.readFully(getContext().getAssets().open(item.getAssetPath())));
                } catch (Exception e) {
                    // A missing asset or a read error shows the exception message in place of the
                    // document.
                    setText(e.getLocalizedMessage());
                }
                return;
            }
        }
    }
}
