/*
 * Menu builder that supplies no items, so its menu lists nothing.
 */
package ti84.menu.catalog;

import casio.matrix.Presenter;

import java.util.ArrayList;

public class EmptyMenuModel extends AbstractMenuBuilder {
    public EmptyMenuModel(final Presenter presenter) {
        super(presenter);
    }

    @Override
    public ArrayList buildItems() {
        return new ArrayList();
    }
}
