package casio.modes;

import android.content.Context;

/**
 * Each constant keeps a title and subtitle resource id; an optional third id is returned as the
 * rank and stays 0 when omitted.
 */
public enum CalcMode implements ModeItem {
    COMPUTE(2131887788, 2131887292),
    COMPLEX(2131887787, 2131887291, 2131886231),
    STAT(2131887790, 2131887309, 2131888200),
    BASE_N(2131887786, 2131887290),
    TABLE(2131887791, 2131887310),
    MATRIX(2131887789, 2131887295, 2131888199),
    VECTOR(2131887792, 2131887311);
    private final int titleResId;
    private final int subtitleResId;
    /**
     * Not final because the two-argument constructor leaves it at its default of 0.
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
     * Rank comes from the optional third resource id, so COMPUTE, BASE_N, TABLE and VECTOR report
     * 0.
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
