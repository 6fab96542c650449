/*
 * Holds the feature-flag screen state and changes flags through FeatureFlagsService. Switching a
 * flag, resetting and batch overrides all write to the service first, then call
 * getAllFeatureFlags, which rebuilds the whole view state from the service's current flags. Search
 * and clear only reshape an existing Success state, and turn any other state into Empty. Batch
 * commands are resolved by BatchOverrideHandler against the flags of the current Success state,
 * and their outcome goes out as a toast event.
 */
package com.telmedor.featureflagsui

import androidx.lifecycle.ViewModel
import com.fullstory.FS
import com.telmedor.foundation.features.FeatureFlagsService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

public class FeatureFlagsViewModel @Inject constructor(
    private val featureFlagsService: FeatureFlagsService
) : ViewModel() {

    private val batchHandler = BatchOverrideHandler()

    /**
     * The state stays Empty until getAllFeatureFlags runs, so until then search and clear keep it
     * Empty and onBatchOverride returns false.
     */
    private val _viewState =
        MutableStateFlow<FeatureFlagScreenViewState>(FeatureFlagScreenViewState.Empty)
    public val viewState: StateFlow<FeatureFlagScreenViewState> = _viewState

    // A buffer of one lets tryEmit hand over a toast message without suspending.
    private val _toastEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    public val toastEvent: SharedFlow<String> = _toastEvent

    public fun getAllFeatureFlags() {
        val allFlags = featureFlagsService.getAllFeatureFlags()
        val newViewState = FeatureFlagScreenViewState.fromAllFeatureFlags(allFlags)
        // On a MutableStateFlow, tryEmit always succeeds and simply replaces the value.
        _viewState.tryEmit(newViewState)
    }

    public fun onSwitch(uiModel: FeatureFlagUIModel, value: Boolean) {
        featureFlagsService.applyOverride(
            origin = uiModel.origin,
            featureFlag = uiModel.name,
            value = value
        )
        // Reloading makes the screen show what the service now holds, not just the local toggle.
        getAllFeatureFlags()
    }

    public fun onSearch(query: String) {
        _viewState.update { currentState ->
            if (currentState is FeatureFlagScreenViewState.Success) {
                // Flatten merges every section's list, so a flag listed in two sections is
                // searched twice.
                val allFlags = currentState.allFeatureFlags.values.flatten()

                val filteredByName =
                    allFlags.filter { it.name.contains(query, ignoreCase = true) }

                // Unlike the name match, this match is case-sensitive: the query "beta" finds a
                // flag named "BetaCheckout" but not one whose only match is the layer "Beta".
                val filteredByLayer =
                    allFlags.filter { item -> item.layers.any { it.layerName.contains(query) } }

                // A flag matching both name and layer appears once in the results. An empty query
                // matches every flag.
                currentState.copy(
                    searchQuery = query,
                    searchResults = (filteredByName + filteredByLayer).distinct()
                )
            } else FeatureFlagScreenViewState.Empty
        }
    }

    public fun onClear() {
        _viewState.update { currentState ->
            if (currentState is FeatureFlagScreenViewState.Success) {
                currentState.copy(
                    searchQuery = "",
                    searchResults = emptyList()
                )
            } else FeatureFlagScreenViewState.Empty
        }
    }

    public fun onReset() {
        featureFlagsService.resetOverrides()
        getAllFeatureFlags()
    }

    /** Returns `true` if the command was handled, `false` otherwise. */
    public fun onBatchOverride(command: String): Boolean {
        val currentState = _viewState.value
        // Returning false leaves the command unhandled when no flags are loaded.
        if (currentState !is FeatureFlagScreenViewState.Success) return false

        val allFlags = currentState.allFeatureFlags.values.flatten()
        val batchResult = batchHandler.resolve(command, allFlags)

        if (batchResult == null) {
            FS.log_d(TAG, "Batch override: not a valid command '$command'")
            // Not a valid batch command.
            return false
        }

        // The overrides are applied one at a time, in the order resolve returned them.
        batchResult.overrides.forEach { override ->
            featureFlagsService.applyOverride(
                origin = override.origin,
                featureFlag = override.flagName,
                value = override.value
            )
        }

        val toastMessage = batchHandler.buildToastMessage(batchResult)
        FS.log_d(TAG, "Batch override result: $toastMessage")
        // A message sent while nothing collects toastEvent is dropped, because the flow keeps no
        // replay.
        _toastEvent.tryEmit(toastMessage)
        getAllFeatureFlags()

        return true
    }

    companion object {
        private const val TAG = "FeatureFlagsViewModel"
    }
}
