package com.telmedor.foundation.prove.view

import com.telmedor.foundation.prove.vm.ProveUiState

/** Success state the Prove screen previews render, with the same sample number as their siblings. */
internal fun previewProveUiState(isLoading: Boolean = false): ProveUiState.Success =
    ProveUiState.Success(verifiedPhone = "+15551234567", isLoading = isLoading)
