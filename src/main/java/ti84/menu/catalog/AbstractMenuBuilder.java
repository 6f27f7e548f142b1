/*
 * Builds calculator popup menus. Subclasses fill a list of MenuSection objects in buildItems, and
 * showPopup or showSmallPopup2 wraps that list in a PopupWindowMenu dropped down under an anchor
 * view. The protected addItem overloads all lead into the one that takes an image array. That
 * overload turns help-image paths into named values and appends a MenuItem2 to a section. Each
 * item carries a ViewTransformer callback that casts its argument to KeyboardPresenter and inserts
 * a template or function, so the popup must hand it a KeyboardPresenter. The add* helpers are
 * ready-made entries that subclasses drop into their own sections.
 */
package ti84.menu.catalog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import casio.matrix.Presenter;
import casio.keyboard.KeyboardPresenter;
import casio.f.a.transform.ViewTransformer;
import casio.util.HtmlUtils;

import com.soltavik.common.debug.DebugLog;

import java.util.ArrayList;

import ti84.help.CustomName;
import ti84.help.LabeledName;
import ti84.help.NamedValue;
import ti84.menu.PopupWindowMenu;
import ti84.menu.model.MenuItem2;
import ti84.menu.model.MenuSection;

public abstract class AbstractMenuBuilder {
  private static final String TAG = "AbstractMenuBuilder";

  /**
   * Source of the activity the popup is created in; set once by the constructor and exposed
   * through getHost.
   */
  @NonNull
  private Presenter host;

  AbstractMenuBuilder(@NonNull Presenter host) {
    this.host = host;
  }

  /**
   * Every showPopup call ends here, passing -1 as the selected index.
   */
  private void showDefaultPopup(@NonNull KeyboardPresenter keyboardListener, View anchorView) {
    showSmallPopup2(keyboardListener, anchorView, -1);
  }

  /**
   * Called afresh on every showSmallPopup2 call rather than cached, so the popup always reflects
   * what the subclass builds at that moment.
   */
  public abstract ArrayList buildItems();

  public void showPopup(@NonNull KeyboardPresenter presenter, View anchorView) {
    showDefaultPopup(presenter, anchorView);
  }

  /**
   * Builds the items, creates a PopupWindowMenu for the host's activity with the listener, a fixed
   * true flag and selectedIndex, then shows it below anchorView. The debug string is concatenated
   * only when DebugLog.enabled is set.
   */
  public void showSmallPopup2(@NonNull KeyboardPresenter keyboardListener, View anchorView,
                             int selectedIndex) {
    if (DebugLog.enabled)
      DebugLog.d(TAG, "showSmallPopup() called with: keyboardListener = [" + keyboardListener +
          "], anchorView = [" + anchorView + "]");
    final AppCompatActivity activity = host.getActivity();
    PopupWindowMenu popupWindow = new PopupWindowMenu(activity, keyboardListener, buildItems(),
        true, selectedIndex);

    popupWindow.showAsDropDown(anchorView);
  }


  /**
   * Adds an abs( entry with one help image; unlike several helpers below, its callback returns
   * insertAbsolute's own result rather than a constant false.
   */
  void addAbsoluteValue(MenuSection parent) {
    String title = "abs(";
    String description = "Absolute value";
    final String image = "help_images/abs.jpg";
    addItem(parent, title, description, image, new ViewTransformer() {
      @Override
      public Boolean applyToView(Object object, View view) {
        KeyboardPresenter presenter = (KeyboardPresenter) object;
        return presenter.insertAbsolute();
      }
    });
  }

  /**
   * Text-only entry: the description is null and the image list is empty.
   */
  protected void addItem(MenuSection parent, CharSequence text,
                         final ViewTransformer transformer) {
    MenuItem2 item = new MenuItem2(text, null, new ArrayList(), transformer);
    parent.addItem(item);
  }

  /**
   * Passes a null image on; the String overload wraps it as {null}, which the array overload
   * skips, so the item gets an empty image list.
   */
  protected void addItem(MenuSection parent, CharSequence title, CharSequence description,
                         final ViewTransformer transformer) {
    String frontImage = null;
    addItem(parent, title, description, frontImage, transformer);
  }

  /**
   * Wraps one path in a one-element array so all image handling lives in the array overload.
   */
  protected void addItem(MenuSection parent, CharSequence title, CharSequence description,
                         String frontImage, final ViewTransformer transformer) {
    String[] frontImages = {frontImage};
    addItem(parent, title, description, frontImages, transformer);

  }

  /**
   * A null array yields an item with an empty image list; otherwise each path is converted by its
   * suffix.
   */
  protected void addItem(MenuSection parent, CharSequence title, CharSequence description,
                         String[] frontImages, final ViewTransformer transformer) {

    ArrayList frontImageNames = new ArrayList();
    if (frontImages != null)
      for (String frontImage : frontImages) {
        if (frontImage != null) {
          NamedValue labeledDrawable = null;
          // Suffix check is case-sensitive: .jpg, .jpeg and .png become LabeledName, .md becomes
          // CustomName, and anything else is dropped. For example {"a.jpg", null, "b.md", "c.gif"}
          // yields [LabeledName(a.jpg), CustomName(b.md)], and "A.JPG" would be dropped.
          if (frontImage.endsWith(".jpg")
              || frontImage.endsWith(".jpeg") || frontImage.endsWith(".png")) {
            labeledDrawable = new LabeledName(frontImage);
          } else if (frontImage.endsWith(".md")) {
            labeledDrawable = new CustomName(frontImage);
          }

          if (labeledDrawable != null) {
            frontImageNames.add(labeledDrawable);
          }
        }
      }

    MenuItem2 item = new MenuItem2(title, description, frontImageNames, transformer);
    parent.addItem(item);
  }


