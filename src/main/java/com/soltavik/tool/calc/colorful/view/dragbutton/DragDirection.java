/*
 * Keys of a drag button's text map, where CENTER stands for a tap.
 */
package com.soltavik.tool.calc.colorful.view.dragbutton;

/**
 * Where a finger went on a drag button: nowhere (a tap), or towards one of its four edges.
 */
public enum DragDirection {
    CENTER, UP, DOWN, LEFT, RIGHT
}
