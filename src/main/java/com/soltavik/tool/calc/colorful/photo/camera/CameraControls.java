package com.soltavik.tool.calc.colorful.photo.camera;

/**
 * Implemented by CaptureButton, which switches its child views per state.
 */
interface CameraControls {

    /**
     * Sets the icon of the flash button.
     */
    void setFlashIcon(int resId);

    /**
     * Applies the given state to the controls.
     *
     * @see CaptureButton.State
     */
    void setState(CaptureButton.State state);
}
