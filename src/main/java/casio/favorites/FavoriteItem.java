/*
 * Value object for one favorite conversion, identified by a category code plus a source and a
 * target unit code. FavoritesStore builds these from a colon-joined preference string, writes them
 * back to it, and relies on equals to find duplicates and to remove items. Identity rests only on
 * the three codes: the buffer, writer and cached-error fields take no part in equals or hashCode.
 */
package casio.favorites;

import java.io.CharArrayWriter;
import java.io.FilterOutputStream;
import java.io.Serializable;
import java.nio.IntBuffer;

public class FavoriteItem implements Serializable, Cloneable {
    private String categoryCode;
    private String sourceUnitCode;
    private String targetUnitCode;
    private IntBuffer buffer;
    protected NoSuchMethodException cachedError;
    private CharArrayWriter writer;

    /**
     * Get Category code
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    /**
     * Set Category code
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * Get input code
     */
    String getSourceUnitCode() {
        return sourceUnitCode;
    }
    /**
     * set input code
     */
    void setSourceUnitCode(String inputUnitCode) {
        this.sourceUnitCode = inputUnitCode;
    }

    /**
     * get output code
     */
    String getTargetUnitCode() {
        return targetUnitCode;
    }

    /**
     * set output code
     */
    void setTargetUnitCode(String targetUnitCode) {
        this.targetUnitCode = targetUnitCode;
    }

    public FilterOutputStream getOutputStream() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteItem)) return false;

        FavoriteItem that = (FavoriteItem) o;

        // Each code is compared null-safely: two nulls match, but a null against a value does not.
        // So two items built with no codes at all are equal.
        if (getCategoryCode() != null ? !getCategoryCode().equals(that.getCategoryCode()) : that.getCategoryCode() != null)
            return false;
        if (getSourceUnitCode() != null ? !getSourceUnitCode().equals(that.getSourceUnitCode()) : that.getSourceUnitCode() != null)
            return false;
        return getTargetUnitCode() != null ? getTargetUnitCode().equals(that.getTargetUnitCode()) : that.getTargetUnitCode() == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same three codes that equals uses, so equal
        // items hash alike. A null code counts as 0, so an item whose three codes are all null
        // hashes to 0.
        int result = getCategoryCode() != null ? getCategoryCode().hashCode() : 0;
        result = 31 * result + (getSourceUnitCode() != null ? getSourceUnitCode().hashCode() : 0);
        result = 31 * result + (getTargetUnitCode() != null ? getTargetUnitCode().hashCode() : 0);
        return result;
    }
}
