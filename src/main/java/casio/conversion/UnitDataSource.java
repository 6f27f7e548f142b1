/*
 * Builds the converter's whole catalogue in one pass. loadUnits calls category for each family,
 * which appends it to the list, then calls unit for each member, which appends it to that
 * category. The order of the calls is the data. A category's weight and display order are the list
 * size before it is added, and a unit's logical order is its category's unit count before it is
 * added. Moving a line therefore renumbers everything after it. The result holds 30 categories in
 * four groups and 533 units, 23 of them flagged historical.
 */
package casio.conversion;

import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;

import com.soltavik.tool.calc.colorful.R;

import java.util.ArrayList;

/**
 * The converter's table of categories and units. Each category is one family of the unit
 * catalogue, whose classes convert among themselves; its units are listed in their logical order,
 * the first being the one a page starts from. Names and symbols are string resources.
 */
public class UnitDataSource {

    /**
     * A new list each call, so the repository may trim and sort it as it likes.
     */
    public static ArrayList loadUnits() {
        // A raw list of Category. The variable c always points at the category that the following
        // unit calls fill, so a unit line placed above its category line would land in the
        // previous category, or fail on the first one, where c is not yet assigned.
        ArrayList categories = new ArrayList();
        Category c;

        // Category 0, so its weight and display order are both 0. It opens the common group, which
        // runs through currency at 7, and uses the shared icon ic_unit_category. Its page class is
        // casio.fixtures.AppendableHolder. It holds 36 units, from metre at logical order 0 to
        // russia_MezhevayaVerst at 35. Twelve of them are flagged historical: league,
        // nautical_league and the ten russia_ codes.
        c = category(categories, "length", R.string.category_length, R.string.group_common, R.drawable.ic_unit_category,
                casio.fixtures.AppendableHolder.class, "foot");
        // metre is at logical order 0. Its resources follow the usual pattern
        // unit_<category>_<code> and symbol_<category>_<code>, here unit_length_metre and
        // symbol_length_metre. The name and symbol are resource ids, not text, so they are looked
        // up at display time.
        unit(c, "metre", casio.units.table.MeterUnit.class, R.string.unit_length_metre, R.string.symbol_length_metre);
        unit(c, "kilometre", casio.units.table.KiloUnit.class, R.string.unit_length_kilometre, R.string.symbol_length_kilometre);
        unit(c, "hectometre", casio.units.table.HundredUnit.class, R.string.unit_length_hectometre, R.string.symbol_length_hectometre);
        unit(c, "decametre", casio.units.table.TenUnit.class, R.string.unit_length_decametre, R.string.symbol_length_decametre);
        unit(c, "decimetre", casio.units.table.DeciUnit.class, R.string.unit_length_decimetre, R.string.symbol_length_decimetre);
        unit(c, "centimetre", casio.units.table.CentiUnit.class, R.string.unit_length_centimetre, R.string.symbol_length_centimetre);
        unit(c, "millimetre", casio.units.table.RodUnit.class, R.string.unit_length_millimetre, R.string.symbol_length_millimetre);
        unit(c, "micrometre", casio.units.table.ChainUnit.class, R.string.unit_length_micrometre, R.string.symbol_length_micrometre);
        unit(c, "nanometre", casio.units.table.NanoUnit.class, R.string.unit_length_nanometre, R.string.symbol_length_nanometre);
        unit(c, "picometre", casio.units.table.SequenceUnit.class, R.string.unit_length_picometre, R.string.symbol_length_picometre);
        unit(c, "angstrom", casio.units.table.AngstromUnit.class, R.string.unit_length_angstrom, R.string.symbol_length_angstrom);
        unit(c, "mile", casio.units.table.MileUnit.class, R.string.unit_length_mile, R.string.symbol_length_mile);
        unit(c, "yard", casio.units.table.YardUnit.class, R.string.unit_length_yard, R.string.symbol_length_yard);
        // foot is the unit named as this category's target code, and it gets logical order 13
        // because 13 units were added before it.
        unit(c, "foot", casio.units.table.FootUnit.class, R.string.unit_length_foot, R.string.symbol_length_foot);
        unit(c, "inch", casio.units.table.InchUnit.class, R.string.unit_length_inch, R.string.symbol_length_inch);
        unit(c, "thou", casio.units.table.ThouUnit.class, R.string.unit_length_thou, R.string.symbol_length_thou);
        unit(c, "hand", casio.units.table.HandUnit.class, R.string.unit_length_hand, R.string.symbol_length_hand);
        unit(c, "fathom", casio.units.table.FathomUnit.class, R.string.unit_length_fathom, R.string.symbol_length_fathom);
        unit(c, "link", casio.units.table.LinkUnit.class, R.string.unit_length_link, R.string.symbol_length_link);
        unit(c, "rod", casio.units.table.PoleUnit.class, R.string.unit_length_rod, R.string.symbol_length_rod);
        unit(c, "chain", casio.units.table.GunterChainUnit.class, R.string.unit_length_chain, R.string.symbol_length_chain);
        unit(c, "furlong", casio.units.table.FurlongUnit.class, R.string.unit_length_furlong, R.string.symbol_length_furlong);
        // unit returns the new ConversionUnit, so setHistorical(true) can be chained on the same
        // line. The flag is applied after addUnit has run. league is at logical order 22.
        unit(c, "league", casio.units.table.LeagueUnit.class, R.string.unit_length_league, R.string.symbol_length_league).setHistorical(true);
        unit(c, "nautical_mile", casio.units.table.NauticalMile.class, R.string.unit_length_nautical_mile, R.string.symbol_length_nautical_mile);
        unit(c, "cable", casio.units.table.CableUnit.class, R.string.unit_length_cable, R.string.symbol_length_cable);
        // nautical_league, at logical order 25, is the second historical length unit and the last
        // one before the russia_ block, which fills orders 26 to 35.
        unit(c, "nautical_league", casio.units.table.KilometerUnit.class, R.string.unit_length_nautical_league, R.string.symbol_length_nautical_league).setHistorical(true);
        // The code keeps its capital letters (russia_Dot), while both resource names are lower
        // case (unit_length_russia_dot). Here the resource name cannot be rebuilt from the code by
        // plain concatenation. The same holds for every russia_ code down to
        // russia_MezhevayaVerst.
        unit(c, "russia_Dot", casio.units.table.TochkaUnit.class, R.string.unit_length_russia_dot, R.string.symbol_length_russia_dot).setHistorical(true);
        unit(c, "russia_Line", casio.units.table.LiniyaUnit.class, R.string.unit_length_russia_line, R.string.symbol_length_russia_line).setHistorical(true);
        unit(c, "russia_Vershok", casio.units.table.VershokUnit.class, R.string.unit_length_russia_vershok, R.string.symbol_length_russia_vershok).setHistorical(true);
        unit(c, "russia_Span", casio.units.table.PyadUnit.class, R.string.unit_length_russia_span, R.string.symbol_length_russia_span).setHistorical(true);
        unit(c, "russia_Arshin", casio.units.table.ArshinUnit.class, R.string.unit_length_russia_arshin, R.string.symbol_length_russia_arshin).setHistorical(true);
        unit(c, "russia_Sazhen", casio.units.table.SazhenUnit.class, R.string.unit_length_russia_sazhen, R.string.symbol_length_russia_sazhen).setHistorical(true);
        unit(c, "russia_MakhovayaSazhen", casio.units.table.MakhovayaSazhenUnit.class, R.string.unit_length_russia_makhovayasazhen, R.string.symbol_length_russia_makhovayasazhen).setHistorical(true);
        unit(c, "russia_KosayaSazhen", casio.units.table.KosayaSazhenUnit.class, R.string.unit_length_russia_kosayasazhen, R.string.symbol_length_russia_kosayasazhen).setHistorical(true);
        unit(c, "russia_Verst", casio.units.table.VerstUnit.class, R.string.unit_length_russia_verst, R.string.symbol_length_russia_verst).setHistorical(true);
        unit(c, "russia_MezhevayaVerst", casio.units.table.MezhevayaVerstUnit.class, R.string.unit_length_russia_mezhevayaverst, R.string.symbol_length_russia_mezhevayaverst).setHistorical(true);

        // Category 1, common group, page class casio.fixtures.BufferHolder, 19 units from
        // square_metre (0) to square_mil (18). Every class comes from casio.units.area. The target
        // code square_foot matches the unit at logical order 15.
        c = category(categories, "area", R.string.category_area, R.string.group_common, R.drawable.ic_unit_category,
                casio.fixtures.BufferHolder.class, "square_foot");
        unit(c, "square_metre", casio.units.area.SquareMetre.class, R.string.unit_area_square_metre, R.string.symbol_area_square_metre);
        unit(c, "square_kilometre", casio.units.area.SquareKilometre.class, R.string.unit_area_square_kilometre, R.string.symbol_area_square_kilometre);
        unit(c, "hectare", casio.units.area.Hectare.class, R.string.unit_area_hectare, R.string.symbol_area_hectare);
        unit(c, "decare", casio.units.area.Decare.class, R.string.unit_area_decare, R.string.symbol_area_decare);
        unit(c, "are", casio.units.area.Are.class, R.string.unit_area_are, R.string.symbol_area_are);
        unit(c, "square_decimetre", casio.units.area.InverseAre.class, R.string.unit_area_square_decimetre, R.string.symbol_area_square_decimetre);
        unit(c, "square_centimetre", casio.units.area.InverseHectare.class, R.string.unit_area_square_centimetre, R.string.symbol_area_square_centimetre);
        unit(c, "square_millimetre", casio.units.area.InverseSquareKilometre.class, R.string.unit_area_square_millimetre, R.string.symbol_area_square_millimetre);
        unit(c, "square_mile", casio.units.area.SquareMile.class, R.string.unit_area_square_mile, R.string.symbol_area_square_mile);
        unit(c, "acre", casio.units.area.Acre.class, R.string.unit_area_acre, R.string.symbol_area_acre);
        unit(c, "square_chain", casio.units.area.TenthAcre.class, R.string.unit_area_square_chain, R.string.symbol_area_square_chain);
        // rood, at logical order 11, is the only historical area unit.
        unit(c, "rood", casio.units.area.Rood.class, R.string.unit_area_rood, R.string.symbol_area_rood).setHistorical(true);
        unit(c, "square_rod", casio.units.area.SquareRod.class, R.string.unit_area_square_rod, R.string.symbol_area_square_rod);
        unit(c, "square_yard", casio.units.area.SquareYard.class, R.string.unit_area_square_yard, R.string.symbol_area_square_yard);
        // The code here is just square, with unit_area_square and symbol_area_square as resources.
        // It is a separate entry at logical order 14, right before square_foot at 15.
        unit(c, "square", casio.units.area.HundredSquareFeet.class, R.string.unit_area_square, R.string.symbol_area_square);
        unit(c, "square_foot", casio.units.area.SquareFoot.class, R.string.unit_area_square_foot, R.string.symbol_area_square_foot);
        unit(c, "square_inch", casio.units.area.SquareInch.class, R.string.unit_area_square_inch, R.string.symbol_area_square_inch);
        unit(c, "circular_inch", casio.units.area.CircularInch.class, R.string.unit_area_circular_inch, R.string.symbol_area_circular_inch);
        unit(c, "square_mil", casio.units.area.SquareMil.class, R.string.unit_area_square_mil, R.string.symbol_area_square_mil);

        // Category 2, common group, page class casio.fixtures.BufferedOutHolder. With 39 units it
        // ties with speed for the most in any category. The metric and cubic entries fill orders 0
        // to 18, the us_ entries 19 to 23 and the uk_ entries 24 to 38. The target us_gallon is at
        // 19.
        c = category(categories, "volume", R.string.category_volume, R.string.group_common, R.drawable.ic_unit_category,
                casio.fixtures.BufferedOutHolder.class, "us_gallon");
        // The volume units take their classes from casio.unit.conversion, while length and area
        // took theirs from casio.units.table and casio.units.area. Each class is stored as given
        // through setUnitClass, whatever its package.
        unit(c, "cubic_metre", casio.unit.conversion.IdentityScale.class, R.string.unit_volume_cubic_metre, R.string.symbol_volume_cubic_metre);
        unit(c, "litre", casio.unit.conversion.Milli.class, R.string.unit_volume_litre, R.string.symbol_volume_litre);
        unit(c, "millilitre", casio.unit.conversion.Micro.class, R.string.unit_volume_millilitre, R.string.symbol_volume_millilitre);
        unit(c, "cubic_kilometre", casio.unit.conversion.Giga.class, R.string.unit_volume_cubic_kilometre, R.string.symbol_volume_cubic_kilometre);
        unit(c, "hectolitre", casio.unit.conversion.Deci.class, R.string.unit_volume_hectolitre, R.string.symbol_volume_hectolitre);
        unit(c, "decalitre", casio.unit.conversion.Centi.class, R.string.unit_volume_decalitre, R.string.symbol_volume_decalitre);
        unit(c, "decilitre", casio.unit.conversion.Decilitre.class, R.string.unit_volume_decilitre, R.string.symbol_volume_decilitre);
        unit(c, "centilitre", casio.unit.conversion.DecaMicro.class, R.string.unit_volume_centilitre, R.string.symbol_volume_centilitre);
        unit(c, "cubic_decimetre", casio.unit.conversion.MilliUnit.class, R.string.unit_volume_cubic_decimetre, R.string.symbol_volume_cubic_decimetre);
        unit(c, "cubic_centimetre", casio.unit.conversion.MicroUnit.class, R.string.unit_volume_cubic_centimetre, R.string.symbol_volume_cubic_centimetre);
        unit(c, "cubic_millimetre", casio.unit.conversion.Nano.class, R.string.unit_volume_cubic_millimetre, R.string.symbol_volume_cubic_millimetre);
        unit(c, "metric_cup", casio.unit.conversion.MetricCup.class, R.string.unit_volume_metric_cup, R.string.symbol_volume_metric_cup);
        unit(c, "metric_tablespoon", casio.unit.conversion.MetricTablespoon.class, R.string.unit_volume_metric_tablespoon, R.string.symbol_volume_metric_tablespoon);
        unit(c, "metric_teaspoon", casio.unit.conversion.MetricTeaspoon.class, R.string.unit_volume_metric_teaspoon, R.string.symbol_volume_metric_teaspoon);
        unit(c, "metric_drop", casio.unit.conversion.MetricDrop.class, R.string.unit_volume_metric_drop, R.string.symbol_volume_metric_drop);
        unit(c, "cubic_mile", casio.unit.conversion.CubicMile.class, R.string.unit_volume_cubic_mile, R.string.symbol_volume_cubic_mile);
        unit(c, "cubic_yard", casio.unit.conversion.CubicYard.class, R.string.unit_volume_cubic_yard, R.string.symbol_volume_cubic_yard);
        unit(c, "cubic_foot", casio.unit.conversion.CubicFoot.class, R.string.unit_volume_cubic_foot, R.string.symbol_volume_cubic_foot);
        unit(c, "cubic_inch", casio.unit.conversion.CubicInch.class, R.string.unit_volume_cubic_inch, R.string.symbol_volume_cubic_inch);
        // us_gallon at logical order 19 is the target code of this category and the first of the
        // five us_ entries.
        unit(c, "us_gallon", casio.unit.conversion.UsGallon.class, R.string.unit_volume_us_gallon, R.string.symbol_volume_us_gallon);
        unit(c, "us_dry_gallon", casio.unit.conversion.UsDryGallon.class, R.string.unit_volume_us_dry_gallon, R.string.symbol_volume_us_dry_gallon);
        unit(c, "us_pint", casio.unit.conversion.UsPint.class, R.string.unit_volume_us_pint, R.string.symbol_volume_us_pint);
        unit(c, "us_fluid_ounce", casio.unit.conversion.UsFluidOunce.class, R.string.unit_volume_us_fluid_ounce, R.string.symbol_volume_us_fluid_ounce);
        unit(c, "us_barrel", casio.unit.conversion.UsBarrel.class, R.string.unit_volume_us_barrel, R.string.symbol_volume_us_barrel);
        unit(c, "uk_gallon", casio.unit.conversion.UkGallon.class, R.string.unit_volume_uk_gallon, R.string.symbol_volume_uk_gallon);
        unit(c, "uk_quart", casio.unit.conversion.ImperialQuart.class, R.string.unit_volume_uk_quart, R.string.symbol_volume_uk_quart);
        unit(c, "uk_pint", casio.unit.conversion.ImperialPint.class, R.string.unit_volume_uk_pint, R.string.symbol_volume_uk_pint);
        unit(c, "uk_gill", casio.unit.conversion.ImperialGill.class, R.string.unit_volume_uk_gill, R.string.symbol_volume_uk_gill);
        unit(c, "uk_fluid_ounce", casio.unit.conversion.ImperialFluidOunce.class, R.string.unit_volume_uk_fluid_ounce, R.string.symbol_volume_uk_fluid_ounce);
        unit(c, "uk_tablespoon", casio.unit.conversion.ImperialTablespoon.class, R.string.unit_volume_uk_tablespoon, R.string.symbol_volume_uk_tablespoon);
        unit(c, "uk_teaspoon", casio.unit.conversion.ImperialTeaspoon.class, R.string.unit_volume_uk_teaspoon, R.string.symbol_volume_uk_teaspoon);
        unit(c, "uk_fluid_dram", casio.unit.conversion.ImperialFluidDram.class, R.string.unit_volume_uk_fluid_dram, R.string.symbol_volume_uk_fluid_dram);
        // uk_fluid_scruple, at logical order 32, is the first of the two historical volume units.
        unit(c, "uk_fluid_scruple", casio.unit.conversion.ImperialFluidScruple.class, R.string.unit_volume_uk_fluid_scruple, R.string.symbol_volume_uk_fluid_scruple).setHistorical(true);
        unit(c, "uk_minim", casio.unit.conversion.ImperialMinim.class, R.string.unit_volume_uk_minim, R.string.symbol_volume_uk_minim);
        unit(c, "uk_drop", casio.unit.conversion.ImperialDrop.class, R.string.unit_volume_uk_drop, R.string.symbol_volume_uk_drop);
        unit(c, "uk_barrel", casio.unit.conversion.ImperialBarrel.class, R.string.unit_volume_uk_barrel, R.string.symbol_volume_uk_barrel);
        unit(c, "uk_bushel", casio.unit.conversion.ImperialBushel.class, R.string.unit_volume_uk_bushel, R.string.symbol_volume_uk_bushel);
        // uk_kenning, at logical order 37, is the second historical volume unit; only uk_peck
        // follows it, at 38, the last in the category.
        unit(c, "uk_kenning", casio.unit.conversion.ImperialHalfBushel.class, R.string.unit_volume_uk_kenning, R.string.symbol_volume_uk_kenning).setHistorical(true);
        unit(c, "uk_peck", casio.unit.conversion.ImperialPeck.class, R.string.unit_volume_uk_peck, R.string.symbol_volume_uk_peck);

        // Category 3, common group, page class casio.fixtures.BufferedWriterHolder, 24 units from
        // casio.calc.units.mass. kilogram comes first, and the target pound is at logical order 8,
        // after the metric units, tonne, quintal and carat.
        c = category(categories, "mass", R.string.category_mass, R.string.group_common, R.drawable.ic_unit_category,
                casio.fixtures.BufferedWriterHolder.class, "pound");
        unit(c, "kilogram", casio.calc.units.mass.MathUnit.class, R.string.unit_mass_kilogram, R.string.symbol_mass_kilogram);
        unit(c, "gram", casio.calc.units.mass.IdentityUnit.class, R.string.unit_mass_gram, R.string.symbol_mass_gram);
        unit(c, "milligram", casio.calc.units.mass.TextUnit.class, R.string.unit_mass_milligram, R.string.symbol_mass_milligram);
        unit(c, "microgram", casio.calc.units.mass.CountUnit.class, R.string.unit_mass_microgram, R.string.symbol_mass_microgram);
        unit(c, "nanogram", casio.calc.units.mass.MappedUnit.class, R.string.unit_mass_nanogram, R.string.symbol_mass_nanogram);
        unit(c, "tonne", casio.calc.units.mass.StreamUnit.class, R.string.unit_mass_tonne, R.string.symbol_mass_tonne);
        unit(c, "quintal", casio.calc.units.mass.BarUnit.class, R.string.unit_mass_quintal, R.string.symbol_mass_quintal);
        unit(c, "carat", casio.calc.units.mass.CaratUnit.class, R.string.unit_mass_carat, R.string.symbol_mass_carat);
        // pound is the mass target. Eight units come before it, so its logical order is 8.
        unit(c, "pound", casio.calc.units.mass.ThreadUnit.class, R.string.unit_mass_pound, R.string.symbol_mass_pound);
        unit(c, "ounce", casio.calc.units.mass.OunceUnit.class, R.string.unit_mass_ounce, R.string.symbol_mass_ounce);
        unit(c, "dram", casio.calc.units.mass.SlugUnit.class, R.string.unit_mass_dram, R.string.symbol_mass_dram);
        unit(c, "grain", casio.calc.units.mass.GrainUnit.class, R.string.unit_mass_grain, R.string.symbol_mass_grain);
        unit(c, "stone", casio.calc.units.mass.ObjectUnit.class, R.string.unit_mass_stone, R.string.symbol_mass_stone);
        unit(c, "quarter", casio.calc.units.mass.TypeUnit.class, R.string.unit_mass_quarter, R.string.symbol_mass_quarter);
        unit(c, "short_hundredweight", casio.calc.units.mass.PoundUnit.class, R.string.unit_mass_short_hundredweight, R.string.symbol_mass_short_hundredweight);
        unit(c, "long_hundredweight", casio.calc.units.mass.TonneUnit.class, R.string.unit_mass_long_hundredweight, R.string.symbol_mass_long_hundredweight);
        unit(c, "short_ton", casio.calc.units.mass.ReaderUnit.class, R.string.unit_mass_short_ton, R.string.symbol_mass_short_ton);
        unit(c, "long_ton", casio.calc.units.mass.ExceptionUnit.class, R.string.unit_mass_long_ton, R.string.symbol_mass_long_ton);
        unit(c, "troy_ounce", casio.calc.units.mass.CharUnit.class, R.string.unit_mass_troy_ounce, R.string.symbol_mass_troy_ounce);
        unit(c, "troy_pound", casio.calc.units.mass.FileUnit.class, R.string.unit_mass_troy_pound, R.string.symbol_mass_troy_pound);
        unit(c, "pennyweight", casio.calc.units.mass.ByteUnit.class, R.string.unit_mass_pennyweight, R.string.symbol_mass_pennyweight);
        unit(c, "apothecaries_dram", casio.calc.units.mass.FluidUnit.class, R.string.unit_mass_apothecaries_dram, R.string.symbol_mass_apothecaries_dram);
        // old_carat (22) and pood (23) are the last two mass units and the only historical ones in
        // the category.
        unit(c, "old_carat", casio.calc.units.mass.StoneUnit.class, R.string.unit_mass_old_carat, R.string.symbol_mass_old_carat).setHistorical(true);
        unit(c, "pood", casio.calc.units.mass.DoubleUnit.class, R.string.unit_mass_pood, R.string.symbol_mass_pood).setHistorical(true);

        // Category 4 is the only category with its own icon, ic_temperature_teal; all the others
        // pass ic_unit_category. Its page class is casio.fixtures.ByteHolder. It has 7 units:
        // celsius at 0, the target fahrenheit at 1, kelvin at 2 and rankine at 3. The remaining
        // three, 4 to 6, are all historical.
        c = category(categories, "temperature", R.string.category_temperature, R.string.group_common, R.drawable.ic_temperature_teal,
                casio.fixtures.ByteHolder.class, "fahrenheit");
        unit(c, "celsius", casio.temperature.Celsius.class, R.string.unit_temperature_celsius, R.string.symbol_temperature_celsius);
        unit(c, "fahrenheit", casio.temperature.Fahrenheit.class, R.string.unit_temperature_fahrenheit, R.string.symbol_temperature_fahrenheit);
        unit(c, "kelvin", casio.temperature.Kelvin.class, R.string.unit_temperature_kelvin, R.string.symbol_temperature_kelvin);
        unit(c, "rankine", casio.temperature.Rankine.class, R.string.unit_temperature_rankine, R.string.symbol_temperature_rankine);
        // reaumur, romer and newton take logical orders 4, 5 and 6, and each is flagged historical
        // on its own line.
        unit(c, "reaumur", casio.temperature.Reaumur.class, R.string.unit_temperature_reaumur, R.string.symbol_temperature_reaumur).setHistorical(true);
        unit(c, "romer", casio.temperature.Romer.class, R.string.unit_temperature_romer, R.string.symbol_temperature_romer).setHistorical(true);
        // This newton is a temperature unit. Force, category 12, has its own newton at logical
        // order 0, so the same code names different units in different categories, and only code
        // and category together pick out one entry.
        unit(c, "newton", casio.temperature.Newton.class, R.string.unit_temperature_newton, R.string.symbol_temperature_newton).setHistorical(true);

        // Category 5, common group, page class casio.fixtures.CharBufferHolder. Its 16 units come
        // from casio.time, from second at 0 to millennium at 15, and none of them is historical.
        // The target minute is at 3, after millisecond and microsecond.
        c = category(categories, "time", R.string.category_time, R.string.group_common, R.drawable.ic_unit_category,
                casio.fixtures.CharBufferHolder.class, "minute");
        unit(c, "second", casio.time.Identity2.class, R.string.unit_time_second, R.string.symbol_time_second);
        unit(c, "millisecond", casio.time.Millisecond.class, R.string.unit_time_millisecond, R.string.symbol_time_millisecond);
        unit(c, "microsecond", casio.time.Microsecond.class, R.string.unit_time_microsecond, R.string.symbol_time_microsecond);
        // minute, the time target, gets logical order 3.
        unit(c, "minute", casio.time.Minute.class, R.string.unit_time_minute, R.string.symbol_time_minute);
        unit(c, "hour", casio.time.Hour.class, R.string.unit_time_hour, R.string.symbol_time_hour);
        unit(c, "day", casio.time.Day.class, R.string.unit_time_day, R.string.symbol_time_day);
        unit(c, "week", casio.time.Week.class, R.string.unit_time_week, R.string.symbol_time_week);
        unit(c, "fortnight", casio.time.Fortnight.class, R.string.unit_time_fortnight, R.string.symbol_time_fortnight);
        unit(c, "common_year", casio.time.CommonYear.class, R.string.unit_time_common_year, R.string.symbol_time_common_year);
        unit(c, "leap_year", casio.time.LeapYear.class, R.string.unit_time_leap_year, R.string.symbol_time_leap_year);
        // gregorian_year (10) sits between leap_year (9) and tropical_year (11); the four year
        // codes fill orders 8 to 12 before decade, century and millennium.
        unit(c, "gregorian_year", casio.time.Year2.class, R.string.unit_time_gregorian_year, R.string.symbol_time_gregorian_year);
        unit(c, "tropical_year", casio.time.TropicalYear.class, R.string.unit_time_tropical_year, R.string.symbol_time_tropical_year);
        unit(c, "sidereal_year", casio.time.SiderealYear.class, R.string.unit_time_sidereal_year, R.string.symbol_time_sidereal_year);
        unit(c, "decade", casio.time.Decade.class, R.string.unit_time_decade, R.string.symbol_time_decade);
        unit(c, "century", casio.time.Century.class, R.string.unit_time_century, R.string.symbol_time_century);
        unit(c, "millennium", casio.time.Millennium.class, R.string.unit_time_millennium, R.string.symbol_time_millennium);

        // Category 6, common group, page class casio.fixtures.CharBufferStubHolder. It has 39
        // units from casio.units.convert, none of them historical. m_s is at 0 and the target km_h
        // at 1.
        c = category(categories, "speed", R.string.category_speed, R.string.group_common, R.drawable.ic_unit_category,
                casio.fixtures.CharBufferStubHolder.class, "km_h");
        unit(c, "m_s", casio.units.convert.WeightUnit.class, R.string.unit_speed_m_s, R.string.symbol_speed_m_s);
        // km_h is the speed target and gets logical order 1, right after m_s.
        unit(c, "km_h", casio.units.convert.FuelUnit.class, R.string.unit_speed_km_h, R.string.symbol_speed_km_h);
        unit(c, "mph", casio.units.convert.GasUnit.class, R.string.unit_speed_mph, R.string.symbol_speed_mph);
        unit(c, "knot", casio.units.convert.NauticalMileUnit.class, R.string.unit_speed_knot, R.string.symbol_speed_knot);
        unit(c, "ft_s", casio.units.convert.ChargeUnit.class, R.string.unit_speed_ft_s, R.string.symbol_speed_ft_s);
        unit(c, "km_s", casio.units.convert.AccelerationUnit.class, R.string.unit_speed_km_s, R.string.symbol_speed_km_s);
        unit(c, "km_min", casio.units.convert.NauticalUnit.class, R.string.unit_speed_km_min, R.string.symbol_speed_km_min);
        unit(c, "m_min", casio.units.convert.OffsetUnit.class, R.string.unit_speed_m_min, R.string.symbol_speed_m_min);
        unit(c, "m_h", casio.units.convert.ScaleUnit.class, R.string.unit_speed_m_h, R.string.symbol_speed_m_h);
        unit(c, "cm_s", casio.units.convert.DistanceUnit.class, R.string.unit_speed_cm_s, R.string.symbol_speed_cm_s);
        unit(c, "cm_min", casio.units.convert.FrequencyUnit.class, R.string.unit_speed_cm_min, R.string.symbol_speed_cm_min);
        unit(c, "cm_h", casio.units.convert.LengthUnit.class, R.string.unit_speed_cm_h, R.string.symbol_speed_cm_h);
        unit(c, "mm_s", casio.units.convert.TimeUnit2.class, R.string.unit_speed_mm_s, R.string.symbol_speed_mm_s);
        unit(c, "mm_min", casio.units.convert.MassUnit.class, R.string.unit_speed_mm_min, R.string.symbol_speed_mm_min);
        unit(c, "mm_h", casio.units.convert.PowerRatioUnit.class, R.string.unit_speed_mm_h, R.string.symbol_speed_mm_h);
        unit(c, "mi_s", casio.units.convert.StorageUnit.class, R.string.unit_speed_mi_s, R.string.symbol_speed_mi_s);
        unit(c, "mi_min", casio.units.convert.LiquidUnit.class, R.string.unit_speed_mi_min, R.string.symbol_speed_mi_min);
        unit(c, "ft_min", casio.units.convert.ViscosityUnit.class, R.string.unit_speed_ft_min, R.string.symbol_speed_ft_min);
        unit(c, "ft_h", casio.units.convert.CurrencyUnit.class, R.string.unit_speed_ft_h, R.string.symbol_speed_ft_h);
        unit(c, "in_s", casio.units.convert.ConductanceUnit.class, R.string.unit_speed_in_s, R.string.symbol_speed_in_s);
        unit(c, "in_min", casio.units.convert.TorqueUnit.class, R.string.unit_speed_in_min, R.string.symbol_speed_in_min);
        unit(c, "in_h", casio.units.convert.RadiationUnit.class, R.string.unit_speed_in_h, R.string.symbol_speed_in_h);
        // mach and the three sound_ codes take orders 22 to 25, light follows at 26, and the
        // twelve codes from s_m (27) to h_ft (38) close the list.
        unit(c, "mach", casio.units.convert.DensityUnit.class, R.string.unit_speed_mach, R.string.symbol_speed_mach);
        unit(c, "sound_air", casio.units.convert.CountUnit.class, R.string.unit_speed_sound_air, R.string.symbol_speed_sound_air);
        unit(c, "sound_water", casio.units.convert.AngleUnit.class, R.string.unit_speed_sound_water, R.string.symbol_speed_sound_water);
        unit(c, "sound_steel", casio.units.convert.FlowUnit.class, R.string.unit_speed_sound_steel, R.string.symbol_speed_sound_steel);
        unit(c, "light", casio.units.convert.DataUnit.class, R.string.unit_speed_light, R.string.symbol_speed_light);
        unit(c, "s_m", casio.units.convert.TemperatureUnit.class, R.string.unit_speed_s_m, R.string.symbol_speed_s_m);
        unit(c, "min_m", casio.units.convert.SpeedUnit.class, R.string.unit_speed_min_m, R.string.symbol_speed_min_m);
        unit(c, "h_m", casio.units.convert.InductanceUnit.class, R.string.unit_speed_h_m, R.string.symbol_speed_h_m);
        unit(c, "s_km", casio.units.convert.PowerUnit.class, R.string.unit_speed_s_km, R.string.symbol_speed_s_km);
        unit(c, "min_km", casio.units.convert.VolumeUnit.class, R.string.unit_speed_min_km, R.string.symbol_speed_min_km);
        unit(c, "h_km", casio.units.convert.CapacitanceUnit.class, R.string.unit_speed_h_km, R.string.symbol_speed_h_km);
        unit(c, "s_mi", casio.units.convert.ForceUnit.class, R.string.unit_speed_s_mi, R.string.symbol_speed_s_mi);
        unit(c, "min_mi", casio.units.convert.PressureUnit.class, R.string.unit_speed_min_mi, R.string.symbol_speed_min_mi);
        unit(c, "h_mi", casio.units.convert.IlluminanceUnit.class, R.string.unit_speed_h_mi, R.string.symbol_speed_h_mi);
        unit(c, "s_ft", casio.units.convert.EnergyUnit.class, R.string.unit_speed_s_ft, R.string.symbol_speed_s_ft);
        unit(c, "min_ft", casio.units.convert.AreaUnit.class, R.string.unit_speed_min_ft, R.string.symbol_speed_min_ft);
        unit(c, "h_ft", casio.units.convert.ResistanceUnit.class, R.string.unit_speed_h_ft, R.string.symbol_speed_h_ft);

        // Category 7, the last of the common group, page class
        // casio.fixtures.CharConversionHolder. It has 25 currencies, from usd at 0 to idr at 24.
        // The target eur is at 1.
        c = category(categories, "currency", R.string.category_currency, R.string.group_common, R.drawable.ic_unit_category,
                casio.fixtures.CharConversionHolder.class, "eur");
        // Every currency line passes the same class, casio.e.i.rounding.DecimalCalculator, so the
        // class cannot tell currencies apart; only the code and the two resources differ. Codes
        // are lower-case three-letter strings, and each is also the tail of its resource names, as
        // in unit_currency_usd and symbol_currency_usd.
        unit(c, "usd", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_usd, R.string.symbol_currency_usd);
        // eur is the currency target and gets logical order 1.
        unit(c, "eur", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_eur, R.string.symbol_currency_eur);
        unit(c, "gbp", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_gbp, R.string.symbol_currency_gbp);
        unit(c, "jpy", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_jpy, R.string.symbol_currency_jpy);
        unit(c, "cny", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_cny, R.string.symbol_currency_cny);
        unit(c, "inr", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_inr, R.string.symbol_currency_inr);
        unit(c, "vnd", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_vnd, R.string.symbol_currency_vnd);
        unit(c, "rub", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_rub, R.string.symbol_currency_rub);
        unit(c, "aud", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_aud, R.string.symbol_currency_aud);
        unit(c, "cad", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_cad, R.string.symbol_currency_cad);
        unit(c, "chf", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_chf, R.string.symbol_currency_chf);
        unit(c, "hkd", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_hkd, R.string.symbol_currency_hkd);
        unit(c, "sgd", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_sgd, R.string.symbol_currency_sgd);
        unit(c, "krw", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_krw, R.string.symbol_currency_krw);
        unit(c, "brl", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_brl, R.string.symbol_currency_brl);
        unit(c, "mxn", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_mxn, R.string.symbol_currency_mxn);
        unit(c, "sek", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_sek, R.string.symbol_currency_sek);
        unit(c, "nok", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_nok, R.string.symbol_currency_nok);
        unit(c, "dkk", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_dkk, R.string.symbol_currency_dkk);
        unit(c, "pln", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_pln, R.string.symbol_currency_pln);
        unit(c, "try", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_try, R.string.symbol_currency_try);
        unit(c, "zar", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_zar, R.string.symbol_currency_zar);
        unit(c, "nzd", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_nzd, R.string.symbol_currency_nzd);
        unit(c, "thb", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_thb, R.string.symbol_currency_thb);
        unit(c, "idr", casio.e.i.rounding.DecimalCalculator.class, R.string.unit_currency_idr, R.string.symbol_currency_idr);

        // Category 8 opens the science group, which runs through radioactivity at 19. Its page
        // class is casio.fixtures.CharWriterHolder. Its 11 units come from casio.units.length.
        // They reuse the codes metre and mile from length, but with other classes and their own
        // unit_astronomy_ and symbol_astronomy_ resources, so the two pairs are separate entries.
        c = category(categories, "astronomy", R.string.category_astronomy, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.CharWriterHolder.class, "light_year");
        unit(c, "metre", casio.units.length.Metre.class, R.string.unit_astronomy_metre, R.string.symbol_astronomy_metre);
        unit(c, "mile", casio.units.length.Mile.class, R.string.unit_astronomy_mile, R.string.symbol_astronomy_mile);
        unit(c, "light_second", casio.units.length.LightSecond.class, R.string.unit_astronomy_light_second, R.string.symbol_astronomy_light_second);
        unit(c, "light_minute", casio.units.length.LightMinute.class, R.string.unit_astronomy_light_minute, R.string.symbol_astronomy_light_minute);
        unit(c, "astronomical_unit", casio.units.length.AstronomicalUnit.class, R.string.unit_astronomy_astronomical_unit, R.string.symbol_astronomy_astronomical_unit);
        unit(c, "light_hour", casio.units.length.LightHour.class, R.string.unit_astronomy_light_hour, R.string.symbol_astronomy_light_hour);
        unit(c, "light_day", casio.units.length.LightDay.class, R.string.unit_astronomy_light_day, R.string.symbol_astronomy_light_day);
        // light_year is the astronomy target, at logical order 7. parsec, megaparsec and
        // gigaparsec follow it at 8 to 10.
        unit(c, "light_year", casio.units.length.LightYear.class, R.string.unit_astronomy_light_year, R.string.symbol_astronomy_light_year);
        unit(c, "parsec", casio.units.length.ParsecScaled.class, R.string.unit_astronomy_parsec, R.string.symbol_astronomy_parsec);
        unit(c, "megaparsec", casio.units.length.ParsecKilometre.class, R.string.unit_astronomy_megaparsec, R.string.symbol_astronomy_megaparsec);
        unit(c, "gigaparsec", casio.units.length.ParsecMetre.class, R.string.unit_astronomy_gigaparsec, R.string.symbol_astronomy_gigaparsec);

        // Category 9, science group, page class casio.fixtures.ClassHolder. It has 18 units from
        // casio.units.scale, starting with m_s2 at 0, and none of them is historical.
        c = category(categories, "acceleration", R.string.category_acceleration, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.ClassHolder.class, "standard_gravity");
        unit(c, "m_s2", casio.units.scale.Hour.class, R.string.unit_acceleration_m_s2, R.string.symbol_acceleration_m_s2);
        unit(c, "km_s2", casio.units.scale.KilometrePerHour.class, R.string.unit_acceleration_km_s2, R.string.symbol_acceleration_km_s2);
        unit(c, "gal", casio.units.scale.CentiHour.class, R.string.unit_acceleration_gal, R.string.symbol_acceleration_gal);
        // standard_gravity is both the target code and logical order 3, after m_s2, km_s2 and gal.
        unit(c, "standard_gravity", casio.units.scale.StandardGravity.class, R.string.unit_acceleration_standard_gravity, R.string.symbol_acceleration_standard_gravity);
        unit(c, "ft_s2", casio.units.scale.FootPerHour.class, R.string.unit_acceleration_ft_s2, R.string.symbol_acceleration_ft_s2);
        unit(c, "in_s2", casio.units.scale.InchPerHour.class, R.string.unit_acceleration_in_s2, R.string.symbol_acceleration_in_s2);
        unit(c, "mi_s2", casio.units.scale.MilePerHour.class, R.string.unit_acceleration_mi_s2, R.string.symbol_acceleration_mi_s2);
        unit(c, "km_h_s", casio.units.scale.Kilometre.class, R.string.unit_acceleration_km_h_s, R.string.symbol_acceleration_km_h_s);
        unit(c, "mph_s", casio.units.scale.Mile.class, R.string.unit_acceleration_mph_s, R.string.symbol_acceleration_mph_s);
        unit(c, "knot_s", casio.units.scale.NauticalMile.class, R.string.unit_acceleration_knot_s, R.string.symbol_acceleration_knot_s);
        unit(c, "m_h_s", casio.units.scale.Identity2.class, R.string.unit_acceleration_m_h_s, R.string.symbol_acceleration_m_h_s);
        unit(c, "m_min_s", casio.units.scale.Minute.class, R.string.unit_acceleration_m_min_s, R.string.symbol_acceleration_m_min_s);
        unit(c, "km_min_s", casio.units.scale.KilometrePerMinute.class, R.string.unit_acceleration_km_min_s, R.string.symbol_acceleration_km_min_s);
        unit(c, "mi_min_s", casio.units.scale.MilePerMinute.class, R.string.unit_acceleration_mi_min_s, R.string.symbol_acceleration_mi_min_s);
        unit(c, "ft_min_s", casio.units.scale.FootPerMinute.class, R.string.unit_acceleration_ft_min_s, R.string.symbol_acceleration_ft_min_s);
        unit(c, "ft_h_s", casio.units.scale.Foot.class, R.string.unit_acceleration_ft_h_s, R.string.symbol_acceleration_ft_h_s);
        unit(c, "in_min_s", casio.units.scale.InchPerMinute.class, R.string.unit_acceleration_in_min_s, R.string.symbol_acceleration_in_min_s);
        unit(c, "in_h_s", casio.units.scale.Inch.class, R.string.unit_acceleration_in_h_s, R.string.symbol_acceleration_in_h_s);

        // Category 10, science group, page class casio.fixtures.DataStreamHolder, 10 units from
        // casio.units.convert2. degree is at 0, the target radian at 1, and sign ends the list at
        // 9.
        c = category(categories, "angle", R.string.category_angle, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.DataStreamHolder.class, "radian");
        unit(c, "degree", casio.units.convert2.HourUnit.class, R.string.unit_angle_degree, R.string.symbol_angle_degree);
        unit(c, "radian", casio.units.convert2.ArcSecondUnit.class, R.string.unit_angle_radian, R.string.symbol_angle_radian);
        unit(c, "gradian", casio.units.convert2.KilometerPerHourUnit.class, R.string.unit_angle_gradian, R.string.symbol_angle_gradian);
        unit(c, "arcminute", casio.units.convert2.MinuteUnit.class, R.string.unit_angle_arcminute, R.string.symbol_angle_arcminute);
        unit(c, "arcsecond", casio.units.convert2.IdentityUnit.class, R.string.unit_angle_arcsecond, R.string.symbol_angle_arcsecond);
        unit(c, "turn", casio.units.convert2.TurnUnit.class, R.string.unit_angle_turn, R.string.symbol_angle_turn);
        unit(c, "quadrant", casio.units.convert2.QuarterTurnUnit.class, R.string.unit_angle_quadrant, R.string.symbol_angle_quadrant);
        unit(c, "sextant", casio.units.convert2.SixthTurnUnit.class, R.string.unit_angle_sextant, R.string.symbol_angle_sextant);
        unit(c, "octant", casio.units.convert2.EighthTurnUnit.class, R.string.unit_angle_octant, R.string.symbol_angle_octant);
        unit(c, "sign", casio.units.convert2.TwelfthTurnUnit.class, R.string.unit_angle_sign, R.string.symbol_angle_sign);

        // Category 11, science group, page class casio.fixtures.DescriptorHolder, 15 units from
        // casio.units.period. The five rad_ codes fill orders 0 to 4 and the five deg_ codes 5 to
        // 9. rps, rpm, rph, rev_day and rev_week fill 10 to 14.
        c = category(categories, "angular_velocity", R.string.category_angular_velocity, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.DescriptorHolder.class, "rpm");
        unit(c, "rad_s", casio.units.period.DegreeWeekSecondUnit.class, R.string.unit_angular_velocity_rad_s, R.string.symbol_angular_velocity_rad_s);
        unit(c, "rad_min", casio.units.period.DegreeWeekMinuteUnit.class, R.string.unit_angular_velocity_rad_min, R.string.symbol_angular_velocity_rad_min);
        unit(c, "rad_h", casio.units.period.DegreeWeekHourUnit.class, R.string.unit_angular_velocity_rad_h, R.string.symbol_angular_velocity_rad_h);
        unit(c, "rad_day", casio.units.period.DegreeToRadianUnit.class, R.string.unit_angular_velocity_rad_day, R.string.symbol_angular_velocity_rad_day);
        unit(c, "rad_week", casio.units.period.DegreeUnit.class, R.string.unit_angular_velocity_rad_week, R.string.symbol_angular_velocity_rad_week);
        unit(c, "deg_s", casio.units.period.WeekSecondUnit.class, R.string.unit_angular_velocity_deg_s, R.string.symbol_angular_velocity_deg_s);
        unit(c, "deg_min", casio.units.period.WeekMinuteUnit.class, R.string.unit_angular_velocity_deg_min, R.string.symbol_angular_velocity_deg_min);
        unit(c, "deg_h", casio.units.period.WeekHourUnit.class, R.string.unit_angular_velocity_deg_h, R.string.symbol_angular_velocity_deg_h);
        unit(c, "deg_day", casio.units.period.RadianUnit.class, R.string.unit_angular_velocity_deg_day, R.string.symbol_angular_velocity_deg_day);
        unit(c, "deg_week", casio.units.period.SingleUnit.class, R.string.unit_angular_velocity_deg_week, R.string.symbol_angular_velocity_deg_week);
        unit(c, "rps", casio.units.period.TurnWeekSecondUnit.class, R.string.unit_angular_velocity_rps, R.string.symbol_angular_velocity_rps);
        // rpm is the target of this category, at logical order 11, between rps and rph.
        unit(c, "rpm", casio.units.period.TurnWeekMinuteUnit.class, R.string.unit_angular_velocity_rpm, R.string.symbol_angular_velocity_rpm);
        unit(c, "rph", casio.units.period.TurnWeekHourUnit.class, R.string.unit_angular_velocity_rph, R.string.symbol_angular_velocity_rph);
        unit(c, "rev_day", casio.units.period.TurnRadianUnit.class, R.string.unit_angular_velocity_rev_day, R.string.symbol_angular_velocity_rev_day);
        unit(c, "rev_week", casio.units.period.TurnsUnit.class, R.string.unit_angular_velocity_rev_week, R.string.symbol_angular_velocity_rev_week);

        // Category 12, science group, page class casio.fixtures.EmptyHolderJ, 19 units from
        // casio.units2. newton is at 0 and ton_force ends the list at 18. The target
        // kilogram_force is at 6, after the five newton entries and dyne.
        c = category(categories, "force", R.string.category_force, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.EmptyHolderJ.class, "kilogram_force");
        unit(c, "newton", casio.units2.ConversionUnitN.class, R.string.unit_force_newton, R.string.symbol_force_newton);
        unit(c, "kilonewton", casio.units2.ConversionUnitF.class, R.string.unit_force_kilonewton, R.string.symbol_force_kilonewton);
        unit(c, "meganewton", casio.units2.ConversionUnitI.class, R.string.unit_force_meganewton, R.string.symbol_force_meganewton);
        unit(c, "millinewton", casio.units2.ConversionUnitM.class, R.string.unit_force_millinewton, R.string.symbol_force_millinewton);
        unit(c, "micronewton", casio.units2.ConversionUnitJ.class, R.string.unit_force_micronewton, R.string.symbol_force_micronewton);
        unit(c, "dyne", casio.units2.ConversionUnitA.class, R.string.unit_force_dyne, R.string.symbol_force_dyne);
        unit(c, "kilogram_force", casio.units2.ConversionUnitC.class, R.string.unit_force_kilogram_force, R.string.symbol_force_kilogram_force);
        unit(c, "kilopond", casio.units2.ConversionUnitE.class, R.string.unit_force_kilopond, R.string.symbol_force_kilopond);
        // grave_force, at logical order 8, is the first of two historical force units.
        unit(c, "grave_force", casio.units2.ConversionUnitG.class, R.string.unit_force_grave_force, R.string.symbol_force_grave_force).setHistorical(true);
        unit(c, "gram_force", casio.units2.ConversionUnitB.class, R.string.unit_force_gram_force, R.string.symbol_force_gram_force);
        unit(c, "pond", casio.units2.ConversionUnitD.class, R.string.unit_force_pond, R.string.symbol_force_pond);
        // gravet_force, at logical order 11, is the other historical force unit; milligram_force
        // follows at 12.
        unit(c, "gravet_force", casio.units2.ConversionUnitL.class, R.string.unit_force_gravet_force, R.string.symbol_force_gravet_force).setHistorical(true);
        unit(c, "milligram_force", casio.units2.ConversionUnitK.class, R.string.unit_force_milligram_force, R.string.symbol_force_milligram_force);
        unit(c, "tonne_force", casio.units2.ConversionUnitT.class, R.string.unit_force_tonne_force, R.string.symbol_force_tonne_force);
        unit(c, "pound_force", casio.units2.ConversionUnitP.class, R.string.unit_force_pound_force, R.string.symbol_force_pound_force);
        unit(c, "ounce_force", casio.units2.ConversionUnitO.class, R.string.unit_force_ounce_force, R.string.symbol_force_ounce_force);
        unit(c, "poundal", casio.units2.ConversionUnitQ.class, R.string.unit_force_poundal, R.string.symbol_force_poundal);
        unit(c, "kip", casio.units2.ConversionUnitH.class, R.string.unit_force_kip, R.string.symbol_force_kip);
        unit(c, "ton_force", casio.units2.ConversionUnitS.class, R.string.unit_force_ton_force, R.string.symbol_force_ton_force);

        // Category 13, science group, page class casio.fixtures.EmptyHolderV, 11 units from
        // casio.conversion.units.torque. newton_metre is at 0. The target pound_force_foot is at
        // 8, with pound_force_inch (9) and poundal_foot (10) after it.
        c = category(categories, "torque", R.string.category_torque, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.EmptyHolderV.class, "pound_force_foot");
        unit(c, "newton_metre", casio.conversion.units.torque.UnityUnit.class, R.string.unit_torque_newton_metre, R.string.symbol_torque_newton_metre);
        unit(c, "kilonewton_metre", casio.conversion.units.torque.PoundalUnit.class, R.string.unit_torque_kilonewton_metre, R.string.symbol_torque_kilonewton_metre);
        unit(c, "decanewton_metre", casio.conversion.units.torque.DyneUnit.class, R.string.unit_torque_decanewton_metre, R.string.symbol_torque_decanewton_metre);
        unit(c, "newton_centimetre", casio.conversion.units.torque.DramUnit.class, R.string.unit_torque_newton_centimetre, R.string.symbol_torque_newton_centimetre);
        unit(c, "kilogram_force_metre", casio.conversion.units.torque.TonUnit.class, R.string.unit_torque_kilogram_force_metre, R.string.symbol_torque_kilogram_force_metre);
        unit(c, "kilogram_force_centimetre", casio.conversion.units.torque.NewtonUnit.class, R.string.unit_torque_kilogram_force_centimetre, R.string.symbol_torque_kilogram_force_centimetre);
        unit(c, "gram_force_metre", casio.conversion.units.torque.StoneUnit.class, R.string.unit_torque_gram_force_metre, R.string.symbol_torque_gram_force_metre);
        unit(c, "gram_force_centimetre", casio.conversion.units.torque.GravityUnit.class, R.string.unit_torque_gram_force_centimetre, R.string.symbol_torque_gram_force_centimetre);
        unit(c, "pound_force_foot", casio.conversion.units.torque.PoundUnit.class, R.string.unit_torque_pound_force_foot, R.string.symbol_torque_pound_force_foot);
        unit(c, "pound_force_inch", casio.conversion.units.torque.KipUnit.class, R.string.unit_torque_pound_force_inch, R.string.symbol_torque_pound_force_inch);
        unit(c, "poundal_foot", casio.conversion.units.torque.OunceUnit.class, R.string.unit_torque_poundal_foot, R.string.symbol_torque_poundal_foot);

        // Category 14, science group, page class casio.fixtures.ExceptionHolder. Its 31 units come
        // second only to flow's 36 within the science group. The metric pressure units and bar to
        // kgf entries fill 0 to 16, torr is at 17, and the mercury and water codes fill 18 to 27.
        // The target psi is at 28, followed by ksi (29) and psf (30).
        c = category(categories, "pressure", R.string.category_pressure, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.ExceptionHolder.class, "psi");
        // pascal and newton_per_square_metre take logical orders 0 and 1. They are separate
        // entries with separate classes and resources.
        unit(c, "pascal", casio.units.conversion.IdentityOne.class, R.string.unit_pressure_pascal, R.string.symbol_pressure_pascal);
        unit(c, "newton_per_square_metre", casio.units.conversion.IdentityUnit.class, R.string.unit_pressure_newton_per_square_metre, R.string.symbol_pressure_newton_per_square_metre);
        unit(c, "hectopascal", casio.units.conversion.PercentUnit.class, R.string.unit_pressure_hectopascal, R.string.symbol_pressure_hectopascal);
        unit(c, "kilopascal", casio.units.conversion.PressureFixed.class, R.string.unit_pressure_kilopascal, R.string.symbol_pressure_kilopascal);
        unit(c, "kilonewton_per_square_metre", casio.units.conversion.VolumeLiter.class, R.string.unit_pressure_kilonewton_per_square_metre, R.string.symbol_pressure_kilonewton_per_square_metre);
        unit(c, "megapascal", casio.units.conversion.ConstantK.class, R.string.unit_pressure_megapascal, R.string.symbol_pressure_megapascal);
        unit(c, "newton_per_square_millimetre", casio.units.conversion.MassMegaUnit.class, R.string.unit_pressure_newton_per_square_millimetre, R.string.symbol_pressure_newton_per_square_millimetre);
        unit(c, "meganewton_per_square_metre", casio.units.conversion.MassTonne.class, R.string.unit_pressure_meganewton_per_square_metre, R.string.symbol_pressure_meganewton_per_square_metre);
        unit(c, "newton_per_square_centimetre", casio.units.conversion.AreaHectare.class, R.string.unit_pressure_newton_per_square_centimetre, R.string.symbol_pressure_newton_per_square_centimetre);
        unit(c, "bar", casio.units.conversion.PressureBar.class, R.string.unit_pressure_bar, R.string.symbol_pressure_bar);
        unit(c, "millibar", casio.units.conversion.PressureAlternate.class, R.string.unit_pressure_millibar, R.string.symbol_pressure_millibar);
        unit(c, "barye", casio.units.conversion.ScaleTenth.class, R.string.unit_pressure_barye, R.string.symbol_pressure_barye);
        unit(c, "atmosphere", casio.units.conversion.PressureAtm.class, R.string.unit_pressure_atmosphere, R.string.symbol_pressure_atmosphere);
        unit(c, "technical_atmosphere", casio.units.conversion.PressureKgfCm2.class, R.string.unit_pressure_technical_atmosphere, R.string.symbol_pressure_technical_atmosphere);
        unit(c, "kgf_per_square_centimetre", casio.units.conversion.PressureKgfCm2Alt.class, R.string.unit_pressure_kgf_per_square_centimetre, R.string.symbol_pressure_kgf_per_square_centimetre);
        unit(c, "kgf_per_square_millimetre", casio.units.conversion.PressureBarKilo.class, R.string.unit_pressure_kgf_per_square_millimetre, R.string.symbol_pressure_kgf_per_square_millimetre);
        unit(c, "kgf_per_square_metre", casio.units.conversion.AccelerationGravity.class, R.string.unit_pressure_kgf_per_square_metre, R.string.symbol_pressure_kgf_per_square_metre);
        unit(c, "torr", casio.units.conversion.PressureTorr.class, R.string.unit_pressure_torr, R.string.symbol_pressure_torr);
        unit(c, "mm_mercury", casio.units.conversion.PressureHpa.class, R.string.unit_pressure_mm_mercury, R.string.symbol_pressure_mm_mercury);
        unit(c, "cm_mercury", casio.units.conversion.PressureMmHg.class, R.string.unit_pressure_cm_mercury, R.string.symbol_pressure_cm_mercury);
        unit(c, "micron_mercury", casio.units.conversion.PressureMmHgTenth.class, R.string.unit_pressure_micron_mercury, R.string.symbol_pressure_micron_mercury);
        unit(c, "inch_mercury", casio.units.conversion.PressureInHg.class, R.string.unit_pressure_inch_mercury, R.string.symbol_pressure_inch_mercury);
        unit(c, "foot_mercury", casio.units.conversion.PressureFtWater.class, R.string.unit_pressure_foot_mercury, R.string.symbol_pressure_foot_mercury);
        unit(c, "mm_water", casio.units.conversion.GravityAlt.class, R.string.unit_pressure_mm_water, R.string.symbol_pressure_mm_water);
        unit(c, "cm_water", casio.units.conversion.ForceKgfScale.class, R.string.unit_pressure_cm_water, R.string.symbol_pressure_cm_water);
        unit(c, "m_water", casio.units.conversion.ForceKilogramFactor.class, R.string.unit_pressure_m_water, R.string.symbol_pressure_m_water);
        unit(c, "inch_water", casio.units.conversion.PressureInH2O.class, R.string.unit_pressure_inch_water, R.string.symbol_pressure_inch_water);
        unit(c, "foot_water", casio.units.conversion.PressureInchMercury.class, R.string.unit_pressure_foot_water, R.string.symbol_pressure_foot_water);
        // psi is the pressure target, with 28 units before it.
        unit(c, "psi", casio.units.conversion.PressurePsi.class, R.string.unit_pressure_psi, R.string.symbol_pressure_psi);
        unit(c, "ksi", casio.units.conversion.PressureMpaPsi.class, R.string.unit_pressure_ksi, R.string.symbol_pressure_ksi);
        unit(c, "psf", casio.units.conversion.PressureLbfFt2.class, R.string.unit_pressure_psf, R.string.symbol_pressure_psf);

        // Category 15, science group, page class casio.fixtures.FileHolder, 18 units from
        // casio.units.ratio. watt is at 0, and the list ends with megacalorie_per_second at 17.
        // The target horsepower is at 5, ahead of metric, electric and boiler horsepower at 6 to
        // 8.
        c = category(categories, "power", R.string.category_power, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.FileHolder.class, "horsepower");
        unit(c, "watt", casio.units.ratio.RatioOneUnit.class, R.string.unit_power_watt, R.string.symbol_power_watt);
        unit(c, "kilowatt", casio.units.ratio.RatioFromBaseUnit.class, R.string.unit_power_kilowatt, R.string.symbol_power_kilowatt);
        unit(c, "megawatt", casio.units.ratio.RatioFromKUnit.class, R.string.unit_power_megawatt, R.string.symbol_power_megawatt);
        unit(c, "joule_per_second", casio.units.ratio.RatioOneAltUnit.class, R.string.unit_power_joule_per_second, R.string.symbol_power_joule_per_second);
        unit(c, "erg_per_second", casio.units.ratio.Ratio1e7Unit.class, R.string.unit_power_erg_per_second, R.string.symbol_power_erg_per_second);
        unit(c, "horsepower", casio.units.ratio.Ratio745Unit.class, R.string.unit_power_horsepower, R.string.symbol_power_horsepower);
        unit(c, "metric_horsepower", casio.units.ratio.Ratio735Unit.class, R.string.unit_power_metric_horsepower, R.string.symbol_power_metric_horsepower);
        unit(c, "electric_horsepower", casio.units.ratio.Ratio746Unit.class, R.string.unit_power_electric_horsepower, R.string.symbol_power_electric_horsepower);
        unit(c, "boiler_horsepower", casio.units.ratio.Ratio9810Unit.class, R.string.unit_power_boiler_horsepower, R.string.symbol_power_boiler_horsepower);
        unit(c, "btu_per_hour", casio.units.ratio.Ratio0293Unit.class, R.string.unit_power_btu_per_hour, R.string.symbol_power_btu_per_hour);
        unit(c, "btu_per_minute", casio.units.ratio.Ratio17584Unit.class, R.string.unit_power_btu_per_minute, R.string.symbol_power_btu_per_minute);
        unit(c, "btu_per_second", casio.units.ratio.Ratio1055Unit.class, R.string.unit_power_btu_per_second, R.string.symbol_power_btu_per_second);
        unit(c, "calorie_per_hour", casio.units.ratio.Ratio0001163Unit.class, R.string.unit_power_calorie_per_hour, R.string.symbol_power_calorie_per_hour);
        unit(c, "calorie_per_second", casio.units.ratio.Ratio41868Unit.class, R.string.unit_power_calorie_per_second, R.string.symbol_power_calorie_per_second);
        unit(c, "kilocalorie_per_hour", casio.units.ratio.Ratio1163Unit.class, R.string.unit_power_kilocalorie_per_hour, R.string.symbol_power_kilocalorie_per_hour);
        unit(c, "kilocalorie_per_second", casio.units.ratio.Ratio4186Unit.class, R.string.unit_power_kilocalorie_per_second, R.string.symbol_power_kilocalorie_per_second);
        unit(c, "megacalorie_per_hour", casio.units.ratio.Ratio1163WholeUnit.class, R.string.unit_power_megacalorie_per_hour, R.string.symbol_power_megacalorie_per_hour);
        unit(c, "megacalorie_per_second", casio.units.ratio.Ratio4186800Unit.class, R.string.unit_power_megacalorie_per_second, R.string.symbol_power_megacalorie_per_second);

        // Category 16, science group, page class casio.fixtures.FileWriterHolder, 14 units from
        // casio.unit.convert, from kg_per_cubic_metre at 0 to ounce_per_gallon at 13.
        // gram_per_litre here, at 1, is a different entry from the hardness unit with the same
        // code in category 28.
        c = category(categories, "density", R.string.category_density, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.FileWriterHolder.class, "pound_per_cubic_foot");
        unit(c, "kg_per_cubic_metre", casio.unit.convert.IdentityUnit.class, R.string.unit_density_kg_per_cubic_metre, R.string.symbol_density_kg_per_cubic_metre);
        unit(c, "gram_per_litre", casio.unit.convert.IdentityStreamUnit.class, R.string.unit_density_gram_per_litre, R.string.symbol_density_gram_per_litre);
        unit(c, "gram_per_cubic_metre", casio.unit.convert.MilliUnit.class, R.string.unit_density_gram_per_cubic_metre, R.string.symbol_density_gram_per_cubic_metre);
        unit(c, "gram_per_cubic_centimetre", casio.unit.convert.KiloUnit.class, R.string.unit_density_gram_per_cubic_centimetre, R.string.symbol_density_gram_per_cubic_centimetre);
        unit(c, "gram_per_millilitre", casio.unit.convert.KiloShortUnit.class, R.string.unit_density_gram_per_millilitre, R.string.symbol_density_gram_per_millilitre);
        unit(c, "kg_per_litre", casio.unit.convert.KiloReaderUnit.class, R.string.unit_density_kg_per_litre, R.string.symbol_density_kg_per_litre);
        unit(c, "kg_per_cubic_decimetre", casio.unit.convert.KiloWriterUnit.class, R.string.unit_density_kg_per_cubic_decimetre, R.string.symbol_density_kg_per_cubic_decimetre);
        unit(c, "tonne_per_cubic_metre", casio.unit.convert.KiloStackUnit.class, R.string.unit_density_tonne_per_cubic_metre, R.string.symbol_density_tonne_per_cubic_metre);
        // pound_per_cubic_foot is the density target, at logical order 8.
        unit(c, "pound_per_cubic_foot", casio.unit.convert.CubicFootUnit.class, R.string.unit_density_pound_per_cubic_foot, R.string.symbol_density_pound_per_cubic_foot);
        unit(c, "pound_per_cubic_inch", casio.unit.convert.RatioLineUnit.class, R.string.unit_density_pound_per_cubic_inch, R.string.symbol_density_pound_per_cubic_inch);
        unit(c, "pound_per_gallon", casio.unit.convert.PoundUnit.class, R.string.unit_density_pound_per_gallon, R.string.symbol_density_pound_per_gallon);
        unit(c, "ounce_per_cubic_foot", casio.unit.convert.FactorUnit.class, R.string.unit_density_ounce_per_cubic_foot, R.string.symbol_density_ounce_per_cubic_foot);
        unit(c, "ounce_per_cubic_inch", casio.unit.convert.RatioUnit.class, R.string.unit_density_ounce_per_cubic_inch, R.string.symbol_density_ounce_per_cubic_inch);
        unit(c, "ounce_per_gallon", casio.unit.convert.OunceUnit.class, R.string.unit_density_ounce_per_gallon, R.string.symbol_density_ounce_per_gallon);

        // Category 17, science group, page class casio.fixtures.InputReaderHolder. Its 36 units
        // form nine blocks of four, one for each volume code. Within a block the suffixes run _s,
        // _min, _h and _day, so a block starts at a multiple of 4: litre at 4, cubic_kilometre at
        // 12, uk_gallon at 32.
        c = category(categories, "flow", R.string.category_flow, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.InputReaderHolder.class, "litre_per_min");
        unit(c, "cubic_metre_per_s", casio.e.i.units2.SecondUnit.class, R.string.unit_flow_cubic_metre_per_s, R.string.symbol_flow_cubic_metre_per_s);
        unit(c, "cubic_metre_per_min", casio.e.i.units2.MinuteUnit.class, R.string.unit_flow_cubic_metre_per_min, R.string.symbol_flow_cubic_metre_per_min);
        unit(c, "cubic_metre_per_h", casio.e.i.units2.HourUnit.class, R.string.unit_flow_cubic_metre_per_h, R.string.symbol_flow_cubic_metre_per_h);
        unit(c, "cubic_metre_per_day", casio.e.i.units2.PlainUnit.class, R.string.unit_flow_cubic_metre_per_day, R.string.symbol_flow_cubic_metre_per_day);
        unit(c, "litre_per_s", casio.e.i.units2.MilliDayUnit.class, R.string.unit_flow_litre_per_s, R.string.symbol_flow_litre_per_s);
        // litre_per_min is the flow target, the second entry of the litre block, at logical order
        // 5.
        unit(c, "litre_per_min", casio.e.i.units2.MilliMinuteUnit.class, R.string.unit_flow_litre_per_min, R.string.symbol_flow_litre_per_min);
        unit(c, "litre_per_h", casio.e.i.units2.MilliHourUnit.class, R.string.unit_flow_litre_per_h, R.string.symbol_flow_litre_per_h);
        unit(c, "litre_per_day", casio.e.i.units2.MilliUnit.class, R.string.unit_flow_litre_per_day, R.string.symbol_flow_litre_per_day);
        unit(c, "millilitre_per_s", casio.e.i.units2.MicroSecondUnit.class, R.string.unit_flow_millilitre_per_s, R.string.symbol_flow_millilitre_per_s);
        unit(c, "millilitre_per_min", casio.e.i.units2.MicroMinuteUnit.class, R.string.unit_flow_millilitre_per_min, R.string.symbol_flow_millilitre_per_min);
        unit(c, "millilitre_per_h", casio.e.i.units2.MicroHourUnit.class, R.string.unit_flow_millilitre_per_h, R.string.symbol_flow_millilitre_per_h);
        unit(c, "millilitre_per_day", casio.e.i.units2.MicroUnit.class, R.string.unit_flow_millilitre_per_day, R.string.symbol_flow_millilitre_per_day);
        unit(c, "cubic_kilometre_per_s", casio.e.i.units2.BillionSecondUnit.class, R.string.unit_flow_cubic_kilometre_per_s, R.string.symbol_flow_cubic_kilometre_per_s);
        unit(c, "cubic_kilometre_per_min", casio.e.i.units2.BillionMinuteUnit.class, R.string.unit_flow_cubic_kilometre_per_min, R.string.symbol_flow_cubic_kilometre_per_min);
        unit(c, "cubic_kilometre_per_h", casio.e.i.units2.BillionHourUnit.class, R.string.unit_flow_cubic_kilometre_per_h, R.string.symbol_flow_cubic_kilometre_per_h);
        unit(c, "cubic_kilometre_per_day", casio.e.i.units2.BillionUnit.class, R.string.unit_flow_cubic_kilometre_per_day, R.string.symbol_flow_cubic_kilometre_per_day);
        unit(c, "cubic_mile_per_s", casio.e.i.units2.LargeRatioSecondUnit.class, R.string.unit_flow_cubic_mile_per_s, R.string.symbol_flow_cubic_mile_per_s);
        unit(c, "cubic_mile_per_min", casio.e.i.units2.LargeRatioMinuteUnit.class, R.string.unit_flow_cubic_mile_per_min, R.string.symbol_flow_cubic_mile_per_min);
        unit(c, "cubic_mile_per_h", casio.e.i.units2.LargeRatioHourUnit.class, R.string.unit_flow_cubic_mile_per_h, R.string.symbol_flow_cubic_mile_per_h);
        unit(c, "cubic_mile_per_day", casio.e.i.units2.LargeRatioUnit.class, R.string.unit_flow_cubic_mile_per_day, R.string.symbol_flow_cubic_mile_per_day);
        unit(c, "cubic_foot_per_s", casio.e.i.units2.CubicFootSecondUnit.class, R.string.unit_flow_cubic_foot_per_s, R.string.symbol_flow_cubic_foot_per_s);
        unit(c, "cubic_foot_per_min", casio.e.i.units2.CubicFootMinuteUnit.class, R.string.unit_flow_cubic_foot_per_min, R.string.symbol_flow_cubic_foot_per_min);
        unit(c, "cubic_foot_per_h", casio.e.i.units2.CubicFootHourUnit.class, R.string.unit_flow_cubic_foot_per_h, R.string.symbol_flow_cubic_foot_per_h);
        unit(c, "cubic_foot_per_day", casio.e.i.units2.CubicFootUnit.class, R.string.unit_flow_cubic_foot_per_day, R.string.symbol_flow_cubic_foot_per_day);
        unit(c, "cubic_inch_per_s", casio.e.i.units2.CubicInchSecondUnit.class, R.string.unit_flow_cubic_inch_per_s, R.string.symbol_flow_cubic_inch_per_s);
        unit(c, "cubic_inch_per_min", casio.e.i.units2.CubicInchMinuteUnit.class, R.string.unit_flow_cubic_inch_per_min, R.string.symbol_flow_cubic_inch_per_min);
        unit(c, "cubic_inch_per_h", casio.e.i.units2.CubicInchHourUnit.class, R.string.unit_flow_cubic_inch_per_h, R.string.symbol_flow_cubic_inch_per_h);
        unit(c, "cubic_inch_per_day", casio.e.i.units2.CubicInchUnit.class, R.string.unit_flow_cubic_inch_per_day, R.string.symbol_flow_cubic_inch_per_day);
        unit(c, "us_gallon_per_s", casio.e.i.units2.UsGallonSecondUnit.class, R.string.unit_flow_us_gallon_per_s, R.string.symbol_flow_us_gallon_per_s);
        unit(c, "us_gallon_per_min", casio.e.i.units2.UsGallonMinuteUnit.class, R.string.unit_flow_us_gallon_per_min, R.string.symbol_flow_us_gallon_per_min);
        unit(c, "us_gallon_per_h", casio.e.i.units2.UsGallonHourUnit.class, R.string.unit_flow_us_gallon_per_h, R.string.symbol_flow_us_gallon_per_h);
        unit(c, "us_gallon_per_day", casio.e.i.units2.UsGallonUnit.class, R.string.unit_flow_us_gallon_per_day, R.string.symbol_flow_us_gallon_per_day);
        unit(c, "uk_gallon_per_s", casio.e.i.units2.UkGallonSecondUnit.class, R.string.unit_flow_uk_gallon_per_s, R.string.symbol_flow_uk_gallon_per_s);
        unit(c, "uk_gallon_per_min", casio.e.i.units2.UkGallonMinuteUnit.class, R.string.unit_flow_uk_gallon_per_min, R.string.symbol_flow_uk_gallon_per_min);
        unit(c, "uk_gallon_per_h", casio.e.i.units2.UkGallonHourUnit.class, R.string.unit_flow_uk_gallon_per_h, R.string.symbol_flow_uk_gallon_per_h);
        unit(c, "uk_gallon_per_day", casio.e.i.units2.UkGallonUnit.class, R.string.unit_flow_uk_gallon_per_day, R.string.symbol_flow_uk_gallon_per_day);

        // Category 18, science group, page class casio.fixtures.IterableHolder, 8 units from
        // casio.units.conversion2. l_per_100km is at 0 and gal_uk_per_100mi ends the list at 7.
        c = category(categories, "fuel", R.string.category_fuel, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.IterableHolder.class, "mpg_us");
        unit(c, "l_per_100km", casio.units.conversion2.PercentConverter.class, R.string.unit_fuel_l_per_100km, R.string.symbol_fuel_l_per_100km);
        unit(c, "km_per_l", casio.units.conversion2.IdentityConverter.class, R.string.unit_fuel_km_per_l, R.string.symbol_fuel_km_per_l);
        unit(c, "mi_per_l", casio.units.conversion2.MileConverter.class, R.string.unit_fuel_mi_per_l, R.string.symbol_fuel_mi_per_l);
        // mpg_us is the fuel target, at logical order 3, with mpg_uk right after it at 4.
        unit(c, "mpg_us", casio.units.conversion2.UsGallonConverter.class, R.string.unit_fuel_mpg_us, R.string.symbol_fuel_mpg_us);
        unit(c, "mpg_uk", casio.units.conversion2.ImperialGallonConverter.class, R.string.unit_fuel_mpg_uk, R.string.symbol_fuel_mpg_uk);
        unit(c, "l_per_100mi", casio.units.conversion2.MileInverseConverter.class, R.string.unit_fuel_l_per_100mi, R.string.symbol_fuel_l_per_100mi);
        unit(c, "gal_us_per_100mi", casio.units.conversion2.MilesPerUsGallonConverter.class, R.string.unit_fuel_gal_us_per_100mi, R.string.symbol_fuel_gal_us_per_100mi);
        unit(c, "gal_uk_per_100mi", casio.units.conversion2.MilesPerImperialGallonConverter.class, R.string.unit_fuel_gal_uk_per_100mi, R.string.symbol_fuel_gal_uk_per_100mi);

        // Category 19 closes the science group. Its page class is casio.fixtures.LineReaderHolder,
        // and its 9 units come from casio.units.rate, becquerel at 0 to microcurie at 8.
        c = category(categories, "radioactivity", R.string.category_radioactivity, R.string.group_science, R.drawable.ic_unit_category,
                casio.fixtures.LineReaderHolder.class, "curie");
        unit(c, "becquerel", casio.units.rate.RatePresetA.class, R.string.unit_radioactivity_becquerel, R.string.symbol_radioactivity_becquerel);
        unit(c, "kilobecquerel", casio.units.rate.RatePresetE.class, R.string.unit_radioactivity_kilobecquerel, R.string.symbol_radioactivity_kilobecquerel);
        unit(c, "megabecquerel", casio.units.rate.RatePresetF.class, R.string.unit_radioactivity_megabecquerel, R.string.symbol_radioactivity_megabecquerel);
        unit(c, "gigabecquerel", casio.units.rate.RatePresetD.class, R.string.unit_radioactivity_gigabecquerel, R.string.symbol_radioactivity_gigabecquerel);
        unit(c, "disintegrations_per_second", casio.units.rate.RatePresetC.class, R.string.unit_radioactivity_disintegrations_per_second, R.string.symbol_radioactivity_disintegrations_per_second);
        // rutherford, at logical order 5, is the only historical radioactivity unit. The target
        // curie follows it at 6.
        unit(c, "rutherford", casio.units.rate.RatePresetI.class, R.string.unit_radioactivity_rutherford, R.string.symbol_radioactivity_rutherford).setHistorical(true);
        unit(c, "curie", casio.units.rate.RatePresetB.class, R.string.unit_radioactivity_curie, R.string.symbol_radioactivity_curie);
        unit(c, "millicurie", casio.units.rate.RatePresetH.class, R.string.unit_radioactivity_millicurie, R.string.symbol_radioactivity_millicurie);
        unit(c, "microcurie", casio.units.rate.RatePresetG.class, R.string.unit_radioactivity_microcurie, R.string.symbol_radioactivity_microcurie);

        // Category 20 opens the electricity group, which runs through magnetic flux density at 25.
        // Its page class is casio.fixtures.LoaderHolder. Its 9 units come from casio.e.i.measures,
        // ampere at 0 to abampere at 8, and the target milliampere is at 5.
        c = category(categories, "current", R.string.category_current, R.string.group_electricity, R.drawable.ic_unit_category,
                casio.fixtures.LoaderHolder.class, "milliampere");
        unit(c, "ampere", casio.e.i.measures.PoundUnit.class, R.string.unit_current_ampere, R.string.symbol_current_ampere);
        unit(c, "coulomb_per_second", casio.e.i.measures.TonUnit.class, R.string.unit_current_coulomb_per_second, R.string.symbol_current_coulomb_per_second);
        unit(c, "kiloampere", casio.e.i.measures.DramUnit.class, R.string.unit_current_kiloampere, R.string.symbol_current_kiloampere);
        unit(c, "megaampere", casio.e.i.measures.QuartUnit.class, R.string.unit_current_megaampere, R.string.symbol_current_megaampere);
        unit(c, "gigaampere", casio.e.i.measures.GrainUnit.class, R.string.unit_current_gigaampere, R.string.symbol_current_gigaampere);
        unit(c, "milliampere", casio.e.i.measures.CupUnit.class, R.string.unit_current_milliampere, R.string.symbol_current_milliampere);
        unit(c, "microampere", casio.e.i.measures.PintUnit.class, R.string.unit_current_microampere, R.string.symbol_current_microampere);
        unit(c, "nanoampere", casio.e.i.measures.TeaspoonUnit.class, R.string.unit_current_nanoampere, R.string.symbol_current_nanoampere);
        unit(c, "abampere", casio.e.i.measures.MilliUnit.class, R.string.unit_current_abampere, R.string.symbol_current_abampere);

        // Category 21, electricity group, page class casio.fixtures.LongBufferHolder, 10 units
        // from casio.e.i.measures. volt is at 0 and watt_per_ampere at 1, so the target kilovolt
        // is at 2; abvolt ends the list at 9.
        c = category(categories, "voltage", R.string.category_voltage, R.string.group_electricity, R.drawable.ic_unit_category,
                casio.fixtures.LongBufferHolder.class, "kilovolt");
        unit(c, "volt", casio.e.i.measures.UnitOne.class, R.string.unit_voltage_volt, R.string.symbol_voltage_volt);
        unit(c, "watt_per_ampere", casio.e.i.measures.StreamUnit.class, R.string.unit_voltage_watt_per_ampere, R.string.symbol_voltage_watt_per_ampere);
        unit(c, "kilovolt", casio.e.i.measures.CountUnit.class, R.string.unit_voltage_kilovolt, R.string.symbol_voltage_kilovolt);
        unit(c, "megavolt", casio.e.i.measures.LongUnit.class, R.string.unit_voltage_megavolt, R.string.symbol_voltage_megavolt);
        unit(c, "gigavolt", casio.e.i.measures.FieldStrengthUnit.class, R.string.unit_voltage_gigavolt, R.string.symbol_voltage_gigavolt);
        unit(c, "millivolt", casio.e.i.measures.TokenUnit.class, R.string.unit_voltage_millivolt, R.string.symbol_voltage_millivolt);
        unit(c, "microvolt", casio.e.i.measures.ExponentUnit.class, R.string.unit_voltage_microvolt, R.string.symbol_voltage_microvolt);
        unit(c, "nanovolt", casio.e.i.measures.SinkUnit.class, R.string.unit_voltage_nanovolt, R.string.symbol_voltage_nanovolt);
        unit(c, "statvolt", casio.e.i.measures.LightSpeedUnit.class, R.string.unit_voltage_statvolt, R.string.symbol_voltage_statvolt);
        unit(c, "abvolt", casio.e.i.measures.SmallScaleUnit.class, R.string.unit_voltage_abvolt, R.string.symbol_voltage_abvolt);

        // Category 22, electricity group, page class casio.fixtures.MappedHolder, 9 units. The
        // pattern matches voltage: ohm at 0, volt_per_ampere at 1, the target kiloohm at 2, and
        // abohm last at 8.
        c = category(categories, "resistance", R.string.category_resistance, R.string.group_electricity, R.drawable.ic_unit_category,
                casio.fixtures.MappedHolder.class, "kiloohm");
        unit(c, "ohm", casio.e.i.measures.BufferQuantity.class, R.string.unit_resistance_ohm, R.string.symbol_resistance_ohm);
        unit(c, "volt_per_ampere", casio.e.i.measures.ModeQuantity.class, R.string.unit_resistance_volt_per_ampere, R.string.symbol_resistance_volt_per_ampere);
        unit(c, "kiloohm", casio.e.i.measures.FlagQuantity.class, R.string.unit_resistance_kiloohm, R.string.symbol_resistance_kiloohm);
        unit(c, "megaohm", casio.e.i.measures.ReaderQuantity.class, R.string.unit_resistance_megaohm, R.string.symbol_resistance_megaohm);
        unit(c, "gigaohm", casio.e.i.measures.ChannelQuantity.class, R.string.unit_resistance_gigaohm, R.string.symbol_resistance_gigaohm);
        unit(c, "milliohm", casio.e.i.measures.ProcessQuantity.class, R.string.unit_resistance_milliohm, R.string.symbol_resistance_milliohm);
        unit(c, "microohm", casio.e.i.measures.RuntimeQuantity.class, R.string.unit_resistance_microohm, R.string.symbol_resistance_microohm);
        unit(c, "nanoohm", casio.e.i.measures.LogQuantity.class, R.string.unit_resistance_nanoohm, R.string.symbol_resistance_nanoohm);
        unit(c, "abohm", casio.e.i.measures.ScalarQuantity.class, R.string.unit_resistance_abohm, R.string.symbol_resistance_abohm);

        // Category 23, electricity group, page class casio.fixtures.ObjectStreamHolder, 13 units.
        // farad is at 0 and coulomb_per_volt at 1, then the prefixed farads run from decafarad (2)
        // to picofarad (10). abfarad and statfarad close the list at 11 and 12.
        c = category(categories, "capacitance", R.string.category_capacitance, R.string.group_electricity, R.drawable.ic_unit_category,
                casio.fixtures.ObjectStreamHolder.class, "microfarad");
        unit(c, "farad", casio.e.i.measures.FootPoundUnit.class, R.string.unit_capacitance_farad, R.string.symbol_capacitance_farad);
        unit(c, "coulomb_per_volt", casio.e.i.measures.OunceUnit.class, R.string.unit_capacitance_coulomb_per_volt, R.string.symbol_capacitance_coulomb_per_volt);
        unit(c, "decafarad", casio.e.i.measures.NauticalMileUnit.class, R.string.unit_capacitance_decafarad, R.string.symbol_capacitance_decafarad);
        unit(c, "hectofarad", casio.e.i.measures.HectareUnit.class, R.string.unit_capacitance_hectofarad, R.string.symbol_capacitance_hectofarad);
        unit(c, "kilofarad", casio.e.i.measures.MileUnit.class, R.string.unit_capacitance_kilofarad, R.string.symbol_capacitance_kilofarad);
        unit(c, "megafarad", casio.e.i.measures.YardUnit.class, R.string.unit_capacitance_megafarad, R.string.symbol_capacitance_megafarad);
        unit(c, "gigafarad", casio.e.i.measures.AcreUnit.class, R.string.unit_capacitance_gigafarad, R.string.symbol_capacitance_gigafarad);
        unit(c, "millifarad", casio.e.i.measures.RodUnit.class, R.string.unit_capacitance_millifarad, R.string.symbol_capacitance_millifarad);
        // microfarad is the capacitance target, at logical order 8.
        unit(c, "microfarad", casio.e.i.measures.FurlongUnit.class, R.string.unit_capacitance_microfarad, R.string.symbol_capacitance_microfarad);
        unit(c, "nanofarad", casio.e.i.measures.ChainUnit.class, R.string.unit_capacitance_nanofarad, R.string.symbol_capacitance_nanofarad);
        unit(c, "picofarad", casio.e.i.measures.LinkUnit.class, R.string.unit_capacitance_picofarad, R.string.symbol_capacitance_picofarad);
        unit(c, "abfarad", casio.e.i.measures.GallonUnit.class, R.string.unit_capacitance_abfarad, R.string.symbol_capacitance_abfarad);
        unit(c, "statfarad", casio.e.i.measures.PicoUnit.class, R.string.unit_capacitance_statfarad, R.string.symbol_capacitance_statfarad);

        // Category 24, electricity group, page class casio.fixtures.OutputHolder, 14 units, from
        // coulomb at 0 to faraday at 13. The target milliampere_hour is at 11, between ampere_hour
        // (10) and abcoulomb (12).
        c = category(categories, "charge", R.string.category_charge, R.string.group_electricity, R.drawable.ic_unit_category,
                casio.fixtures.OutputHolder.class, "milliampere_hour");
        unit(c, "coulomb", casio.e.i.measures.CalorieUnit.class, R.string.unit_charge_coulomb, R.string.symbol_charge_coulomb);
        unit(c, "ampere_second", casio.e.i.measures.ElectronVoltUnit.class, R.string.unit_charge_ampere_second, R.string.symbol_charge_ampere_second);
        unit(c, "kilocoulomb", casio.e.i.measures.KelvinUnit.class, R.string.unit_charge_kilocoulomb, R.string.symbol_charge_kilocoulomb);
        unit(c, "megacoulomb", casio.e.i.measures.CoulombUnit.class, R.string.unit_charge_megacoulomb, R.string.symbol_charge_megacoulomb);
        unit(c, "millicoulomb", casio.e.i.measures.HenryUnit.class, R.string.unit_charge_millicoulomb, R.string.symbol_charge_millicoulomb);
        unit(c, "milliampere_second", casio.e.i.measures.SiemensUnit.class, R.string.unit_charge_milliampere_second, R.string.symbol_charge_milliampere_second);
        unit(c, "microcoulomb", casio.e.i.measures.AmpereUnit.class, R.string.unit_charge_microcoulomb, R.string.symbol_charge_microcoulomb);
        unit(c, "nanocoulomb", casio.e.i.measures.TeslaUnit.class, R.string.unit_charge_nanocoulomb, R.string.symbol_charge_nanocoulomb);
        unit(c, "ampere_minute", casio.e.i.measures.JouleUnit.class, R.string.unit_charge_ampere_minute, R.string.symbol_charge_ampere_minute);
        unit(c, "milliampere_minute", casio.e.i.measures.OhmUnit.class, R.string.unit_charge_milliampere_minute, R.string.symbol_charge_milliampere_minute);
        unit(c, "ampere_hour", casio.e.i.measures.NewtonUnit.class, R.string.unit_charge_ampere_hour, R.string.symbol_charge_ampere_hour);
        unit(c, "milliampere_hour", casio.e.i.measures.VoltUnit.class, R.string.unit_charge_milliampere_hour, R.string.symbol_charge_milliampere_hour);
        unit(c, "abcoulomb", casio.e.i.measures.WattUnit.class, R.string.unit_charge_abcoulomb, R.string.symbol_charge_abcoulomb);
        unit(c, "faraday", casio.e.i.measures.FaradayUnit.class, R.string.unit_charge_faraday, R.string.symbol_charge_faraday);

        // Category 25 closes the electricity group. Its page class is casio.fixtures.PlainHolder,
        // and its 9 units come from casio.calc.units.prefix. tesla is at 0 and the target gauss at
        // 1; picotesla ends the list at 8.
        c = category(categories, "magnetic_flux_density", R.string.category_magnetic_flux_density, R.string.group_electricity, R.drawable.ic_unit_category,
                casio.fixtures.PlainHolder.class, "gauss");
        unit(c, "tesla", casio.calc.units.prefix.ScaleHolderI.class, R.string.unit_magnetic_flux_density_tesla, R.string.symbol_magnetic_flux_density_tesla);
        unit(c, "gauss", casio.calc.units.prefix.ScaleFileB.class, R.string.unit_magnetic_flux_density_gauss, R.string.symbol_magnetic_flux_density_gauss);
        unit(c, "gamma", casio.calc.units.prefix.ScaleFileA.class, R.string.unit_magnetic_flux_density_gamma, R.string.symbol_magnetic_flux_density_gamma);
        unit(c, "kilotesla", casio.calc.units.prefix.ScaleFileC.class, R.string.unit_magnetic_flux_density_kilotesla, R.string.symbol_magnetic_flux_density_kilotesla);
        unit(c, "megatesla", casio.calc.units.prefix.ScaleFileD.class, R.string.unit_magnetic_flux_density_megatesla, R.string.symbol_magnetic_flux_density_megatesla);
        unit(c, "millitesla", casio.calc.units.prefix.ScaleStreamF.class, R.string.unit_magnetic_flux_density_millitesla, R.string.symbol_magnetic_flux_density_millitesla);
        unit(c, "microtesla", casio.calc.units.prefix.ScaleStreamE.class, R.string.unit_magnetic_flux_density_microtesla, R.string.symbol_magnetic_flux_density_microtesla);
        unit(c, "nanotesla", casio.calc.units.prefix.ScaleStreamG.class, R.string.unit_magnetic_flux_density_nanotesla, R.string.symbol_magnetic_flux_density_nanotesla);
        unit(c, "picotesla", casio.calc.units.prefix.ScaleHolderH.class, R.string.unit_magnetic_flux_density_picotesla, R.string.symbol_magnetic_flux_density_picotesla);

        // Category 26 opens the last group, group_other, which runs through luminance at 29. Its
        // 30 units are bit, nibble, byte, octet, word and block (0 to 5), then the bit and byte
        // pairs from kilobit (6) to exabyte (17), then the pairs from kibibit (18) to exbibyte
        // (29). Because the list alternates bit and byte, every byte entry sits at an odd order.
        c = category(categories, "data", R.string.category_data, R.string.group_other, R.drawable.ic_unit_category,
                casio.fixtures.ReadBufferHolder.class, "kilobyte");
        unit(c, "bit", casio.e.i.sizes.UnitScaleCalculator.class, R.string.unit_data_bit, R.string.symbol_data_bit);
        unit(c, "nibble", casio.e.i.sizes.Scale4Calculator.class, R.string.unit_data_nibble, R.string.symbol_data_nibble);
        unit(c, "byte", casio.e.i.sizes.Scale8Calculator.class, R.string.unit_data_byte, R.string.symbol_data_byte);
        unit(c, "octet", casio.e.i.sizes.Scale8AltCalculator.class, R.string.unit_data_octet, R.string.symbol_data_octet);
        unit(c, "word", casio.e.i.sizes.Scale16Calculator.class, R.string.unit_data_word, R.string.symbol_data_word);
        unit(c, "block", casio.e.i.sizes.Scale4096Calculator.class, R.string.unit_data_block, R.string.symbol_data_block);
        unit(c, "kilobit", casio.e.i.sizes.KiloScaleCalculator.class, R.string.unit_data_kilobit, R.string.symbol_data_kilobit);
        // kilobyte is the data target, at logical order 7, right after kilobit.
        unit(c, "kilobyte", casio.e.i.sizes.EightKiloScaleCalculator.class, R.string.unit_data_kilobyte, R.string.symbol_data_kilobyte);
        unit(c, "megabit", casio.e.i.sizes.MegaScaleCalculator.class, R.string.unit_data_megabit, R.string.symbol_data_megabit);
        unit(c, "megabyte", casio.e.i.sizes.EightMegaScaleCalculator.class, R.string.unit_data_megabyte, R.string.symbol_data_megabyte);
        unit(c, "gigabit", casio.e.i.sizes.GigaScaleCalculator.class, R.string.unit_data_gigabit, R.string.symbol_data_gigabit);
        unit(c, "gigabyte", casio.e.i.sizes.EightGigaScaleCalculator.class, R.string.unit_data_gigabyte, R.string.symbol_data_gigabyte);
        unit(c, "terabit", casio.e.i.sizes.TeraScaleCalculator.class, R.string.unit_data_terabit, R.string.symbol_data_terabit);
        unit(c, "terabyte", casio.e.i.sizes.EightTeraScaleCalculator.class, R.string.unit_data_terabyte, R.string.symbol_data_terabyte);
        unit(c, "petabit", casio.e.i.sizes.PetaScaleCalculator.class, R.string.unit_data_petabit, R.string.symbol_data_petabit);
        unit(c, "petabyte", casio.e.i.sizes.EightPetaScaleCalculator.class, R.string.unit_data_petabyte, R.string.symbol_data_petabyte);
        unit(c, "exabit", casio.e.i.sizes.ExaScaleCalculator.class, R.string.unit_data_exabit, R.string.symbol_data_exabit);
        unit(c, "exabyte", casio.e.i.sizes.EightExaScaleCalculator.class, R.string.unit_data_exabyte, R.string.symbol_data_exabyte);
        unit(c, "kibibit", casio.e.i.sizes.Scale1024Calculator.class, R.string.unit_data_kibibit, R.string.symbol_data_kibibit);
        unit(c, "kibibyte", casio.e.i.sizes.Scale8192Calculator.class, R.string.unit_data_kibibyte, R.string.symbol_data_kibibyte);
        unit(c, "mebibit", casio.e.i.sizes.Power20Calculator.class, R.string.unit_data_mebibit, R.string.symbol_data_mebibit);
        unit(c, "mebibyte", casio.e.i.sizes.Power23Calculator.class, R.string.unit_data_mebibyte, R.string.symbol_data_mebibyte);
        unit(c, "gibibit", casio.e.i.sizes.Power30Calculator.class, R.string.unit_data_gibibit, R.string.symbol_data_gibibit);
        unit(c, "gibibyte", casio.e.i.sizes.Power33Calculator.class, R.string.unit_data_gibibyte, R.string.symbol_data_gibibyte);
        unit(c, "tebibit", casio.e.i.sizes.Power40Calculator.class, R.string.unit_data_tebibit, R.string.symbol_data_tebibit);
        unit(c, "tebibyte", casio.e.i.sizes.Power43Calculator.class, R.string.unit_data_tebibyte, R.string.symbol_data_tebibyte);
        unit(c, "pebibit", casio.e.i.sizes.Power50Calculator.class, R.string.unit_data_pebibit, R.string.symbol_data_pebibit);
        unit(c, "pebibyte", casio.e.i.sizes.Power53Calculator.class, R.string.unit_data_pebibyte, R.string.symbol_data_pebibyte);
        unit(c, "exbibit", casio.e.i.sizes.Power60Calculator.class, R.string.unit_data_exbibit, R.string.symbol_data_exbibit);
        unit(c, "exbibyte", casio.e.i.sizes.Power63Calculator.class, R.string.unit_data_exbibyte, R.string.symbol_data_exbibyte);

        // Category 27, page class casio.fixtures.ReaderHolder, 21 units from casio.rates. one is
        // at 0, then the prefixes run from yotta (1) down to deca (10) and from deci (11) down to
        // yocto (20). The target kilo is at 8.
        c = category(categories, "prefix", R.string.category_prefix, R.string.group_other, R.drawable.ic_unit_category,
                casio.fixtures.ReaderHolder.class, "kilo");
        unit(c, "one", casio.rates.PenaltyRate.class, R.string.unit_prefix_one, R.string.symbol_prefix_one);
        unit(c, "yotta", casio.rates.RoyaltyRate.class, R.string.unit_prefix_yotta, R.string.symbol_prefix_yotta);
        unit(c, "zetta", casio.rates.LevyRate.class, R.string.unit_prefix_zetta, R.string.symbol_prefix_zetta);
        unit(c, "exa", casio.rates.FeeRate.class, R.string.unit_prefix_exa, R.string.symbol_prefix_exa);
        unit(c, "peta", casio.rates.LoyaltyRate.class, R.string.unit_prefix_peta, R.string.symbol_prefix_peta);
        unit(c, "tera", casio.rates.ReserveRate.class, R.string.unit_prefix_tera, R.string.symbol_prefix_tera);
        unit(c, "giga", casio.rates.RebateRate.class, R.string.unit_prefix_giga, R.string.symbol_prefix_giga);
        unit(c, "mega", casio.rates.ShippingRate.class, R.string.unit_prefix_mega, R.string.symbol_prefix_mega);
        unit(c, "kilo", casio.rates.CommissionRate.class, R.string.unit_prefix_kilo, R.string.symbol_prefix_kilo);
        unit(c, "hecto", casio.rates.MarkupRate.class, R.string.unit_prefix_hecto, R.string.symbol_prefix_hecto);
        unit(c, "deca", casio.rates.TaxRate.class, R.string.unit_prefix_deca, R.string.symbol_prefix_deca);
        unit(c, "deci", casio.rates.PremiumRate.class, R.string.unit_prefix_deci, R.string.symbol_prefix_deci);
        unit(c, "centi", casio.rates.DiscountRate.class, R.string.unit_prefix_centi, R.string.symbol_prefix_centi);
        unit(c, "milli", casio.rates.InsuranceRate.class, R.string.unit_prefix_milli, R.string.symbol_prefix_milli);
        unit(c, "micro", casio.rates.HandlingRate.class, R.string.unit_prefix_micro, R.string.symbol_prefix_micro);
        unit(c, "nano", casio.rates.ServiceRate.class, R.string.unit_prefix_nano, R.string.symbol_prefix_nano);
        unit(c, "pico", casio.rates.ExchangeRate.class, R.string.unit_prefix_pico, R.string.symbol_prefix_pico);
        unit(c, "femto", casio.rates.SurchargeRate.class, R.string.unit_prefix_femto, R.string.symbol_prefix_femto);
        unit(c, "atto", casio.rates.StandardRate.class, R.string.unit_prefix_atto, R.string.symbol_prefix_atto);
        unit(c, "zepto", casio.rates.DutyRate.class, R.string.unit_prefix_zepto, R.string.symbol_prefix_zepto);
        unit(c, "yocto", casio.rates.InterestRate.class, R.string.unit_prefix_yocto, R.string.symbol_prefix_yocto);

        // Category 28 has the fewest units, 5. Its page class is casio.fixtures.ReaderProvider.
        // mg_per_litre is at 0 and ppm at 1, and the target german_degree is the last unit, at 4.
        c = category(categories, "hardness", R.string.category_hardness, R.string.group_other, R.drawable.ic_unit_category,
                casio.fixtures.ReaderProvider.class, "german_degree");
        unit(c, "mg_per_litre", casio.units.misc.FactorOneCharUnit.class, R.string.unit_hardness_mg_per_litre, R.string.symbol_hardness_mg_per_litre);
        unit(c, "ppm", casio.units.misc.FactorOneRoundedUnit.class, R.string.unit_hardness_ppm, R.string.symbol_hardness_ppm);
        unit(c, "gram_per_litre", casio.units.misc.FactorFromBaseUnit.class, R.string.unit_hardness_gram_per_litre, R.string.symbol_hardness_gram_per_litre);
        unit(c, "french_degree", casio.units.misc.Factor10Unit.class, R.string.unit_hardness_french_degree, R.string.symbol_hardness_french_degree);
        unit(c, "german_degree", casio.units.misc.Factor1785Unit.class, R.string.unit_hardness_german_degree, R.string.symbol_hardness_german_degree);

        // Category 29 is the last one, so its weight and display order are both 29. Its page class
        // is casio.fixtures.ReaderStreamHolder, its 8 units come from casio.calc.units.scale, and
        // the target candela_per_square_foot is at 4.
        c = category(categories, "luminance", R.string.category_luminance, R.string.group_other, R.drawable.ic_unit_category,
                casio.fixtures.ReaderStreamHolder.class, "candela_per_square_foot");
        unit(c, "candela_per_square_metre", casio.calc.units.scale.ScaleUnity.class, R.string.unit_luminance_candela_per_square_metre, R.string.symbol_luminance_candela_per_square_metre);
        unit(c, "kilocandela_per_square_metre", casio.calc.units.scale.ScaleFromConstant.class, R.string.unit_luminance_kilocandela_per_square_metre, R.string.symbol_luminance_kilocandela_per_square_metre);
        unit(c, "candela_per_square_centimetre", casio.calc.units.scale.ScaleTenThousandB.class, R.string.unit_luminance_candela_per_square_centimetre, R.string.symbol_luminance_candela_per_square_centimetre);
        unit(c, "stilb", casio.calc.units.scale.ScaleTenThousandA.class, R.string.unit_luminance_stilb, R.string.symbol_luminance_stilb);
        unit(c, "candela_per_square_foot", casio.calc.units.scale.ScaleTenPointSeven.class, R.string.unit_luminance_candela_per_square_foot, R.string.symbol_luminance_candela_per_square_foot);
        unit(c, "candela_per_square_inch", casio.calc.units.scale.ScaleFifteenFifty.class, R.string.unit_luminance_candela_per_square_inch, R.string.symbol_luminance_candela_per_square_inch);
        unit(c, "apostilb", casio.calc.units.scale.ScaleInversePi.class, R.string.unit_luminance_apostilb, R.string.symbol_luminance_apostilb);
        unit(c, "decilambert", casio.calc.units.scale.ScaleThousandOverPi.class, R.string.unit_luminance_decilambert, R.string.symbol_luminance_decilambert);
        // Returned with all 30 categories filled; every Category and ConversionUnit object is
        // built again on each call.
        return categories;
    }

