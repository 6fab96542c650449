/*
 * Builds the contractor's navigation readiness in stages. It waits for an authenticated session,
 * checks onboarding status, loads company member capabilities, then resolves the contractor
 * manifest with an evaluator built from those capabilities. An auth timeout or blocked onboarding
 * returns a successful Result holding NavReadiness.Blocked rather than a failure. Each stage
 * reports to ManifestObservability, and load timing starts only once auth is ready. Cancellation
 * is rethrown at every catch point, while other exceptions become Result.failure.
 */
package com.telmedor.contractor.domain

import com.telmedor.capabilities.data.CapabilitiesRepository
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.manifest.api.Persona
import com.telmedor.manifest.model.BlockedReason
import com.telmedor.manifest.nav.domain.CapabilityConditionEvaluator
import com.telmedor.manifest.nav.domain.CapabilityState
import com.telmedor.manifest.nav.domain.ManifestObservability
import com.telmedor.manifest.nav.domain.NavReadiness
import com.telmedor.manifest.nav.domain.ResolveManifestUseCase
import com.telmedor.manifest.nav.resolver.ManifestIconResolver
import com.telmedor.manifest.nav.resolver.ManifestTitleKeyResolver

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

class PrepareContractorNavUseCaseImpl
    @Inject
    constructor(
        private val capabilitiesRepository: CapabilitiesRepository,
        private val resolveManifestUseCase: ResolveManifestUseCase,
        private val observability: ManifestObservability,
    ) : PrepareContractorNavUseCase {
        override suspend fun invoke(): Result<NavReadiness> {
            // startTime stays 0 until auth is ready, so the catch block can tell that load
            // tracking never started and skip trackLoadFailed.
            var startTime = 0L
            return try {
                // first suspends until an authenticated value arrives; withTimeoutOrNull yields
                // null if that takes longer than AUTH_TIMEOUT_MS.
                val authInfo = withTimeoutOrNull(AUTH_TIMEOUT_MS) {
                    SessionAuthManager.currentAuthFlow.first { it.isAuthenticated }
                }
                if (authInfo == null) {
                    val error = IllegalStateException("Auth not ready within ${AUTH_TIMEOUT_MS}ms")
                    Log.w(TAG, error.message)
                    observability.trackError("auth_timeout", "CONTRACTOR", error, attributes = mapOf("timeoutMs" to AUTH_TIMEOUT_MS))
                    // A timeout is reported as Blocked with ONBOARDING_ERROR inside a success
                    // Result, so callers see a blocked state instead of an exception.
                    return Result.success(NavReadiness.Blocked(BlockedReason.ONBOARDING_ERROR))
                }
                Log.d(TAG, "Auth ready: roleId=${authInfo.roleId}")

                startTime = System.nanoTime()
                // A missing roleId is tracked as an empty string.
                observability.trackLoadStarted("CONTRACTOR", authInfo.roleId ?: "")

                val onboardingResult = capabilitiesRepository.getContractorOnboardingStatus()
                // A failure is only logged here and is still mapped to ONBOARDING_ERROR below;
                // cancellation escapes instead.
                onboardingResult.exceptionOrNull()?.let { error ->
                    if (error is CancellationException) throw error
                    Log.notifyException(error, Log.Severity.ERROR, "Failed to check onboarding status")
                }
                // true maps to null (not blocked), false maps to ONBOARDING_INCOMPLETE, and any
                // failure maps to ONBOARDING_ERROR.
                val blockedReason = onboardingResult.fold(
                    onSuccess = { if (it) null else BlockedReason.ONBOARDING_INCOMPLETE },
                    onFailure = { BlockedReason.ONBOARDING_ERROR },
                )
                if (blockedReason != null) {
                    observability.trackBlocked("CONTRACTOR", blockedReason.name)
                    return Result.success(NavReadiness.Blocked(blockedReason))
                }

                // Without capabilities, fall back to an evaluator that allows everything
                val (evaluator, capabilityState) = capabilitiesRepository.getCompanyMemberCapabilities().fold(
                    onSuccess = { capabilities ->
                        val rawCapabilities = capabilities.map { it.rawValue }.toSet()
                        CapabilityConditionEvaluator(rawCapabilities) to CapabilityState.Known(rawCapabilities)
                    },
                    onFailure = { error ->
                        if (error is CancellationException) throw error
                        Log.notifyException(error, Log.Severity.ERROR, "Failed to load capabilities, using optimistic evaluator")
                        CapabilityConditionEvaluator.optimistic() to CapabilityState.Optimistic
                    },
                )

                // getOrThrow turns a resolution failure into an exception, which the generic catch
                // below reports and returns as Result.failure.
                val result = resolveManifestUseCase(
                    persona = Persona.CONTRACTOR,
                    evaluator = evaluator,
                    iconResolver = ManifestIconResolver,
                    titleKeyResolver = ManifestTitleKeyResolver,
                ).getOrThrow()

                // Dividing the nanoTime difference by 1_000_000 gives milliseconds, so 250_000_000
                // ns becomes 250 ms.
                val latencyMs = (System.nanoTime() - startTime) / 1_000_000
                val capStateStr = when (capabilityState) {
                    is CapabilityState.Known -> "known"
                    CapabilityState.Optimistic -> "optimistic"
                }
                observability.trackLoadCompleted(
                    "CONTRACTOR",
                    result.destinations.size,
                    capStateStr,
                    latencyMs,
                )

                Result.success(
                    NavReadiness.Ready(
                        manifest = result.manifest,
                        destinations = result.destinations,
                        defaultDestination = result.defaultDestination,
                        capabilities = capabilityState,
                    ),
                )
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed by the generic
                // Exception handler below.
                throw e
            } catch (e: Exception) {
                Log.notifyException(e, Log.Severity.ERROR, "Navigation preparation failed")
                if (startTime > 0L) {
                    val latencyMs = (System.nanoTime() - startTime) / 1_000_000
                    // The failure reason falls back from the message to the class's simple name,
                    // then to an empty string.
                    observability.trackLoadFailed("CONTRACTOR", latencyMs, e.message ?: e::class.simpleName ?: "")
                }
                Result.failure(e)
            }
        }

        private companion object {
            private const val TAG = "PrepareContractorNavUseCase"
            private const val AUTH_TIMEOUT_MS = 5_000L
        }
    }
