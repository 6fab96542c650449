package com.telmedor.foundation.appupdate.model

import com.telmedor.money.data.service.type.MobileUpdateRequirement

/**
 * Repository for fetching app update requirements.
 */
interface AppUpdateRepository {
  /**
   * @param buildNumber Current app version code
   * @param bundleId Android package name
   * @param version Current app version name (e.g., "4.92")
   * @return The [MobileUpdateRequirement] for this build.
   */
  suspend fun fetchUpdateRequirement(
    buildNumber: Int,
    bundleId: String,
    version: String,
  ): Result<MobileUpdateRequirement>
}
