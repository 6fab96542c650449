/*
 * Holds the employer onboarding flow as one observable state that changes only through dispatched
 * actions. Start leads to loading, the fetched result picks a stage, completion or an error, and
 * loaded routes turn a known stage into a presented one. A reload returns to loading from any
 * state whose canReload is true. Pairs that match no transition are logged and ignored, so callers
 * must dispatch actions in this order.
 */
package com.telmedor.payrolladmin.onboarding.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingAction
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStageResult
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ErOnboardingStateMachine @Inject constructor() {

    private val _state = MutableStateFlow<ErOnboardingState>(ErOnboardingState.Initial)
    val state: StateFlow<ErOnboardingState> = _state.asStateFlow()

    /**
     * Collectors see only the reduced result; when no transition matches, the same instance is
     * reassigned, and StateFlow does not re-emit an equal value.
     */
    fun dispatch(action: ErOnboardingAction) {
        val newState = _state.value.reduce(action)
        _state.value = newState
    }

    /**
     * Branches are tried top to bottom and the first matching state and action pair wins; for
     * example, Initial with Start gives LoadingOnboardingState.
     */
    private fun ErOnboardingState.reduce(action: ErOnboardingAction): ErOnboardingState = when {
        // Initial state
        this is ErOnboardingState.Initial &&
            action is ErOnboardingAction.Start ->
            ErOnboardingState.LoadingOnboardingState

        // After fetching onboarding state: derive stage, completion or loading error
        this is ErOnboardingState.LoadingOnboardingState &&
            action is ErOnboardingAction.UpdateOnboardingState ->
            action.result
                .fold(
                    onSuccess = {
                        when (it) {
                            is ErOnboardingStageResult.Stage ->
                                ErOnboardingState.OnboardingStageDetermined(it.stage)
                            is ErOnboardingStageResult.Complete ->
                                ErOnboardingState.OnboardingComplete
                        }
                    },
                    onFailure = {
                        ErOnboardingState.OnboardingLoadingError
                    }
                )

        // After loading the routes: stage is known, routes are loaded
        this is ErOnboardingState.OnboardingStageDetermined &&
            action is ErOnboardingAction.UpdateRoutes ->
            ErOnboardingState.OnboardingPresented(
                stage = this.stage,
                routes = action.routes,
            )

        // This branch comes after the specific pairs, so it applies to any state that allows
        // reloading rather than to one named state.
        canReload && action is ErOnboardingAction.ReloadOnboardingState ->
            ErOnboardingState.LoadingOnboardingState

        else -> {
            Log.e(
                TAG, "Unhandled transition: state=${this::class.simpleName}, action=${action::class.simpleName}"
            )
            // Returning the receiver keeps the current state, so an out-of-order action, such as
            // UpdateRoutes while still loading, has no effect beyond the log.
            this
        }
    }

    companion object {
        private const val TAG = "ErOnboardingStateMachine"
    }
}
