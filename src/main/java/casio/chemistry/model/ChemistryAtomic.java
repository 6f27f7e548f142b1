/*
 * Holds one chemical element's record as built from a JSON object. The package-private constructor
 * reads every property through JsonCodec, turns the nested language entries into Language objects
 * via parseLanguages, and converts the id arrays with ChemistryTextFormatter. Every field also has
 * a public setter, so the object stays mutable after parsing. equals and hashCode cover id plus
 * the same fifteen other properties, so equal records behave alike in hash-based collections, and
 * isComplete checks that both names and the formula are non-empty.
 */
package casio.chemistry.model;

import casio.chemistry.ChemistryTextFormatter;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ChemistryAtomic implements Serializable, Cloneable {
    private int id;
    private String meltingTemp;
    private String color;
    private String more;
    private String mass;
    private String weight;
    private String boilingTemp;
    private String enName;
    private String ionPower;
    private String electronegativity;
    private String formula;
    private String viName;
    private String status;
    /**
     * Ids read from the productsIds JSON array.
     */
    private ArrayList productIds;
    /**
     * Language entries keyed by the JSON keys of the languages object.
     */
    private HashMap languages;
    /**
     * Ids read from the reactantsIds JSON array.
     */
    private ArrayList equationIds;

    /**
     * Reads each property by key, one setter per read; a JsonException thrown by any read aborts
     * construction, so no partially filled object is returned.
     */
    ChemistryAtomic(JsonCodec json) throws JsonException {
        setMeltingTemp(json.getString("meltingTemp"));
        setColor(json.getString("color"));
        // Languages are parsed before the scalar fields; the nested object becomes a map of
        // Language entries keyed by its own JSON keys.
        setLanguages(parseLanguages(json.getJsonObject("languages")));
        setMore(json.getString("more"));
        setMass(json.getString("mass"));
        setWeight(json.getString("weight"));
        setBoilingTemp(json.getString("boilingTemp"));
        setEnName(json.getString("enName"));
        setIonPower(json.getString("ionPower"));
        setElectronegativity(json.getString("electronegativity"));
        setFormula(json.getString("formula"));
        setViName(json.getString("viName"));
        setId(json.getInt("id"));
        // The JSON key here is productsIds, with the extra s, not productIds; renaming either side
        // breaks the mapping.
        setProductIds(ChemistryTextFormatter.toStringList(json.getJsonArray("productsIds")));
        // equationIds is filled from the reactantsIds array, so the stored ids are whatever that
        // key lists.
        setEquationIds(ChemistryTextFormatter.toStringList(json.getJsonArray("reactantsIds")));
        setStatus(json.getString("status"));
    }

    /**
     * Walks every key of the given object and builds a Language from the nested object under it,
     * keeping the key as the map key. An empty object yields an empty map. The map is raw-typed,
     * so callers cast values to Language themselves.
     */
    static HashMap parseLanguages(JsonCodec json) throws JsonException {
        HashMap ret = new HashMap();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String next = iterator.next();
            Language e = new Language(json.getJsonObject(next));
            ret.put(next, e);
        }
        return ret;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeltingTemp(String meltingTemp) {
        this.meltingTemp = meltingTemp;
    }

    public String getMeltingTemp() {
        return meltingTemp;
    }

    public void setEquationIds(ArrayList equationIds) {
        this.equationIds = equationIds;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getMore() {
        return more;
    }

    public void setMass(String mass) {
        this.mass = mass;
    }

    public String getMass() {
        return mass;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }

    public void setBoilingTemp(String boilingTemp) {
        this.boilingTemp = boilingTemp;
    }

    public String getBoilingTemp() {
        return boilingTemp;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getEnName() {
        return enName;
    }

    public void setIonPower(String ionPower) {
        this.ionPower = ionPower;
    }

    public String getIonPower() {
        return ionPower;
    }

    public void setElectronegativity(String electronegativity) {
        this.electronegativity = electronegativity;
    }

    public String getElectronegativity() {
        return electronegativity;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getFormula() {
        return formula;
    }

    public void setViName(String viName) {
        this.viName = viName;
    }

    public String getViName() {
        return viName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setProductIds(ArrayList productIds) {
        this.productIds = productIds;
    }

    /**
     * Value equality over id and all fifteen other properties, each reference field compared
     * null-safely: two nulls count as equal, and a null against a value counts as different. The
     * languages map compares its values through Language.equals, and the two lists compare element
     * by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // ChemistryAtomic, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        ChemistryAtomic atomic = (ChemistryAtomic) o;

        if (getId() != atomic.getId()) return false;
        if (getMeltingTemp() != null ? !getMeltingTemp().equals(atomic.getMeltingTemp()) : atomic.getMeltingTemp() != null)
            return false;
        if (getColor() != null ? !getColor().equals(atomic.getColor()) : atomic.getColor() != null) return false;
        if (getMore() != null ? !getMore().equals(atomic.getMore()) : atomic.getMore() != null) return false;
        if (getMass() != null ? !getMass().equals(atomic.getMass()) : atomic.getMass() != null) return false;
        if (getWeight() != null ? !getWeight().equals(atomic.getWeight()) : atomic.getWeight() != null) return false;
        if (getBoilingTemp() != null ? !getBoilingTemp().equals(atomic.getBoilingTemp()) : atomic.getBoilingTemp() != null)
            return false;
        if (getEnName() != null ? !getEnName().equals(atomic.getEnName()) : atomic.getEnName() != null) return false;
        if (getIonPower() != null ? !getIonPower().equals(atomic.getIonPower()) : atomic.getIonPower() != null)
            return false;
        if (getElectronegativity() != null ? !getElectronegativity().equals(atomic.getElectronegativity()) : atomic.getElectronegativity() != null)
            return false;
        if (getFormula() != null ? !getFormula().equals(atomic.getFormula()) : atomic.getFormula() != null)
            return false;
        if (getViName() != null ? !getViName().equals(atomic.getViName()) : atomic.getViName() != null)
            return false;
        if (getStatus() != null ? !getStatus().equals(atomic.getStatus()) : atomic.getStatus() != null) return false;
        if (getProductIds() != null ? !getProductIds().equals(atomic.getProductIds()) : atomic.getProductIds() != null)
            return false;
        if (getEquationIds() != null ? !getEquationIds().equals(atomic.getEquationIds()) : atomic.getEquationIds() != null)
            return false;
        return getLanguages() != null ? getLanguages().equals(atomic.getLanguages()) : atomic.getLanguages() == null;
    }

    public void setLanguages(HashMap languages) {
        this.languages = languages;
    }

    /**
     * Folds in the same properties equals checks, starting from id, each step being 31 times the
     * running result plus the field's hash, with null contributing 0, so equal objects always hash
     * alike. Example: id 0 with every field null stays 0 at every step; larger values wrap on int
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = getId();
        result = 31 * result + (getMeltingTemp() != null ? getMeltingTemp().hashCode() : 0);
        result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
        result = 31 * result + (getMore() != null ? getMore().hashCode() : 0);
        result = 31 * result + (getMass() != null ? getMass().hashCode() : 0);
        result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
        result = 31 * result + (getBoilingTemp() != null ? getBoilingTemp().hashCode() : 0);
        result = 31 * result + (getEnName() != null ? getEnName().hashCode() : 0);
        result = 31 * result + (getIonPower() != null ? getIonPower().hashCode() : 0);
        result = 31 * result + (getElectronegativity() != null ? getElectronegativity().hashCode() : 0);
        result = 31 * result + (getFormula() != null ? getFormula().hashCode() : 0);
        result = 31 * result + (getViName() != null ? getViName().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getProductIds() != null ? getProductIds().hashCode() : 0);
        result = 31 * result + (getLanguages() != null ? getLanguages().hashCode() : 0);
        result = 31 * result + (getEquationIds() != null ? getEquationIds().hashCode() : 0);
        return result;
    }

    public ArrayList getProductIds() {
        return productIds;
    }

    public ArrayList getEquationIds() {
        return equationIds;
    }

    public HashMap getLanguages() {
        return languages;
    }

    /**
     * True only when viName, enName and formula are all non-empty. If any of the three is null,
     * the call throws NullPointerException rather than returning false.
     */
    public boolean isComplete() {
        return !getViName().isEmpty() && !getEnName().isEmpty() && !getFormula().isEmpty();
    }

    /**
     * Prints every field by name, with the lists and the languages map rendered through their own
     * toString.
     */
    @Override
    public String toString() {
        return "ChemistryAtomic{" +
                "id=" + id +
                ", meltingTemp='" + meltingTemp + '\'' +
                ", color='" + color + '\'' +
                ", more='" + more + '\'' +
                ", mass='" + mass + '\'' +
                ", weight='" + weight + '\'' +
                ", boilingTemp='" + boilingTemp + '\'' +
                ", enName='" + enName + '\'' +
                ", ionPower='" + ionPower + '\'' +
                ", electronegativity='" + electronegativity + '\'' +
                ", formula='" + formula + '\'' +
                ", viName='" + viName + '\'' +
                ", status='" + status + '\'' +
                ", productIds=" + productIds +
                ", languages=" + languages +
                ", equationIds=" + equationIds +
                '}';
    }
}
