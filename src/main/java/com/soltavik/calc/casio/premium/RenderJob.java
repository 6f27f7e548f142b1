/*
 * Plain data holder with a renderer, a transient pending queue, a timestamp and a title, and no
 * methods.
 */
package com.soltavik.calc.casio.premium;

import core.element.Renderer;

import java.util.AbstractQueue;

final class RenderJob {
    protected Renderer renderer;
    transient AbstractQueue pending;
    public Long timestamp;
    public String title;
}
