/*
 * Builds the catalog's MATH, NUMBER, COMPLEX and PROBAB menu sections as MenuSection objects and
 * returns them in one list. Each item is added through the inherited addItem with a label, a help
 * text, one or more help image paths, and a ViewTransformer callback. When the callback is applied
 * to a KeyboardPresenter, it either adds a token to the input or calls a dedicated presenter
 * insert method. The buildItems method runs the four section builders in a fixed order, and each
 * builder appends its section only after all of that section's items are added.
 */
package ti84.menu.catalog;

import android.view.View;

import casio.f.a.transform.ViewTransformer;
import casio.function.node.FunctionFactory;
import casio.expr.syntax.Tokens;
import casio.expr.syntax.Token;
import casio.matrix.Presenter;
import casio.keyboard.KeyboardPresenter;
import casio.util.HtmlUtils;
import ti84.c.a.b.conversion.ConversionVariables;
import ti84.menu.model.MenuSection;

import java.util.ArrayList;

/**
 * Builds the MATH, NUMBER, COMPLEX and PROBAB menu sections.
 */
public class MathMenus extends AbstractMenuBuilder {

    /**
     * Hands the presenter to AbstractMenuBuilder; this class keeps no fields of its own, so all
     * shared state lives in the base class.
     */
    public MathMenus(Presenter kbPre) {
        super(kbPre);
    }

