/*
 * Describes a selectable theme: its display label, style resource and storage image name.
 */
package casio.theme;

public interface ThemeInfo {
    String getLabel();
    int getResId();
    String getImageName();
}
