/*
 * Defines the profile manifest screen's composable lambdas once as top-level vals, so each call
 * site reuses one instance instead of allocating a new lambda. The plain slot lambdas show either
 * the header or nothing. The LazyItemScope lambdas are list item bodies for the internal-section
 * header, the spacers and the feedback callout. The preview group renders the full content, the
 * log-out row and the callout. The content preview passes previewUiState, a fixed version string
 * and no-op click handlers into ProfileManifestContent.
 */
package com.telmedor.profile.manifest

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.profile.R
import com.telmedor.profile.manifest.domain.ProfileItemAction
import com.telmedor.profile.manifest.view.ProfileHeaderSection
import com.telmedor.profile.manifest.vm.ProfileManifestUiState

// ------------------------------------------------------------------
// Singleton lambdas for the manifest screen
// ------------------------------------------------------------------

internal val headerSectionLambda: @Composable () -> Unit = {
    ProfileHeaderSection()
}

/**
 * Draws no UI at all.
 */
internal val emptyLambda: @Composable () -> Unit = {
}

// ------------------------------------------------------------------
// LazyListScope singletons — one per unique item block
// ------------------------------------------------------------------

internal val internalSectionHeaderLambda: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(R.string.profile_section_internal)
}

internal val verticalSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(SpacingToken.Base.S200)
}

internal val feedbackCalloutLambda: @Composable LazyItemScope.() -> Unit = {
    FeedbackCallout()
}

/**
 * Same S200 spacer as verticalSpacerLambda, kept as a separate instance.
 */
internal val verticalSpacerSecondLambda: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(SpacingToken.Base.S200)
}

// ------------------------------------------------------------------
// Preview singletons
// ------------------------------------------------------------------

internal val previewContentLambda: @Composable () -> Unit = {
    val state: ProfileManifestUiState = previewUiState()
    ProfileManifestContent(
        uiState = state,
        appVersion = "Version 3.65.0 (1234)",
        onItemClick = { _: ProfileItemAction, _: String -> },
        onLogOutClick = {},
    )
}

/**
 * The click handler is a no-op, so the row only renders.
 */
internal val logOutRowLambda: @Composable () -> Unit = {
    LogOutRow(onClick = {})
}

internal val feedbackCalloutPreviewLambda: @Composable () -> Unit = {
    FeedbackCallout()
}
