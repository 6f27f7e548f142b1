package casio.calc.expr.stat;

import casio.expr.syntax.TokenType;
import casio.expr.tokens.variable.ConstantFactory;
import casio.function.node.FunctionFactory;
import casio.function.node.FunctionNode;
import casio.expr.operator.PostfixOperator;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.LongBuffer;

/**
 * Labels shown to the user paired with keys used to look values up; each factory binds one label
 * to one key.
 */
public class StatConstants {
    //region regression analysis
    /** Key to get value of correlation */
    public static final String CORRELATION_KEY = "DCorrelation";
    /** Key to get value of estimate X */
    public static final String ESTIMATE_X_KEY = "EstimateX";
    /** Key to get value of estimate Y */
    public static final String ESTIMATE_Y_KEY = "EstimateY";

    //endregion
    /** Label of sum(x) */
    public static final String SUM_X_LABEL = "\u2211x";
    /**
     * Label of sum(x^2).
     */
    public static final String SUM_X_SQUARED = "\u2211x\u00b2";
    /** Label of sum(y) */
    public static final String SUM_Y_LABEL = "\u2211y";
    /**
     * Label of sum(y^2).
     */
    public static final String SUM_Y_SQUARED_LABEL = "\u2211y\u00b2";
    /**
     * Label of sum(x*y).
     */
    public static final String SUM_XY_LABEL = "\u2211xy";
    /** Label of sum(x^3) */
    public static final String SUM_X_CUBED_LABEL = "\u2211x\u00b3";
    /**
     * Label of sum(x^2*y).
     */
    public static final String SUM_X2Y_LABEL = "\u2211x\u00b2y";
    /** Label of sum(x^4) */
    public static final String SUM_X_FOURTH_LABEL = "\u2211x\u2074";
    /** Key to get value of&nbsp;sum(x<sup>2</sup>) */
    public static final String SUM_X_SQUARED_KEY = "SumX2";
    /** Key to get value of&nbsp;sum(x) */
    public static final String SUM_X_KEY = "SumX";
    /** Key to get value of&nbsp;sum(y<sup>2</sup>) */
    public static final String SUM_Y_SQUARED_KEY = "SumY2";
    /** Key to get value of&nbsp;sum(y) */
    public static final String SUM_Y_KEY = "SumY";
    /** Key to get value of&nbsp;sum(x*y) */
    public static final String SUM_XY_KEY = "SumXY";
    /** Key to get value of&nbsp;sum(x<sup>3</sup>) */
    public static final String SUM_X_CUBED_KEY = "SumX3";
    /** Key to get value of&nbsp;sum(x<sup>2</sup>*y) */
    public static final String SUM_X2Y_KEY = "SumX2Y";
    /** Key to get value of&nbsp;sum(x<sup>4</sup>) */
    public static final String SUM_X_FOURTH_KEY = "SumX4";

    /** Label for n (number of data) */
    public static final String NUMBER_OF_ITEMS_LABEL = "n (Number of items)";
    /** Label for mean of x */
    public static final String MEAN_X_LABEL = "Mean_x (Mean of x)";
    /** Label of population standard deviation of x */
    public static final String POPULATION_STD_X_LABEL = "\u03c3x (Population std dev)";
    /**
     * Label of population variance of x; its text reads "std dev" though it carries the squared
     * sigma.
     */
    public static final String POPULATION_VAR_X_LABEL = "\u03c3\u00b2x (Population std dev)";
    /** Label of sample standard deviation of x */
    public static final String SAMPLE_STD_X_LABEL = "sx (Sample std dev)";
    /**
     * Label of sample variance of x; its text also reads "std dev".
     */
    public static final String SAMPLE_VAR_X_LABEL = "s\u00b2x (Sample std dev)";
    /** Label of mean of y */
    public static final String MEAN_Y_LABEL = "Mean_y";
    /** Label of population variance of y */
    public static final String POPULATION_VAR_Y_LABEL = "\u03c3\u00b2y (Population std dev)";
    /** Label of population standard deviation of y */
    public static final String POPULATION_STD_Y_LABEL = "\u03c3y (Population std dev)";

    /** Label of sample variance of y */
    public static final String SAMPLE_VAR_Y_LABEL = "s\u00b2y (Sample std dev)";
    /** Label of sample standard deviation of y */
    public static final String SAMPLE_STD_Y_LABEL = "sy (Sample std dev)";
    /** key to get n (number of data) */
    public static final String NUMBER_OF_ITEMS_KEY = "NumberOfItem";
    /** key to get mean of x */
    public static final String MEAN_X_KEY = "MeanX";
    /** key to get population standard deviation of x */
    public static final String POPULATION_STD_X_KEY = "PopulationStdX";
    /**
     * Key of population variance of x; the "2" marks the squared value.
     */
    public static final String POPULATION_VAR_X_KEY = "PopulationStd2X";
    /** key to get sample standard deviation of x */
    public static final String SAMPLE_STD_X_KEY = "SampleStdX";
    /**
     * Key of sample variance of x.
     */
    public static final String SAMPLE_VAR_X_KEY = "SampleStd2X";
    /** key to get mean of y */
    public static final String MEAN_Y_KEY = "MeanY";
    /** key to get population variance of y */
    public static final String POPULATION_VAR_Y_KEY = "PopulationStd2Y";
    /** key to get population standard deviation of y */
    public static final String POPULATION_STD_Y_KEY = "PopulationStdY";
    /** key to get sample variance of y */
    public static final String SAMPLE_VAR_Y_KEY = "SampleStd2Y";
    /** key to get sample standard deviation of y */
    public static final String SAMPLE_STD_Y_KEY = "SampleStdY";

