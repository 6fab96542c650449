/*
 * Resolves the update requirement for a build, publishes the result to the shared relay and
 * reports analytics. A bound and set dev override wins without any fetch; otherwise the repository
 * result becomes an UpdateOutcome, with a timeout counted as NOT_REQUIRED. Any failure left at the
 * end publishes Allowed, and the failure itself is returned.
 */
package com.telmedor.foundation.appupdate.domain

import com.telmedor.foundation.appupdate.analytics.MobileVersionCheckAnalytics
import com.telmedor.foundation.appupdate.devoverride.UpdateGovernanceDevOverride
import com.telmedor.foundation.appupdate.model.AppUpdateRepository
import com.telmedor.foundation.appupdate.model.AppUpdateTimeoutThrowable
import com.telmedor.foundation.appupdate.model.toDomain
import com.telmedor.money.data.service.type.MobileUpdateRequirement

import java.util.Optional
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetAppUpdateRequiredUseCaseImpl @Inject constructor(
    private val appUpdateRepository: AppUpdateRepository,
    private val relay: UpdateOutcomeRelay,
    private val analytics: MobileVersionCheckAnalytics,
    private val devOverride: Optional<UpdateGovernanceDevOverride>,
) : GetAppUpdateRequiredUseCase {

    /**
     * Reads straight from the relay, so it carries outcomes that anyone publishes through that
     * relay.
     */
    override val outcomes: Flow<UpdateOutcome> get() = relay.outcomes

    override suspend fun invoke(
        buildNumber: Int,
        bundleId: String,
        version: String,
    ): Result<UpdateOutcome> {
        // A dev override, when present and set, short-circuits the network fetch.
        devOverride.orElse(null)?.outcomeOverride()?.let { override ->
            relay.publish(override)
            analytics.trackOutcome(override)
            return Result.success(override)
        }
        var value = appUpdateRepository.fetchUpdateRequirement(buildNumber, bundleId, version)
            .recoverCatching {
                // recoverCatching wraps even a rethrown CancellationException into a failure; the
                // onFailure below rethrows it so cancellation still propagates.
                when (it) {
                    is CancellationException -> throw it
                    is AppUpdateTimeoutThrowable -> {
                        analytics.trackError(MobileVersionCheckAnalytics.ErrorKind.Timeout)
                        MobileUpdateRequirement.NOT_REQUIRED
                    }
                    else -> throw it
                }
            }.onSuccess {
                if (it == MobileUpdateRequirement.UNKNOWN__) {
                    analytics.trackError(MobileVersionCheckAnalytics.ErrorKind.Parse)
                }
            }.mapCatching { it.toDomain() }
            .onFailure { if (it is CancellationException) throw it }
            .onSuccess {
                relay.publish(it)
                analytics.trackOutcome(it)
            }
        // On failure, fall back to publishing Allowed.
        value.onFailure {
            analytics.trackError(MobileVersionCheckAnalytics.ErrorKind.Network)
            relay.publish(UpdateOutcome.Allowed)
        }
        return value
    }
}
