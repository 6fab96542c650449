package com.telmedor.android.upload.camera

import androidx.camera.view.PreviewView

/**
 * THIS SHOULD BE IMPLEMENTED BY THE [androidx.appcompat.app.AppCompatActivity]
 * THAT HOSTS THE camera capture fragments, which start the camera
 * and trigger the take photo action through it.
 */
interface HasCameraCaptureAbility {
  /**
   * Starts the camera on this [PreviewView]
   * @param preview The phone preview of what the camera picks up
   */
  fun startCameraOn(preview: PreviewView)

  /**
   * Takes the photo
   */
  fun takePhoto()
}
