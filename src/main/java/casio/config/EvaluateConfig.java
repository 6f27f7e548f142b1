/*
 * Holds the options one evaluation runs with: angle unit, exact or decimal mode, output formats,
 * bit width, statistics and parsing switches, precision, and a set of variable names to keep.
 * Every instance starts from the field initializers, either bare through createDefault or filled
 * from app settings and the keyboard type through createFromContext. Most setters return this so
 * calls chain; the rest return void. Copies come two ways: the copy constructor sets each field
 * again and builds its own kept-variable set, while copy, clone, copyOf and createConfig use
 * Object.clone and share that set with the original.
 */
package casio.config;

import android.content.Context;

import casio.keyboard.KeyboardManager;
import casio.keyboard.KeyboardType;
import casio.stats.regression.RegressionType;
import casio.evaluator.BitWidth;
import casio.settings.AppSettings;
import casio.settings.SettingsStore;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Set;

public class EvaluateConfig implements Serializable, Cloneable {
    public static final int PERCENT_PLAIN = 0;
    public static final int PERCENT_RELATIVE = 1;
    /**
     * Names shouldKeep reports as kept; because the field is final and Object.clone copies
     * references, every shallow copy points at this same set.
     */
    private final androidx.collection.ArraySet variablesToBeKept = new androidx.collection.ArraySet();
    private AngleUnit angleUnit = AngleUnit.RADIAN;
    private CalculateType calculateType = CalculateType.SYMBOLIC;
    private OutputFormat outputFormatType = OutputFormat.NORMAL;
    private OutputFormat complexOutputType = OutputFormat.COMPLEX;
    private boolean complexMode = false;
    /**
     * When true, shouldKeep returns true for any name and the set is not consulted.
     */
    private boolean keepAllVariable = false; // whether to keep all variables
    /**
     * Null until set; fromSettings fills it from the settings' bit width.
     */
    private BitWidth bitSize = null;
    private boolean useGxFunction = true;
    private RegressionType statisticsType = RegressionType.SINGLE_VAR;
    private boolean useFrequencyColumnInStatMode = true;
    private boolean autoDetectDms = true;
    private boolean implicitMultiplication = true;
    private boolean exactlyExponentiation = false;
    /**
     * Meant to hold PERCENT_PLAIN or PERCENT_RELATIVE, but the annotation carries no checks, so
     * any int passed to the setter is stored.
     */
    private @PercentType
    int percentType = PERCENT_RELATIVE;
    /**
     * Null in a createDefault config; fromSettings sets it to SYMJA.
     */
    private Engine engine;
    private boolean highPrecisionMode = false;
    /**
     * Stored as given; no setter here checks or clamps the range.
     */
    private int precision = 100;
    private boolean ti84Model = false;
    /**
     * Whether a trailing "→ variable" stores the result; MathEvaluator reads it.
     */
    private boolean assignmentEnabled = true;

    /**
     * Private so outside code goes through createDefault or the other factories; every field keeps
     * its initializer.
     */
    private EvaluateConfig() {
    }

    /**
     * Deep clone
     *
     * @param config - evaluate config
     */
    public EvaluateConfig(EvaluateConfig config) {
        // A null source gives a config with the initializer defaults instead of throwing.
        if (config == null) return;
        this.setAngleUnit(config.getAngleUnit());
        this.setCalculateType(config.getCalculateType());
        this.setOutputFormatType(config.outputFormatType);
        this.setComplexOutputType(config.complexOutputType);
        this.setComplexMode(config.complexMode);
        // Copies the names into this instance's own set, so later changes to either config's kept
        // names do not reach the other.
        this.addVariables(config.variablesToBeKept);
        this.setKeepAllVariable(config.keepAllVariable);
        this.setBitSize(config.bitSize);
        this.setUseGxFunction(config.useGxFunction);
        this.setStatisticsType(config.statisticsType);
        this.setUseFrequencyColumnInStatMode(config.useFrequencyColumnInStatMode);
        this.setEngine(config.engine);
        this.setAutoDetectDms(config.autoDetectDms);
        this.setImplicitMultiplication(config.implicitMultiplication);
        this.setPercentType(config.percentType);
        this.exactlyExponentiation = config.exactlyExponentiation;
        this.setHighPrecisionMode(config.highPrecisionMode);
        this.setPrecision(config.precision);
        this.setTi84Model(config.ti84Model);
    }