    /** Label of minimum of x */
    public static final String MIN_X_LABEL = "min(x)";
    /** Label of maximum of x */
    public static final String MAX_X_LABEL = "max(x)";
    /** Label of quantile 1 */
    public static final String Q1_LABEL = "Q1";
    /** Label of median */
    public static final String MEDIAN_LABEL = "Median";
    /** Label of quantile 3 */
    public static final String Q3_LABEL = "Q3";

    /** Label of minimum of y */
    public static final String MIN_Y_LABEL = "min(y)";
    /** Label of maximum of y */
    public static final String MAX_Y_LABEL = "max(y)";

    /** Key for minimum of x */
    public static final String MIN_X_KEY = "MinX";
    /** Key for maximum of x */
    public static final String MAX_X_KEY = "MaxX";
    /** Key for median */
    public static final String MEDIAN_KEY = "med";
    /** Key for quantile 1 */
    public static final String QUANTILE1_KEY = "Quantile1";
    /** Key for quantile 3 */
    public static final String QUANTILE3_KEY = "Quantile3";

    /** Key for minimum of y */
    public static final String MIN_Y_KEY = "MinY";
    /** Key of maximum of y */
    public static final String MAX_Y_KEY = "MaxY";
    /**
     * Unused fields; createStream below always returns null.
     */
    private UnsupportedEncodingException encodingError;
    protected LongBuffer buffer;

    protected ObjectInputStream createStream() {
        return null;
    }

    /**
     * Each factory builds a new named constant on every call from a label and a key; changing a
     * key string changes which value it finds.
     */
    public static Token sumXSquared() {
        return ConstantFactory.createNamedConstant(SUM_X_SQUARED, SUM_X_SQUARED_KEY);
    }

    public static Token sumX() {
        return ConstantFactory.createNamedConstant(SUM_X_LABEL, SUM_X_KEY);
    }

    public static Token sumYSquared() {
        return ConstantFactory.createNamedConstant(SUM_Y_SQUARED_LABEL, SUM_Y_SQUARED_KEY);
    }

    public static Token sumY() {
        return ConstantFactory.createNamedConstant(SUM_Y_LABEL, SUM_Y_KEY);
    }

    public static Token sumXY() {
        return ConstantFactory.createNamedConstant(SUM_XY_LABEL, SUM_XY_KEY);
    }

    public static Token sumXCubed() {
        return ConstantFactory.createNamedConstant(SUM_X_CUBED_LABEL, SUM_X_CUBED_KEY);
    }

    public static Token sumX2Y() {
        return ConstantFactory.createNamedConstant(SUM_X2Y_LABEL, SUM_X2Y_KEY);
    }

    public static Token sumXFourth() {
        return ConstantFactory.createNamedConstant(SUM_X_FOURTH_LABEL, SUM_X_FOURTH_KEY);
    }

    public static Token numberOfItems() {
        return ConstantFactory.createNamedConstant(NUMBER_OF_ITEMS_LABEL, NUMBER_OF_ITEMS_KEY);
    }

    public static Token meanX() {
        return ConstantFactory.createNamedConstant(MEAN_X_LABEL, MEAN_X_KEY);
    }

    public static Token populationStdX() {
        return ConstantFactory.createNamedConstant(POPULATION_STD_X_LABEL, POPULATION_STD_X_KEY);
    }

    public static Token populationVarX() {
        return ConstantFactory.createNamedConstant(POPULATION_VAR_X_LABEL, POPULATION_VAR_X_KEY);
    }

    public static Token sampleStdX() {
        return ConstantFactory.createNamedConstant(SAMPLE_STD_X_LABEL, SAMPLE_STD_X_KEY);
    }

    public static Token sampleVarX() {
        return ConstantFactory.createNamedConstant(SAMPLE_VAR_X_LABEL, SAMPLE_VAR_X_KEY);
    }

    public static Token meanY() {
        return ConstantFactory.createNamedConstant(MEAN_Y_LABEL, MEAN_Y_KEY);
    }

    public static Token populationStdY() {
        return ConstantFactory.createNamedConstant(POPULATION_STD_Y_LABEL, POPULATION_STD_Y_KEY);
    }

    public static Token populationVarY() {
        return ConstantFactory.createNamedConstant(POPULATION_VAR_Y_LABEL, POPULATION_VAR_Y_KEY);
    }

    public static Token sampleStdY() {
        return ConstantFactory.createNamedConstant(SAMPLE_STD_Y_LABEL, SAMPLE_STD_Y_KEY);
    }

