package com.otaliastudios.cameraview.controls;

/**
 * Stand-in for the flash modes of the CameraView library (com.otaliastudios.cameraview), which is
 * not served. The stand-in camera has no flash; the mode is only kept.
 */
public enum Flash {
    OFF, ON, AUTO, TORCH
}
