/*
 * Lists three keyboard layouts, each pairing a layout resource with a name string. isCustomTheme
 * is true for every constant except SIMPLE.
 */
package casio.keyboard;

import com.soltavik.tool.calc.colorful.R;

public enum KeyboardType {
    SIMPLE(R.layout.key_basic_2, "wsxwdhzxacjtwulkuyywhj_slf_bcyuyppfsubhgweknzdobfinhz"),
    CASIO_FX(R.layout.key_advance, "thhcsxzulmaxtzfjccongerah_ihozbwasrykgkusi_zyszqwve_q"),
    TI_84(R.layout.key_full_ti84, "yeqcfnxjuyzesayhdajcxemlidznfecheg_nz_yactmgrgtrckjvb");

    private int resId;
    private String layoutName;

    KeyboardType(int resId, String layoutName) {
        this.resId = resId;
        this.layoutName = layoutName;
    }

    public int getKeyboardResId() {
        return resId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    /**
     * Compares by identity; any constant added later would count as custom unless it is SIMPLE.
     */
    public boolean isCustomTheme() {
        return this != SIMPLE;
    }
}
