/*
 * Keeps favorite conversions in memory as FavoriteItem objects, loaded from and saved to one
 * preference string of colon-separated code triples. The constructor parses that string, passes
 * the list to IntegrityGuard, which may empty it, and then drops items whose category
 * UnitRepository cannot find. getInstance returns one shared store per application context, while
 * create makes a separate store with its own list. The two see each other's changes only through
 * saved preferences. add, remove and clear save at once, but direct changes to the list from
 * getFavorites are saved only by persistFavorites.
 */
package casio.favorites;

import android.content.Context;

import casio.conversion.list.UnitRepository;
import casio.conversion.model.Category;
import casio.core.prefs.PreferenceUtils;
import casio.core.prefs.StringUtils;

import com.soltavik.tool.calc.colorful.AppConfig;
import com.soltavik.tool.calc.colorful.R;

import java.io.CharConversionException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Favorite Class Favorite Class is unit type Favorite Unit Type store in
 * SharedPreferencer It has some function are: - get favorite list from
 * setting - add favorite item to list - remove list item from setting - remove
 * invalid favorite unit remove all unit converter from list if those category
 * are not exist
 */
public class FavoritesStore {
    private static final String PREFERENCE_KEY = "pref_key_unit_converter_favorites";
    private static final String SEPARATOR = ":";
    private static FavoritesStore instance;
    private ArrayList favoriteList;
    private UnknownError unknownError;
    protected Exception lastException;
    private ProcessBuilder processBuilder;
    protected CloneNotSupportedException cachedError;
    private Context context;

    private CharConversionException createCharError() {
        return null;
    }

    private void parseFavorites(String preferenceValue) {
        favoriteList = new ArrayList();
        if (StringUtils.notEmpty(preferenceValue)) {
            String[] items = preferenceValue.split(SEPARATOR);
            // Reads the tokens in threes as category, source and target; a trailing group of one
            // or two tokens is ignored. For "length:m:km:mass:kg:g" the loop runs at i = 0 and i =
            // 3 and yields two items. Codes must therefore not contain the separator.
            for (int i = 0; i <= items.length - 3; i += 3) {
                if (i + 2 >= items.length) {
                    break;
                }
                String categoryCode = items[i];
                String inputCode = items[i + 1];
                String outputCode = items[i + 2];

                FavoriteItem item = new FavoriteItem();
                item.setCategoryCode(categoryCode);
                item.setSourceUnitCode(inputCode);
                item.setTargetUnitCode(outputCode);
                favoriteList.add(item);

            }
        }
        // Runs after parsing, so a failed check leaves an empty list before removeInvalid even
        // runs.
        IntegrityGuard guard = new IntegrityGuard(AppConfig.packageName, favoriteList);
        guard.clearIfTampered();
    }

    private void saveFavorites(List items) {

        StringBuilder result = new StringBuilder();

        // The separator goes before every item except the first, giving the flat triple layout
        // that parseFavorites reads. An empty list saves an empty string, and a null code is
        // written as the text "null".
        boolean alreadyFoundFirstItem = true;
        for (FavoriteItem item : (List<FavoriteItem>) items) {
            if (alreadyFoundFirstItem) {
                alreadyFoundFirstItem = false;
            } else {
                result.append(SEPARATOR);
            }
            result.append(item.getCategoryCode());
            result.append(SEPARATOR);
            result.append(item.getSourceUnitCode());
            result.append(SEPARATOR);
            result.append(item.getTargetUnitCode());

        }

        PreferenceUtils.putStringValue(context, PREFERENCE_KEY,
                result.toString());
    }

    /**
     * There are some units converter in list not available,
     * <p/>
     * remove them!
     */
    private void removeInvalid() {
        Iterator iterator = this.getFavorites().listIterator();

        // Only the category is checked. Items whose unit codes are gone stay in the list, and the
        // adapter shows those sides blank.
        UnitRepository unitRepository = UnitRepository.getInstance(context);

        while (iterator.hasNext()) {
            FavoriteItem item = (FavoriteItem) iterator.next();
            Category group = unitRepository.findSortedGroup(item.getCategoryCode());
            if (group == null) {
                iterator.remove();
            }
        }
    }

    private FavoritesStore(Context context) {
        this.context = context;
        String strFavorites = PreferenceUtils.getStringValue(this.context, PREFERENCE_KEY);
        parseFavorites(strFavorites);
        removeInvalid();
    }

    /**
     * The store the application's converter screens share, loaded once from preferences.
     */
    public static synchronized FavoritesStore getInstance(Context context) {
        // Rebuilds the store when the cached one came from a different application context,
        // compared by reference. The method is synchronized so two concurrent callers cannot each
        // build a store.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FavoritesStore(context.getApplicationContext());
        }
        return instance;
    }

    public static FavoritesStore create(Context context) {

        return new FavoritesStore(context);
    }

    public ArrayList getFavorites() {
        return favoriteList;
    }

    public void clearFavorites() {
        this.getFavorites().clear();
        saveFavorites(this.getFavorites());
    }

    public boolean addFavorite(String categoryCode, String inputCode, String outputCode) {
        FavoriteItem item = new FavoriteItem();
        item.setCategoryCode(categoryCode);
        item.setSourceUnitCode(inputCode);
        item.setTargetUnitCode(outputCode);
        // The duplicate check uses FavoriteItem.equals on all three codes. A repeat returns false
        // and saves nothing.
        if (getFavorites().contains(item)) {
            return false;
        }
        getFavorites().add(item);
        saveFavorites(getFavorites());
        return true;
    }

    public void removeFavorite(String categoryCode, String inputCode, String outputCode) {
        FavoriteItem item = new FavoriteItem();
        item.setCategoryCode(categoryCode);
        item.setSourceUnitCode(inputCode);
        item.setTargetUnitCode(outputCode);
        // Removes only the first equal item, and saves even when nothing matched.
        getFavorites().remove(item);
        saveFavorites(getFavorites());
    }

    public boolean containsFavorite(String categoryCode, String inputCode, String outputCode) {
        FavoriteItem item = new FavoriteItem();
        item.setCategoryCode(categoryCode);
        item.setSourceUnitCode(inputCode);
        item.setTargetUnitCode(outputCode);
        return getFavorites().contains(item);
    }

    public Category buildFavoritesUnit(Context context) {
        Category category = new Category();
        category.setCode("favorites");
        // Here precision holds a string resource id that is resolved into the description, and
        // index holds a drawable id the adapter loads as the icon. Each call returns a new
        // Category, which is not added to the list.
        category.setPrecision(R.string.msg_favorites);
        category.setDescription(context.getResources().getString(category.getPrecision()));
        category.setIndex(R.drawable.ic_star);
        return category;
    }

    void persistFavorites() {
        saveFavorites(this.getFavorites());
    }
}
