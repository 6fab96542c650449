package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Body of the multi-step screen: fills the available size, applies the scaffold's
 * padding plus 24dp of horizontal padding, and renders the screen content.
 *
 * @param state The state object defining the screen's content and layout configuration.
 * @param onPrimaryAction Callback for the primary action.
 * @param onSecondaryAction Callback for the secondary action.
 */
@Suppress("ktlint:standard:function-signature")
internal class ScreenContentLambda(
    private val state: DalratixMultiStepScreenState,
    private val actions: ScreenTheme,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    ) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
    // Order matters: the scaffold padding is applied inside the full size, then 24dp is added on
    // each side. For example, a 16dp scaffold start inset puts the content 40dp from the left
    // edge.
    content(
        state = state,
        theme = actions,
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 24.dp),
        onPrimaryAction = onPrimaryAction,
        onSecondaryAction = onSecondaryAction,
    )
}}
