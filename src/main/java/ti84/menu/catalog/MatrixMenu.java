/*
 * Builds the matrix catalog as NAMES, MATH and EDIT sections, in that order. NAMES and EDIT both
 * walk NameTables.getMatrixNames() and label each entry with formatName, which appends the matrix
 * size when the name currently evaluates to a single matrix token. MATH is a fixed list of matrix
 * functions, each inserting a function token through the KeyboardPresenter host when clicked.
 * Labels are computed while building, so the sizes shown reflect matrix contents at build time,
 * not at click time.
 */
package ti84.menu.catalog;

import casio.f.a.transform.ViewTransformer;
import casio.expr.tokens.variable.BaseExpression;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;
import casio.matrix.Presenter;
import casio.matrix.token.MatrixBaseToken;
import ti84.c.a.b.tables.NameTables;
import ti84.editor2.GraphUiListener;
import ti84.menu.model.MenuSection;

import android.view.View;

import java.util.ArrayList;

/** 矩阵 */
public class MatrixMenu extends AbstractMenuBuilder{

    public MatrixMenu(Presenter presenter) {
        super(presenter);
    }

    /**
     * Returns the bare name unless the matrix evaluates to exactly one element that reports
     * isConversionCommand, which is then read as a MatrixBaseToken for its size. Example: a name M
     * holding 2 rows and 3 columns yields "M [2×3]"; any other evaluation result leaves "M"
     * unchanged.
     */
    private CharSequence formatName(String name) {

        BaseExpression exp = NameTables.createMatrix(name);
        if (exp.evaluate().size() == 1 && exp.evaluate().first().isConversionCommand()) {
            MatrixBaseToken mat = (MatrixBaseToken)exp.evaluate().first();
            // 名称后追加行列数
            name = name + " [" + mat.getRowCount() + "×" + mat.getColumnCount() + "]";
        }
        return name;
    }

    /**
     * Appends the NAMES section; with no matrix names it is still added, just empty.
     */
    private void addNamesMenu(ArrayList<MenuSection> list) {

        MenuSection sec = new MenuSection("NAMES");

        // One item per matrix name; the label may include dimensions, but the click inserts only
        // the matrix reference NameTables builds from the plain name.
        for (String name : NameTables.getMatrixNames()) {

            addItem(sec, formatName(name), new ViewTransformer() {
                public Object applyToView(Object host, View view) {

                    KeyboardPresenter presenter = (KeyboardPresenter) host;
                    // A fresh matrix token is created on each click rather than reused from
                    // formatName.
                    presenter.addToken(NameTables.createMatrix(name));

                    return false;
                }
            });
        }

        list.add(sec);
    }

    /**
     * Appends fixed matrix function items in menu order; each handler casts the host to
     * KeyboardPresenter, so the menu must run with such a host.
     */
    private void addMathMenu(ArrayList<MenuSection> list) {

        MenuSection sec = new MenuSection("MATH");

        // Labels mimic calculator syntax with a trailing "(", while the token passed to
        // createPlainFunction uses its own identifier, here "Det"; label and identifier must be
        // kept in step separately when renaming.
        addItem(sec, "det(", "Calculates the determinant.", "help_images/det.jpg", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("Det"));
                return false;
            }
        });

        // The CharSequence cast selects the addItem overload that takes a description but no image
        // path.
        addItem(sec, "Transpose", (CharSequence) "Transposes the matrix.", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("Transpose"));
                return false;
            }
        });

        addItem(sec, "dim(", "Returns the matrix dimensions.", "help_images/dim.jpg", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("Dimensions"));
                return false;
            }
        });

        addItem(sec, "Fill(", "Fills all elements with a constant.", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("Fill"));
                return false;
            }
        });

        // Passes two help images as an array, the only MATH item here with more than one.
        addItem(sec, "identity(", "Returns the identity matrix.", new String[]{"help_images/identity_matrix.jpg", "help_images/identity_matrix2.jpg"}, new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("IdentityMatrix"));
                return false;
            }
        });

        addItem(sec, "randM(", "Returns a random matrix.", "help_images/rand_matrix.jpg", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("RandM"));
                return false;
            }
        });

        addItem(sec, "augment(", "Appends two matrices.", "help_images/matrix_augment.jpg", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("Augment"));
                return false;
            }
        });

        // MatrTolist and ListTomatr have no help image and reuse their labels, without the "(", as
        // identifiers.
        addItem(sec, "MatrTolist(", "Stores a matrix to a list.", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("MatrTolist"));
                return false;
            }
        });

        addItem(sec, "ListTomatr(", "Stores a list to a matrix.", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("ListTomatr"));
                return false;
            }
        });

        // cumSum keeps the same spelling in label and identifier, unlike most items in this
        // section.
        addItem(sec, "cumSum(", "Returns the cumulative sums of a matrix.", "help_images/cumsum.jpg", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("cumSum"));
                return false;
            }
        });

        // rref( maps to the identifier "RREF" and shares the ref_rref help image.
        addItem(sec, "rref(", "Returns the reduced row-echelon form.", "help_images/ref_rref.jpg", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("RREF"));
                return false;
            }
        });

        addItem(sec, "rowSwap(", "Swaps two rows of a matrix.", "help_images/row_swap.jpg", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createPlainFunction("RowSwap"));
                return false;
            }
        });

        // The three row-operation items use createFunction with a display text and a separate
        // identifier instead of createPlainFunction; the display text keeps symbols such as "+"
        // and "*" that the identifier spells out in words.
        addItem(sec, "row+(", "Adds two rows; stores in the second row.", "help_images/row_plus.jpg", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createFunction("row+", "RowPlus"));
                return false;
            }
        });

        addItem(sec, "*row(", "Multiplies the row by a number.", "help_images/row_multiply.jpg", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createFunction("*row", "RowMultiply"));
                return false;
            }
        });

        // Shares the row_multiply help image with the *row( item above.
        addItem(sec, "*row+(", "Multiplies the row, adds to the second row.", "help_images/row_multiply.jpg", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(FunctionFactory.createFunction("*row+", "RowMultiplyPlus"));
                return false;
            }
        });

        addItem(sec, "abs(", "Returns a matrix containing the absolute value of each element of matrix", "help_images/matrix_abs.jpg", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                KeyboardPresenter presenter = (KeyboardPresenter) host;
                return presenter.isEnabled();
            }
        });

        list.add(sec);
    }

    private void addEditMenu(ArrayList<MenuSection> list) {

        // Lists the same names and labels as NAMES, but clicking an entry inserts nothing into the
        // input.
        MenuSection sec = new MenuSection("EDIT");

        for (String name : NameTables.getMatrixNames()) {
            addItem(sec, formatName(name), new ViewTransformer() {
                public Object applyToView(Object host, View view) {
                    KeyboardPresenter presenter = (KeyboardPresenter) host;
                    // Only a host that also implements GraphUiListener acts on the click,
                    // receiving the matrix expression through removeExpression; for any other host
                    // the click does nothing beyond returning false.
                    if (presenter instanceof GraphUiListener) {
                        GraphUiListener listener = (GraphUiListener) presenter;
                        listener.removeExpression(NameTables.createMatrix(name));
                    }

                    return false;
                }
            });
        }

        list.add(sec);
    }

    @Override
    public ArrayList buildItems() {

        ArrayList<MenuSection> list = new ArrayList<MenuSection>();

        addNamesMenu(list);
        addMathMenu(list);
        // Each call appends one section, so call order is display order: NAMES, MATH, EDIT.
        addEditMenu(list);

        return list;
    }
}
