/*
 * Builds one catalogue of Message nodes, the categories and then the slides, and shares it with
 * the favourites store, the searcher and the expandable category list. The screen has three
 * states: the category list, a page fragment in formula_page, and an empty-result text. showPage,
 * showResults and showCategories switch among them by changing visibility and by adding or
 * removing the page fragment. Search results and favourites are both shown as a made-up page whose
 * children are the matches, and checking a row adds or removes that node as a favourite.
 */
package com.soltavik.tool.calc.colorful.formulas;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import casio.colors.CategoryListAdapter;
import casio.colors.ColorListFragment;
import casio.colors.ItemClickListener;
import casio.formula.search.CatalogBuilder;
import casio.formula.search.FavoriteFormulaStore;
import casio.formula.search.FormulaSearcher;
import casio.formula.search.SlideCatalog;
import casio.text.Message;

import com.soltavik.tool.calc.colorful.BaseActivity;
import com.soltavik.tool.calc.colorful.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The math formulas: the catalogue's categories, each opening to its groups and formulas, a search
 * over every title and the starred formulas. Opened with {@link #EXTRA_DOCUMENT_ID}, it shows the
 * page of the catalogue node with that title id (a mode's help from the mode list).
 */
public class FormulasActivity extends BaseActivity implements ItemClickListener {
    public static final String EXTRA_DOCUMENT_ID =
            "com.soltavik.tool.calc.colorful.formulas.ytivitcAsalumroF_mowfUQNeMSisltOoROmPYErXigwPnX.EXTRA_DOCUMENT_ID";

    /**
     * Categories come before slides; both are searched and both feed the category list.
     */
    private final List<Message> catalogue = new ArrayList<>();
    private FavoriteFormulaStore formulaStore;
    private FormulaSearcher searcher;
    private ExpandableListView categoryList;
    private TextView emptyView;

    public FavoriteFormulaStore getFormulaStore() {
        return formulaStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas);
        setupActionBar();
        catalogue.addAll(new CatalogBuilder().buildCategories());
        catalogue.addAll(new SlideCatalog().buildSlideList());
        formulaStore = new FavoriteFormulaStore(this);
        // Marks the saved favourites in the tree, so their rows show checked.
        formulaStore.getFavorites(catalogue);
        // Built after the favourites are marked, over the same list.
        searcher = new FormulaSearcher(this, catalogue);

        emptyView = findViewById(R.id.empty_view);
        categoryList = findViewById(R.id.category_list);
        final CategoryListAdapter adapter = new CategoryListAdapter(catalogue);
        categoryList.setAdapter(adapter);
        categoryList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // getChild2 gives the node under the tapped group and child position.
                showPage(adapter.getChild2(groupPosition, childPosition));
                return true;
            }
        });
        EditText searchInput = findViewById(R.id.search_input);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is trimmed, so a query of only spaces returns to the categories.
                search(s.toString().trim());
            }
        });
        // A missing extra reads as 0; when findById finds no node, the categories stay shown.
        Message document = searcher.findById(getIntent().getIntExtra(EXTRA_DOCUMENT_ID, 0));
        if (document != null) {
            showPage(document);
        }
        onViewsReady();
    }

    private void search(String query) {
        if (query.isEmpty()) {
            showCategories();
            return;
        }
        // The whole query is passed as a single search term.
        showResults(R.string.formulas_search_results, searcher.search(new String[]{query}), R.string.formulas_no_match);
    }

    private void showResults(int titleId, List results, int emptyTextId) {
        // With no matches, any page is removed and the empty text is shown, for example the
        // no-favourites message when nothing is starred.
        if (results.isEmpty()) {
            removePage();
            categoryList.setVisibility(View.GONE);
            emptyView.setText(emptyTextId);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // A new node titled by the resource id gathers the matches as children, so the page
        // fragment shows them like a category.
        Message page = new Message(titleId);
        for (Object result : results) {
            // The list is untyped, and each result is cast to Message.
            page.addChild((Message) result);
        }
        showPage(page);
    }

    /**
     * Shows the node with its groups and formulas in place of the categories.
     */
    private void showPage(Message page) {
        categoryList.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        // commitNow makes the page present at once, so removePage finds it by id right after;
        // replace keeps only one page.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.formula_page, ColorListFragment.newInstance(page)).commitNow();
    }

    private void removePage() {
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.formula_page);
        if (page != null) {
            getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        }
    }

    private void showCategories() {
        removePage();
        emptyView.setVisibility(View.GONE);
        categoryList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The category list's visibility serves as the mode flag: from a page or the empty text,
        // back returns to the categories before it leaves.
        if (categoryList.getVisibility() != View.VISIBLE) {
            showCategories();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_formulas, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorite_formulas) {
            // Reading the favourites again gives the current set, including ones starred on this
            // screen.
            showResults(R.string.formulas_favorites, formulaStore.getFavorites(catalogue), R.string.formulas_no_favorites);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemChecked(Message object, boolean isChecked) {
        // Each change of a check is saved to the store at once.
        if (isChecked) {
            formulaStore.addFavorite(object);
        } else {
            formulaStore.removeFavorite(object);
        }
    }
}
