package com.telmedor.android.upload.camera

import androidx.fragment.app.Fragment

/**
 * THIS SHOULD BE IMPLEMENTED BY THE [androidx.appcompat.app.AppCompatActivity]
 * THAT HOSTS THE camera capture fragments, which move on to the next screen through it.
 */
interface CoordinatesCameraCaptureFlow {
  /**
   * Called with the finished capture fragment after its photo preview has been shown.
   */
  fun nextScreen(fragment: Fragment)
}
