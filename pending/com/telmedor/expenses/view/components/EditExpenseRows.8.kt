package com.telmedor.expenses.view.components

import androidx.compose.runtime.Composable
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ApproveRejectButtonsPreview() {
    // Empty lambdas make the buttons do nothing when tapped; only isLoading changes between these
    // renderings.
    ApproveRejectButtons(
        isLoading = false,
        onApprove = {},
        onReject = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ApproveRejectButtonsLoadingPreview() {
    ApproveRejectButtons(
        isLoading = true,
        onApprove = {},
        onReject = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun AddApproveButtonsLoadingPreview() {
    // Same loading state and no-op callbacks, but rendered through AddApproveButtons.
    AddApproveButtons(
        isLoading = true,
        onApprove = {},
        onReject = {}
    )
}
