/*
 * Puts the five texts of a drag button into a new map keyed by direction, ready for
 * DragButton.setDirectionTextMap.
 */
package com.soltavik.tool.calc.colorful.view.dragbutton;

import java.util.HashMap;

/**
 * Builds the direction-to-text map of a drag button.
 */
public class DirectionMapBuilder {
    private DirectionMapBuilder() {
    }

    /**
     * @param center text of a tap
     * @param up     text of a drag upwards
     * @param down   text of a drag downwards
     * @param left   text of a drag to the left
     * @param right  text of a drag to the right
     */
    public static HashMap<DragDirection, String> build(String center, String up, String down,
                                                        String left, String right) {
        // A null text is stored too; DragButton then treats that direction as unset, and neither
        // draws it nor reports it.
        HashMap<DragDirection, String> map = new HashMap<>();
        map.put(DragDirection.CENTER, center);
        map.put(DragDirection.UP, up);
        map.put(DragDirection.DOWN, down);
        map.put(DragDirection.LEFT, left);
        map.put(DragDirection.RIGHT, right);
        return map;
    }
}
