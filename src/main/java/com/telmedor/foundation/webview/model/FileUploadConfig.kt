package com.telmedor.foundation.webview.model

/**
 * Configuration for handling file uploads in a WebView.
 *
 * This data class is used to specify whether file uploads are allowed and control the types of MIME types
 * that can be uploaded. It provides a default set of allowed MIME types and functionality to validate
 * requested MIME types against the allowed set.
 */
data class FileUploadConfig(
  val allowUploads: Boolean = true,
  val allowedMIMETypesForUploads: Set<WebViewMIME> = DEFAULT_ALLOWED_MIMES,
) {
  /**
   * Validates the requested MIME types and returns a set of allowed MIME strings.
   *
   * If the requested MIME types are valid and not blank, this function returns the set of MIME strings
   * that match the allowed configuration. If the requested MIME types are empty or blank, it defaults
   * to returning the set of all allowed MIME types based on the configuration.
   *
   * @param requestedMIMEs The array of requested MIME type strings to be validated.
   * @return A set of strings representing the valid MIME types based on the provided input or
   *         the default allowed MIME types if no valid input is provided.
   */
  fun validateRequestedMIMEOrDefault(requestedMIMEs: Array<String>): Set<String> {
    // A request of only blank entries counts as no request and gets the full allowed set.
    return if (requestedMIMEs.isNotEmpty() && requestedMIMEs.any { it.isNotBlank() }) {
      // Types that match no allowed entry are dropped, so the result can be empty even for
      // non-empty input.
      requestedMIMEs
        .filter { it.isNotBlank() }
        .filter { mime ->
          allowedMIMETypesForUploads.any {
            // A wildcard entry accepts any MIME starting with its type's raw value and a slash,
            // or any MIME at all when its type is also a wildcard;
            // other entries need an exact match with toMimeString().
            if (it.subType == WebViewMIME.SubType.WILDCARD) {
              it.type.rawValue == "*" || mime.startsWith("${it.type.rawValue}/")
            } else {
              mime == it.toMimeString()
            }
          }
        }.toSet()
    } else {
      allowedMIMETypesForUploads.map { it.toMimeString() }.toSet()
    }
  }

  companion object {
    /**
     * Every default entry is a wildcard, so any subtype of these five types passes.
     */
    val DEFAULT_ALLOWED_MIMES: Set<WebViewMIME> = setOf(
      WebViewMIME(WebViewMIME.Type.IMAGE, WebViewMIME.SubType.WILDCARD),
      WebViewMIME(WebViewMIME.Type.APPLICATION, WebViewMIME.SubType.WILDCARD),
      WebViewMIME(WebViewMIME.Type.TEXT, WebViewMIME.SubType.WILDCARD),
      WebViewMIME(WebViewMIME.Type.VIDEO, WebViewMIME.SubType.WILDCARD),
      WebViewMIME(WebViewMIME.Type.AUDIO, WebViewMIME.SubType.WILDCARD),
    )
  }
}
