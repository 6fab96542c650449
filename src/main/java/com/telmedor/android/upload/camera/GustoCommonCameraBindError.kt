package com.telmedor.android.upload.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ViewPort
import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * a sub-classed throwable indicating error in binding CameraX operations to the camera view
 * we can implement wrappers around this to classify on specific errors.
 */
class GustoCommonCameraBindError(
  private val imageCapture: ImageCapture?,
  private val viewPort: ViewPort?
) : DeveloperThrowable(
  debugInfo = mapOf(
    "imageCapture" to imageCapture.toString(),
    "viewPort" to viewPort.toString()
  ),
  message = "Camera is unable to bind to preview view."
)
