/*
 * Reads the two extras DocumentNavigator sets. The item is used only for the title, and the asset
 * path goes to a MarkdownDocumentFragment that fills the whole content area.
 */
package com.soltavik.tool.calc.colorful.programming.document;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import casio.document.view.MarkdownDocumentFragment;
import casio.function.docs.FunctionDocumentItem;

/**
 * A function's help document, titled with the function's name.
 */
public class FunctionDocumentActivity extends AppCompatActivity {
    public static final String EXTRA_ASSET_PATH = "ytivitcAtnemucoDnwodkraM_CtGasnCOVejzXoPhL_WcmltuFgbTsk.EXTRA_ASSET_PATH";
    public static final String EXTRA_DOCUMENT_NAME = "ytivitcAtnemucoDnwodkraM_CtGasnCOVejzXoPhL_WcmltuFgbTsk.EXTRA_DOCUMENT_NAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item is optional: without it the activity keeps its default title.
        FunctionDocumentItem item = (FunctionDocumentItem) getIntent().getSerializableExtra(EXTRA_DOCUMENT_NAME);
        if (item != null) setTitle(item.getName());
        // Runs only on first creation, because after a restore the fragment manager brings back
        // the earlier fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, MarkdownDocumentFragment.newInstance(getIntent().getStringExtra(EXTRA_ASSET_PATH)))
                    .commit();
        }
    }
}
