/*
 * Shows an advance success banner that slides up from below when an amount arrives and slides back
 * down when the amount turns null. The alert stays hidden if the first amount is null, because no
 * amount has been stored yet.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.section

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.telmedor.money.banking.premium.view.component.ClairAdvanceSuccessBanner

@Composable
fun ClairAdvanceEventAlert(
    modifier: Modifier = Modifier,
    advanceAmount: String?,
    onDismiss: () -> Unit
) {
    // A null amount means no alert. The last amount is kept so the banner can slide out.
    val lastAmount = remember { mutableStateOf(advanceAmount) }
    // This runs during composition, so each non-null recomposition updates the banner text, and a
    // null keeps the previous text for the exit.
    if (advanceAmount != null) lastAmount.value = advanceAmount
    // The offset lambdas receive the banner's full height, so it moves one height on entry and
    // exit.
    AnimatedVisibility(
        visible = advanceAmount != null,
        enter = slideInVertically(
            initialOffsetY = { it },
        ),
        exit = slideOutVertically(
            targetOffsetY = { it },
        ),
        content = {
            lastAmount.value?.let { amount ->
                ClairAdvanceSuccessBanner(
                    modifier = modifier,
                    advanceAmount = amount,
                    onDismiss = onDismiss
                )
            }
        },
    )
}
