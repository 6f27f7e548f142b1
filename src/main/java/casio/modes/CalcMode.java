/*
 * Lists seven calculator modes as enum constants, each holding title and subtitle string resource
 * ids and sometimes a third id. The label resolves the title through a Context and the description
 * resolves the subtitle. The mode name is the constant's own name, e.g. MATRIX, which
 * ModeRegistry.findByName compares against.
 */
package casio.modes;

import android.content.Context;
import com.soltavik.tool.calc.colorful.R;

public enum CalcMode implements ModeItem {
    COMPUTE(R.string.mode_compute, R.string.mode_compute_description),
    COMPLEX(R.string.mode_complex, R.string.mode_complex_description, R.string.mode_complex_short),
    STAT(R.string.mode_stat, R.string.mode_stat_description, R.string.mode_stat_menu),
    BASE_N(R.string.mode_base_n, R.string.mode_base_n_description),
    TABLE(R.string.mode_table, R.string.mode_table_description),
    MATRIX(R.string.mode_matrix, R.string.mode_matrix_description, R.string.mode_matrix_menu),
    VECTOR(R.string.mode_vector, R.string.mode_vector_description);
    private final int titleResId;
    private final int subtitleResId;
    /**
     * Set only by the three-argument constructor, so COMPUTE, BASE_N, TABLE and VECTOR keep 0.
     */
    private int extraResId;
    CalcMode(int titleResId,
                    int subtitleResId) {
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
    }

    CalcMode(int titleResId,
                    int subtitleResId,
                    int extraResId) {
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
        this.extraResId = extraResId;
    }

    @Override
    public String getModeName() {
        return name();
    }

    public String getTitle(Context context) {
        return context.getString(titleResId);
    }

    /**
     * Reports the third constructor argument as the rank, so COMPLEX, STAT and MATRIX return that
     * id and the other four return 0.
     */
    @Override
    public int getRank() {
        return extraResId;
    }

    public String getSubtitle(Context context) {
        return context.getString(subtitleResId);
    }

    public String getTitleText(Context context) {
        return context.getString(titleResId);
    }

    @Override
    public CharSequence getDescription(Context context) {
        return getSubtitle(context);
    }

    @Override
    public CharSequence getLabel(Context context) {
        return getTitle(context);
    }
}
