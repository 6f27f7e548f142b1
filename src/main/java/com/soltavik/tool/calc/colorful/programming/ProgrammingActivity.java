package com.soltavik.tool.calc.colorful.programming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The programming editor, opened from the drawer. Its content comes with its own screen's work; for now it shows its title.
 */
public class ProgrammingActivity extends AppCompatActivity {
    public static final String EXTRA_PROGRAM = "EXTRA_PROGRAM";

    /**
     * Opens the editor, with the given program text when there is one.
     */
    public static void start(String program, Context context) {
        Intent intent = new Intent(context, ProgrammingActivity.class);
        if (program != null) intent.putExtra(EXTRA_PROGRAM, program);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
