/*
 * Builds keyboard layouts from hard-coded tables. Each factory fills an id matrix, a ButtonAction
 * matrix that lines up with it by [row][col], and a scale array taken from KeyMetrics, then wraps
 * all three in a new KeyboardLayout. Each call allocates fresh arrays, so layouts returned by
 * separate calls never share arrays.
 */
package casio.keyboard.layout;

import casio.view.button.ButtonAction;

import java.io.FilterInputStream;
import java.io.FilterReader;
import com.soltavik.tool.calc.colorful.R;

public class KeyboardLayouts {
    private FilterInputStream sourceStream;

    public FilterReader openReader() {

        return null;
    }

    /**
     * Creates the keyboard layout with three rows of keys.
     */
    public static KeyboardLayout createDefaultLayout() {
        // Three rows: shift and arrow keys first, then alpha and a second arrow pair, then four
        // keys in the last row.
        int[][] buttonIds = new int[][] {
                {
                        R.id.btn_shift,
                        R.id.btn_ti_mode,
                        R.id.btn_delete,
                        R.id.btn_left,
                        R.id.btn_right},
                {
                        R.id.btn_alpha,
                        R.id.btn_ti_vars,
                        R.id.btn_ti_stat,
                        R.id.btn_up,
                        R.id.btn_down},
                {
                        R.id.btn_ti_math,
                        R.id.btn_ti_apps,
                        R.id.btn_ti_prgm,
                        R.id.btn_ti_more
                },
        };
        // The first two rows pair index by index with the ids above: shift or alpha, then two
        // secondary keys, then two direction keys. The third row is entirely secondary.
        ButtonAction[][] buttonActions = new ButtonAction[][] {
                {
                        ButtonAction.shift,
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.direction,
                        ButtonAction.direction
                },
                {
                        ButtonAction.alpha,
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.direction,
                        ButtonAction.direction
                },
                {
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.secondary
                }
        };
        // A single scale value, scaleLarge (1.5f).
        float[] keyScales = new float[] {
                KeyMetrics.scaleLarge
        };
        // The arrays are passed as they are. KeyboardLayout keeps these references.
        return new KeyboardLayout(buttonIds, buttonActions, keyScales);
    }

    /**
     * Creates the keyboard layout with 4 columns and 6 rows.
     */
    public static KeyboardLayout createExtendedLayout() {
        // Six rows of four ids: modifiers and arrows, function keys, then digits with delete/clear
        // and the four operators.
        int[][] buttonIds = new int[][] {
                {R.id.btn_shift, R.id.btn_alpha, R.id.btn_left, R.id.btn_right},
                {R.id.btn_calc, R.id.btn_integral, R.id.btn_up, R.id.btn_down},
                {R.id.btn_fraction, R.id.btn_sqrt, R.id.btn_sin, R.id.btn_cos},
                {R.id.btn_eight, R.id.btn_nine, R.id.btn_delete, R.id.btn_clear},
                {R.id.btn_five, R.id.btn_six, R.id.btn_add, R.id.btn_subtract},
                {R.id.btn_two, R.id.btn_three, R.id.btn_multiply, R.id.btn_equals}
        };

        // Delete and clear both map to clear, and equals is grouped with the operators as
        // operator. Digits are main.
        ButtonAction[][] buttonActions =
                new ButtonAction[][] {
                {
                        ButtonAction.shift,
                        ButtonAction.alpha,
                        ButtonAction.direction,
                        ButtonAction.direction
                },
                {
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.secondary
                },
                {
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.secondary,
                        ButtonAction.secondary
                },
                {
                        ButtonAction.main,
                        ButtonAction.main,
                        ButtonAction.clear,
                        ButtonAction.clear
                },
                {
                        ButtonAction.main,
                        ButtonAction.main,
                        ButtonAction.operator,
                        ButtonAction.operator
                },
                {
                        ButtonAction.main,
                        ButtonAction.main,
                        ButtonAction.operator,
                        ButtonAction.operator
                }
        };

        // Six values, one for each row in the tables above: three of scaleAdjusted (1.25f × 0.8f =
        // 1.0f), then three of scaleMedium (1.25f).
        float[] scale = new float[] {
                KeyMetrics.scaleAdjusted,
                KeyMetrics.scaleAdjusted, KeyMetrics.scaleAdjusted, KeyMetrics.scaleMedium,
                KeyMetrics.scaleMedium, KeyMetrics.scaleMedium
        };
        // The table sizes match here: 6 rows of 4 ids, 6 rows of 4 actions, and 6 scale values.
        return new KeyboardLayout(buttonIds, buttonActions, scale);
    }
}
