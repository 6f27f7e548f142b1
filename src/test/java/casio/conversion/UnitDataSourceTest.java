/*
 * Loads the converter's categories through UnitDataSource.loadUnits and converts BigDecimal values
 * between units found by code. The checks cover exact results, an offset scale with a lower limit,
 * a round trip through each category's first unit, and how UnitRepository treats a unit switched
 * off in preferences. UnitRepository keeps one cached instance, so it is cleared after every test,
 * and cleared again before use in the test that changes a preference.
 */
package casio.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.preference.PreferenceManager;

import casio.base.PreferenceKeys;
import casio.conversion.list.UnitRepository;
import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;
import casio.errors.CodedException;
import casio.units.NumberText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

/**
 * The converter's unit table: each category's units convert among themselves by their family's
 * factors.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitDataSourceTest {

    @After
    public void forgetRepository() {
        // Without this, a repository built under one test's preferences would be handed to the
        // next test.
        UnitRepository.clearInstance();
    }

    /**
     * loadUnits yields untyped objects, each cast to Category; the search is linear, and a missing
     * code fails the test at once.
     */
    private static Category category(String code) {
        for (Object o : UnitDataSource.loadUnits()) {
            if (((Category) o).getCode().equals(code)) return (Category) o;
        }
        throw new AssertionError("no category " + code);
    }

    private static String convert(String category, String value, String from, String to) {
        Category c = category(category);
        ConversionUnit source = c.findUnit(from);
        ConversionUnit target = c.findUnit(to);
        assertNotNull(from, source);
        assertNotNull(to, target);
        // The source converter takes the target's converter and maps the value into the target
        // unit, so 1 mile to kilometre gives 1.609344.
        BigDecimal result = source.getConverter().convert(new BigDecimal(value), target.getConverter());
        // Plain text keeps large results out of exponent notation, which the 16-digit light-year
        // value needs.
        return NumberText.toPlainText(result);
    }

    @Test
    public void lengthsConvertByTheirFamilyFactors() {
        assertEquals("1.609344", convert("length", "1", "mile", "kilometre"));
        // the astronomical family counts in kilometres, its metre a thousandth of one
        assertEquals("9460730472580800", convert("astronomy", "1", "light_year", "metre"));
        assertEquals("1609.344", convert("astronomy", "1", "mile", "metre"));
    }

    @Test
    public void temperatureIsAnOffsetScale() {
        // Celsius to Fahrenheit is ×9/5 and then +32, so 100 gives 212; −40 gives −40, the one
        // point both scales share.
        assertEquals("212", convert("temperature", "100", "celsius", "fahrenheit"));
        assertEquals("-40", convert("temperature", "-40", "celsius", "fahrenheit"));
        // 0 K is −273.15 °C.
        assertEquals("-273.15", convert("temperature", "0", "kelvin", "celsius"));
    }

    @Test
    public void temperatureBelowAbsoluteZeroIsRefused() {
        try {
            convert("temperature", "-1", "kelvin", "celsius");
            fail();
        } catch (CodedException e) {
            // Any other exception type escapes the catch and errors the test.
            assertEquals(-3, e.getCode());
        }
    }

    /**
     * A unit put in another family's category would fail here with a ClassCastException.
     */
    @Test
    public void everyUnitConvertsToItsCategorysFirstUnit() {
        for (Object o : UnitDataSource.loadUnits()) {
            Category category = (Category) o;
            // Currency is skipped, because its units convert by served rates, not by fixed
            // factors.
            if (category.getCode().equals("currency")) continue;
            List units = category.getUnits();
            ConversionUnit first = (ConversionUnit) units.get(0);
            for (Object u : units) {
                ConversionUnit unit = (ConversionUnit) u;
                // The value 10 goes from each unit to the first unit and back; rounding to 12
                // places absorbs division remainders, so 10.000000000000 compares equal to 10.
                BigDecimal back = first.getConverter().convert(
                        unit.getConverter().convert(BigDecimal.TEN, first.getConverter()), unit.getConverter());
                assertEquals(category.getCode() + " " + unit.getCode(), 0,
                        BigDecimal.TEN.compareTo(back.setScale(12, java.math.RoundingMode.HALF_UP)));
            }
        }
    }

    /**
     * A unit turned off leaves the categories but not the sorted groups that name favourites' units.
     */
    @Test
    public void unitTurnedOffStaysInTheSortedGroups() {
        // The key built from the category and unit codes is set to false and committed
        // synchronously before the repository is rebuilt from it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(PreferenceKeys.buildPrefKey("length", "metre"), false).commit();
        UnitRepository.clearInstance();
        UnitRepository repository = UnitRepository.getInstance(RuntimeEnvironment.getApplication());

        Category shown = repository.findGroup("length");
        // The visible group may be missing entirely or may just lack metre; either case passes.
        assertTrue(shown == null || shown.findUnit("metre") == null);
        assertNotNull(repository.findSortedGroup("length").findUnit("metre"));
    }
}
