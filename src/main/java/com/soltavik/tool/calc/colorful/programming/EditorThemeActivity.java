/*
 * Lists every editor theme by name in a single-choice list and checks the one the editor now uses.
 * A tap stores the tapped name in the default shared preferences under the editor's theme key,
 * then closes the screen.
 */
package com.soltavik.tool.calc.colorful.programming;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.jecelyin.editor.v2.Pref;
import com.soltavik.ide.editor.theme.model.EditorTheme;

import java.util.Arrays;

/**
 * The code editor's theme screen, opened from the theme settings: a theme picked here is the
 * editor's theme from then on.
 */
public class EditorThemeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Names are copied in THEMES order, so a list position is also an index into THEMES and
        // into names.
        String[] names = new String[EditorTheme.THEMES.length];
        for (int i = 0; i < names.length; i++) names[i] = EditorTheme.THEMES[i].getName();
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // The stored theme's name goes through EditorTheme.find, and the name that comes back is
        // looked up in names to get the row to check.
        list.setItemChecked(Arrays.asList(names).indexOf(
                EditorTheme.find(Pref.getInstance(this).getTheme().getName()).getName()), true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PreferenceManager.getDefaultSharedPreferences(EditorThemeActivity.this).edit()
                        .putString(Pref.KEY_THEME, names[position]).apply();
                // No theme is applied here; only the preference is written before the screen
                // closes.
                finish();
            }
        });
        setContentView(list);
    }
}
