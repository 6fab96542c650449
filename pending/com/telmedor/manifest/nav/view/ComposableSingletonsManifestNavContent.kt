/*
 * Holds fixed composable lambdas as top-level values. One draws the default loading label from
 * string resources in neutral1900 at size200. The other four each render ManifestNavContent with a
 * different ManifestNavUiState: Loading, Error, and Blocked for two BlockedReason values. Every
 * callback passed is a no-op, so each shows how one state looks without driving any retry, refresh
 * or navigation behavior.
 */
package com.telmedor.manifest.nav.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.R
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.manifest.model.BlockedReason
import com.telmedor.manifest.model.ResolvedManifest
import com.telmedor.manifest.nav.domain.CapabilityState
import com.telmedor.manifest.nav.model.ManifestDestinationItem
import com.telmedor.manifest.nav.vm.ManifestNavUiState

/**
 * Has a ColumnScope receiver, so it can only be invoked where a Column supplies that scope.
 */
internal val lambda2898065: @Composable ColumnScope.() -> Unit = {
    val value = stringResource(R.string.loading_view_default_label)
    Text(
        value,
        style = Typeface.size200.withColor(neutral1900),
    )
}

/**
 * The trailing lambda receives a destination, a resolved manifest and a capability state, and
 * ignores all three.
 */
internal val lambda50946945: @Composable () -> Unit = {
    ManifestNavContent(
        uiState = ManifestNavUiState.Loading,
        onRetryOnboarding = { },
        onRetry = { },
        onSwipeToRefresh = { },
        onTabReselected = { },
        onBackClick = { },
    ) { _: ManifestDestinationItem, _: ResolvedManifest, _: CapabilityState -> }
}

/**
 * The error message is a fixed literal rather than a string resource.
 */
internal val lambda801221069: @Composable () -> Unit = {
    ManifestNavContent(
        uiState = ManifestNavUiState.Error("Network error"),
        onRetry = { },
        onSwipeToRefresh = { },
        onTabReselected = { },
        onRetryOnboarding = { },
        onBackClick = { },
    ) { _: ManifestDestinationItem, _: ResolvedManifest, _: CapabilityState -> }
}

/**
 * This value and the next differ only in the BlockedReason passed.
 */
internal val lambdaN1473385169: @Composable () -> Unit = {
    ManifestNavContent(
        uiState = ManifestNavUiState.Blocked(BlockedReason.ONBOARDING_INCOMPLETE),
        onRetry = { },
        onSwipeToRefresh = { },
        onTabReselected = { },
        onRetryOnboarding = { },
        onBackClick = { },
    ) { _: ManifestDestinationItem, _: ResolvedManifest, _: CapabilityState -> }
}

internal val lambdaN1101321803: @Composable () -> Unit = {
    ManifestNavContent(
        uiState = ManifestNavUiState.Blocked(BlockedReason.ONBOARDING_ERROR),
        onRetry = { },
        onSwipeToRefresh = { },
        onTabReselected = { },
        onRetryOnboarding = { },
        onBackClick = { },
    ) { _: ManifestDestinationItem, _: ResolvedManifest, _: CapabilityState -> }
}
