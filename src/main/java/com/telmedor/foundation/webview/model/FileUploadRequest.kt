package com.telmedor.foundation.webview.model

/**
 * @property multifileRequest whether the request allows multi-file upload at once.
 * @property allowedMIMETypes what MIME types are allowed.
 */
data class FileUploadRequest(
  val multifileRequest: Boolean,
  val allowedMIMETypes: Set<String>,
)
