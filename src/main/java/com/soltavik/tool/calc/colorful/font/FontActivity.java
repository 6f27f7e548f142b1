/*
 * Lists the fonts in a RecyclerView through FontAdapter and acts on its listener. A selection
 * stores the name and closes with result code 31201; a clear brings up the upgrade dialog.
 */
package com.soltavik.tool.calc.colorful.font;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import casio.fonts.FontAdapter;
import casio.fonts.FontSelectionListener;
import casio.settings.AppSettings;

import com.soltavik.tool.calc.colorful.BaseActivity;
import com.soltavik.tool.calc.colorful.R;

/**
 * The font picker: the fonts of FontAdapter, each previewed. A chosen font is stored where
 * AppSettings reads the display's typeface from, and the caller rebuilds its screen; a premium
 * font without a licence brings up the upgrade offer instead.
 */
public class FontActivity extends BaseActivity implements FontSelectionListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);
        setupActionBar();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FontAdapter adapter = new FontAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSelect(String fontName) {
        // The name is written through AppSettings.setLicenseKey before the result is set, so the
        // caller reads the new value.
        AppSettings.create(this).setLicenseKey(fontName);
        setResult(31201);
        finish();
    }

    @Override
    public void onClear() {
        // Nothing is stored here; only the upgrade dialog is shown.
        showUpgradeDialog();
    }
}