  void addItem(MenuSection parent, CharSequence title, String frontImage,
               final ViewTransformer transformer) {
  }

  @NonNull
  public Presenter getHost() {
    return host;
  }

  /**
   * Fractions
   */
  void addMixedNumber(MenuSection parent) {
    String title = "Un/d";
    String description = "Displays the mixed number template in MathPrint™ mode. In " +
        "Classic mode, displays a small u between the whole number and fraction";
    String frontImage = "help_images/mixed_fraction.jpg";
    // Callback returns insertMixedFraction's result directly.
    addItem(parent, title, description, frontImage, new ViewTransformer() {

      @Override
      public Boolean applyToView(final Object object, View view) {
        KeyboardPresenter presenter = (KeyboardPresenter) object;
        return presenter.insertMixedFraction();
      }
    });
  }

  void addFraction(MenuSection parent) {
    String title = "n/d";
    String description = "Displays the fraction template in MathPrint™ mode. In " +
        "Classic mode, displays a thick fraction bar between the numerator and the denominator.";
    String frontImage = "help_images/fraction.jpg";


    // Callback returns false whatever insertFraction does.
    addItem(parent, title, description, frontImage, new ViewTransformer() {

      @Override
      public Boolean applyToView(final Object object, View view) {
        KeyboardPresenter presenter = (KeyboardPresenter) object;
        presenter.insertFraction();

        return false;
      }
    });
  }


  void addIntegral(MenuSection parent) {
    String title = "fnInt(";
    String description = "Computes the function integral.";
    String frontImage = "help_images/integral.jpg";


    // Passes the image as an explicit array, going straight to the array overload.
    addItem(parent, title, description, new String[]{frontImage}, new ViewTransformer() {

      @Override
      public Boolean applyToView(final Object object, View view) {
        KeyboardPresenter presenter = (KeyboardPresenter) object;
        presenter.insertIntegral();

        return false;
      }
    });
  }

  void addSummation(MenuSection parent) {
    String title = "summation Σ(";
    CharSequence description = "Returns the sum of elements of list from start to end, where start <= end.";

    // With the description typed as CharSequence, this four-argument call resolves to the overload
    // that takes a CharSequence description, so the entry has no help image.
    addItem(parent, title, description, new ViewTransformer() {
      @Override
      public Boolean applyToView(final Object object, View view) {
        KeyboardPresenter presenter = (KeyboardPresenter) object;
        presenter.insertSummation();
        return false;
      }
    });
  }

  void addLogBase(MenuSection parent) {
    String title = "logBase(";
    CharSequence description = "Returns the logarithm of a specifed value determined from a specified base: logBASE(value, base).";
    // Same overload as summation, so no image; the callback returns insertLogBase's result.
    addItem(parent, title, description, new ViewTransformer() {
      @Override
      public Boolean applyToView(final Object object, View view) {
        KeyboardPresenter presenter = (KeyboardPresenter) object;
        return presenter.insertLogBase();
      }
    });
  }

  void addPermutation(MenuSection parent) {
    String title = "nPr";
    String description = "Number of permutations";
    String[] frontImages = {
        "help_images/combination_permutation.jpg",
        "help_images/combination_permutation2.jpg"
    };
    // Shares both help images with the nCr entry; the callback returns false after
    // insertPermutation.
    addItem(parent, title, description, frontImages, new ViewTransformer() {
      @Override
      public Boolean applyToView(final Object object, View view) {
        KeyboardPresenter presenter = (KeyboardPresenter) object;
        presenter.insertPermutation();
        return false;
      }
    });
  }

  void addCombination(MenuSection parent) {
    String title = "nCr";
    String description = "Number of combinations";
    String[] frontImages = {
        "help_images/combination_permutation.jpg",
        "help_images/combination_permutation2.jpg"
    };
    // Same image pair as nPr; returns false after insertCombination.
    addItem(parent, title, description, frontImages, new ViewTransformer() {
      @Override
      public Boolean applyToView(final Object object, View view) {
        KeyboardPresenter presenter = (KeyboardPresenter) object;
        presenter.insertCombination();
        return false;
      }
    });
  }

  void addFactorial(MenuSection parent) {
    String title = "!";
    String description = "Factorial";
    String frontImage = "help_images/factorial.jpg";
    // Callback returns insertFactorial's result.
    addItem(parent, title, description, frontImage, new ViewTransformer() {
      @Override

      public Boolean applyToView(final Object object, View view) {
        KeyboardPresenter presenter = (KeyboardPresenter) object;
        return presenter.insertFactorial();
      }
    });
  }

  void addNthRoot(MenuSection parent) {
    // Styled title parsed from HTML: a small superscript x before √(.
    CharSequence title = HtmlUtils.fromHtml("<sup><small>x</small></sup>" + "√(");
    String description = "Calculates the n-th root.";
    addItem(parent, title, description, "help_images/nth_root.jpg", new ViewTransformer() {
      @Override
      public Boolean applyToView(final Object object, View view) {
        KeyboardPresenter presenter = (KeyboardPresenter) object;
        return presenter.insertNthRoot();
      }
    });
  }

  void addDerivative(MenuSection parent) {
    String title = "nDeriv(";
    String description = "Computes the numerical derivative";
    String[] frontImages = {"help_images/derivative_1.jpg",
        "help_images/derivative_2.jpg"};
    // Two help images; the callback returns false after insertDerivative.
    addItem(parent, title, description, frontImages, new ViewTransformer() {
      @Override
      public Boolean applyToView(final Object object, View view) {
        KeyboardPresenter presenter = (KeyboardPresenter) object;
        presenter.insertDerivative();
        return false;
      }
    });
  }
}
