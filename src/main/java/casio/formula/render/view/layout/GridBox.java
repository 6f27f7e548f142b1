/*
 * Serves only as a namespace for GridLayoutParams; the private constructor means no GridBox is
 * ever created.
 */
package casio.formula.render.view.layout;

import casio.formula.layout.LayoutParams;

/**
 * Grid layout of formula boxes: rows of cells, a cell spanning one or more columns.
 */
public class GridBox {

    private GridBox() {
    }

    /**
     * Layout parameters of a grid cell: its size wishes, margins, gravity and column span.
     */
    public static class GridLayoutParams extends LayoutParams {
        /**
         * Set equal to the inherited mode at construction; after that, the two are separate
         * fields.
         */
        public int height;
        /**
         * These margins are separate from the inherited marginLeft and the others; only the copy
         * constructor fills them from those.
         */
        public int leftMargin, topMargin, rightMargin, bottomMargin;
        public int columnSpan = 1;
        public float weight;

        public GridLayoutParams(int width) {
            // With only a width given, the height wraps (-2).
            this(width, -2);
        }

        public GridLayoutParams(int width, int height) {
            super(width, height);
            this.height = height;
        }

        public GridLayoutParams(int width, int height, float weight) {
            this(width, height);
            this.weight = weight;
        }

        public GridLayoutParams(LayoutParams source) {
            // Copies the size wishes, gravity and margins; weight stays 0 and columnSpan stays 1.
            this(source.width, source.mode);
            this.gravity = source.gravity;
            this.leftMargin = source.marginLeft;
            this.topMargin = source.marginTop;
            this.rightMargin = source.marginRight;
            this.bottomMargin = source.marginBottom;
        }
    }
}
