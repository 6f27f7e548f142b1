/*
 * Menu entry holding a title, subtitle, raw list of sub-items and a ViewTransformer detail, all
 * set by the constructor.
 */
package ti84.menu.model;

import casio.f.a.transform.ViewTransformer;

import java.util.List;

public class MenuItem2 {
    private List items;
    private CharSequence title;
    private CharSequence subtitle;
    private boolean expandable;
    private ViewTransformer detail;

    public MenuItem2(CharSequence title, CharSequence subtitle, List items, ViewTransformer detail) {
        // Delegates with expandable set to false, then stores items, which the private constructor
        // leaves null.
        this(title, subtitle, false, detail);
        this.items = items;
    }

    private MenuItem2(CharSequence title, CharSequence subtitle,
                      boolean expandable, ViewTransformer detail) {
        this.title = title;
        this.subtitle = subtitle;
        this.expandable = expandable;
        this.detail = detail;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public ViewTransformer getDetail() {
        return detail;
    }

    /**
     * Returns the stored list itself; MenuPreview and MenuAdapter read it.
     */
    public List getItems() {
        return items;
    }
}
