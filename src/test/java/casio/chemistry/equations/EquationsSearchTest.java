/*
 * Checks equation search in two ways. The first goes through the chemistry screen, where text
 * typed into the reactant field fills the result list. The second calls EquationSearcher directly
 * on the stub data file. Before each test, setup points FirebaseStorage's root property at the
 * stub directory. Teardown then puts back whatever value was there, so both tests read the same
 * local data and later test classes find the property as it was.
 */
package casio.chemistry.equations;

import static casio.chemistry.atomic.ChemistrySearchTest.open;
import static casio.chemistry.atomic.ChemistrySearchTest.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import casio.chemistry.model.DataLoader;
import casio.chemistry.model.Equation;

import com.google.firebase.storage.FirebaseStorage;
import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.chemistry.ChemistryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * The chemical equations screen opened from the drawer: reactants typed on the left, products on
 * the right.
 */
@RunWith(RobolectricTestRunner.class)
public class EquationsSearchTest {
    /**
     * Value of the storage root property before the test. Null means it was unset, and restore
     * then clears the property instead of setting it.
     */
    private String served;

    @Before
    public void serveShippedData() {
        served = System.getProperty(FirebaseStorage.ROOT_PROPERTY);
        // The stub directory is relative to the working directory the tests run in, and is turned
        // into an absolute path before it is stored.
        System.setProperty(FirebaseStorage.ROOT_PROPERTY, new File("stubs/firebase-storage").getAbsolutePath());
    }

    @After
    public void restore() {
        if (served == null) System.clearProperty(FirebaseStorage.ROOT_PROPERTY);
        else System.setProperty(FirebaseStorage.ROOT_PROPERTY, served);
    }

    @Test
    public void reactantSearchShowsBalancedEquation() throws Exception {
        ChemistryActivity activity = open(R.id.action_chemistry_equations);
        // The shown fragment must be an EquationsFragment with its source set before anything is
        // typed, so the search runs on loaded data.
        waitUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            return f instanceof EquationsFragment && ((EquationsFragment) f).source != null;
        });
        ((EditText) activity.findViewById(R.id.leftEditText)).setText("H2 O2");
        RecyclerView list = activity.findViewById(R.id.chemistry_recycler);
        // Polls only until the list has any row. The next assertion then demands exactly one, so a
        // wrong match count fails instead of waiting.
        waitUntil(() -> list.getChildCount() > 0);

        assertEquals(1, list.getChildCount());
        TextView title = list.getChildAt(0).findViewById(R.id.chemistry_equation_title);
        assertEquals("2H2 + O2 → 2H2O", title.getText().toString());
    }

    @Test
    public void bothSidesMustMatchTheirOwnSide() throws Exception {
        List<Equation> equations = DataLoader.loadEquations(new File("stubs/firebase-storage/chemistry/chemistry_data.json"));
        EquationSearcher searcher = new EquationSearcher(equations);

        // The array is {reactant side, product side}: Fe is searched among the reactants and H2
        // among the products, and exactly one equation of the stub data matches.
        List<Equation> found = searcher.search(new String[]{"Fe", "H2"});
        assertEquals(1, found.size());
        assertEquals("Fe + 2HCl = FeCl2 + H2", found.get(0).getEquation());
        // Swapping the terms finds nothing, so each term is matched only against its own side. Two
        // empty terms also find nothing instead of every equation.
        assertEquals(0, searcher.search(new String[]{"H2", "Fe"}).size());
        assertEquals(0, searcher.search(new String[]{"", ""}).size());
    }
}
