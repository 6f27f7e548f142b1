/*
 * One reaction record. The constructor reads the languages object into a map of
 * EquationDescription keyed by its JSON keys, then reads the equation text and the id. toString
 * returns only the equation text.
 */
package casio.chemistry.model;

import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public class Equation implements Serializable, Cloneable {
    private HashMap languages;
    private String equation;
    private int id;

    Equation(JsonCodec json) throws JsonException {
        setLanguages(parseDescriptions(json.getJsonObject("languages")));
        setEquation(json.getString("equation"));
        setId(json.getInt("id"));
    }

    /**
     * An empty languages object yields an empty map; a JsonException from any nested entry stops
     * the whole parse.
     */
    private static HashMap parseDescriptions(JsonCodec json) throws JsonException {
        HashMap ret = new HashMap();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String next = iterator.next();
            EquationDescription e = new EquationDescription(json.getJsonObject(next));
            ret.put(next, e);
        }
        return ret;
    }

    /**
     * The raw field is returned under a typed signature. That typing holds for maps built by
     * parseDescriptions, which stores only EquationDescription values; a map passed to
     * setLanguages is returned unchecked.
     */
    public HashMap<String, EquationDescription> getLanguages() {
        return languages;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEquation(String equation) {
        this.equation = equation;
    }

    public void setLanguages(HashMap languages) {
        this.languages = languages;
    }

    public String getEquation() {
        return equation;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return equation;
    }
}
