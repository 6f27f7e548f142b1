/*
 * Hosts HistoryFragment in the window content. As the fragment's HistoryItemListener, it returns
 * the picked entry as a Serializable extra with RESULT_OK, and callers read the entry back with
 * the static getters.
 */
package com.soltavik.tool.calc.colorful.history;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import casio.history.HistoryFragment;
import casio.history3.HistoryEntry;
import casio.history3.HistoryItemListener;

/**
 * The history, opened from the drawer and the keyboard for a result (request 1002): a
 * {@link HistoryFragment} fills the screen, and the entry picked there goes back in the result.
 */
public class HistoryActivity extends AppCompatActivity implements HistoryItemListener {
    /**
     * The picked entry in the result intent.
     */
    public static final String EXTRA_HISTORY_ENTRY = "EXTRA_HISTORY_ENTRY";

    /**
     * The entry picked in this screen, read from its result; null when there is none.
     */
    public static HistoryEntry getHistoryEntry(Intent data) {
        // A cancelled screen gives null data, which yields null instead of an exception.
        if (data == null) return null;
        return (HistoryEntry) data.getSerializableExtra(EXTRA_HISTORY_ENTRY);
    }

    /**
     * Returns the same as getHistoryEntry.
     */
    public static HistoryEntry getSelectedEntry(Intent data) {
        return getHistoryEntry(data);
    }

    @Override
    public void onHistoryItemSelected(HistoryEntry entry) {
        Intent intent = new Intent();
        // The entry is read back with getSerializableExtra, so it travels as a Serializable.
        intent.putExtra(EXTRA_HISTORY_ENTRY, entry);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen finds its fragment restored under the tag and adds no second list.
        if (getSupportFragmentManager().findFragmentByTag(HistoryFragment.TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, HistoryFragment.newInstance(), HistoryFragment.TAG)
                    .commit();
        }
    }
}
