/*
 * One localized name entry of an element. The public constructor fills color, more, viName, id,
 * enName, atomicId and status from a JSON object, and each has a getter and setter.
 * ChemistryAtomic.parseLanguages builds these into its languages map, whose equality relies on the
 * equals and hashCode defined here.
 */
package casio.chemistry.model;

import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;

public class Language {
    private int id;
    private String color;
    private String more;
    private String viName;
    private String enName;
    private String atomicId;
    private String status;

    /**
     * Reads each key in turn, and a JsonException from any of them ends construction. atomicId is
     * read as a string, not as an int like id.
     */
    public Language(JsonCodec json) throws JsonException {
        setColor(json.getString("color"));
        setMore(json.getString("more"));
        setViName(json.getString("viName"));
        setId(json.getInt("id"));
        setEnName(json.getString("enName"));
        setAtomicId(json.getString("atomicId"));
        setStatus(json.getString("status"));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setViName(String name) {
        this.viName = name;
    }

    public String getViName() {
        return viName;
    }

    public void setEnName(String name_en) {
        this.enName = name_en;
    }

    public String getEnName() {
        return enName;
    }

    public void setAtomicId(String reactionId) {
        this.atomicId = reactionId;
    }

    /**
     * Value equality over id and all six string properties, null-safe, with two nulls matching;
     * getClass keeps subclass instances unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Language language = (Language) o;

        if (getId() != language.getId()) return false;
        if (getColor() != null ? !getColor().equals(language.getColor()) : language.getColor() != null) return false;
        if (getMore() != null ? !getMore().equals(language.getMore()) : language.getMore() != null) return false;
        if (getViName() != null ? !getViName().equals(language.getViName()) : language.getViName() != null)
            return false;
        if (getEnName() != null ? !getEnName().equals(language.getEnName()) : language.getEnName() != null)
            return false;
        if (getAtomicId() != null ? !getAtomicId().equals(language.getAtomicId()) : language.getAtomicId() != null)
            return false;
        return getStatus() != null ? getStatus().equals(language.getStatus()) : language.getStatus() == null;

    }

    public String getAtomicId() {
        return atomicId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Consistent with equals over the same seven properties. Example: id 2 with every string null
     * gives 2 times 31^6 = 1775007362, still inside int range; non-null strings add their hashes
     * and can make the sum wrap.
     */
    @Override
    public int hashCode() {
        int result = getId();
        result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
        result = 31 * result + (getMore() != null ? getMore().hashCode() : 0);
        result = 31 * result + (getViName() != null ? getViName().hashCode() : 0);
        result = 31 * result + (getEnName() != null ? getEnName().hashCode() : 0);
        result = 31 * result + (getAtomicId() != null ? getAtomicId().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        return result;
    }

    /**
     * Prints every field by name, with string values in single quotes; a null shows as null.
     */
    @Override
    public String toString() {
        return "Language{" +
                "id=" + id +
                ", color='" + color + '\'' +
                ", more='" + more + '\'' +
                ", viName='" + viName + '\'' +
                ", enName='" + enName + '\'' +
                ", atomicId='" + atomicId + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
