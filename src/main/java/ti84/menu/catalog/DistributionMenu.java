/*
 * Builds the distribution menu as a single section of sixteen entries. Each entry pairs a label, a
 * description, help image paths and an action object that adds the matching function token.
 * buildItems creates a fresh list on every call and fills it through addDistributionItems, so each
 * call also makes a new section and new action objects. The action class suffixes do not follow
 * menu order: normalcdf uses $9 and Fcdf uses $2, so match an action by the token it adds, not by
 * its number.
 */
package ti84.menu.catalog;

import casio.matrix.Presenter;
import ti84.menu.model.MenuSection;

import java.util.ArrayList;

/**
 * Builds the DISTR menu
 */
public class DistributionMenu extends AbstractMenuBuilder {


    /**
     * The presenter goes only to AbstractMenuBuilder; this class keeps no fields of its own.
     */
    public DistributionMenu(Presenter presenter) {
        super(presenter);
    }

    /**
     * Appends exactly one section to frameList, with entries in the order of the addItem calls
     * below: normal first, then t, chi-square, F, binomial, Poisson and geometric.
     */
    private void addDistributionItems(ArrayList frameList) {
        MenuSection distributionSection = new MenuSection("DISTR");

        // Only this entry passes its help image as a single string; the others pass String arrays,
        // and normalcdf, χ²pdf and Fpdf give two paths each.
        addItem(distributionSection,
                "normalpdf(",
                "nn probability density function",
                "help_images/normalpdf.jpg",
                new DistributionMenu$1(this));

        // The label and the action must agree: this normalcdf( label is paired with $9, whose
        // token is normalcdf.
        addItem(distributionSection,
                "normalcdf(",
                "nn cumulative distribution function",
                new String[]{"help_images/normalcdf1.jpg",
                        "help_images/normalcdf2.jpg"},
                new DistributionMenu$9(this));

        addItem(distributionSection,
                "invNorm(",
                "Inverse cumulative normal distribution",
                new String[]{"help_images/invNorm.jpg"},
                new DistributionMenu$10(this));

        addItem(distributionSection,
                "invT(",
                "Inverse cumulative Student-t distribution",
                new String[]{"help_images/invt.jpg"},
                new DistributionMenu$11(this));

        addItem(distributionSection,
                "tpdf(",
                "Student-t probability density",
                new String[]{"help_images/tpdf.jpg"},
                new DistributionMenu$12(this));

        addItem(distributionSection,
                "tcdf(",
                "Student-t distribution probability",
                new String[]{"help_images/tcdf.jpg"},
                new DistributionMenu$13(this));

        // The label text matches the first name that $14 passes to createFunction.
        addItem(distributionSection,
                "χ²pdf(",
                "Chi-square probability density",
                new String[]{"help_images/chisquarepdf1.jpg",
                        "help_images/chisquarepdf2.jpg"},
                new DistributionMenu$14(this));

        addItem(distributionSection,
                "χ²cdf(",
                "Chi-square distribution probability",
                new String[]{"help_images/chisquarecdf.jpg"},
                new DistributionMenu$15(this));

        addItem(distributionSection,
                "Fpdf(",
                "F probability density",
                new String[]{"help_images/fpdf1.jpg",
                        "help_images/fpdf2.jpg"},
                new DistributionMenu$16(this));

        addItem(distributionSection,
                "Fcdf(",
                "F distribution probability",
                new String[]{"help_images/fcdf.jpg"},
                new DistributionMenu$2(this));

        addItem(distributionSection,
                "binompdf(",
                "Binomial probability",
                new String[]{"help_images/binompdf.jpg"},
                new DistributionMenu$3(this));

        addItem(distributionSection,
                "binomcdf(",
                "Binomial cumulative density",
                new String[]{"help_images/binomcdf.jpg"},
                new DistributionMenu$4(this));

        addItem(distributionSection,
                "poissonpdf(",
                "Poisson probability",
                new String[]{"help_images/poissonpdf.jpg"},
                new DistributionMenu$5(this));

        addItem(distributionSection,
                "poissoncdf(",
                "Poisson cumulative density",
                new String[]{"help_images/poissoncdf.jpg"},
                new DistributionMenu$6(this));

        addItem(distributionSection,
                "geometpdf(",
                "Geometric probability",
                new String[]{"help_images/geometpdf.jpg"},
                new DistributionMenu$7(this));

        addItem(distributionSection,
                "geometcdf(",
                "Geometric cumulative density",
                new String[]{"help_images/geometcdf.jpg"},
                new DistributionMenu$8(this));

        // The section joins frameList only after all sixteen items have been added to it.
        frameList.add(distributionSection);
    }

    /**
     * The returned raw list always holds exactly one element, the DISTR section.
     */
    @Override
    public ArrayList buildItems() {
        ArrayList frameList = new ArrayList();
        addDistributionItems(frameList);
        return frameList;
    }
}
