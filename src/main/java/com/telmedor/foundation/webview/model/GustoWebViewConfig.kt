package com.telmedor.foundation.webview.model

/**
 * Every flag defaults to false, so a default config keeps the cache on, console logging off and
 * long press enabled.
 */
data class GustoWebViewConfig(
  /**
   * Boolean that controls if webview should be created with cache enabled or not.
   *
   * `False` by default.
   */
  val skipCache: Boolean = false,

  /**
   * Boolean that controls if webview should log JS console messages or not.
   *
   * `False` by default.
   */
  val enableConsoleLogging: Boolean = false,

  /**
   * Controls if the application should disable native Android long press behavior
   * (context menus, text selection...).
   *
   * `False` by default.
   */
  val isLongPressDisabled: Boolean = false
)
