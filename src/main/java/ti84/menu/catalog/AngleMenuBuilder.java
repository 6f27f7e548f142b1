/*
 * Supplies a single ANGLE section with eight entries. They convert between radians, degrees and
 * gradians, and between rectangular and polar coordinates. The section is added to the list before
 * its items are filled in. Every callback hands a function node to
 * KeyboardPresenter.onSourceSelected and returns false.
 */
package ti84.menu.catalog;

import android.view.View;

import androidx.annotation.NonNull;

import casio.matrix.Presenter;
import casio.keyboard.KeyboardPresenter;
import casio.function.node.FunctionFactory;
import casio.f.a.transform.ViewTransformer;

import java.util.ArrayList;

import ti84.c.a.b.conversion.ConversionVariables;
import ti84.menu.model.MenuSection;

public class AngleMenuBuilder extends AbstractMenuBuilder {
  public AngleMenuBuilder(@NonNull Presenter host) {
    super(host);
  }

  /**
   * Builds the section and appends it to parent straight away; the addItem calls that follow fill
   * that same section object.
   */
  private void addAngleItems(ArrayList parent) {
    final MenuSection section = new MenuSection("ANGLE");
    parent.add(section);

    // the CharSequence casts select the overload that actually adds the item
    addItem(section, "radianToDegree(rad)", (CharSequence) "Convert radians to degrees",
        new ViewTransformer() {
          // The four plain conversions each build their node by a single name through
          // createPlainFunction.
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createPlainFunction("RadianToDegree"));
            return false;
          }
        });

    addItem(section, "radianToGradian(rad)", (CharSequence) "Convert radians to gradians",
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createPlainFunction("RadianToGradian"));
            return false;
          }
        });

    addItem(section, "degreeToRadian(deg)", (CharSequence) "Convert degrees to radians",
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createPlainFunction("DegreeToRadian"));
            return false;
          }
        });

    addItem(section, "gradianToRadian(grad)", (CharSequence) "Convert gradians to radians",
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createPlainFunction("GradianToRadian"));
            return false;
          }
        });

    addItem(section, "R\u25baPr(", "Returns r, given X and Y",
        "help_images/rect_to_polar.jpg",
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            // createFunction receives two strings here, the R►Pr title and the name RectToPolarR,
            // unlike the single-name plain conversions above.
            presenter.onSourceSelected(FunctionFactory.createFunction("R\u25baPr", "RectToPolarR"));
            return false;
          }
        });

    addItem(section, "R\u25baPθ(", "Returns θ, given X and Y",
        "help_images/rect_to_polar.jpg", new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            // The θ, x and y nodes come from ConversionVariables rather than FunctionFactory.
            presenter.onSourceSelected(ConversionVariables.rectToPolarTheta());
            return false;
          }
        });

    addItem(section, "P\u25baRx(", "Returns x, given R and θ",
        "help_images/polar_to_rect.jpg", new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(ConversionVariables.polarToRectX());
            return false;
          }
        });

    addItem(section, "P\u25baRy(", "Returns y, given R and θ",
        "help_images/polar_to_rect.jpg", new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(ConversionVariables.polarToRectY());
            return false;
          }
        });
  }

  @Override
  public ArrayList buildItems() {
    // A new list per call, holding only the ANGLE section.
    ArrayList parent = new ArrayList();
    addAngleItems(parent);
    return parent;
  }
}