    /**
     * A category: its code, title, group header, icon, the page class that shows it and the code
     * of the unit a page converts to first.
     */
    private static Category category(ArrayList categories, String code, int title, int group,
                                     int icon, Class page, String targetUnitCode) {
        Category category = new Category();
        category.setCode(code);
        // The title resource is stored through setPrecision, the group through setDecimals and the
        // icon through setIndex. These three values live in whatever those setters write.
        category.setPrecision(title);
        category.setDecimals(group);
        category.setIndex(icon);
        category.setConverterClass(page);
        // The target unit code is stored through setSuffix. It is a code string, not an index, and
        // nothing here checks it against the units added later. Every target code in this table
        // does match one of its category's units.
        category.setSuffix(targetUnitCode);
        // Weight and display order both take the list size before the add. Example: when luminance
        // is created, 29 categories already exist, so both become 29.
        category.setWeight(categories.size());
        category.setDisplayOrder(categories.size());
        // The add comes after the size is read, which keeps the numbering zero-based; adding first
        // would number the categories from 1.
        categories.add(category);
        // Returned so that loadUnits can keep it in c and attach the following units to it.
        return category;
    }

    /**
     * A unit of the category, its logical order being its place in the list.
     */
    private static ConversionUnit unit(Category category, String code, Class unitClass, int name, int symbol) {
        ConversionUnit unit = new ConversionUnit();
        unit.setCode(code);
        unit.setUnitClass(unitClass);
        unit.setNameResId(name);
        unit.setSymbolResId(symbol);
        // The logical order is read before addUnit, so the first unit gets 0. Example: when foot
        // joins length, 13 units are already there, so foot gets 13.
        unit.setLogicalOrder(category.getUnits().size());
        // The unit is added only after its code, class and both resources are set; only a chained
        // setHistorical comes later.
        category.addUnit(unit);
        // Returning the unit lets the table chain setHistorical(true) on the same line.
        return unit;
    }
}
