package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

@Composable
fun ColumnScope.SpendingOnboardingErrorLayout(
    onboardingViewModel: SpendingOnboardingFlowViewModel
) {
    val verticalPadding = xxxLargePadding()
    val horizontalPadding = mediumPadding()
    // Large vertical and medium horizontal padding, applied as one modifier to the whole error
    // layout.
    val baseModifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)

    // Tapping the error action calls fetchEstimatedCardArrival again on the shared flow view
    // model.
    PainterErrorLayout(
        modifier = baseModifier,
        errorActionConfig = ErrorActionConfig(
            onClick = { onboardingViewModel.fetchEstimatedCardArrival() },
        ),
    )
}
