/*
 * Tests FormattedNumberView, which turns a Row of tokens into a formula view of layout boxes. show
 * sets the row and measures the view with unspecified bounds, so it picks its own size, then lays
 * it out at that size. text walks the box tree to recover the visible string. The tests cover a
 * digit row, a message token and an empty row.
 */
package com.soltavik.tool.calc.colorful.view.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.expr.tokens.DigitTokens;
import casio.formula.layout.Container;
import casio.formula.layout.LayoutBox;
import casio.formula.layout.SymbolBox;
import casio.matrix.array.Row;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The result view lays a row of tokens out as boxes, one per token, and draws them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormattedNumberViewTest {

    /**
     * Depth first: a SymbolBox adds its text, a Container adds its children's text recursively,
     * and any other box adds nothing. The digit row four, two gives "42".
     */
    private static String text(Container root) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < root.getChildCount(); i++) {
            LayoutBox child = root.getChildAt(i);
            if (child instanceof SymbolBox) {
                s.append(((SymbolBox) child).getText());
            } else if (child instanceof Container) {
                s.append(text((Container) child));
            }
        }
        return s.toString();
    }

    private static FormattedNumberView show(Row row) {
        Context context = RuntimeEnvironment.getApplication();
        FormattedNumberView view = new FormattedNumberView(context);
        view.setResult(row);
        // UNSPECIFIED in both directions lets the view choose its own size; layout then uses
        // exactly that measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Test
    public void resultRowIsLaidOutAndDrawn() {
        FormattedNumberView view = show(new Row(new Token[]{DigitTokens.four(), DigitTokens.two()}));

        assertNotNull(view.getFormulaView());
        assertEquals("42", text(view.getFormulaView()));
        assertTrue(view.getMeasuredWidth() > 0);
        assertTrue(view.getMeasuredHeight() > 0);
        // The bitmap matches the measured size; native graphics mode makes the draw real, and the
        // test passes as long as draw does not throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
    }

    @Test
    public void messageIsShownAsText() {
        // A StringToken holding the whole message is shown as its text unchanged.
        FormattedNumberView view = show(new Row(new Token[]{new StringToken("Math ERROR")}));

        assertEquals("Math ERROR", text(view.getFormulaView()));
    }

    @Test
    public void emptyRowKeepsOneLineHeight() {
        FormattedNumberView view = show(new Row());

        // With no tokens, the view still measures a positive height.
        assertEquals(0, view.getExpression().size());
        assertTrue(view.getMeasuredHeight() > 0);
    }
}
