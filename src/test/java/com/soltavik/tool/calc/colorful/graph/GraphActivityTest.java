/*
 * Starts the main screen, asks its presenter to export a list of Cartesian functions to the first
 * graph file, and opens GraphActivity with the intent that the export starts. plotted reads the
 * function objects back from the graph view. drawnNear checks a rendered bitmap for the plot
 * colour near computed pixels. The NATIVE graphics mode makes drawing into a Bitmap produce real
 * pixels that getPixel can read.
 */
package com.soltavik.tool.calc.colorful.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import casio.function.CartesianFunction;
import casio.function.GraphFunction;
import casio.graph.GraphFragment2;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;
import com.soltavik.tool.calc.colorful.premium.PremiumFeaturesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The graph screen, opened as the main screen opens it: functions sent by the presenter's
 * exportDocument are plotted, typed functions are parsed, and unlicensed users get at most two.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphActivityTest {
    /**
     * Opaque colour given to every exported function. drawnNear compares it exactly, so the curve
     * must be drawn in this colour, without blending, somewhere inside each searched square.
     */
    private static final int RED = 0xffc74440;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GraphActivity open(String... functions) {
        CalculatorActivity main = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        idle();
        List<CartesianFunction> items = new ArrayList<>();
        for (String function : functions) {
            items.add(new CartesianFunction(function, RED));
        }
        // exportDocument is expected to start GraphActivity, and the started intent is what
        // carries the exported functions into the new activity.
        main.getPresenter().exportDocument(items, GraphFragment2.GRAPH1_FILE);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GraphActivity.class.getName(), intent.getComponent().getClassName());
        GraphActivity graph = Robolectric.buildActivity(GraphActivity.class, intent).setup().get();
        idle();
        return graph;
    }

    private static List<GraphFunction> plotted(GraphActivity graph) {
        List<GraphFunction> functions = new ArrayList<>();
        // The graph objects may include other kinds. Only GraphFunction instances are kept, in
        // their original order.
        for (Object item : ((GraphViewImpl) graph.findViewById(R.id.graph_view)).getGraphObjects()) {
            if (item instanceof GraphFunction) functions.add((GraphFunction) item);
        }
        return functions;
    }

    /** Whether a pixel of the colour lies within two pixels of the point. */
    private static boolean drawnNear(Bitmap bitmap, int x, int y, int color) {
        // Scans a 5 by 5 square centred on (x, y), skipping positions outside the bitmap, and
        // returns on the first exact ARGB match. Anti-aliased pixels whose alpha or colour differ
        // do not count.
        for (int i = x - 2; i <= x + 2; i++) {
            for (int j = y - 2; j <= y + 2; j++) {
                if (i >= 0 && j >= 0 && i < bitmap.getWidth() && j < bitmap.getHeight()
                        && bitmap.getPixel(i, j) == color) return true;
            }
        }
        return false;
    }

    @Test
    public void functionSentFromTheMainScreenIsPlotted() {
        GraphActivity graph = open("x^2");
        GraphViewImpl view = graph.findViewById(R.id.graph_view);
        assertEquals("x^2", plotted(graph).get(0).placeholderSequence());
        // The view must already be laid out with a positive size, because the bitmap below is
        // created at that size and createBitmap rejects zero.
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.drawGraph(new Canvas(bitmap));
        for (double x : new double[]{-1.2, -0.5, 1, 1.4}) {
            // For x = 1.4 the expected point is valueXToPixel(1.4), valueYToPixel(1.96), and the
            // curve must pass within two pixels of it.
            assertTrue("x=" + x, drawnNear(bitmap, view.valueXToPixel(x), view.valueYToPixel(x * x), RED));
        }
        // As a negative check, (1, -1) is not on y = x^2, so no red pixel may lie near it. This
        // shows drawnNear does not match everywhere.
        assertTrue(!drawnNear(bitmap, view.valueXToPixel(1), view.valueYToPixel(-1), RED));
    }

    @Test
    public void badFunctionIsRefusedWithItsMessage() {
        GraphActivity graph = open("x^2");
        EditText field = graph.findViewById(R.id.edt_expression);
        GraphFunction function = plotted(graph).get(0);

        // Edits apply as the text changes. An unbalanced bracket sets an error, and an unknown
        // variable sets a message naming that variable and the whole input.
        field.setText("sin(x");
        assertNotNull(field.getError());
        field.setText("z+1");
        assertEquals("Unknown variable z in z+1", field.getError().toString());
        // A refused edit leaves the function unchanged, so it still evaluates x^2, and 3 squared
        // is 9.
        assertEquals(9, function.evaluate(3), 0);

        field.setText("x+1");
        // A valid edit replaces the function in place, so the same object now gives 3 + 1 = 4.
        assertEquals(4, function.evaluate(3), 0);
    }

    @Test
    public void unlicensedUserGetsTheUpgradePromptPastTwoFunctions() {
        GraphActivity graph = open("x^2", "sin(x)");
        // Only one of the two exported functions appears in the graph, and the second slot is
        // filled through the add button below.
        assertEquals(1, plotted(graph).size());

        graph.findViewById(R.id.fab_add).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking the first entry of the add dialog's list adds a second function without starting
        // any activity.
        dialog.getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals(2, plotted(graph).size());
        assertNull(shadowOf(graph).getNextStartedActivity());

        graph.findViewById(R.id.fab_add).performClick();
        idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        // A third add shows no new dialog, since the latest dialog is still the earlier one. The
        // upgrade screen is started instead.
        assertSame(dialog, latest);
        Intent upgrade = shadowOf(graph).getNextStartedActivity();
        assertEquals(PremiumFeaturesActivity.class.getName(), upgrade.getComponent().getClassName());
    }
}
