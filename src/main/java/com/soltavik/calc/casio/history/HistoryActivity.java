/*
 * Hosts the history list fragment and passes the chosen entry back to the activity that started
 * it. The entry is placed in the result intent under EXTRA_DATA_KEY, and the activity finishes. On
 * the caller's side, the static getHistoryData reads the entry back from that same key.
 */
package com.soltavik.calc.casio.history;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import core.data.history.HistoryEntry;
import core.data.history.view.HistoryAdapter;
import core.fragment.HistoryFragment;

import com.soltavik.calc.casio.BaseActivity;
import com.soltavik.calc.casio.R;

/**
 * Activity show history
 */

public class HistoryActivity extends BaseActivity implements HistoryAdapter.OnHistorySelectedListener {
    private static final String EXTRA_DATA_KEY = "KEY_DATA";

    /**
     * Any exception is swallowed, and the result is then null. That covers a null intent, which
     * throws on the call, and an extra that is not a HistoryEntry, which fails the cast. Callers
     * must check for null.
     */
    public static HistoryEntry getHistoryData(Intent data) {
        try {
            return (HistoryEntry) data.getSerializableExtra(EXTRA_DATA_KEY);
        } catch (Exception e) {
            //ignore
        }
        return null;
    }

    @Override
    public void onHistorySelected(HistoryEntry data) {
        Intent intent = new Intent();
        // This key must stay the same as the one getHistoryData reads, or the caller always gets
        // null.
        intent.putExtra(EXTRA_DATA_KEY, data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        setupToolbar();

        FragmentManager manager = l();
        // Reuses a fragment the manager already holds under this tag, for example after the
        // activity is recreated, so a second copy is not created.
        HistoryFragment f = (HistoryFragment) manager.findFragmentByTag("HistoryFragment");
        if (f == null) f = HistoryFragment.newInstance();

        // Uses the same tag string as the lookup above, so a later findFragmentByTag call returns
        // this fragment.
        manager.a().b(R.id.content, f, "HistoryFragment").d();
        onContentReady();
    }

    @Override
    protected void setupToolbar() {
        Toolbar tb = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        n().a(true);
        setTitle(R.string.history);
    }
}
