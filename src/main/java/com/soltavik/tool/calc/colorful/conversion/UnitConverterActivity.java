/*
 * Picks the converter's content from the intent's category code and keeps handles on the unit page
 * (through FragmentFactory) and on the all-units results list. Callers start it through the static
 * start methods, which place the value in a static field before onCreate reads it. The options
 * menu exists only while a unit page is shown, and it reflects the favourite state and the current
 * mode. The results list is added over the hidden page, so toggling or pressing back removes the
 * list and shows the page as it was.
 */
package com.soltavik.tool.calc.colorful.conversion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import casio.base.FragmentFactory;
import casio.base.MenuHelper;
import casio.base.UnitConverterFragment;
import casio.conversion.list.ConverterListFragment;
import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;
import casio.converter.ui.list.ResultsFragment;
import casio.e.b.currency.CurrencyHelper;
import casio.e.b.currency.RemoteCurrencyProvider;
import casio.favorites.FavoritesFragment;
import casio.favorites.FavoritesStore;
import casio.matrix.array.Attributes;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.Row;
import casio.token.io.TokenWriter;

import com.soltavik.tool.calc.colorful.BaseActivity;
import com.soltavik.tool.calc.colorful.R;

/**
 * The unit converter. Without a category it lists the categories (with the favourites and history
 * rows); with the category code "favorites" it lists the favourites; with any other category it
 * shows that category's page: source and target units, the value typed on its keyboard and the
 * converted result, and on request the value converted to every unit of the category.
 */
public class UnitConverterActivity extends BaseActivity {
    public static final String EXTRA_CATEGORY_CODE = "selectedCategoryCode";
    public static final String EXTRA_SOURCE_UNIT_CODE = "selectedSourceUnitCode";
    public static final String EXTRA_TARGET_UNIT_CODE = "EXTRA_TARGET_UNIT_CODE";
    /**
     * The expression to convert, set by the screen that opens the converter.
     */
    public static Row initialExpression;

    private final MenuHelper menuHelper = new MenuHelper();
    /**
     * Holds the current unit page; it is null while the category list or the favourites are shown.
     */
    private FragmentFactory fragmentFactory;
    /**
     * Non-null exactly while the all-units list is shown over the page; it also drives the toggle
     * item's title.
     */
    private ResultsFragment results;

    /**
     * Opens the converter on a category with its source and target units and the value to convert.
     */
    public static void start(Activity activity, String categoryCode, String sourceUnitCode,
                             String targetUnitCode, Row sourceValue) {
        // Set before the intent is sent, so onCreate finds it.
        initialExpression = sourceValue;
        Intent intent = new Intent(activity, UnitConverterActivity.class);
        intent.putExtra(EXTRA_CATEGORY_CODE, categoryCode);
        intent.putExtra(EXTRA_SOURCE_UNIT_CODE, sourceUnitCode);
        intent.putExtra(EXTRA_TARGET_UNIT_CODE, targetUnitCode);
        activity.startActivity(intent);
    }