    /**
     * Fills the MATH section with fraction and decimal display items, cube and cube root, then the
     * base-class helpers for the remaining entries.
     */
    private void addMathMenu(ArrayList<MenuSection> menuSections) {
        MenuSection section = new MenuSection("MATH");
        // The label comes from the symbol of a newly created fraction token, so the menu text and
        // the inserted token come from the same factory; the callback then creates its own fresh
        // token instead of reusing this one.
        addItem(section, Tokens.newFractionToken().getSymbol(),
                "Displays the answer as a fraction", "help_images/frac_dec.jpg",
                new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                // Returns the result of addTokens directly, while most other callbacks in this
                // class return a constant false.
                return kp.addTokens(new Token[]{Tokens.newFractionToken()});
            }
        });
        // Uses the same help image as the fraction item, and like it takes its label from a newly
        // built token.
        addItem(section, Tokens.newDecimalToken().getSymbol(),
                "Displays the answer as a decimal", "help_images/frac_dec.jpg",
                new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                return kp.addTokens(new Token[]{Tokens.newDecimalToken()});
            }
        });

        // HtmlUtils.fromHtml turns the markup into a styled superscript 3 label; this item passes
        // an array of two help images instead of a single path.
        addItem(section, HtmlUtils.fromHtml("<sup><small>3</small></sup>"),
                "Calculates the cube.", new String[]{
                    "help_images/cube_and_cube_root_1.jpg",
                    "help_images/cube_and_cube_root_2.jpg"
                }, new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                // Goes through the presenter's onX3Key handler rather than adding a token here, so
                // the inserted content is decided by KeyboardPresenter.
                kp.onX3Key();
                return false;
            }
        });
        // The label joins a superscript 3 with the U+221A radical sign and an opening parenthesis,
        // and shares both help images with the cube item.
        addItem(section, HtmlUtils.fromHtml("<sup><small>3</small></sup>\u221a("),
                "Calculates the cube root.", new String[]{
                    "help_images/cube_and_cube_root_1.jpg",
                    "help_images/cube_and_cube_root_2.jpg"
                }, new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                kp.insertCubeRoot();
                return false;
            }
        });
        // These inherited helpers add their own items, and their call order sets where those items
        // appear after cube root.
        addNthRoot(section);
        addDerivative(section);
        addIntegral(section);
        addSummation(section);
        addLogBase(section);
        menuSections.add(section);
    }

    /**
     * Fills the NUMBER section, starting with the shared absolute-value helper and ending with the
     * mixed-number and fraction helpers.
     */
    private void addNumberMenu(ArrayList<MenuSection> menuSections) {
        MenuSection section = new MenuSection("NUMBER");
        addAbsoluteValue(section);
        addItem(section, "iPart(", "Integer part",
                "help_images/ipart_fpart.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                // createPlainFunction receives only a function name here, "IntegerPart", which is
                // not the same text as the "iPart(" label.
                kp.addToken(FunctionFactory.createPlainFunction("IntegerPart"));
                return false;
            }
        });
        addItem(section, "fPart(", "Fractional part",
                "help_images/ipart_fpart.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                kp.addToken(FunctionFactory.createPlainFunction("FractionalPart"));
                return false;
            }
        });
        addItem(section, "int(", "Greatest integer", new String[]{
                    "help_images/floor_1.jpg",
                    "help_images/floor_2.jpg"
                }, new ViewTransformer<KeyboardPresenter, Boolean>() {

                    @Override
                    public Boolean applyToView(KeyboardPresenter kp, View v) {
                        // Unlike the plain-function items, this uses createFunction with a
                        // separate display text "int" and function name "Floor".
                        kp.addToken(FunctionFactory.createFunction("int", "Floor"));
                        return false;
                    }
                });
        addItem(section, "min(", "Minimum value",
                "help_images/min_max.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                // The min( and max( items map to the function names "MinList" and "MaxList" and
                // share one help image.
                kp.addToken(FunctionFactory.createPlainFunction("MinList"));
                return false;
            }
        });
        addItem(section, "max(", "Maximum value",
                "help_images/min_max.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                kp.addToken(FunctionFactory.createPlainFunction("MaxList"));
                return false;
            }
        });

        addItem(section, "lcm(", "Least common multiple",
                new String[]{
                    "help_images/lcm_gcd_1.jpg",
                    "help_images/lcm_gcd_1.jpg"
                }, new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                // lcm and gcd are inserted through dedicated presenter methods rather than
                // FunctionFactory tokens.
                kp.insertLcm();
                return false;
            }
        });
        addItem(section, "gcd(", "Greatest common divisor",
                new String[]{
                    "help_images/lcm_gcd_1.jpg",
                    "help_images/lcm_gcd_1.jpg"
                }, new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                kp.insertGcd();
                return false;
            }
        });
        addItem(section, "remainder(", "Reports the remainder as a whole "
                + "number from a division of two whole numbers where the "
                + "divisor is not zero", "help_images/reminder.jpg",
                new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                // The long help text is built by string concatenation; the inserted function name
                // is "Remainder".
                kp.addToken(FunctionFactory.createPlainFunction("Remainder"));
                return false;
            }
        });
        addMixedNumber(section);
        addFraction(section);
        menuSections.add(section);
    }

    /**
     * Fills the COMPLEX section; the conj, real and imag items each call their own presenter
     * insert method.
     */
    private void addComplexMenu(ArrayList<MenuSection> menuSections) {
        MenuSection section = new MenuSection("COMPLEX");
        addItem(section, "conj(", "Returns the complex conjugate", "help_images/conj.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                kp.insertConj();
                return false;
            }
        });
        addItem(section, "real(", "Returns the real part", "help_images/real.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                kp.insertReal();
                return false;
            }
        });
        addItem(section, "imag(", "Returns the imaginary part", "help_images/imag.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                kp.insertImag();
                return false;
            }
        });
        addItem(section, "angle(", "Returns the polar angle.", "help_images/angle.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                // The angle token comes from ConversionVariables.angle() rather than from
                // FunctionFactory or Tokens.
                kp.addToken(ConversionVariables.angle());
                return false;

            }
        });
        // This complex-number abs item is separate from the NUMBER section's addAbsoluteValue
        // helper, and it returns the result of insertAbsolute instead of false.
        addItem(section, "abs(", "Returns the magnitude (modulus).",
                new String[]{
                    "help_images/complex_abs.jpg",
                    "help_images/complex_abs2.jpg"
                }, new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                return kp.insertAbsolute();
            }
        });
        // The label text is the U+25BA arrow followed by "Rect", the same string later handed to
        // the token factory.
        addItem(section, "\u25baRect", "Displays the result in rectangular form.", "help_images/to_rect.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View view) {
                // The rectangular and polar items are built by different Tokens factories,
                // createComplexRect and createFunction. Both take the label text, including the
                // U+25BA arrow, as their argument.
                kp.addToken(Tokens.createComplexRect("\u25baRect"));
                return false;
            }
        });
        addItem(section, "\u25baPolar", "Displays the result in polar form.", "help_images/to_polar.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View view) {
                // Uses Tokens.createFunction with the full arrow label as its argument.
                kp.addToken(Tokens.createFunction("\u25baPolar"));
                return false;
            }
        });
        menuSections.add(section);
    }

    /**
     * Fills the PROBAB section: rand first, then the permutation, combination and factorial
     * helpers, then randInt and randIntNoRep.
     */
    private void addProbabMenu(ArrayList<MenuSection> menuSections) {
        MenuSection section = new MenuSection("PROBAB");
        addItem(section, "rand", "Random-number generator", "help_images/rand.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View v) {
                // rand is inserted through the presenter's insertRand method, not through a
                // function token.
                kp.insertRand();
                return false;
            }
        });
        addPermutation(section);
        addCombination(section);
        addFactorial(section);
        addItem(section, "randInt(", "Random-integer generator",
                "help_images/rand_int.jpg", new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View view) {
                // randInt( maps to the plain function name "RandInt"; the randIntNoRep( item below
                // follows the same pattern with "RandIntNoRep".
                kp.addToken(FunctionFactory.createPlainFunction("RandInt"));
                return false;
            }
        });
        addItem(section, "randIntNoRep(", "Random ordered list of integers "
                + "in a range", "help_images/rand_int_no_rep.jpg",
                new ViewTransformer<KeyboardPresenter, Boolean>() {

            @Override
            public Boolean applyToView(KeyboardPresenter kp, View view) {
                kp.addToken(FunctionFactory.createPlainFunction("RandIntNoRep"));
                return false;
            }
        });
        menuSections.add(section);
    }

    /**
     * Each call creates a new list and new MenuSection objects, so the results of separate calls
     * share no sections.
     */
    @Override
    public ArrayList buildItems() {
        // The four calls below fix the section order as MATH, NUMBER, COMPLEX, PROBAB, because
        // each builder appends its section to the end of this list.
        ArrayList<MenuSection> menuSections = new ArrayList<>();
        addMathMenu(menuSections);
        addNumberMenu(menuSections);
        addComplexMenu(menuSections);
        addProbabMenu(menuSections);
        return menuSections;
    }
}
