package casio.keyboard.layout;

import casio.view.button.ButtonAction;

import java.io.FilterInputStream;
import java.io.FilterReader;

public class KeyboardLayouts {
    private FilterInputStream sourceStream;

    public FilterReader openReader() {

        return null;
    }

    /**
     * Creates the keyboard layout with three rows of keys.
     */
    public static KeyboardLayout createDefaultLayout() {
        // Rows may differ in length: the third row has four ids but its action row has five, so
        // code walking both must bound by the id row.
        int[][] buttonIds = new int[][] {
                {
                        2131362235,
                        2131362254,
                        2131362124,
                        2131362176,
                        2131362227},
                {
                        2131362085,
                        2131362258,
                        2131362256,
                        2131362262,
                        2131362137},
                {
                        2131362253,
                        2131362251,
                        2131362255,
                        2131362273
                },
        };
        // Each entry gives the action type of the key at the same row and column of buttonIds.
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
        // Only one scale for three rows; code reading a scale per row must handle a shorter array.
        float[] keyScales = new float[] {
                KeyMetrics.scaleLarge
        };
        return new KeyboardLayout(buttonIds, buttonActions, keyScales);
    }

    /**
     * Creates the keyboard layout with 4 columns and 6 rows.
     */
    public static KeyboardLayout createExtendedLayout() {
        // Six rows of four ids each; every row has one action row of the same length and one scale
        // value.
        int[][] buttonIds = new int[][] {
                {2131362235, 2131362085, 2131362176, 2131362227},
                {2131362099, 2131362122, 2131362262, 2131362137},
                {2131362155, 2131362242, 2131362238, 2131362111},
                {2131362142, 2131362209, 2131362124, 2131362102},
                {2131362152, 2131362239, 2131362082, 2131362246},
                {2131362259, 2131362250, 2131362207, 2131362144}
        };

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

        // One scale per row: three rows at scaleAdjusted, which is 1.25 × 0.8 = 1.0, and three at
        // scaleMedium, 1.25.
        float[] scale = new float[] {
                KeyMetrics.scaleAdjusted,
                KeyMetrics.scaleAdjusted, KeyMetrics.scaleAdjusted, KeyMetrics.scaleMedium,
                KeyMetrics.scaleMedium, KeyMetrics.scaleMedium
        };
        return new KeyboardLayout(buttonIds, buttonActions, scale);
    }
}
