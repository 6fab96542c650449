// Stand-in for the device camera the capture screens take their pictures with. There is no camera
// here: each capture is a plain grey frame of the requested size, encoded as JPEG, so the flow
// can submit a module image and go on.
package com.dalratix.docv.capturesdk.device

import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayOutputStream

object StillCamera {
    fun capture(width: Int = 640, height: Int = 400): ByteArray {
        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        frame.eraseColor(Color.GRAY)
        return ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }
}
