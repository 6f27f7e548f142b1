/*
 * Supplies what list rows need for painting: a fixed table of palettes, a mapping from a palette's
 * angle to a GradientDrawable orientation, and a brightness test that chooses the text color. The
 * adapter loads the table once and picks an entry at random. It turns the entry's first value into
 * an orientation and the rest into stops, then asks isDarkColor about those stops. The methods
 * keep no state, and the two helpers are static.
 */
package casio.colors;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.io.OutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Package-private; it is instantiated only to call gradientPalettes, while the two helpers are
 * static.
 */
class GradientPalettes {
    protected BufferUnderflowException underflowError;
    protected ByteBuffer buffer;
    public RuntimeException runtimeError;
    public OutputStream outputStream;

    /**
     * Only exact values match: 180, 225 or -255, 135, 90, 45, and -60 or -20 each map to one
     * orientation. Any other value, such as 0, 15, 60, 120 or -225 from the table, falls back to
     * LEFT_RIGHT, the same result as 90. For example, 135 yields TL_BR and 120 yields LEFT_RIGHT.
     */
    static GradientDrawable.Orientation orientationForAngle(int angle) {
        if (angle == 180) {
            return GradientDrawable.Orientation.TOP_BOTTOM;
        }
        if (angle == 225 || angle == -255) {
            return GradientDrawable.Orientation.TR_BL;
        }
        if (angle == 135) {
            return GradientDrawable.Orientation.TL_BR;
        }
        if (angle == 90) {
            return GradientDrawable.Orientation.LEFT_RIGHT;
        }
        if (angle == 45) {
            return GradientDrawable.Orientation.BL_TR;
        }
        if (angle == -60 || angle == -20) {
            return GradientDrawable.Orientation.BR_TL;
        }
        return GradientDrawable.Orientation.LEFT_RIGHT;
    }

    // True when the weighted average brightness of the stops is at most 170.
    static boolean isDarkColor(int[] colors) {
        // Sum of per-stop brightness values, each in 0..255.
        float luminanceSum = 0.0f;
        // Color.red, green and blue extract the 0..255 channels of a packed ARGB int; alpha is
        // ignored.
        for (int color : colors) {
            float red = (float) Color.red(color);
            float green = (float) Color.green(color);
            float blue = (float) Color.blue(color);
            // Red counts twice, green three times and blue once, divided by 6: (255, 0, 0) scores
            // 85, (0, 255, 0) scores 127.5 and (0, 0, 255) scores 42.5. Two stops scoring 255 and
            // 0 average 127.5, so that gradient counts as dark.
            luminanceSum += ((red + red) + blue + green + green + green) / 6.0f;
        }
        // An empty array divides 0 by 0, giving NaN, and NaN <= 170 is false, so it would count as
        // light; every table entry has at least two stops.
        return luminanceSum / ((float) colors.length) <= 170.0f;
    }

