/*
 * Renders a PainterErrorLayout inside a column, padded vertically and horizontally, whose action
 * re-runs the onboarding view model's estimated-card-arrival fetch.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

private class EstimatedCardArrivalErrorContent(private val onboardingViewModel: SpendingOnboardingFlowViewModel) {
    @Composable

    operator fun ColumnScope.invoke() {
        // The invoke operator is a ColumnScope extension, so it can only be called inside a
        // Column's content, and each click calls fetchEstimatedCardArrival again.
        PainterErrorLayout(
            modifier = Modifier
                .padding(vertical = xxxLargePadding(), horizontal = mediumPadding()),
            errorActionConfig = ErrorActionConfig(
                onClick = { onboardingViewModel.fetchEstimatedCardArrival() },
            ),
        )
    }
}
