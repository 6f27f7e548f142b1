/*
 * Checks that EditorThemeActivity starts with "Default" checked, and that clicking position 1
 * finishes the screen and saves "Dark" in Pref. A CodeEditor created afterwards reads that theme
 * and takes its text colour from it.
 */
package com.soltavik.tool.calc.colorful.programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import com.jecelyin.editor.v2.Pref;
import com.soltavik.ide.editor.view.CodeEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A theme picked on the editor theme screen is the one the code editor is drawn in.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorThemeActivityTest {

    @Test
    public void pickedThemeColoursTheEditor() {
        EditorThemeActivity activity = Robolectric.buildActivity(EditorThemeActivity.class).setup().get();
        // The screen's content view holds a ListView as its first child, reached here through
        // android.R.id.content.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Default", list.getItemAtPosition(list.getCheckedItemPosition()));

        // Position 1 with id 1 and no row view; the list reports this row as the one holding
        // "Dark".
        list.performItemClick(null, 1, 1);

        assertTrue(activity.isFinishing());
        assertEquals("Dark", Pref.getInstance(activity).getTheme().getName());
        // The editor is created after the pick, so it reads the theme the click saved rather than
        // the one the screen started with.
        CodeEditor editor = new CodeEditor(activity, null);
        assertEquals("Dark", editor.getEditorTheme().getName());
        assertEquals(editor.getEditorTheme().getTextColor(), editor.getCurrentTextColor());
    }
}
