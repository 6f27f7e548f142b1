/*
 * Lists the built-in themes, each pairing a style resource with a display label and an image file
 * name. ThemeDialogFragment names its cached preview after the label and downloads
 * images/theme/<imageName> from storage, so both strings feed file paths.
 */
package casio.theme;

import com.soltavik.tool.calc.colorful.R;

public enum ThemeStyle implements ThemeInfo {
    /**
     * Every constant supplies a non-null image name, so the preview dialog tries a download before
     * it falls back to local rendering. Labels must stay unique because they name the cached
     * preview file, and each image name must match a file under images/theme in the storage
     * bucket.
     */
    ThemeSolidBlack(R.style.ThemeSolidBlack, "Black", "black.jpg"),
    ThemeSolidWhite(R.style.ThemeSolidWhite, "White", "white.jpg"),
    ThemeShadesOfGrey(R.style.ThemeShadesOfGrey, "Shade of grey", "shade_of_grey.jpg"),
    ThemeAmoled(R.style.ThemeAmoled, "Amoled", "amoled.jpg"),
    ThemeAnalog(R.style.ThemeAnalog, "Analog", "analog.jpg"),
    ThemeBlackWithBlue(R.style.ThemeBlackWithBlue, "Black Blue", "black_blue.jpg"),
    ThemeBlackWithGold(R.style.ThemeBlackWithGold, "Black Gold", "black_gold.jpg"),
    ThemeBlackWithGray(R.style.ThemeBlackWithGray, "Black Gray", "black_gray.jpg"),
    ThemeBluishBlackWithWhite(R.style.ThemeBluishBlackWithWhite, "Bluish Black White", "bluish_black_white.jpg"),
    ThemeBluishGrayWithGreen(R.style.ThemeBluishGrayWithGreen, "Bluish Black Green", "bluish_black_green.jpg"),
    ThemeLightGray(R.style.ThemeLightGray, "Light Gray", "light_gray.jpg"),
    ThemeNeonBlue(R.style.ThemeNeonBlue, "Neon Blue", "neon_blue.jpg"),
    ThemeNeonGreen(R.style.ThemeNeonGreen, "Neon Green", "neon_green.jpg"),
    ThemeNeonOrange(R.style.ThemeNeonOrange, "Neon Orange", "neon_orange.jpg"),
    ThemeOrange(R.style.ThemeOrange, "Orange", "orange.jpg"),
    ThemePinkRed(R.style.ThemePinkRed, "Pink Red", "pink_red.jpg"),
    ThemeTronBlue(R.style.ThemeTronBlue, "Tron Blue", "tron_blue.jpg"),
    ThemeTurquoiseWithWhite(R.style.ThemeTurquoiseWithWhite, "Turquoise White", "turquoise_white.jpg"),
    ThemeWhiteWithBlue(R.style.ThemeWhiteWithBlue, "White Blue", "white_blue.jpg"),
    ThemeColorful(R.style.ThemeColorful, "Colorful", "colorful.jpg"),
    ThemeGradientGreen(R.style.ThemeGradientGreen, "Gradient Green", "gradient_green.jpg"),
    ThemeGradientRed(R.style.ThemeGradientRed, "Gradient Red", "gradient_red.jpg"),
    ThemeGradientPurple(R.style.ThemeGradientPurple, "Gradient Purple", "gradient_purple.jpg"),
    ThemeGradientMagenta(R.style.ThemeGradientMagenta, "Gradient Magenta", "gradient_magenta.jpg"),
    ThemeGradientBlue(R.style.ThemeGradientBlue, "Gradient Blue", "gradient_blue.jpg"),
    ThemeGradientGreenBlack(R.style.ThemeGradientGreenBlack, "Gradient GreenBlack", "gradient_greenblack.jpg"),
    ThemeTavern(R.style.ThemeTavern, "Tavern", "tavern.jpg"),
    ThemeBusiness(R.style.ThemeBusiness, "Business", "business.jpg"),
    ThemeOffice(R.style.ThemeOffice, "Office", "office.jpg"),
    ThemeRetro(R.style.ThemeRetro, "Retro", "retro.jpg"),
    ThemeModern(R.style.ThemeModern, "Modern", "modern.jpg");

    private final int resId;
    private final String label;
    /**
     * Not final, but nothing here reassigns it after construction.
     */
    private String imageName;

    ThemeStyle(int resId, String label, String imageName) {
        this.resId = resId;
        this.label = label;
        this.imageName = imageName;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getResId() {
        return resId;
    }

    @Override
    public String getImageName() {
        // Returns the bare file name; ThemeDialogFragment adds the images/theme/ folder itself.
        return this.imageName;
    }
}
