/*
 * Holds one language's description of a reaction as parsed from JSON: process, phenomenon and
 * other text, the equation id as a string, a category list and a condition map. The constructor
 * reads the scalar keys with typed getters but passes the raw categories and conditions values to
 * ChemistryTextFormatter for conversion. equals and hashCode cover id and the six other data
 * properties, so equal descriptions always hash alike.
 */
package casio.chemistry.model;

import casio.chemistry.ChemistryTextFormatter;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class EquationDescription implements Serializable, Cloneable {
    private int id;
    private String process;
    private String other;
    private String equationId;
    private String phenomenon;
    private ArrayList categories;
    private HashMap conditions;
    private StringBuffer buffer;

    /**
     * Public, unlike the ChemistryAtomic and Equation constructors, so code outside the package
     * can build a description straight from a JsonCodec object. A JsonException from any read
     * aborts construction.
     */
    public EquationDescription(JsonCodec json) throws JsonException {
        setProcess(json.getString("process"));
        setOther(json.getString("other"));
        setEquationId(json.getString("equationId"));
        setId(json.getInt("id"));
        setPhenomenon(json.getString("phenomenon"));
        // json.get hands over the value untyped, leaving ChemistryTextFormatter to turn it into a
        // list or map; the typed getJsonArray used in ChemistryAtomic is not applied here.
        setCategories(ChemistryTextFormatter.toStringList(json.get("categories")));
        setConditions(ChemistryTextFormatter.toStringMap(json.get("conditions")));
    }

    private ByteArrayOutputStream stream() {
        return null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setCategories(ArrayList categories) {
        this.categories = categories;
    }

    public void setConditions(HashMap conditions) {
        this.conditions = conditions;
    }

    public String getProcess() {
        return process;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getOther() {
        return other;
    }

    public void setEquationId(String equationId) {
        this.equationId = equationId;
    }

    public String getEquationId() {
        return equationId;
    }

    public void setPhenomenon(String phenomenon) {
        this.phenomenon = phenomenon;
    }

    public String getPhenomenon() {
        return phenomenon;
    }

    /**
     * Compares id, then each text property and the two collections, null-safely; buffer takes no
     * part. getClass is used, so subclass instances never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EquationDescription that = (EquationDescription) o;

        if (getId() != that.getId()) return false;
        if (getProcess() != null ? !getProcess().equals(that.getProcess()) : that.getProcess() != null) return false;
        if (getOther() != null ? !getOther().equals(that.getOther()) : that.getOther() != null) return false;
        if (getEquationId() != null ? !getEquationId().equals(that.getEquationId()) : that.getEquationId() != null)
            return false;
        if (getPhenomenon() != null ? !getPhenomenon().equals(that.getPhenomenon()) : that.getPhenomenon() != null)
            return false;
        if (getCategories() != null ? !getCategories().equals(that.getCategories()) : that.getCategories() != null)
            return false;
        return getConditions() != null ? getConditions().equals(that.getConditions()) : that.getConditions() == null;

    }

    public ArrayList getCategories() {
        return categories;
    }

    public HashMap getConditions() {
        return conditions;
    }

    public OutOfMemoryError pendingError() {
        return null;
    }

    /**
     * Folds in the same properties as equals, each step being 31 times the result plus the hash,
     * or 0 for null. Example: id 1 with all else null gives 31^6 = 887503681.
     */
    @Override
    public int hashCode() {
        int result = getId();
        result = 31 * result + (getProcess() != null ? getProcess().hashCode() : 0);
        result = 31 * result + (getOther() != null ? getOther().hashCode() : 0);
        result = 31 * result + (getEquationId() != null ? getEquationId().hashCode() : 0);
        result = 31 * result + (getPhenomenon() != null ? getPhenomenon().hashCode() : 0);
        result = 31 * result + (getCategories() != null ? getCategories().hashCode() : 0);
        result = 31 * result + (getConditions() != null ? getConditions().hashCode() : 0);
        return result;
    }

    /**
     * The output is labelled Language{ and names the equation id field equation_id, so log text
     * uses those spellings rather than the class and field names.
     */
    @Override
    public String toString() {
        return "Language{" +
                "id=" + id +
                ", process='" + process + '\'' +
                ", other='" + other + '\'' +
                ", equation_id='" + equationId + '\'' +
                ", phenomenon='" + phenomenon + '\'' +
                ", categories=" + categories +
                ", conditions=" + conditions +
                '}';
    }
}
