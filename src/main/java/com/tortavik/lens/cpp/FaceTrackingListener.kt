package com.tortavik.lens.cpp

import android.graphics.Rect

/** Hears the face tracked in the preview: its box and head angles, or that it was lost. */
interface FaceTrackingListener {
    fun onFaceDetected(boundingBox: Rect, roll: Float, yaw: Float, pitch: Float, trackingId: Int?)

    fun onFaceTrackingLost()
}