    // Each entry: gradient angle, then two or more color stops.
    int[][] gradientPalettes() {
        // A new array is built on each call, so each caller owns its copy. GradientDrawable
        // spreads stops evenly, so an entry with a repeated stop such as {45, a, b, b} is solid b
        // over its last half, and b counts twice in isDarkColor. Some entries appear more than
        // once, which raises their chance of being picked.
        return new int[][]{new int[]{45, -25954, -339772, -339772}, new int[]{0, -6189871, -277781}, new int[]{0, -339772, -11777},
                new int[]{90, -4910, -215393}, new int[]{0, -25954, -77841, -77841}, new int[]{120, -601243, -155515}, new int[]{0, -277781, -5848594},
                new int[]{0, -144399, -144399, -1646871}, new int[]{120, -6175491, -4003333}, new int[]{120, -2818951, -6887775},
                new int[]{120, -8062288, -7351308}, new int[]{0, -3155489, -1905680}, new int[]{120, -5848834, -622460}, new int[]{120, -210032, -2785557},
                new int[]{120, -2046980, -7420420}, new int[]{120, -1010693, -698516}, new int[]{120, -132101, -1315346},
                new int[]{90, -11555586, -16715010}, new int[]{90, -12326533, -13043241}, new int[]{90, -364390, -73408},
                new int[]{0, -13578288, -13432729}, new int[]{0, -5706262, -76061}, new int[]{0, -10557473, -4943670}, new int[]{0, -2975294, -67113},
                new int[]{135, -657414, -3944478}, new int[]{135, -10060054, -9024606}, new int[]{135, -131845, -1912381},
                new int[]{120, -7735298, -10049793}, new int[]{0, -140398, -3015169}, new int[]{0, -6778653, -5114673}, new int[]{0, -1326851, -2498856},
                new int[]{0, -6882364, -395898}, new int[]{180, -13961832, -16736515}, new int[]{0, -3302158, -592897}, new int[]{0, -13112134, -9261101},
                new int[]{0, -1328217, -3160072}, new int[]{0, -3605, -5447431}, new int[]{0, -3902987, -364083}, new int[]{0, -12007697, -9468202},
                new int[]{0, -86618, -659473}, new int[]{0, -1644048, -1117707}, new int[]{0, -5452818, -1576707}, new int[]{-20, -1450246, -262949},
                new int[]{0, -4071484, -2167587}, new int[]{0, -16014496, -12797294}, new int[]{0, -16726277, -16753686}, new int[]{90, -9114667, -6312730},
                new int[]{0, -9796170, -4536096}, new int[]{0, -6046227, -9858617}, new int[]{0, -6842896, -276268},
                new int[]{0, -5790005, -7763526, -7763526}, new int[]{0, -771257, -12240236}, new int[]{0, -16625467, -2867315},
                new int[]{0, -7810098, -9550366}, new int[]{0, -2510887, -6825503}, new int[]{0, -9426716, -1723702}, new int[]{15, -15510406, -8335161},
                new int[]{0, -63420, -20071}, new int[]{45, -7100977, -1773591}, new int[]{90, -12369085, -16777216}, new int[]{45, -7100977, -1773591},
                new int[]{90, -7143779, -16725505}, new int[]{90, -35444, -33101}, new int[]{90, -7958634, -10919580}, new int[]{0, -3698559, -2120327},
                new int[]{45, -7624022, -5338212}, new int[]{90, -510464, -404445}, new int[]{-20, -4775425, -14560003}, new int[]{-20, -9550366, -7810098},
                new int[]{-20, -2795320, -14364014}, new int[]{60, -5509930, -266858}, new int[]{0, -10521923, -6609942},
                new int[]{0, -16179137, -11306859}, new int[]{-20, -2238733, -349016, -349016}, new int[]{-20, -2314003, -6698596},
                new int[]{0, -792599, -1839361, -1839361}, new int[]{0, -3728017, -3107181}, new int[]{60, -6889766, -11482685},
                new int[]{0, -561054, -110186}, new int[]{0, -3881529, -2302497, -1315861}, new int[]{90, -5715270, -10665641},
                new int[]{60, -14077380, -12036765}, new int[]{-60, -15294331, -733121}, new int[]{-60, -42920, -1009639},
                new int[]{-20, -13936522, -11648138}, new int[]{-20, -16724564, -7480619}, new int[]{0, -12287509, -16466178},
                new int[]{0, -2435860, -2435860, -792599}, new int[]{45, -7909982, -3917264}, new int[]{0, -12287509, -16466178},
                new int[]{0, -1566325, -3675395}, new int[]{-20, -551772, -141635}, new int[]{60, -10177548, -4004452}, new int[]{0, -15738800, -397241},
                new int[]{90, -12929616, -12740162, -11128454}, new int[]{0, -14639873, -9903921}, new int[]{0, -4341016, -4341016, -1646871},
                new int[]{0, -1656448, -1389149}, new int[]{0, -14795662, -14795662, -14003560}, new int[]{0, -2760985, -20547, -3539009},
                new int[]{0, -6561443, -16718930}, new int[]{90, -1216864, -1274775}, new int[]{90, -15456, -20547}, new int[]{0, -3399538, -10021934},
                new int[]{0, -4980821, -15532041}, new int[]{90, -14403255, -11436124}, new int[]{-20, -237450, -26044}, new int[]{0, -2102797, -1},
                new int[]{90, -16720930, -261889}, new int[]{90, -404445, -45488}, new int[]{0, -11481985, -667392}, new int[]{90, -16068610, -11969793},
                new int[]{-20, -10395295, -6568509}, new int[]{0, -2127435, -4204034}, new int[]{90, -1216864, -1274775},
                new int[]{90, -2633012, -13614254}, new int[]{0, -2011219, -404445}, new int[]{0, -5102353, -9078273},
                new int[]{90, -4079263, -4079263, -2829135}, new int[]{90, -1280085, -8883211}, new int[]{0, -16745761, -16716612},
                new int[]{-225, -14621993, -393563}, new int[]{-225, -13838123, -3816961, -17725}, new int[]{-225, -13838123, -9728554, -7456809},
                new int[]{-225, -2097203, -7276092, -12979269}, new int[]{-225, -10641409, -4662017, -9716737},
                new int[]{-225, -5718017, -7844480}, new int[]{-225, -11374140, -5136385, -1269250}, new int[]{-225, -7521, -22113, -36454},
                new int[]{-225, -14491137, -14839839, -10330447}, new int[]{-225, -4796696, -689956}, new int[]{-225, -257, -2621442},
                new int[]{-225, -1835531, -6406}, new int[]{-225, -8527108, -4606235}, new int[]{-225, -3425588, -14319437},
                new int[]{-225, -4720421, -11491390}, new int[]{-225, -9402954, -7886887, -2165768},
                new int[]{-225, -8912942, -10315813, -14750465}, new int[]{-225, -5491996, -8840974, -12058113},
                new int[]{-225, -2818068, -11013428, -12216581}, new int[]{-225, -6358061, -11015694, -12200709},
                new int[]{-225, -12108933, -13269849, -13577538}, new int[]{-225, -10143845, -7836950, -10201146},
                new int[]{-225, -6011470, -2877326, -65434}, new int[]{-225, -8961358, -950017, -160807},
                new int[]{-225, -50004, -11129988, -13924667}, new int[]{-225, -64132, -7533677, -13494923},
                new int[]{-225, -64132, -8624939, -11746305}, new int[]{-225, -9835829, -1389320, -10070799},
                new int[]{-225, -12759423, -11054135, -9535501}};
    }
}
