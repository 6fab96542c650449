package com.telmedor.foundation.appinfo

/**
 * Returns the running binary's build identity.
 */
fun interface GetAppBuildInfoUseCase {
  /**
   * Invoked as a function, so callers write getAppBuildInfo() to read it.
   */
  operator fun invoke(): AppBuildInfo
}
