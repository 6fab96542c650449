package com.telmedor.foundation.webview.domain

import com.telmedor.foundation.webview.model.WebViewAuthData.Cookie

/** Replaces the GSID value inside the given cookies with the current analytics GSID. */
interface UpdateGSIDUseCase {
  /**
   * Cookies without a gsid pair are returned unchanged.
   */
  suspend operator fun invoke(
    cookies: List<Cookie>
  ): Result<List<Cookie>>
}
