/*
 * Default implementation of Result for subclasses that supply getItems and getDefaultItems.
 * Display goes through buildItems, which copies the default items and rewrites each base-ten
 * number in the chosen format. Conversions re-run the engine on getItems with a config from
 * createConfig, or go through DmsConverter. The fraction, numeric and alternate forms return null.
 * getApproximateValue instead turns the items into text and compiles that string.
 */
package casio.engine.matrix;

import android.content.Context;

import casio.calc.engine.DmsConverter;
import casio.calc.engine.MathEvaluator;
import casio.calc.engine.NumericEvaluator;
import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.expr.syntax.Token;
import casio.expr.tokens.NumberToken;
import casio.f.a.lists.ElementConverter;
import casio.f.a.format.FormatMode;
import casio.f.a.format.NumberFormatter;
import casio.matrix.array.Row;
import casio.settings.NumberSettings;
import casio.settings.SettingsStore;

import org.matheclipse.core.interfaces.IExpr;

/**
 * Common base of the results: the items are shown as they are, only the decimal form is offered
 * (by evaluating the items again), and the other forms return null.
 */
public abstract class BaseResult2 implements Result {

    @Override
    public Row buildItems(NumberSettings settings) {
        // The display uses getDefaultItems, not getItems; null settings give the NORMAL format.
        return formatRow(getDefaultItems(), settings);
    }

    @Override
    public String getDisplayName(Context context) {
        // An empty string rather than null.
        return "";
    }

    @Override
    public boolean isSymbolic() {
        return false;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    /**
     * Evaluates the items again as a numeric (decimal) value, on a copy of the config.
     */
    @Override
    public Result toDecimal(EvaluateConfig config) {
        return MathEvaluator.evaluateFully(getItems(), config.createConfig(CalculateType.DECIMAL));
    }

    /**
     * Evaluates the items again as an exact (symbolic) value, on a copy of the config.
     */
    @Override
    public Result toExact(EvaluateConfig config) {
        return MathEvaluator.evaluateFully(getItems(), config.createConfig(CalculateType.SYMBOLIC));
    }

    @Override
    public boolean isDegreeFormat() {
        return false;
    }

    /**
     * Evaluates the items as an angle in degrees, minutes and seconds; null when the value has no
     * such form (not a finite real number).
     */
    @Override
    public Result toDms(EvaluateConfig config) {
        try {
            // The items are passed twice: as the raw row, and as the node built from them with the
            // same config. Any RuntimeException, from building the node or from converting,
            // becomes null, so null covers both "no such form" and a failure.
            return new DmsConverter().convertToDms(getItems(), ElementConverter.toNode(getItems(), config), config);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Evaluates the items numerically, in the settings' angle unit.
     */
    @Override
    public IExpr getApproximateValue(SettingsStore settings) {
        // A fresh default config is used rather than a caller's, and only the angle unit is taken
        // from the settings.
        EvaluateConfig config = EvaluateConfig.createDefault();
        config.setAngleUnit(settings.getAngleUnit());
        // Round trip through text: the node is formatted to a string and the engine compiles that
        // string, so the value depends on the text the formatter writes.
        String text = ElementConverter.toNode(getItems(), config).format(config);
        return NumericEvaluator.approximate(MathEvaluator.getInstance().compileString(text));
    }

    @Override
    public Result toFraction(EvaluateConfig config) {
        // Null for every config, as are the four conversions below.
        return null;
    }

    @Override
    public Result toMixedFraction(EvaluateConfig config) {
        return null;
    }

    @Override
    public Result toBigFraction(EvaluateConfig config) {
        return null;
    }

    @Override
    public Result toNumeric(EvaluateConfig config) {
        return null;
    }

    @Override
    public Result toAlternateFormat(EvaluateConfig config) {
        return null;
    }

    /**
     * Same as buildItems.
     */
    public Row build(NumberSettings settings) {
        return buildItems(settings);
    }

    /**
     * A copy of the row with every number written in the settings' number format (the normal
     * format when there are no settings); other tokens, and numbers shown in another radix than ten
     * (base-N), are kept.
     */
    protected static Row formatRow(Row row, NumberSettings settings) {
        FormatMode mode = settings != null ? settings.getNumberFormat() : FormatMode.NORMAL;
        Row formatted = new Row();
        // The raw cast assumes every element of the row is a Token; any other element throws
        // ClassCastException.
        for (Token token : (Iterable<Token>) row) {
            // Only base-ten numbers are reformatted, so a radix-16 number is copied unchanged. The
            // formatter may return several tokens, hence addAll.
            if (token instanceof NumberToken && ((NumberToken) token).getRadix() == 10) {
                formatted.addAll(NumberFormatter.formatWithOptions((NumberToken) token, mode, settings));
            } else {
                formatted.add(token);
            }
        }
        return formatted;
    }

    /**
     * Cells are formatted exactly like whole rows.
     */
    protected static Row formatCell(Row cell, NumberSettings settings) {
        return formatRow(cell, settings);
    }
}
