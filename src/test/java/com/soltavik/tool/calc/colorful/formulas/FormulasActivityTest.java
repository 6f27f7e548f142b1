/*
 * Exercises the formulas screen through its views. start builds the activity from an intent and
 * idles the looper, search types into the search box, and row walks the formula page looking for a
 * shown text view with an exact text. The tests check category navigation, search results and the
 * empty state, favourites that persist across a finished and restarted activity, and opening
 * straight to a mode's page through an intent extra. Visibility is always judged with isShown, so
 * a view hidden by any ancestor counts as absent.
 */
package com.soltavik.tool.calc.colorful.formulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import casio.modes.ModeRegistry;

import com.soltavik.tool.calc.colorful.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The formulas screen: a category opened to its formulas, the search, the favourites, and the page
 * a mode's help opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulasActivityTest {

    private static FormulasActivity start(Intent intent) {
        FormulasActivity activity = Robolectric.buildActivity(FormulasActivity.class, intent).setup().get();
        // Idling after setup lets content loaded by posted tasks appear before a test looks for
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static FormulasActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), FormulasActivity.class));
    }

    private static void search(FormulasActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_input)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view with this text on the page, or null. */
    private static TextView row(FormulasActivity activity, String text) {
        return find(activity.findViewById(R.id.formula_page), text);
    }

    private static TextView find(View view, String text) {
        // The recursion stops at the first hidden view, so children of a hidden group are never
        // matched even when their own visibility is VISIBLE.
        if (!view.isShown()) return null;
        // The match is exact and case-sensitive, while the test queries are lower case, so the
        // screen's search must ignore case for these lookups to succeed.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                // The search is depth-first and the first match in child order wins, which matters
                // when two rows share a title.
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ToggleButton star(TextView title) {
        // The star is found as a sibling of the title through its direct parent, so the row layout
        // must keep the title and favorite_button under the same parent.
        return ((View) title.getParent()).findViewById(R.id.favorite_button);
    }

    @Test
    public void categoryOpensToItsGroupsAndFormulas() {
        FormulasActivity activity = start();
        ExpandableListView categories = activity.findViewById(R.id.category_list);
        // Expanding the first group places its children at flat positions 1 onward, with position
        // 0 being the group header.
        categories.expandGroup(0);
        // Category 1's first child, Section 1, right below its header.
        categories.performItemClick(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // Choosing a section hides the category list and shows the formula page, and back restores
        // the list.
        assertFalse(categories.isShown());
        assertNotNull(row(activity, "Section 1"));
        assertNotNull(row(activity, "Topic 1"));
        TextView formula = row(activity, "Formula 1");
        assertNotNull(formula);
        assertTrue(star(formula).isShown());

        activity.onBackPressed();
        assertTrue(categories.isShown());
    }

    @Test
    public void searchFindsFormulaByAWordOfItsTitleOrShowsTheEmptyState() {
        FormulasActivity activity = start();
        // The query must match both Formula 44 and Slide Formula 44 but exclude Formula 43, so a
        // prefix match on the title alone would fail this test.
        search(activity, "formula 44");
        assertNotNull(row(activity, "Formula 44"));
        assertNotNull(row(activity, "Slide Formula 44"));
        assertNull(row(activity, "Formula 43"));

        // A query that matches nothing shows the empty view with the no-match string and removes
        // the earlier results from the page.
        search(activity, "zzqx");
        TextView empty = activity.findViewById(R.id.empty_view);
        assertTrue(empty.isShown());
        assertEquals(activity.getString(R.string.formulas_no_match), empty.getText().toString());
        assertNull(row(activity, "Formula 44"));

        // Clearing the query returns the screen to the category list.
        search(activity, "");
        assertTrue(activity.findViewById(R.id.category_list).isShown());
    }

    @Test
    public void starredFormulaStaysInFavouritesUntilUnstarred() {
        FormulasActivity activity = start();
        search(activity, "formula 44");
        star(row(activity, "Formula 44")).performClick();
        // Finishing the activity and building a new one shows that the star outlives a single
        // activity instance, so favourites are persisted rather than held only in views.
        activity.finish();

        activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_favorite_formulas);
        shadowOf(Looper.getMainLooper()).idle();
        TextView favourite = row(activity, "Formula 44");
        assertNotNull(favourite);
        assertTrue(star(favourite).isChecked());
        // The favourites view lists only starred formulas, so Slide Formula 44, which matched the
        // same search, does not appear.
        assertNull(row(activity, "Slide Formula 44"));

        // Unstarring from the favourites list removes the formula, and after another restart the
        // favourites view shows the no-favourites message.
        star(favourite).performClick();
        activity.finish();
        activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_favorite_formulas);
        shadowOf(Looper.getMainLooper()).idle();
        TextView empty = activity.findViewById(R.id.empty_view);
        assertEquals(activity.getString(R.string.formulas_no_favorites), empty.getText().toString());
    }

    @Test
    public void modeHelpOpensItsPage() {
        // The mode's rank is also used as a string resource id, since the page title expected
        // below is getString(rank).
        int rank = ModeRegistry.EQUATION_3.getRank();
        FormulasActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), FormulasActivity.class)
                .putExtra(FormulasActivity.EXTRA_DOCUMENT_ID, rank));
        // With a document id in the intent, the activity opens straight to a page and the category
        // list is not shown.
        assertFalse(activity.findViewById(R.id.category_list).isShown());
        assertNotNull(row(activity, activity.getString(rank)));
    }
}
