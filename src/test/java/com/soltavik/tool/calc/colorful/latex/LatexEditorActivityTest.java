/*
 * Opens the LaTeX editor the way the drawer does: it performs the menu item on the main screen and
 * builds the editor from the captured intent. It then types into the input field and checks that
 * the MathView text follows the input with no further action.
 */
package com.soltavik.tool.calc.colorful.latex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import io.github.kexanie.library.MathView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The LaTeX editor opened from the main screen's drawer: the preview follows what is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class LatexEditorActivityTest {

    @Test
    public void previewFollowsTheTypedLatex() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(R.id.action_latex_editor, Menu.NONE);
        // The drawer starts the editor for a result, so the intent is read from
        // getNextStartedActivityForResult. A plain start would leave this null, and the test would
        // fail here.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(started);
        LatexEditorActivity editor = Robolectric.buildActivity(LatexEditorActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText input = editor.findViewById(R.id.input_field);
        MathView preview = editor.findViewById(R.id.math_view);
        // The editor opens empty when it is started from the drawer.
        assertEquals("", input.getText().toString());

        input.setText("\\frac{1}{2}+x^2");
        // The preview wraps the input in $$ delimiters, and after the Java escapes the expected
        // text is $$\frac{1}{2}+x^2$$.
        assertEquals("$$\\frac{1}{2}+x^2$$", preview.getText());
    }
}
