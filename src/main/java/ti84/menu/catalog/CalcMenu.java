/*
 * Builds the single CALC catalog section for the matrix presenter's menu. A placeholder item comes
 * first. It is followed by one item per string in the calc_menu_entries array, each taking its
 * description and help image from FunctionDocs. Clicking an entry inserts a plain function token
 * of that name through the KeyboardPresenter host.
 */
package ti84.menu.catalog;

import com.soltavik.tool.calc.colorful.R;
import casio.f.a.transform.ViewTransformer;
import casio.function.docs.FunctionDocs;
import casio.function.docs.FunctionDocumentItem;
import casio.function.node.FunctionFactory;
import casio.keyboard.KeyboardPresenter;
import casio.matrix.Presenter;
import ti84.menu.model.MenuSection;

import android.view.View;

import java.util.ArrayList;

/** 计算 */
public class CalcMenu extends AbstractMenuBuilder{

    public CalcMenu(Presenter presenter) {
        super(presenter);
    }

    private void addCalcMenu(ArrayList<MenuSection> list) {

        MenuSection sec = new MenuSection("CALC");

        // 占位项，点击无操作
        addItem(sec, "This feature will coming soon.", new ViewTransformer() {
            @Override
            public Object applyToView(Object host, View view) {
                return false;
            }
        });

        // Docs must be loaded before the loop, because each entry's description and asset path
        // come from getItemByName.
        FunctionDocs.loadFunctionDocs(getHost().getActivity());

        for (String calculate : getHost().getStringArray2(R.array.calc_menu_entries)) {
            // Copied to a final local so each click handler captures its own entry's name rather
            // than a shared variable.
            final String s = calculate;

            FunctionDocumentItem item = FunctionDocs.getItemByName(s);
            addItem(sec, s, item.getDescription(), item.getAssetPath(), new ViewTransformer() {
                public Object applyToView(Object host, View view) {

                    KeyboardPresenter mgr = (KeyboardPresenter) host;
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
        addCalcMenu(list);
        return list;
    }
}
