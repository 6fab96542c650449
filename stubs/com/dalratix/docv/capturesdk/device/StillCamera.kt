// Stand-in for the device camera the capture screens take their pictures with. There is no camera
// here: each frame is a plain grey picture of the requested size (capture encodes it as JPEG), so
// the scanner has frames to show and check, and the flow can submit a module image and go on.
package com.dalratix.docv.capturesdk.device

import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayOutputStream

object StillCamera {
    fun frame(width: Int = 640, height: Int = 400): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

    fun capture(width: Int = 640, height: Int = 400): ByteArray =
        ByteArrayOutputStream().also { frame(width, height).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}
