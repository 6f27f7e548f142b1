package com.soltavik.tool.calc.colorful.history;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import casio.history3.HistoryEntry;

/**
 * The history, opened from the drawer for a result (request 1002). Its content comes with its own screen's work; for now it shows its title.
 */
public class HistoryActivity extends AppCompatActivity {
    /**
     * The picked entry in the result intent.
     */
    public static final String EXTRA_HISTORY_ENTRY = "EXTRA_HISTORY_ENTRY";

    /**
     * The entry picked in this screen, read from its result; null when there is none.
     */
    public static HistoryEntry getHistoryEntry(Intent data) {
        if (data == null) return null;
        return (HistoryEntry) data.getSerializableExtra(EXTRA_HISTORY_ENTRY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
