package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.keyboard.KeyboardPresenter;
import ti84.c.a.b.tables.NameTables;

/**
 * Action for one NAMES entry: it holds the list name it was created with and turns it into a token
 * through NameTables.createList.
 */
class ListMenu$1 implements ViewTransformer {
    final String item;
    final ListMenu owner;

    ListMenu$1(ListMenu ownerVal, String itemVal) {
        owner = ownerVal;
        item = itemVal;
    }

    /**
     * Each instance keeps its own item value, so every entry built in the loop inserts its own
     * name.
     */
    public Boolean insertNameItem(KeyboardPresenter keyboardPresenter, View view) {
        keyboardPresenter.addToken(NameTables.createList(item));
        return false;
    }

    @Override
    public Object applyToView(Object previous, View view) {
        return this.insertNameItem((KeyboardPresenter) previous, view);
    }
}
