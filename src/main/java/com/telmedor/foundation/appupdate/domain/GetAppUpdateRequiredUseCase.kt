package com.telmedor.foundation.appupdate.domain

import kotlinx.coroutines.flow.Flow

/**
 * A dev override is published and returned as success without any fetch.
 */
interface GetAppUpdateRequiredUseCase {
    /**
     * Fetch the update requirement. On failure, [UpdateOutcome.Allowed] is
     * published to [outcomes] and the failure is returned.
     */
    suspend operator fun invoke(buildNumber: Int, bundleId: String, version: String): Result<UpdateOutcome>

    /**
     * Stream of every published [UpdateOutcome].
     */
    val outcomes: Flow<UpdateOutcome>
}
