package com.telmedor.foundation.webview.model

/**
 * Configuration for handling WebView file downloads.
 *
 * This data class is used to specify if downloads from a WebView are enabled and control the types of URLs
 * that are allowed or disallowed. It provides functionality to validate different protocols such as data URLs,
 * HTTP/HTTPS links, and blob URLs.
 */
data class FileDownloadConfig(
  val enableFileDownloadOnWebView: Boolean = true,
  val enableDataProtocolDownloads: Boolean = true,
  val enableBlobProtocol: Boolean = true,
) {
  /**
   * Determines whether downloads using the "data" protocol are allowed based on the configuration.
   *
   * This method checks if the given URL starts with the "data" protocol and evaluates if downloading
   * data URLs is enabled in the configuration.
   *
   * @param url The URL to evaluate for the "data" protocol
   * @return `true` if the URL uses the "data" protocol and data protocol downloads are enabled;
   *         `false` otherwise
   */
  fun canDownloadDataProtocol(url: String): Boolean {
    // Both the prefix and the flag must hold; a data URL is refused whenever
    // enableDataProtocolDownloads is false.
    return url.startsWith(DATA) && enableDataProtocolDownloads
  }

  /**
   * Determines if a given URL uses the HTTP or HTTPS protocol and can be downloaded.
   *
   * This function evaluates the provided URL string to check if it starts with either the HTTP or HTTPS protocol.
   *
   * @param url the URL to be evaluated
   * @return `true` if the URL starts with "http" or "https"; `false` otherwise
   */
  fun canDownloadHTTPProtocol(url: String): Boolean {
    // No config flag is consulted here; the result depends only on the URL prefix, and matching is
    // case-sensitive.
    return url.startsWith(HTTP) || url.startsWith(HTTPS)
  }

  /**
   * Checks whether a given URL uses the `blob` protocol and is enabled for downloads.
   *
   * This method evaluates if the provided URL begins with the `blob` protocol
   * and is allowed based on the configuration settings.
   *
   * @param url The URL string to be checked
   * @return `true` if the URL uses the `blob` protocol and blob downloads are enabled; `false` otherwise
   */
  fun canDownloadBlobProtocol(url: String): Boolean {
    // Both must hold: the URL starts with "blob:" and blob downloads are enabled. "BLOB:" does not
    // match.
    return url.startsWith(BLOB) && enableBlobProtocol
  }

  companion object {
    /**
     * Includes the colon, so only the scheme itself matches.
     */
    private const val BLOB = "blob:"
    private const val DATA = "data"
    private const val HTTP = "http"
    private const val HTTPS = "https"
  }
}
