/*
 * Builds the list menu from three sections appended in a fixed order. NAMES comes from
 * NameTables.getListNames, OPS from fixed entries plus resource names looked up in FunctionDocs,
 * and MATH from fixed statistics entries. Each entry pairs a label, an optional description and
 * help images with an action that adds a token or calls a presenter insert method. The OPS step
 * reads from getHost(), so the host must supply an activity and its string resources.
 */
package ti84.menu.catalog;

import casio.f.a.transform.ViewTransformer;
import casio.function.docs.FunctionDocs;
import casio.function.docs.FunctionDocumentItem;
import casio.matrix.Presenter;
import ti84.c.a.b.tables.NameTables;
import ti84.menu.model.MenuSection;

import java.util.ArrayList;
import com.soltavik.tool.calc.colorful.R;

/**
 * Assembles the LIST menu
 */
public class ListMenu extends AbstractMenuBuilder {

    /**
     * Adds one entry per list name, in the order getListNames yields them, with no description or
     * image. An empty name table still adds an empty NAMES section.
     */
    private void addNameItems(ArrayList frameList) {
        MenuSection namesSection = new MenuSection("NAMES");

        for (String item : NameTables.getListNames()) {
            addItem(namesSection, item, new ListMenu$1(this, item));
        }
        frameList.add(namesSection);
    }

    private void addOpsItems(ArrayList frameList) {
        MenuSection opsSection = new MenuSection("OPS");

        addItem(opsSection, "dim(",
                "Sets the list dimension.", new ListMenu$6(this));

        addItem(opsSection, "seq(",
                "Creates a sequence.",
                "help_images/sequence.jpg",
                new ListMenu$7(this));

        addItem(opsSection, "augment(",
                "Concatenates two lists.",
                "help_images/list_augment.jpg",
                new ListMenu$8(this));

        // The docs are loaded before the loop below queries them with getItemByName.
        FunctionDocs.loadFunctionDocs(getHost().getActivity());
        // string-array resource with the further list operation names
        String[] zItems = getHost().getStringArray2(R.array.list_menu_entries);

        // Each resource name becomes an entry after dim, seq and augment; with three names in the
        // array, OPS ends up with six entries.
        for (String item : zItems) {
            // If getItemByName yields null for a name, the next line throws NullPointerException,
            // so every name in the array needs a doc entry.
            FunctionDocumentItem documentItem = FunctionDocs.getItemByName(item);
            String description = documentItem.getDescription();
            String asset = documentItem.getAssetPath();
            addItem(opsSection, item, description, asset, new ListMenu$9(this, item));
        }

        frameList.add(opsSection);
    }

    private void addMathItems(ArrayList frameList) {
        MenuSection mathSection = new MenuSection("MATH");

        addItem(mathSection, "min(",
                "Returns minimum element of a list.",
                "help_images/min_max_list.jpg",
                new ListMenu$10(this));

        addItem(mathSection, "max(",
                "Returns maximum element of a list.",
                "help_images/min_max_list.jpg",
                new ListMenu$11(this));

        addItem(mathSection, "mean(",
                "Returns mean of a list.",
                new String[]{
                        "help_images/mean_median1.jpg",
                        "help_images/mean_median2.jpg"
                },
                new ListMenu$12(this));

        addItem(mathSection, "median(",
                "Returns median of a list.",
                new String[]{
                        "help_images/mean_median1.jpg",
                        "help_images/mean_median2.jpg"
                },
                new ListMenu$13(this));

        // sum( and prod( share one help image, as min( and max( do.
        addItem(mathSection, "sum(",
                "Returns sum of elements in a list.",
                "help_images/sum_prod.jpg",
                new ListMenu$2(this));

        addItem(mathSection, "prod(",
                "Returns product of elements in list.",
                "help_images/sum_prod.jpg",
                new ListMenu$3(this));

        addItem(mathSection, "stdDev(",
                "Returns standard deviation of a list.",
                new String[]{
                        "help_images/stddev1.jpg",
                        "help_images/stddev2.jpg"
                },
                new ListMenu$4(this));

        // The casts select the addItem overload that takes a CharSequence description and a
        // ViewTransformer, so this entry has no help image.
        addItem(mathSection, "variance(",
                (CharSequence) "Returns the variance of a list.",
                (ViewTransformer) new ListMenu$5(this));

        frameList.add(mathSection);
    }

    /**
     * Sections are appended as NAMES, OPS, MATH, so the returned list always has three elements.
     */
    @Override
    public ArrayList buildItems() {
        ArrayList list = new ArrayList();
        addNameItems(list);
        addOpsItems(list);
        addMathItems(list);
        return list;
    }

    public ListMenu(Presenter host) {
        super(host);
    }
}
