/*
 * detect maps a Bitmap to a float array and may throw IOException.
 */
package com.dalratix.docv.capturesdk.core.processor.interfaces;

import android.graphics.Bitmap;

import java.io.IOException;

public interface ImageProcessor {
    float[] detect(Bitmap bitmap) throws IOException;
    void stop();
}
