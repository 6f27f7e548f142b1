/*
 * Returns a new, empty item list on each call, so its popups get no sections.
 */
package ti84.menu.catalog;

import androidx.annotation.NonNull;

import casio.matrix.Presenter;

import java.util.ArrayList;

public class EmptyMenuBuilder extends AbstractMenuBuilder {
  public EmptyMenuBuilder(@NonNull Presenter host) {
    super(host);
  }

  @Override
  public ArrayList buildItems() {
    return new ArrayList();
  }
}
