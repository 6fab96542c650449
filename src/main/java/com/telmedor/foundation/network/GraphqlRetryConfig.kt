package com.telmedor.foundation.network

@StableApi
object GraphqlRetryConfig {
  /**
   * Kill-switch for retries on sub-request errors.
   *
   * Disabled by default.
   */
  @Volatile
  @StableApi
  var subRequestRetryEnabled: Boolean = false
}
