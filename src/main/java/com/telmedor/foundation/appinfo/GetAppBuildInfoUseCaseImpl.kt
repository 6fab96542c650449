/*
 * Hands out the AppBuildInfo instance injected at construction, unchanged on every call.
 */
package com.telmedor.foundation.appinfo

import javax.inject.Inject

class GetAppBuildInfoUseCaseImpl @Inject constructor(
  private val appBuildInfo: AppBuildInfo,
) : GetAppBuildInfoUseCase {
  override fun invoke(): AppBuildInfo = appBuildInfo
}
