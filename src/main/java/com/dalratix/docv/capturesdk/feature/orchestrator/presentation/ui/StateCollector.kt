/*
 * Feeds the fragment view model's uiState flow into a UiStateCollector bound to the view binding,
 * so that each new state updates the upload screen.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import com.dalratix.docv.capturesdk.databinding.FragmentUnstructuredDocBinding
import kotlinx.coroutines.flow.collectLatest

internal class StateCollector(
    private val fragment: UnstructuredDocUploadFragment,
    private val binding: FragmentUnstructuredDocBinding
) {
    suspend fun collect() {
        // collectLatest cancels handling of a state still in progress when a newer one arrives;
        // the call suspends until the flow ends or the calling coroutine is cancelled.
        fragment.viewModel.uiState.collectLatest(
            UiStateCollector(
                fragment = fragment,
                binding = binding
            )
        )
    }
}