    /**
     * Opens the converter on the unit's category, converting the value from that unit.
     */
    public static void start(Activity activity, Row sourceValue, Category category, ConversionUnit sourceUnit) {
        // Passes no target unit code.
        start(activity, category.getCode(), sourceUnit.getCode(), null, sourceValue);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_converter);
        setupActionBar();
        fragmentFactory = new FragmentFactory(this);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            String categoryCode = intent.getStringExtra(EXTRA_CATEGORY_CODE);
            Fragment content;
            // A missing category code lists the categories, and the code "favorites" is reserved
            // for the favourites list.
            if (categoryCode == null) {
                content = ConverterListFragment.newInstance();
            } else if (categoryCode.equals("favorites")) {
                content = new FavoritesFragment();
            } else {
                content = fragmentFactory.createUnitFragment(categoryCode,
                        intent.getStringExtra(EXTRA_SOURCE_UNIT_CODE),
                        intent.getStringExtra(EXTRA_TARGET_UNIT_CODE), initialExpression);
            }
            // When the factory returns no page, the container stays empty.
            if (content != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.converter_content, content).commit();
            }
        } else {
            // Fields are lost on recreation while the fragments are restored, so both handles are
            // found again among the restored fragments.
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof ResultsFragment) {
                    results = (ResultsFragment) restored;
                } else if (restored instanceof UnitConverterFragment) {
                    fragmentFactory.setFragment((UnitConverterFragment) restored);
                }
            }
        }
        // Runs on both paths, after the fragments are added or found again.
        onViewsReady();
    }

    public MenuHelper getMenuHelper() {
        return menuHelper;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without a unit page the converter menu has nothing to act on, so only the base menu is
        // shown.
        if (fragmentFactory.getFragment() == null) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(R.menu.menu_unit_converter, menu);
        menuHelper.setMenu(menu);
        MenuHelper.tintMenuFromTheme(this, menu);
        menuHelper.updateMenuVisibility(fragmentFactory);
        menuHelper.updateToggleTitle(results != null);
        UnitConverterFragment page = fragmentFactory.getFragment();
        // The favourite mark is set only when both units are chosen, because a favourite is keyed
        // by category, source and target codes.
        if (page.getSourceUnit() != null && page.getTargetUnit() != null) {
            menuHelper.setEnabled(FavoritesStore.getInstance(this).containsFavorite(page.getCategoryCode(),
                    page.getSourceUnit().getCode(), page.getTargetUnit().getCode()));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow acts like back, so it closes the results list first.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        UnitConverterFragment page = fragmentFactory.getFragment();
        if (id == R.id.menuFavorite) {
            toggleFavorite(page);
        } else if (id == R.id.menuToggleMode) {
            toggleResults(page);
        } else if (id == R.id.action_currency_refresh) {
            CurrencyHelper.refresh(this);
        } else if (id == R.id.menuShowProvider) {
            new AlertDialog.Builder(this).setTitle(item.getTitle())
                    .setMessage(RemoteCurrencyProvider.getRatesUrl())
                    .setPositiveButton(R.string.ok, null).show();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Adds the page's pair of units to the favourites, or removes it when it is one already.
     */
    private void toggleFavorite(UnitConverterFragment page) {
        // Nothing happens unless both units are chosen.
        if (page.getSourceUnit() == null || page.getTargetUnit() == null) return;
        FavoritesStore store = FavoritesStore.getInstance(this);
        String source = page.getSourceUnit().getCode();
        String target = page.getTargetUnit().getCode();
        if (store.containsFavorite(page.getCategoryCode(), source, target)) {
            store.removeFavorite(page.getCategoryCode(), source, target);
        } else {
            store.addFavorite(page.getCategoryCode(), source, target);
        }
        // Reads the store again rather than assuming the toggle worked, so the mark shows what is
        // stored.
        menuHelper.setEnabled(store.containsFavorite(page.getCategoryCode(), source, target));
    }

    /**
     * Switches between the page (input mode) and the list of the page's value converted to every
     * unit of the category (conversion mode).
     */
    private void toggleResults(UnitConverterFragment page) {
        if (results != null) {
            // Removing the list and showing the page brings the page back with its typed value,
            // because it was only hidden.
            getSupportFragmentManager().beginTransaction().remove(results).show(page).commit();
            results = null;
        } else if (page.getSourceUnit() != null) {
            Attributes value = new Attributes();
            // Writes the page's value as tokens into the attributes; JsonCodec then turns them
            // into the string the list receives.
            new TokenWriter().writeTokens(page.getSourceValue(), value);
            Bundle args = new Bundle();
            args.putString(EXTRA_CATEGORY_CODE, page.getCategoryCode());
            args.putString(EXTRA_SOURCE_UNIT_CODE, page.getSourceUnit().getCode());
            args.putString("EXTRA_INITIAL_VALUE", new JsonCodec(value).toString());
            results = ResultsFragment.newInstance(args);
            getSupportFragmentManager().beginTransaction().hide(page)
                    .add(R.id.converter_content, results).commit();
        }
        // Runs on every branch, including the one that changes nothing, so the title always
        // matches whether results is set.
        menuHelper.updateToggleTitle(results != null);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves conversion mode and only then leaves the screen.
        if (results != null) {
            toggleResults(fragmentFactory.getFragment());
        } else {
            super.onBackPressed();
        }
    }
}