    /**
     * Each call returns a new independent instance: RADIAN, SYMBOLIC, NORMAL and COMPLEX formats,
     * null engine and bit width, precision 100.
     */
    public static EvaluateConfig createDefault() {
        return new EvaluateConfig();
    }

    /**
     * Create evaluate config from the app settings
     *
     * @param context - context
     */
    public static EvaluateConfig createFromContext(Context context) {
        // Settings are read once; later settings changes do not update the returned config.
        return fromSettings(AppSettings.create(context), context);
    }

    /**
     * Null input gives a fresh default; otherwise the result is a shallow copy sharing the
     * kept-variable set.
     */
    public static EvaluateConfig copyOf(EvaluateConfig config) {
        if (config != null) return config.copy();
        return createDefault();
    }

    private static EvaluateConfig fromSettings(SettingsStore settings, Context context) {
        // Fields not set below keep their defaults: NORMAL output format, complexMode and
        // keepAllVariable false, SINGLE_VAR statistics and no kept names.
        EvaluateConfig config = createDefault();
        config.setAngleUnit(settings.getAngleUnit());
        // Default theme on selects SYMBOLIC; off selects DECIMAL.
        config.setCalculateType(settings.isDefaultTheme() ? CalculateType.SYMBOLIC : CalculateType.DECIMAL);
        config.setComplexOutputType(settings.getCoordinateMode());
        config.setBitSize(settings.getBitWidth());
        config.setUseGxFunction(settings.isShowGrid());
        // Fixed to SYMJA whatever the settings hold.
        config.setEngine(Engine.SYMJA);
        config.setUseFrequencyColumnInStatMode(settings.isShowAxes());
        config.setAutoDetectDms(settings.isShowAnswer());
        config.setImplicitMultiplication(settings.isNotifyEnabled());
        config.setPercentType(settings.getStartupMode());

        config.setExactlyExponentiation(settings.isSmoothing());
        config.setHighPrecisionMode(settings.isDisabledFeature());
        config.setPrecision(settings.getPrecision());
        // True only when the keyboard type equals TI_84; a KeyboardManager is built from the
        // context just for this lookup.
        config.setTi84Model(new KeyboardManager(context).getKeyboardType().equals(KeyboardType.TI_84));
        return config;
    }

    public EvaluateConfig setStatisticsType(RegressionType statisticsType) {
        this.statisticsType = statisticsType;
        return this;
    }

    public EvaluateConfig setAngleUnit(AngleUnit angleUnit) {
        this.angleUnit = angleUnit;
        return this;
    }

    public EvaluateConfig setCalculateType(CalculateType calculateType) {
        this.calculateType = calculateType;
        return this;
    }

    public EvaluateConfig setComplexOutputType(OutputFormat complexOutputType) {
        this.complexOutputType = complexOutputType;
        return this;
    }

    /**
     * Adds to the names already held rather than replacing them; a set ignores duplicates. On a
     * shallow copy this also changes the original's names.
     */
    public EvaluateConfig addVariables(Set<String> variables) {
        variablesToBeKept.addAll(variables);
        return this;
    }

    /**
     * Varargs form of the Set overload; calling it with no names adds nothing.
     */
    public EvaluateConfig addVariables(String... names) {
        variablesToBeKept.addAll(Arrays.asList(names));
        return this;
    }

    public void setPercentType(@PercentType int type) {
        this.percentType = type;
    }

    public void setBitSize(BitWidth width) {
        this.bitSize = width;
    }

    public void setEngine(Engine engine) {
        this.engine = engine;
    }

    public void setUseFrequencyColumnInStatMode(boolean useFrequencyColumnInStatMode) {
        this.useFrequencyColumnInStatMode = useFrequencyColumnInStatMode;
    }

    /**
     * Example: with keepAllVariable false and kept names {x}, "x" gives true and "y" false; with
     * keepAllVariable true both give true.
     */
    public boolean shouldKeep(String name) {
        return keepAllVariable || variablesToBeKept.contains(name);
    }

