package com.telmedor.foundation.webview.domain

/** Saves the contents of a data URL to a file in Downloads and returns its file name. */
fun interface SaveUrlDataUseCase {
  /**
   * Returns null when the URL has no comma or decoding or writing fails.
   */
  operator fun invoke(url: String): String?
}
