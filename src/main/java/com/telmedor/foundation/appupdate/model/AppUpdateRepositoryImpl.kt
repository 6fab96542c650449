/*
 * Asks the server whether this build must or should update by running a GraphQL query on the IO
 * dispatcher, capped at five seconds. The whole call is wrapped in a Result: a non-200 status or
 * missing data fails as AppUpdateThrowable with the response code, and a timeout fails as
 * AppUpdateTimeoutThrowable.
 */
package com.telmedor.foundation.appupdate.model

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.UpdateRequirementQuery
import com.telmedor.money.data.service.type.MobileUpdateRequirement
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Production implementation of [AppUpdateRepository].
 *
 * Runs the `UpdateRequirementQuery` GraphQL query via [ApolloService] on the IO
 * dispatcher, guarded by a coroutine-scoped [withTimeoutOrNull].
 */
public class AppUpdateRepositoryImpl
    @Inject
    constructor(
        private val apolloService: ApolloService,
        private val dispatchers: DispatcherProvider,
    ) : AppUpdateRepository {
        override suspend fun fetchUpdateRequirement(
            buildNumber: Int,
            bundleId: String,
            version: String,
        ): Result<MobileUpdateRequirement> =
            runCatching {
                withContext(dispatchers.io()) {
                    // On expiry this block yields null instead of throwing, and the elvis below
                    // turns that null into a timeout failure.
                    withTimeoutOrNull(UPDATE_REQUIREMENT_TIMEOUT_MS) {
                        // The query result destructures by position, so the code, data and error
                        // order must match its components.
                        val (code, data, error) =
                            apolloService.query(UpdateRequirementQuery(buildNumber, bundleId, version), false)
                        // A 500 with data and a 200 with null data both fail here, and
                        // responseCode tells these cases apart.
                        if (code != 200 || data == null) {
                            throw AppUpdateThrowable(
                                message = "Can't get the update requirement",
                                cause = error,
                                responseCode = code,
                            )
                        }
                        data.mobileUpdateRequirement
                    } ?: throw AppUpdateTimeoutThrowable(
                        "Update requirement check timed out after ${UPDATE_REQUIREMENT_TIMEOUT_MS}ms",
                    )
                }
            }.onFailure {
                // Cancellation must propagate instead of being reported as a failed check.
                if (it is CancellationException) throw it
            }

        companion object {
            /**
             * Also printed in the timeout message, so both stay in step.
             */
            private const val UPDATE_REQUIREMENT_TIMEOUT_MS: Long = 5_000
        }
    }
