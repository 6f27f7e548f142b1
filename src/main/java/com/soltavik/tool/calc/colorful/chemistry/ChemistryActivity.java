package com.soltavik.tool.calc.colorful.chemistry;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The chemistry screens, opened from the drawer with the extra "type". Its content comes with its own screen's work; for now it shows its title.
 */
public class ChemistryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
