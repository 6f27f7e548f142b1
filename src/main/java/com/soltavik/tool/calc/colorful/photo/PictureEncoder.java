/*
 * Turns the captured picture into the byte array that is sent for recognition. encodeImage hands
 * the raw picture data to ImageProcessor and sets an aspect ratio taken from the preview size. It
 * then sets a crop spec pairing the bounds size with the full picture size and returns what the
 * processor produces.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.graphics.Rect;
import android.util.Log;

import casio.camera.overlay.SizePair;
import casio.camera.transform.ImageProcessor;

import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.Size;
import com.otaliastudios.cameraview.PictureResult;

import java.io.BufferedReader;
import java.io.ObjectOutputStream;
import java.nio.CharBuffer;

public class PictureEncoder {
    private static final String TAG = "class_ovjIOrNGudjgloMnghdN_SOw_ihuTb";
    private final Size previewSize;
    private final Size pictureSize;
    private final PictureResult picture;
    private Rect bounds;
    public CharBuffer buffer;
    protected ObjectOutputStream stream;
    private ClassNotFoundException loadError;
    private StringBuilder builder;

    PictureEncoder(Size previewSize, Size pictureSize, Rect bounds, PictureResult picture) {
        this.previewSize = previewSize;
        this.pictureSize = pictureSize;
        this.bounds = bounds;
        this.picture = picture;
    }

    private BufferedReader openReader() {
        return null;
    }

    private StrictMath strictMath() {
        return null;
    }


    private CharBuffer createBuffer() {

        return null;
    }


    public byte[] encodeImage() {
        Log.d(TAG, "onPictureTaken " + picture.getData().length);

        ImageProcessor mPictureUtils = new ImageProcessor(picture.getData());


        // The ratio is taken from the preview's width and height, not from the picture size.
        AspectRatio aspectRatio = AspectRatio.of(this.previewSize.getWidth(), this.previewSize.getHeight());
        mPictureUtils.setAspectRatio(aspectRatio);

        // The first size is the bounds rectangle; for example, a Rect from (100,200) to (500,300)
        // gives 400x100. The second is the full picture size.
        SizePair cropSpec = new SizePair(new Size(bounds.width(), bounds.height()),
                new Size(pictureSize.getWidth(), pictureSize.getHeight()));
        mPictureUtils.setTransformer(cropSpec);
        return mPictureUtils.process();
    }

    public TypeNotPresentException lastError() {
        return null;
    }
}
