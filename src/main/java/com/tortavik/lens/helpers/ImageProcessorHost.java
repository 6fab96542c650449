package com.tortavik.lens.helpers;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

/**
 * The screen an ImageProcessor works for: its context, its activity and the view detections are
 * drawn on. Declared in Java so that hosts may implement it with getters or with properties.
 */
public interface ImageProcessorHost {
    Context getContext();

    FragmentActivity getActivity();

    BoxCanvasView getBox();
}
