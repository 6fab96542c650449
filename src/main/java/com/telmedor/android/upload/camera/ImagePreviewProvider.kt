package com.telmedor.android.upload.camera

import android.net.Uri

/**
 * An interface that lets camera capture know which URI to preview and what [CheckFace] we are
 * trying to capture
 */
interface ImagePreviewProvider {
  /**
   * Which [CheckFace] is currently being captured
   */
  fun checkFace(): CheckFace

  /**
   * The [Uri] that points to the image to preview
   */
  var imageUriToPreview: Uri
}