    public static Token sampleVarY() {
        return ConstantFactory.createNamedConstant(SAMPLE_VAR_Y_LABEL, SAMPLE_VAR_Y_KEY);
    }

    public static Token minX() {
        return ConstantFactory.createNamedConstant(MIN_X_LABEL, MIN_X_KEY);
    }

    public static Token maxX() {
        return ConstantFactory.createNamedConstant(MAX_X_LABEL, MAX_X_KEY);
    }

    public static Token median() {
        return ConstantFactory.createNamedConstant(MEDIAN_LABEL, MEDIAN_KEY);
    }

    public static Token quantile1() {
        return ConstantFactory.createNamedConstant(Q1_LABEL, QUANTILE1_KEY);
    }

    public static Token quantile3() {
        return ConstantFactory.createNamedConstant(Q3_LABEL, QUANTILE3_KEY);
    }

    public static Token minY() {
        return ConstantFactory.createNamedConstant(MIN_Y_LABEL, MIN_Y_KEY);
    }

    public static Token maxY() {
        return ConstantFactory.createNamedConstant(MAX_Y_LABEL, MAX_Y_KEY);
    }

    /**
     * The regression constants used here are declared further down; static finals of String
     * literals are compile-time constants, so order does not matter.
     */
    public static Token correlationStat() {
        return ConstantFactory.createNamedConstant(CORRELATION_LABEL, CORRELATION_KEY);
    }

    public static Token coefficientAStat() {
        return ConstantFactory.createNamedConstant(A_COEFFICIENT_LABEL, A_COEFFICIENT_KEY);
    }

    public static Token coefficientBStat() {
        return ConstantFactory.createNamedConstant(B_COEFFICIENT_LABEL, B_COEFFICIENT_KEY);
    }

    public static Token coefficientCStat() {
        return ConstantFactory.createNamedConstant(C_COEFFICIENT_LABEL, C_COEFFICIENT_KEY);
    }

    /**
     * Always returns null for every type.
     */
    public static Token createStat(TokenType type, Attributes attributes) {
        return null;
    }

    /**
     * P, Q and R normal-distribution functions, each named by a single letter and looked up by its
     * own key.
     */
    public static FunctionNode cdfNormalP() {
        return FunctionFactory.createFunction(CDF_NORMAL_P_NAME, CDF_NORMAL_P_KEY);
    }

    public static FunctionNode cdfNormalQ() {
        return FunctionFactory.createFunction(CDF_NORMAL_Q_NAME, CDF_NORMAL_Q_KEY);
    }

    public static FunctionNode cdfNormalR() {
        return FunctionFactory.createFunction(CDF_NORMAL_R_NAME, CDF_NORMAL_R_KEY);
    }

    /**
     * Estimate and normalize operators all bind at precedence 180, tighter than conversions at
     * 157.
     */
    public static Token normalizeVariate() {
        return new PostfixOperator(NORMALIZE_VARIATE_LABEL, TokenType.OPERATOR_NORMALIZE_VARIATE,
                180);
    }

    public static Token estimateX() {
        return new PostfixOperator(ESTIMATE_X_LABEL, TokenType.OPERATOR_ESTIMATE_X, 180);
    }

    public static Token estimateY() {
        return new PostfixOperator(ESTIMATE_Y_LABEL, TokenType.OPERATOR_ESTIMATE_Y, 180);
    }

    //region Regression
    public static final String A_COEFFICIENT_LABEL = "A Coefficient";
    public static final String B_COEFFICIENT_LABEL = "B Coefficient";
    public static final String C_COEFFICIENT_LABEL = "C Coefficient";

    public static final String CORRELATION_LABEL = "r Correlation";
    /**
     * Labels x-hat and y-hat for estimated values.
     */
    public static final String ESTIMATE_X_LABEL = "x\u0302";
    public static final String ESTIMATE_Y_LABEL = "y\u0302";

    public static final String A_COEFFICIENT_KEY = "ACoefficient";
    public static final String B_COEFFICIENT_KEY = "BCoefficient";
    public static final String C_COEFFICIENT_KEY = "CCoefficient";
    /**
     * Declared key with no factory in this class.
     */
    public static final String REGRESSION_EXPRESSION_KEY = "RegressionExpression";
    //endregion

    //region Normal distribution
    public static final String CDF_NORMAL_P_NAME = "P";
    public static final String CDF_NORMAL_Q_NAME = "Q";
    public static final String CDF_NORMAL_R_NAME = "R";
    public static final String NORMALIZE_VARIATE_LABEL = "\u21e8t";

    public static final String CDF_NORMAL_P_KEY = "CDFNormalDistP";
    public static final String CDF_NORMAL_Q_KEY = "CDFNormalDistQ";
    public static final String CDF_NORMAL_R_KEY = "CDFNormalDistR";
    /**
     * Key declared without being passed to normalizeVariate, which takes only the label.
     */
    public static final String NORMALIZE_VARIATE_KEY = "NormalizeVariate";
    //endregion
}
