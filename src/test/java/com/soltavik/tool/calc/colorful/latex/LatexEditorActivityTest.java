package com.soltavik.tool.calc.colorful.latex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;

import casio.calc.formula.FormulaUtils;

import com.google.android.material.navigation.NavigationView;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import io.github.kexanie.library.MathView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The LaTeX editor opened from the main screen's drawer with the main screen's expression, its
 * preview following the edits.
 */
@RunWith(RobolectricTestRunner.class)
public class LatexEditorActivityTest {

    /** Puts the expression into the main screen, picks the drawer's LaTeX editor item and starts the screen it asks for. */
    private static LatexEditorActivity openEditorWith(String expression) {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getDocumentView().getCurrentDocument().setExpression(FormulaUtils.parse(expression));

        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(R.id.action_latex_editor, Menu.NONE);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(started);
        LatexEditorActivity editor = Robolectric.buildActivity(LatexEditorActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    @Test
    public void editorShowsTheExpressionInLatexAndPreviewsEdits() {
        LatexEditorActivity editor = openEditorWith("1/2+x^2");

        EditText input = editor.findViewById(R.id.input_field);
        MathView preview = editor.findViewById(R.id.math_view);
        assertEquals("\\frac{1}{2} + {x}^{2}", input.getText().toString());
        assertEquals("$$\\frac{1}{2} + {x}^{2}$$", preview.getText());

        input.setText("\\frac{1}{3}+x^2");
        assertEquals("$$\\frac{1}{3}+x^2$$", preview.getText());
    }

    @Test
    public void unfinishedExpressionOpensTheEditorEmpty() {
        LatexEditorActivity editor = openEditorWith("1+");

        assertEquals("", ((EditText) editor.findViewById(R.id.input_field)).getText().toString());
    }
}
