/*
 * Shows the programming tools as tabs over a ViewPager. Its pages come from EditorPagerAdapter,
 * which gets the fragment manager, this activity and the help folder name. start() is the way in:
 * it builds the intent and attaches the program text as an extra only when text is given.
 */
package com.soltavik.tool.calc.colorful.programming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import casio.editor.EditorPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.soltavik.tool.calc.colorful.R;

/**
 * The programming screen, opened from the drawer: the editor, the function list and the
 * documents, as tabbed pages.
 */
public class ProgrammingActivity extends AppCompatActivity {
    /**
     * Intent extra key under which start() puts the program text; the extra is absent when start()
     * got null.
     */
    public static final String EXTRA_PROGRAM = "EXTRA_PROGRAM";
    /**
     * The help folder whose documents the function list shows.
     */
    private static final String FUNCTIONS_FOLDER = "functions";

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
        setContentView(R.layout.activity_programming);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new EditorPagerAdapter(getSupportFragmentManager(), this, FUNCTIONS_FOLDER));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
