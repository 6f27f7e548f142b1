/*
 * Builds the intent for FunctionDocumentActivity from a help item. The item's asset path picks the
 * file, and the item itself travels along so the screen can use its name as the title.
 */
package com.soltavik.tool.calc.colorful.programming.document;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import casio.function.docs.FunctionDocumentItem;

/**
 * Opens a function's help document in its own screen.
 */
public class DocumentNavigator {
    public static void openDocument(Fragment fragment, FunctionDocumentItem item) {
        Intent intent = new Intent(fragment.requireContext(), FunctionDocumentActivity.class);
        intent.putExtra(FunctionDocumentActivity.EXTRA_ASSET_PATH, item.getAssetPath());
        intent.putExtra(FunctionDocumentActivity.EXTRA_DOCUMENT_NAME, item);
        fragment.startActivity(intent);
    }
}
