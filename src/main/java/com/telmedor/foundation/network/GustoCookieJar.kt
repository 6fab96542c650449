package com.telmedor.foundation.network

import okhttp3.CookieJar

/**
 * An extension to the [CookieJar] interface that provides a way to clear all cookies.
 */
@StableApi
interface GustoCookieJar : CookieJar {
  /**
   * Clear all cookies from the cookie jar.
   */
  @StableApi
  fun clearCookies()
}
