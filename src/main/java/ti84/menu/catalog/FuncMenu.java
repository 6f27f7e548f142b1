/*
 * Assembles three catalog sections in the order FRAC, FUNC, YVAR, matching the F1, F2 and F4
 * labels in their titles. FRAC and FUNC are fixed lists filled by inherited helpers. YVAR is
 * rebuilt on each buildItems call from the variables of the host settings' current graph mode, so
 * it reflects the mode at build time only. Each YVAR click inserts the equation token NameTables
 * makes for that variable name.
 */
package ti84.menu.catalog;

import casio.f.a.transform.ViewTransformer;
import casio.expr.tokens.variable.BaseExpression;
import casio.keyboard.KeyboardPresenter;
import casio.matrix.Presenter;
import ti84.c.a.b.tables.NameTables;
import ti84.data.GraphMode;
import ti84.menu.model.MenuSection;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** 函数 */
public class FuncMenu extends AbstractMenuBuilder{

    public FuncMenu(Presenter presenter) {
        super(presenter);
    }

    private void addFuncMenu(ArrayList<MenuSection> list) {

        MenuSection sec = new MenuSection("FUNC [F2]");

        addAbsoluteValue(sec);
        addSummation(sec);
        addNthRoot(sec);
        addIntegral(sec);
        addLogBase(sec);
        addDerivative(sec);
        addPermutation(sec);
        addCombination(sec);
        addFactorial(sec);

        list.add(sec);
    }

    private void addFracMenu(ArrayList<MenuSection> list) {

        MenuSection sec = new MenuSection("FRAC [F1]");

        addFraction(sec);
        addMixedNumber(sec);

        list.add(sec);
    }

    private void addYvarMenu(ArrayList<MenuSection> list) {

        // Read once per build; a later graph mode change shows only after the menu is rebuilt.
        GraphMode mode = getHost().getSettings().getGraphMode();

        MenuSection sec = new MenuSection("YVAR [F4]");


        // If the mode has no variables, the YVAR section is still appended, just empty.
        List<BaseExpression> vars = mode.getVariables();

        for(BaseExpression var : vars) {
            final String s = var.getName();
            // The item has an empty description. The variable name serves both as the label and as
            // the key passed to NameTables.createEquation on click.
            addItem(sec, (CharSequence) s, (CharSequence) "", new ViewTransformer() {
                @Override
                public Object applyToView(Object host, View view) {
                    KeyboardPresenter presenter = (KeyboardPresenter) host;
                    presenter.addToken(NameTables.createEquation(s));
                    return false;
                }
            });
        }

        list.add(sec);

    }

    @Override
    public ArrayList buildItems() {

        ArrayList<MenuSection> list = new ArrayList<MenuSection>();

        // Each call appends one section, so call order is display order: FRAC first, then FUNC,
        // then YVAR.
        addFracMenu(list);
        addFuncMenu(list);

        addYvarMenu(list);

        return list;
    }

}
