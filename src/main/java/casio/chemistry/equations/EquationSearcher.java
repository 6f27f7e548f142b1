/*
 * Decides whether an equation matches a two-part search, one part for each side of the "=" sign.
 * Each side is split on "+" and whitespace into terms. Each term is lowercased and stripped to
 * letters and digits, and the terms are sorted. A side matches when every query term appears as a
 * substring of some term on the equation's side. Normalized term arrays are cached by their raw
 * string.
 */
package casio.chemistry.equations;

import casio.chemistry.ListSearcher;
import casio.chemistry.model.Equation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class EquationSearcher extends ListSearcher<Equation> {
    protected Float     score;
    public VerifyError verifyError;
    private VerifyError lastVerifyError;
    private NoSuchMethodError missingMethodError;
    /**
     * Maps each raw string to its normalized terms. It is never cleared, so it grows with every
     * distinct input.
     */
    private HashMap<String, String[]>        cache = new HashMap<>();


    public EquationSearcher(List<Equation> equations) {
        super(equations);
    }

    /**
     * Every query term must be contained in at least one source term. Example: query ["fe","o2"]
     * against source ["2o2","3fe"] passes, because "fe" is inside "3fe" and "o2" is inside "2o2".
     */
    private boolean containsAllTerms(String[] queries, String[] texts) {
        outer:
        for (String query : queries) {
            for (String source : texts) {
                if (source.contains(query)) {
                    continue outer;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean matches(Equation equation, String[] query) {
        String leftSide = query[0];
        String rightSide = query[1];
        // If both sides are blank, nothing matches. If only one side is blank, it normalizes to a
        // single empty term, which every source contains, so that side matches any equation.
        if (leftSide.isEmpty() && rightSide.isEmpty()) {
            return false;
        }

        //split on = sign
        String[] text = equation.getEquation().split("=");
        if (matchTerms(leftSide, text[0])) {
            if (matchTerms(rightSide, text[1])) {
                return true;
            }
        }
        return false;
    }

    /**
     * search equation contains text terms
     */
    boolean matchTerms(String input, String source) {
        String[] input_terms = normalizeTerms(input);
        String[] source_terms = normalizeTerms(source);
        return containsAllTerms(input_terms, source_terms);
    }

    String[] normalizeTerms(String str) {
        String[] strings = cache.get(str);
        if (strings != null) {
            return strings;
        }
        // Example: "Fe + O2" splits to ["Fe","O2"] and becomes ["fe","o2"] after cleaning and
        // sorting.
        strings = str.split("[+\\s]+");
        String[] terms = new String[strings.length];
        for (int i = 0; i < strings.length; i++) {
            terms[i] = strings[i].replaceAll("[^A-Za-z0-9]", "").toLowerCase();
        }
        Arrays.sort(terms);
        cache.put(str, terms);
        return terms;
    }

}
