/*
 * Holds definition strings in the symbolic engine's syntax for the statistics display. Each string
 * assigns (:=) a named quantity computed over $data, a list of rows whose component 1 is x and
 * component 2 is y. Some also use $expr, a model in $a, $b, $c and $x. The sum formulas are built
 * by filling sumTemplate. populationStdYFormula is derived from the X version by replacing text,
 * so it depends on the exact spellings inside it.
 */
package casio.stat.display;

class StatFormulas {
    static final String maxYFormula = "MaxY:=Block({$tmp},$tmp=$data[[;;,2]];Max($tmp))";
    /**
     * FindFit returns rules in the order {$a,$b,$c}, and [[k]][[2]] takes the right side of the
     * k-th rule; every one of these definitions fits the data again.
     */
    static final String aCoefficientFormula = "ACoefficient:=Block({$res},$res=FindFit($data,$expr,{$a,$b,$c},$x);$res[[1]][[2]])";
    static final String bCoefficientFormula = "BCoefficient:=Block({$res},$res=FindFit($data,$expr,{$a,$b,$c},$x);$res[[2]][[2]])";
    static final String cCoefficientFormula = "CCoefficient:=Block({$res},$res=FindFit($data,$expr,{$a,$b,$c},$x);$res[[3]][[2]])";
    static final String regressionExpressionFormula = "RegressionExpression:=Block({$res},$res=FindFit($data,$expr,{$a,$b,$c},$x);$expr /. {$a -> $res[[1]][[2]], $b -> $res[[2]][[2]], $c -> $res[[3]][[2]] })";

    static final String correlationFormula = "DCorrelation:=Correlation($data[[;;,1]],$data[[;;,2]])";
    /**
     * $x is replaced by the plain symbol x, which is cleared first, so Solve returns the x values
     * at which the fitted model equals value.
     */
    static final String estimateXFormula = "EstimateX(value_):=Block({$res},ClearAll(x);$res=FindFit($data,$expr,{$a,$b,$c},$x);Solve(($expr /. {$a->$res[[1]][[2]],$b->$res[[2]][[2]],$c->$res[[3]][[2]],$x->x})==value,x));";
    static final String estimateYFormula = "EstimateY(value_):=Block({$res},$res=FindFit($data,$expr,{$a,$b,$c},$x);$expr /. {$a->$res[[1]][[2]],$b->$res[[2]][[2]],$c->$res[[3]][[2]],$x->value});";

    /**
     * x is a z-score mapped back to raw data as x*σ+μ, so P is the standard normal CDF; for x=1,
     * P≈0.8413, Q=|P−P(0)|≈0.3413 and R≈0.1587.
     */
    static final String cdfNormalDistPFormula = "CDFNormalDistP(x_):=CDF(NormalDistribution(MeanX,PopulationStdX),x*PopulationStdX+MeanX)";
    static final String cdfNormalDistQFormula = "CDFNormalDistQ(x_):=Abs(CDFNormalDistP(x)-CDFNormalDistP(0))";
    static final String cdfNormalDistRFormula = "CDFNormalDistR(x_):=1-CDFNormalDistP(x)";

    static final String normalizeVariateFormula = "NormalizeVariate(x_):=(x-MeanX)/PopulationStdX";
    /**
     * The first %s is the defined name and the second is the per-row term summed over rows
     * 1..Length($data); empty data gives 0.
     */
    static final String sumTemplate = "%s:=Block({$sum},$sum=0;For($i=1,$i<=Length($data),$i++,$sum=$sum+%s);$sum)";
    static final String numberOfItemFormula = "NumberOfItem:=Length($data)";

    /**
     * Mean of the row list gives the pair {mean x, mean y}, and part 1 picks x.
     */
    static final String meanXFormula = "MeanX:=Block({$res},$res=Mean($data);$res[[1]])";
    /**
     * Population form: divides by n rather than n-1. It works on whole rows and then takes
     * component 1. The squares are listed with Table and added with Total, as Sum would thread
     * the row over the index before it has a value.
     */
    static final String populationStdXFormula = "PopulationStdX:=Block({$var,$mean,$res},$mean=Mean($data);$var=Total(Table(($data[[$i]]-$mean)^2,{$i,1,Length($data)}));$res=Sqrt($var/Length($data));$res[[1]])";
    static final String populationStd2XFormula = "PopulationStd2X:=PopulationStdX^2";
    /**
     * StandardDeviation of the rows works per column and divides by n−1; part 1 is x.
     */
    static final String sampleStdXFormula = "SampleStdX:=StandardDeviation($data)[[1]]";
    static final String sampleStd2XFormula = "SampleStd2X:=SampleStdX^2";


    static final String meanYFormula = "MeanY:=Block({$res},$res=Mean($data);$res[[2]])";
    static final String populationStd2YFormula = "PopulationStd2Y:=PopulationStdY^2";
    static final String sampleStdYFormula = "SampleStdY:=StandardDeviation($data)[[2]]";
    static final String sampleStd2YFormula = "SampleStd2Y:=SampleStdY^2";

    static final String minXFormula = "MinX:=Block({$tmp},$tmp=$data[[;;,1]];Min($tmp))";
    static final String maxXFormula = "MaxX:=Block({$tmp},$tmp=$data[[;;,1]];Max($tmp))";
    static final String medianFormula = "med:=Median($data)[[1]]";
    /**
     * Rows are sorted by x and then split around the middle; for n=5, Quantile1 takes the median
     * of rows 1–2 and Quantile3 of rows 4–5, so an odd middle row is in neither.
     */
    static final String quantile1Formula = "Quantile1:=Median(take(Sort($data,#1[[1]]<#2[[1]]&), Floor(Length($data)/2)))[[1]]";
    static final String quantile3Formula = "Quantile3:=Median(drop(Sort($data,#1[[1]]<#2[[1]]&), Ceiling(Length($data)/2)))[[1]]";
    static final String minYFormula = "MinY:=Block({$tmp},$tmp=$data[[;;,2]];Min($tmp))";


    static final String sumX2Formula = String.format(sumTemplate, "SumX2", "($data[[$i,1]])^2");
    static final String sumXFormula = String.format(sumTemplate, "SumX", "$data[[$i,1]]");
    static final String sumY2Formula = String.format(sumTemplate, "SumY2", "($data[[$i,2]])^2");
    static final String sumYFormula = String.format(sumTemplate, "SumY", "($data[[$i,2]])");
    static final String sumXYFormula = String.format(sumTemplate, "SumXY", "($data[[$i,1]]*$data[[$i,2]])");

    static final String sumX3Formula = String.format(sumTemplate, "SumX3", "($data[[$i,1]])^3");
    static final String sumX2YFormula = String.format(sumTemplate, "SumX2Y", "($data[[$i,1]]^2*$data[[$i,2]])");
    static final String sumX4Formula = String.format(sumTemplate, "SumX4", "($data[[$i,1]])^4");
    /**
     * The row term becomes the scalar y, and list arithmetic against the mean pair leaves the y
     * deviations in component 2, which $res[[2]] then picks; a replace whose text doesn't match
     * changes nothing.
     */
    static final String populationStdYFormula = populationStdXFormula.replace("PopulationStdX", "PopulationStdY")
            .replace("$data[[$i]]", "$data[[$i,2]]")
            .replace("$res[[1]]", "$res[[2]]");
    /**
     * The class holds only constants and is never instantiated.
     */
    private StatFormulas() {
    }
}
