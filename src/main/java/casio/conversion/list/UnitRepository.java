/*
 * Holds the category list for the whole process. The first getInstance call loads categories from
 * UnitDataSource and runs initialize: it trims them for the package, resolves labels, upper-cases
 * currency labels, builds alphabetically sorted copies, resets locale-specific preferences, drops
 * disabled units and empty categories, filters currencies, sorts the categories, flags group
 * headers, records a snapshot, then sorts units inside each category and numbers them by rank.
 * findGroup searches the filtered list in configured order, while findSortedGroup searches the
 * alphabetic copies, which were built before any filtering.
 */
package casio.conversion.list;

import android.content.Context;

import casio.conversion.UnitDataSource;
import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;
import casio.core.prefs.ComparatorFactory;
import casio.core.prefs.CollationMode;
import casio.core.prefs.LocalizedComparator;
import casio.core.prefs.ModeComparator;
import casio.core.prefs.SortMode;
import casio.core.prefs.PreferenceUtils;
import casio.base.PreferenceKeys;
import casio.e.b.currency.CurrencyHelper;
import casio.e.i.rounding.DecimalCalculator;

import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class UnitRepository {
    private static final String CURRENCY_CATEGORY = "currency";

    /**
     * Created by the first getInstance call; the context given in later calls is not used.
     */
    private static UnitRepository instance;
    public IndexOutOfBoundsException indexError;
    protected StringBuilder textBuilder;
    /**
     * All categories, in the configured order.
     */
    private ArrayList units;
    /**
     * Copies of the categories, sorted alphabetically.
     */
    private ArrayList sortedGroups;
    /**
     * Shallow copy of units taken after the category sort; it shares the Category objects, so the
     * later sort of their units shows through it too.
     */
    private ArrayList snapshot;
    private ShortBuffer shortBuffer;

    private UnitRepository(Context context) {
        initialize(context);
    }

    /**
     * Synchronized so that two concurrent first calls cannot build two repositories.
     */
    public static synchronized UnitRepository getInstance(Context context) {
        if (instance == null) {
            instance = new UnitRepository(context);
        }
        return instance;
    }

    /**
     * The next getInstance runs initialize again, picking up the current preferences and locale.
     */
    public static void clearInstance() {
        instance = null;
    }

    // sorts the categories with the given comparator, or the configured one when null
    private void sortList(Context context, List list, ModeComparator comparator) {
        // null selects the comparator built from the stored sort setting.
        if (comparator == null) {
            comparator = ComparatorFactory.createModeComparator(context);
        }
        Collections.sort(list, comparator);
    }

    private void sortGroupUnits(Context context, List list, LocalizedComparator comparator) {
        if (comparator == null) {
            comparator = ComparatorFactory.createLocalizedComparator(context);
        }
        // the units of each category are sorted one category at a time
        for (Object o : list) {
            Category category = (Category) o;
            // using the LocalizedComparator comparator, units are sorted.
            Collections.sort(category.getUnits(), comparator);
            // then each unit stores its position as its rank
            List sortedUnits = category.getUnits();
            // Rank is the index after sorting, so units sorted as cm, m, km get ranks 0, 1 and 2;
            // UnitConverterFragment uses it as the spinner position.
            for (int i = 0; i < sortedUnits.size(); i++) {
                ConversionUnit unit = (ConversionUnit) sortedUnits.get(i);
                unit.setRank(i);
            }
        }
    }

    private void bindUnit(Category category, ConversionUnit unit) {
        unit.setCategory(category);
    }

    // resolves the category texts from resources and links each unit to its category
    private void loadLabels(Context context) {
        for (Object o : units) {
            Category category = (Category) o;
            // getPrecision and getDecimals are used here as string resource ids, one for the
            // description and one for the icon name.
            category.setDescription(context.getResources().getString(category.getPrecision()));
            category.setIconName(context.getResources().getString(category.getDecimals()));

            List categoryUnits = category.getUnits();
            for (Object obj : categoryUnits) {
                ConversionUnit unit = (ConversionUnit) obj;
                // Links each unit back to the category that holds it.
                bindUnit(category, unit);
            }
        }
    }

    private void loadFromPackage(String packageName) {

        // trims the categories for the given package
        ListTrimmer dataTrimmer = new ListTrimmer(packageName, units);
        // Both trims are keyed by the package name: trimLarge works on the category list, then
        // trimSmall on each remaining category's units.
        dataTrimmer.trimLarge();

        // then trims the units of each category
        for (Object o : units) {
            ListTrimmer trimmer = new ListTrimmer(packageName, ((Category) o).getUnits());
            trimmer.trimSmall();
        }
    }

    // outside Russian locales, applies the preference for each Russian length unit
    private void registerLocalUnits(Context context) {

        String language = Locale.getDefault().getLanguage();

        // The comparison ignores case; for every other language, resetPreference is called for the
        // ten Russian length units, and this runs before removeUnavailable reads those
        // preferences.
        if (!language.equalsIgnoreCase("ru")) {

            PreferenceKeys.resetPreference(context, "length", "russia_Dot");
            PreferenceKeys.resetPreference(context, "length", "russia_Line");
            PreferenceKeys.resetPreference(context, "length", "russia_Vershok");
            PreferenceKeys.resetPreference(context, "length", "russia_Span");
            PreferenceKeys.resetPreference(context, "length", "russia_Arshin");
            PreferenceKeys.resetPreference(context, "length", "russia_Sazhen");
            PreferenceKeys.resetPreference(context, "length", "russia_MakhovayaSazhen");
            PreferenceKeys.resetPreference(context, "length", "russia_KosayaSazhen");
            PreferenceKeys.resetPreference(context, "length", "russia_MezhevayaVerst");
            PreferenceKeys.resetPreference(context, "length", "russia_Verst");
        }
    }

    private void initCurrencies() {
        uppercaseCurrencyCodes();
    }

    private void removeUnavailable(Context context) {
        // drops units whose preference is off, then categories left without units
        for (Iterator iterator = units.iterator(); iterator.hasNext(); ) {
            Category category = (Category) iterator.next();

            for (Iterator unitIterator = category.getUnits().iterator(); unitIterator.hasNext(); ) {
                ConversionUnit unit = (ConversionUnit) unitIterator.next();
                // A missing preference counts as true, so only units explicitly switched off are
                // dropped; Iterator.remove deletes during the loop without a
                // ConcurrentModificationException.
                if (!PreferenceUtils.getBooleanOrDefault(context, PreferenceKeys.preferenceKey(unit), true)) {
                    unitIterator.remove();
                }
            }

            // deletes empty groups
            if (!category.hasUnits()) {
                // findGroup then returns null for this category's code, which FragmentFactory
                // checks for.
                iterator.remove();
            }
        }
    }

    private void backupUnits() {
        // create a copy of the units
        snapshot = new ArrayList(units);
    }

    private void filterCurrencies(Context context) {
        // removes currencies whose code is not in the supported set
        Category category = findGroup(CURRENCY_CATEGORY);

        // Fetched even when there is no currency category; a unit stays only if its converter's
        // mathHelper value is in this set.
        Set codes = CurrencyHelper.getCurrencyCodes(context);
        if (category != null) {
            for (Iterator iterator = category.getUnits().iterator(); iterator.hasNext(); ) {
                ConversionUnit unit = (ConversionUnit) iterator.next();
                // Every currency unit's converter is cast to DecimalCalculator.
                if (!codes.contains(((DecimalCalculator) unit.getConverter()).mathHelper())) {
                    iterator.remove();
                }
            }
        }
    }

    private void uppercaseCurrencyCodes() {
        Category category = findGroup(CURRENCY_CATEGORY);
        if (category != null) {
            for (Iterator<ConversionUnit> iterator = category.getUnits().iterator(); iterator.hasNext(); ) {
                // The label is the unit code upper-cased with Locale.US, so eur becomes EUR
                // whatever the device locale.
                ConversionUnit unit = iterator.next();
                ((DecimalCalculator) unit.getConverter()).setLabel(unit.getCode().toUpperCase(Locale.US));
            }
        }
    }

    private void buildSortedGroups(Context context) {
        sortedGroups = new ArrayList();
        // copy all groups and save in sortedGroups.
        for (Iterator iterator = units.iterator(); iterator.hasNext(); ) {
            Category category = (Category) iterator.next();
            // The copies are what get sorted, so the order of the main list is left untouched.
            sortedGroups.add(category.copy());
        }
        // sort all groups using alphabetical mode
        sortList(context, sortedGroups, new ModeComparator(SortMode.ALPHABETIC));

        // sort the units of each group using alphabetical collation
        sortGroupUnits(context, sortedGroups, new LocalizedComparator(CollationMode.ALPHABETIC, context));
    }

    private void markGroupHeaders(Context context) {
        ModeComparator modeComparator = ComparatorFactory.createModeComparator(context);
        // Header flags are set only in logical sort mode; in any other mode every category ends up
        // false.
        boolean useLogicalMode = (modeComparator.getMode() == SortMode.LOGICAL);

        Category previousGroup = null;
        for (Iterator iterator = units.iterator(); iterator.hasNext(); ) {
            Category category = (Category) iterator.next();
            category.setEnabled(false);

            // in logical mode, flags each category that starts a new group
            if (useLogicalMode) {
                // A category starts a group when its getDecimals value differs from the previous
                // category's; values A, A, B give the flags true, false, true.
                if (previousGroup == null || previousGroup.getDecimals() != category.getDecimals()) {
                    category.setEnabled(true);
                }
                previousGroup = category;
            }
        }
    }

    private void sortUnitsByMode(Context context) {
        sortList(context, units, null);
    }

    private void sortUnitsByLocale(Context context) {
        sortGroupUnits(context, units, null);
    }

    /**
     * Linear search by exact code over the filtered list; a null, unknown or removed code gives
     * null.
     */
    public Category findGroup(String code) {
        for (Object unit : units) {
            Category category = (Category) unit;
            if (category.getCode().equals(code)) {
                return category;
            }
        }
        return null;
    }

    /**
     * Same search over the alphabetic copies.
     */
    public Category findSortedGroup(String code) {
        for (Object group : sortedGroups) {
            Category category = (Category) group;
            if (category.getCode().equals(code)) {
                return category;
            }
        }
        return null;
    }

    public List getUnits() {
        return units;
    }

    public void initialize(Context context) {
        // initializing variables
        units = UnitDataSource.loadUnits();
        // Locale preferences are reset before removeUnavailable reads them, and currencies are
        // filtered after empty categories are dropped, so a currency category emptied by that
        // filter is kept.
        loadFromPackage(context.getPackageName());
        loadLabels(context);
        initCurrencies();
        buildSortedGroups(context);
        registerLocalUnits(context);
        removeUnavailable(context);
        filterCurrencies(context);
        // Categories are sorted before header flagging, which compares neighbours, and before the
        // snapshot is taken.
        sortUnitsByMode(context);
        markGroupHeaders(context);

        // keep a copy of the categories in their current order
        backupUnits();
        // sort the units within each category
        sortUnitsByLocale(context);
    }

    public List getSortedGroups() {
        return sortedGroups;
    }

    /**
     * Package-private access to the category order recorded before units were sorted within
     * categories.
     */
    List getSnapshot() {
        return snapshot;
    }
}
