package com.telmedor.money.banking.earnedWageAccess.overview.view.section

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.telmedor.money.banking.premium.view.component.ClairAdvanceSuccessBanner

@Composable
fun ClairAdvanceEventAlert(
    modifier: Modifier = Modifier,
    advanceAmount: String?,
    onDismiss: () -> Unit
) {
    // A null amount means no alert. The banner is composed only while an amount is present.
    if (advanceAmount != null) {
        // Both offsets equal the banner's full height, so the slide starts and ends one
        // banner-height below its resting spot.
        AnimatedVisibility(
            visible = true,
            enter = slideInVertically(
                initialOffsetY = { it },
            ),
            exit = slideOutVertically(
                targetOffsetY = { it },
            ),
            content = {
                ClairAdvanceSuccessBanner(
                    modifier = modifier,
                    advanceAmount = advanceAmount,
                    onDismiss = onDismiss
                )
            },
        )
    }
}
