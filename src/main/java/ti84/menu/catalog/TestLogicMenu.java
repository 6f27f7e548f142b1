/*
 * Builds the TEST and LOGIC catalog sections, in that order. TEST holds six relational operators
 * and LOGIC four boolean operators, each inserting an operator token from OperatorFactory through
 * the KeyboardPresenter host. LOGIC then appends one item per string in the test_menu_entries
 * array. For these items the description and help image are looked up in FunctionDocs, and a click
 * inserts a plain function token, the same pattern CalcMenu uses for its entries.
 */
package ti84.menu.catalog;

import com.soltavik.tool.calc.colorful.R;
import casio.f.a.transform.ViewTransformer;
import casio.expr.operator.OperatorFactory;
import casio.function.docs.FunctionDocs;
import casio.function.docs.FunctionDocumentItem;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;
import casio.matrix.Presenter;
import ti84.menu.model.MenuSection;

import android.view.View;

import java.util.ArrayList;

/** 测试 */
public class TestLogicMenu extends AbstractMenuBuilder{

    public TestLogicMenu(Presenter presenter) {
        super(presenter);
    }

    /**
     * All six relational items share the relation_operators help image; only the label,
     * description and OperatorFactory call differ.
     */
    private void addTestMenu(ArrayList<MenuSection> list) {

        MenuSection sec = new MenuSection("TEST");

        // Each handler casts host to KeyboardPresenter, so a click with any other host type throws
        // ClassCastException.
        addItem(sec, "=", "Equal", "help_images/relation_operators.jpg", new ViewTransformer() {
            public Object applyToView(Object host, View view) {

                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(OperatorFactory.equalOperator());
                return false;
            }
        });

        addItem(sec, "≠", "Not equal to", "help_images/relation_operators.jpg", new ViewTransformer() {
            public Object applyToView(Object host, View view) {

                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(OperatorFactory.notEqualOperator());
                return false;
            }
        });

        addItem(sec, ">", "Greater than", "help_images/relation_operators.jpg", new ViewTransformer() {
            public Object applyToView(Object host, View view) {

                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(OperatorFactory.greaterThanOperator());
                return false;
            }
        });

        addItem(sec, "≥", "Greater than or equal to", "help_images/relation_operators.jpg", new ViewTransformer() {
            public Object applyToView(Object host, View view) {

                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(OperatorFactory.greaterEqualOperator());
                return false;
            }
        });

        addItem(sec, "<", "Less than", "help_images/relation_operators.jpg", new ViewTransformer() {
            public Object applyToView(Object host, View view) {

                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(OperatorFactory.lessThanOperator());
                return false;
            }
        });

        addItem(sec, "≤", "Less than or equal to", "help_images/relation_operators.jpg", new ViewTransformer() {
            public Object applyToView(Object host, View view) {

                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(OperatorFactory.lessEqualOperator());
                return false;
            }
        });

        list.add(sec);
    }

    /**
     * The fixed operators are added before the doc-driven entries, so these four always lead the
     * LOGIC section.
     */
    private void addLogicMenu(ArrayList<MenuSection> list) {

        MenuSection sec = new MenuSection("LOGIC");

        // and, or and xor share one help image; their descriptions treat any nonzero value as true
        // and report results as 1.
        addItem(sec, "and", "Returns 1 (true) if Both values are nonzero (true)", "help_images/and_or_xor.jpg", new ViewTransformer() {
            public Object applyToView(Object host, View view) {

                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(OperatorFactory.andOperator());
                return false;
            }
        });

        addItem(sec, "or", "Returns 1 (true) if At least one value is nonzero (true)", "help_images/and_or_xor.jpg", new ViewTransformer() {
            public Object applyToView(Object host, View view) {

                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(OperatorFactory.orOperator());
                return false;
            }
        });

        addItem(sec, "xor", "Returns 1 (true) if Only one value is zero (false).", "help_images/and_or_xor.jpg", new ViewTransformer() {
            public Object applyToView(Object host, View view) {

                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(OperatorFactory.xorOperator());
                return false;
            }
        });

        // Unlike the three binary operators, not( comes from notFunction, and its label carries an
        // opening parenthesis like function items.
        addItem(sec, "not(", "Returns 1 (true) if The value is zero (false)", "help_images/not.jpg", new ViewTransformer() {
            public Object applyToView(Object host, View view) {

                KeyboardPresenter presenter = (KeyboardPresenter) host;
                presenter.addToken(OperatorFactory.notFunction());
                return false;
            }
        });

        // Docs must be loaded before the loop below, because getItemByName supplies each entry's
        // description and asset path.
        FunctionDocs.loadFunctionDocs(getHost().getActivity());

        // Entries from test_menu_entries go into the LOGIC section, after not(, not into TEST.
        for (String test : getHost().getStringArray2(R.array.test_menu_entries)) {
            // Final copy so each click handler inserts its own entry's name.
            final String s = test;

            FunctionDocumentItem item = FunctionDocs.getItemByName(s);
            addItem(sec, s, item.getDescription(), item.getAssetPath(), new ViewTransformer() {
                public Object applyToView(Object host, View view) {

                    KeyboardPresenter mgr = (KeyboardPresenter) host;
                    // The entry string is both the item label and the function name handed to
                    // createPlainFunction.
                    mgr.addToken(FunctionFactory.createPlainFunction(s));
                    return false;
                }
            });
        }

        list.add(sec);
    }

    @Override
    public ArrayList buildItems() {

        ArrayList<MenuSection> list = new ArrayList<MenuSection>();

        // Each call appends one section, so calling order sets display order.
        addTestMenu(list);
        addLogicMenu(list);

        return list;
    }

}
