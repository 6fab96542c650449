package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import com.dalratix.docv.capturesdk.databinding.FragmentUnstructuredDocBinding
import com.dalratix.docv.capturesdk.feature.orchestrator.presentation.viewmodel.UnstructuredDocUiState

/**
 * Handles one state of the upload screen for [StateCollector]: binds it to the fragment's views.
 */
internal class UiStateCollector(
    private val fragment: UnstructuredDocUploadFragment,
    private val binding: FragmentUnstructuredDocBinding,
) : suspend (UnstructuredDocUiState) -> Unit {
    override suspend fun invoke(state: UnstructuredDocUiState) {
        fragment.bindState(binding, state)
    }
}
