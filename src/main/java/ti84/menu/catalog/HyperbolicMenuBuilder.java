/*
 * Supplies one Hyperbolic section of twelve entries: sine, cosine, tangent, cotangent, secant and
 * cosecant, followed by their six inverses. Every entry goes through the array overload of addItem
 * with help images. Each callback passes a function node to KeyboardPresenter.onSourceSelected and
 * returns false. The six direct functions share one image, while the six inverses share a pair of
 * images.
 */
package ti84.menu.catalog;

import android.view.View;

import androidx.annotation.NonNull;

import casio.matrix.Presenter;
import casio.keyboard.KeyboardPresenter;
import casio.function.node.FunctionFactory;
import casio.f.a.transform.ViewTransformer;

import java.util.ArrayList;

import ti84.menu.model.MenuSection;

public class HyperbolicMenuBuilder extends AbstractMenuBuilder {

  public HyperbolicMenuBuilder(@NonNull Presenter host) {
    super(host);
  }

  /**
   * Fills the section first and appends it to parent only as the last step, so parent gains
   * exactly one section.
   */
  private void addHyperbolicItems(ArrayList parent) {
    final MenuSection section = new MenuSection("Hyperbolic");

    String title2 = "Sinh(";
    String description2 = "Hyperbolic sine";
    // Even a single image is passed as an array, so each entry here uses the array overload of
    // addItem.
    addItem(section, title2, description2, new String[]{"help_images/sinh_cosh_tanh.jpg"},
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            // Sinh, Cosh, Tanh and Coth have dedicated FunctionFactory creators.
            presenter.onSourceSelected(FunctionFactory.createSinh());
            return false;
          }
        });

    String title0 = "Cosh(";
    String description0 = "Hyperbolic cosine";
    addItem(section, title0, description0, new String[]{"help_images/sinh_cosh_tanh.jpg"},
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createCosh());
            return false;
          }
        });

    String title = "Tanh(";
    String description = "Hyperbolic tangent";
    addItem(section, title, description, new String[]{"help_images/sinh_cosh_tanh.jpg"},
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createTanh());
            return false;
          }
        });

    String title5 = "Coth(";
    String description5 = "Hyperbolic cotangent";
    addItem(section, title5, description5, new String[]{"help_images/sinh_cosh_tanh.jpg"},
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createCoth());
            return false;
          }
        });

    String title3 = "Sech(";
    String description3 = "Hyperbolic secant";
    addItem(section, title3, description3, new String[]{"help_images/sinh_cosh_tanh.jpg"}
        , new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            // Sech and Csch have no dedicated creator and are built by name through
            // createPlainFunction, as ArcSech and ArcCsch are below.
            presenter.onSourceSelected(FunctionFactory.createPlainFunction("Sech"));
            return false;
          }
        });

    String title4 = "Csch(";
    String description4 = "Hyperbolic cosecant";
    addItem(section, title4, description4, new String[]{"help_images/sinh_cosh_tanh.jpg"},
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createPlainFunction("Csch"));
            return false;
          }
        });

    // Each inverse function lists two help images.
    addItem(section, "ArcSinh(", "Hyperbolic arcsine",
        new String[]{
            "help_images/inv_hyperbolic_funcs.jpg",
            "help_images/inv_hyperbolic_funcs2.jpg"}, new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createArcSinh());
            return false;
          }
        });

    // The trailing comma after the last path is legal Java and adds no element, so this array
    // still holds two paths.
    addItem(section, "ArcCosh(", "Hyperbolic arccosine",
        new String[]{
            "help_images/inv_hyperbolic_funcs.jpg",
            "help_images/inv_hyperbolic_funcs2.jpg",}, new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createArcCosh());
            return false;
          }
        });

    String title9 = "ArcTanh(";
    String description9 = "Hyperbolic arctangent";
    addItem(section, title9, description9,
        new String[]{
            "help_images/inv_hyperbolic_funcs.jpg",
            "help_images/inv_hyperbolic_funcs2.jpg",
        }, new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            // ArcSinh, ArcCosh, ArcTanh and ArcCoth all have dedicated creators.
            presenter.onSourceSelected(FunctionFactory.createArcTanh());
            return false;
          }
        });

    String title11 = "ArcCoth(";
    String description11 = "Inverse hyperbolic cotangent";
    addItem(section, title11, description11,
        new String[]{
            "help_images/inv_hyperbolic_funcs.jpg",
            "help_images/inv_hyperbolic_funcs2.jpg",
        },
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createArcCoth());
            return false;
          }
        });

    String title13 = "ArcSech(";
    String description13 = "Inverse hyperbolic secant";
    addItem(section, title13, description13,
        new String[]{
            "help_images/inv_hyperbolic_funcs.jpg",
            "help_images/inv_hyperbolic_funcs2.jpg"},
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            // Name-based node, built the same way as Sech and Csch.
            presenter.onSourceSelected(FunctionFactory.createPlainFunction("ArcSech"));
            return false;
          }
        });

    String title12 = "ArcCsch(";
    String description12 = "Inverse hyperbolic cosecant";
    addItem(section, title12, description12,
        new String[]{
            "help_images/inv_hyperbolic_funcs.jpg",
            "help_images/inv_hyperbolic_funcs2.jpg"
        },
        new ViewTransformer() {
          @Override
          public Boolean applyToView(Object object, View view) {
            KeyboardPresenter presenter = (KeyboardPresenter) object;
            presenter.onSourceSelected(FunctionFactory.createPlainFunction("ArcCsch"));
            return false;
          }
        });

    // Appended once all twelve entries are in place.
    parent.add(section);

  }

  @Override
  public ArrayList buildItems() {
    // A new list per call, holding only the hyperbolic section.
    ArrayList items = new ArrayList();
    addHyperbolicItems(items);
    return items;
  }
}
