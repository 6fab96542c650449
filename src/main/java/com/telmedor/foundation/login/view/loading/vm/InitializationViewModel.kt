/*
 * Drives the loading step before login by running two setup tasks at once and checking separately
 * whether an app update is required. Both checks write their result into one shared state flow.
 * initializeModulesAsync and checkIfAppUpdateNeeded do not wait on each other, so observers see
 * whichever one assigns last. An update tap goes out through a separate one-shot event flow, so
 * the UI opens the Play Store once per tap instead of on every state replay. Analytics calls
 * accompany each outcome of the update check.
 */
package com.telmedor.foundation.login.view.loading.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.appinfo.GetAppBuildInfoUseCase
import com.telmedor.foundation.appupdate.analytics.MobileVersionCheckAnalytics
import com.telmedor.foundation.appupdate.domain.GetAppUpdateRequiredUseCase
import com.telmedor.foundation.appupdate.domain.UpdateOutcome
import com.telmedor.foundation.async.kotlin.safeFold
import com.telmedor.foundation.login.catalog.login.LoginLegacyAnalytics
import com.telmedor.foundation.login.view.loading.domain.InitializeDefaultFeatureFlagsUseCase
import com.telmedor.foundation.login.view.loading.domain.InitializeTMXUseCase
import com.telmedor.foundation.login.view.loading.model.InitTask
import com.telmedor.foundation.login.view.loading.model.InitializationState
import com.telmedor.foundation.login.view.loading.model.TaskError
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing the initialization flow for the login flow.
 *
 * - Executes all initialization tasks concurrently.
 * - Publishes a single `InitializationState` (Loading -> Complete | Error).
 * - There is no timeout/retry logic and no granular per-task UI state.
 */
class InitializationViewModel @Inject constructor(
    private val initializeDefaultFeatureFlags: InitializeDefaultFeatureFlagsUseCase,
    private val initializeTMX: InitializeTMXUseCase,
    private val getAppUpdateRequired: GetAppUpdateRequiredUseCase,
    private val getAppBuildInfo: GetAppBuildInfoUseCase,
    private val loginLegacyAnalytics: LoginLegacyAnalytics,
    private val analytics: MobileVersionCheckAnalytics,
) : ViewModel() {

    // Overall initialization state (Loading/Complete/Error and the app update states)
    private val _initState = MutableStateFlow<InitializationState>(InitializationState.Loading)
    /**
     * Read-only view for the UI; it stays Loading until one of the launched blocks below assigns a
     * new value.
     */
    val initState: StateFlow<InitializationState> = _initState.asStateFlow()

    /**
     * There is no replay, so an event emitted while nothing collects is lost. The one extra buffer
     * slot lets emit return without suspending when a collector has not yet taken the previous
     * event.
     */
    private val _events = MutableSharedFlow<UpdateLaunchEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<UpdateLaunchEvent> = _events.asSharedFlow()

    /**
     * Starts a coroutine in viewModelScope, so clearing the ViewModel cancels unfinished work.
     * awaitAll waits for both tasks, so the state does not change until the slower one finishes.
     */
    fun initializeModulesAsync() {
        viewModelScope.launch {

            val initializationResults = listOf(
                async {
                    // Pairs each result with its task so a failure can be attributed to the task
                    // that produced it.
                    InitTask.DEFAULT_FEATURE_FLAGS to initializeDefaultFeatureFlags()
                },
                async {
                    InitTask.TMX_INITIALIZATION to initializeTMX()
                }
            ).awaitAll()

            // Each result that holds an exception becomes one TaskError, and successes drop out.
            // For example, if flags succeed and TMX fails, the list holds one TaskError for
            // TMX_INITIALIZATION.
            val failures = initializationResults
                .mapNotNull { (task, result) ->
                    result.exceptionOrNull()?.let { exception ->
                        TaskError(
                            task = task,
                            error = exception
                        )
                    }
                }

            // Complete is set only when no task failed; a single failure yields Error carrying
            // every collected failure.
            _initState.value = if (failures.isEmpty()) {
                Log.d(TAG, "initializeModulesAsync initialization completed successfully")
                InitializationState.Complete
            } else {
                Log.e(TAG, "initializeModulesAsync initialization failed with errors: $failures")
                InitializationState.Error(failures)
            }
        }
    }

    fun checkIfAppUpdateNeeded() {
        viewModelScope.launch {
            val buildInfo = getAppBuildInfo()
            Log.d(TAG, "Checking the update requirements, buildNumber=${buildInfo.buildNumber}, bundleId=${buildInfo.bundleId}, version=${buildInfo.version}")
            val updateRequired = getAppUpdateRequired(
                buildNumber = buildInfo.buildNumber,
                bundleId = buildInfo.bundleId,
                version = buildInfo.version
            )
            // Sent once the update request has returned, before branching on success or failure.
            loginLegacyAnalytics.appUpdateValuesRequested(buildInfo.version, buildInfo.buildNumber)
            // Only a successful Blocked outcome stops login. Every other success and any failure
            // ends in AppUpdateComplete, so a failed check still lets the user proceed.
            updateRequired.safeFold(
                onSuccess = { updateOutcome ->
                    when (updateOutcome) {
                        UpdateOutcome.Blocked -> {
                            // Blocked: Send login analytics AND version check analytics
                            loginLegacyAnalytics.requirementResponseRequired()
                            analytics.trackBlockedDialogShown()
                            // AppUpdateRequired is the only state in this method that keeps the
                            // user from continuing to login.
                            _initState.value = InitializationState.AppUpdateRequired
                        }

                        // Every non-blocking outcome: login analytics and complete
                        UpdateOutcome.Allowed,
                        UpdateOutcome.Suggested,
                        UpdateOutcome.OsWarning,
                        UpdateOutcome.OsUnsupported -> {
                            loginLegacyAnalytics.requirementResponseNotRequired()
                            // Suggested and the OS warning outcomes are handled exactly like
                            // Allowed: no dialog state and no version-check analytics, only the
                            // not-required login event.
                            _initState.value = InitializationState.AppUpdateComplete
                        }
                    }
                },
                onFailure = { error ->
                    loginLegacyAnalytics.requirementResponseFailure(error = error)
                    Log.e(
                        TAG,
                        "Checking the update requirements failed, proceeding to login " +
                            "buildNumber=${buildInfo.buildNumber}, bundleId=${buildInfo.bundleId}, " +
                            "version=${buildInfo.version}, message=${error.message}",
                        error
                    )
                    _initState.value = InitializationState.AppUpdateComplete
                }
            )
        }
    }

    /**
     * Tracks the update tap and emits a one-time event so the UI layer can open the Play Store.
     */
    fun launchUpdate() {
        // Launched because emit is a suspending call. The tap is tracked before the event goes
        // out, so analytics record it even if no collector receives the event.
        viewModelScope.launch {
            analytics.trackBlockedUpdateTapped()
            _events.emit(UpdateLaunchEvent.OpenPlayStore)
        }
    }

    companion object {
        private const val TAG = "InitializationViewModel"
    }
}
