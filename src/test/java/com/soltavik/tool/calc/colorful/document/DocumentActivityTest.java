/*
 * Drives the main screen through key clicks and captures the intent its save button starts. It
 * then opens the documents screen with that intent and checks the saved document's list row and
 * what selecting that row shows. The main looper is idled after each click so that posted work
 * runs before the next key is pressed.
 */
package com.soltavik.tool.calc.colorful.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.main.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The save button of the main screen keeps the expression as a document, which the documents
 * screen lists and opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentActivityTest {

    /**
     * Asks the adapter for a new row view instead of reading the list's laid-out children. This
     * works even though the list is never measured, but the position must be below getCount().
     */
    private static String text(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void savedExpressionIsListedAndOpens() {
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        for (int id : new int[]{R.id.btn_one, R.id.btn_add, R.id.btn_two, R.id.imv_save_to_document}) {
            calculator.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent started = shadowOf(calculator).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), started.getComponent().getClassName());

        DocumentActivity documents = Robolectric.buildActivity(DocumentActivity.class, started).setup().get();
        // The list is taken as the first child of the content frame, so this relies on the
        // activity making a ListView its root view.
        ListView list = (ListView) ((ViewGroup) documents.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getCount());
        // Document0.json is the expected name of the first document saved in a fresh test sandbox.
        assertEquals("Document0.json", text(list, 0, R.id.title));
        assertEquals("1+2", text(list, 0, R.id.subtitle));

        // Once the row is picked, the document name moves to the activity title and the row's
        // title line shows the expression instead.
        list.performItemClick(null, 0, 0);
        assertEquals("Document0.json", documents.getTitle().toString());
        assertEquals("1+2", text(list, 0, R.id.title));
    }
}
