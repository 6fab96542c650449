package com.telmedor.money.pay.dashboard.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telmedor.compose.AppTopBar
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

// Shown instantly while loading and faded out once the dashboard content is available.
@Composable
internal fun PayDashboardLoadingSkeleton(show: Boolean) {
    // With no enter transition the skeleton shows at full opacity on the first frame, and only
    // hiding is animated, through fadeOut.
    AnimatedVisibility(
        visible = show,
        modifier = Modifier.fillMaxSize(),
        enter = EnterTransition.None,
        exit = fadeOut(),
    ) {
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LoadingSkeletonPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Placed under the top bar as it sits on screen, with show set to true so the preview
        // renders it.
        AppTopBar()
        PayDashboardLoadingSkeleton(true)
    }
}
