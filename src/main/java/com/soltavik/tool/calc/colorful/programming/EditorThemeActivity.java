package com.soltavik.tool.calc.colorful.programming;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The code editor's theme screen, opened from the theme settings. Its content comes with the editor's own work; for now it shows its title.
 */
public class EditorThemeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