    public EvaluateConfig setOutputFormatType(OutputFormat outputFormatType) {
        this.outputFormatType = outputFormatType;
        return this;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setUseGxFunction(boolean useGxFunction) {
        this.useGxFunction = useGxFunction;
    }

    public boolean isUseFrequencyColumnInStatMode() {
        return useFrequencyColumnInStatMode;
    }

    public EvaluateConfig setComplexMode(boolean complexMode) {
        this.complexMode = complexMode;
        return this;
    }

    public boolean isUseGxFunction() {
        return useGxFunction;
    }

    @Override
    public Object clone() {
        return copy();
    }

    public EvaluateConfig setKeepAllVariable(boolean keepAllVariable) {
        this.keepAllVariable = keepAllVariable;
        return this;
    }

    public OutputFormat getComplexOutputType() {
        return complexOutputType;
    }

    public AngleUnit getAngleUnit() {
        return angleUnit;
    }

    public EvaluateConfig setAutoDetectDms(boolean enable) {
        this.autoDetectDms = enable;
        return this;
    }

    public CalculateType getCalculateType() {
        return calculateType;
    }

    public void setImplicitMultiplication(boolean implicitMultiplication) {
        this.implicitMultiplication = implicitMultiplication;
    }

    public OutputFormat getOutputFormatType() {
        return outputFormatType;
    }

    public void setExactlyExponentiation(boolean exactlyExponentiation) {
        this.exactlyExponentiation = exactlyExponentiation;
    }

    /**
     * On a shallow copy this empties the original's set too, since both hold the same object.
     */
    public EvaluateConfig clearVariables() {
        variablesToBeKept.clear();
        return this;
    }

    public void setHighPrecisionMode(boolean highPrecisionMode) {
        this.highPrecisionMode = highPrecisionMode;
    }

    public void setTi84Model(boolean ti84Model) {
        this.ti84Model = ti84Model;
    }

    public boolean isComplexMode() {
        return complexMode;
    }

    /**
     * A copy of this config that calculates with the given type; this one is left unchanged.
     */
    public EvaluateConfig createConfig(CalculateType type) {
        // Only the calculate type differs; the kept-variable set is the same object as this
        // config's, because copy is shallow.
        return copy().setCalculateType(type);
    }

    public EvaluateConfig copy() {
        try {
            // Object.clone copies each field value as it is: enum, int and boolean fields are
            // independent afterwards, but variablesToBeKept refers to the same set.
            return (EvaluateConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here; this branch
            // would return defaults rather than a copy.
            e.printStackTrace();
            return createDefault();
        }
    }

    public RegressionType getStatisticsType() {
        return statisticsType;
    }

    public BitWidth getBitSize() {
        return bitSize;
    }

    public Engine getEngine() {
        return engine;
    }

    public boolean isAutoDetectDms() {
        return autoDetectDms;
    }

    public boolean isImplicitMultiplication() {
        return implicitMultiplication;
    }

    public @PercentType
    int getPercentType() {
        return percentType;
    }

    public boolean isExactlyExponentiation() {
        return exactlyExponentiation;
    }

    public boolean isHighPrecisionMode() {
        return highPrecisionMode;
    }

    public int getPrecision() {
        return precision;
    }

    public boolean isTi84Model() {
        return ti84Model;
    }

    public boolean isAssignmentEnabled() {
        return assignmentEnabled;
    }

    @Override
    public String toString() {
        // Lists every field except assignmentEnabled.
        return "EvaluateConfig{" +
                "variablesToBeKept=" + variablesToBeKept +
                ", angleUnit=" + angleUnit +
                ", calculateType=" + calculateType +
                ", outputFormatType=" + outputFormatType +
                ", complexOutputType=" + complexOutputType +
                ", complexMode=" + complexMode +
                ", keepAllVariable=" + keepAllVariable +
                ", bitSize=" + bitSize +
                ", useGxFunction=" + useGxFunction +
                ", statisticsType=" + statisticsType +
                ", useFrequencyColumnInStatMode=" + useFrequencyColumnInStatMode +
                ", engine=" + engine +
                ", autoDetectDms=" + autoDetectDms +
                ", implicitMultiplication=" + implicitMultiplication +
                ", exactlyExponentiation=" + exactlyExponentiation +
                ", percentType=" + percentType +
                ", highPrecisionMode=" + highPrecisionMode +
                ", precision=" + precision +
                ", ti84Model=" + ti84Model +
                '}';
    }
}
