/*
 * Shows only the activity's title in a plain TextView.
 */
package com.soltavik.tool.calc.colorful.handwrite;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Handwritten input, opened from the drawer only where MathWidgetWrapper.isSupported() finds the
 * recognition SDK, which no registry serves; without it nothing opens this screen, which shows its title.
 */
public class HandwriteActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
