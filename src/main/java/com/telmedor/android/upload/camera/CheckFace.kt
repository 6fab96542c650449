package com.telmedor.android.upload.camera

/**
 * Face of the check that is being captured
 */
enum class CheckFace {
  /**
   * This screen passes FRONT to the capture view model to select the side.
   */
  FRONT, BACK
}
