package com.telmedor.foundation.webview.domain

import com.telmedor.foundation.webview.model.WebViewAuthData

/** Sanitizes a url for use in a webview. */
interface SanitizeURLUseCase {
  /**
   * When useRawUrl is true, the url is returned unchanged.
   */
  suspend operator fun invoke(
    url: String,
    authData: WebViewAuthData,
    useRawUrl: Boolean = false,
  ): String
}
