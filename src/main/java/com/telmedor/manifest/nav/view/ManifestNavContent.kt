package com.telmedor.manifest.nav.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.manifest.model.BlockedReason
import com.telmedor.contractor.view.OnboardingBlockerContent
import com.telmedor.manifest.model.ResolvedManifest
import com.telmedor.manifest.nav.R
import com.telmedor.manifest.nav.domain.CapabilityState
import com.telmedor.manifest.nav.model.ManifestDestinationItem
import com.telmedor.manifest.nav.ui.ManifestScaffold
import com.telmedor.manifest.nav.vm.ManifestNavUiState

/**
 * Stateless content composable for the Manifest navigation shell.
 *
 * Renders based on [ManifestNavUiState]:
 * - [ManifestNavUiState.Loading] — loading indicator
 * - [ManifestNavUiState.Error] — retry prompt
 * - [ManifestNavUiState.Blocked] — onboarding blocker screen
 * - [ManifestNavUiState.Ready] — tab scaffold with tab content
 *
 * @param uiState Current UI state.
 * @param modifier Optional modifier.
 * @param onTabSelected Callback when a tab is selected.
 * @param onContinueOnWeb Callback from blocker screen for continue on web action.
 * @param onRefresh Callback from blocker screen for refresh action.
 * @param onRetry Callback for retry loading.
 * @param onLogout Callback from blocker screen for logout action.
 * @param onSwitchRole Optional callback from blocker screen for switch role action.
 * @param tabContent Composable content for the currently selected tab.
 */
@Composable
fun ManifestNavContent(
  uiState: ManifestNavUiState,
  modifier: Modifier = Modifier,
  onTabSelected: (ManifestDestinationItem) -> Unit,
  onContinueOnWeb: () -> Unit,
  onRefresh: () -> Unit,
  onRetry: () -> Unit,
  onLogout: () -> Unit,
  onSwitchRole: (() -> Unit)? = null,
  tabContent: @Composable (ManifestDestinationItem, ResolvedManifest, CapabilityState?) -> Unit,
) {
  // Each state receives the same caller modifier, so sizing and padding from the caller apply
  // whichever state is shown.
  when (uiState) {
    is ManifestNavUiState.Loading -> {
      ManifestNavLoadingContent(modifier = modifier)
    }
    is ManifestNavUiState.Error -> {
      ManifestNavErrorContent(
        modifier = modifier,
        onRetry = onRetry,
      )
    }
    is ManifestNavUiState.Blocked -> {
      // A null onSwitchRole is passed through unchanged, so the blocker screen decides how to
      // render without that action.
      OnboardingBlockerContent(
        reason = uiState.reason,
        onContinueOnWeb = onContinueOnWeb,
        onRefresh = onRefresh,
        onRetry = onRetry,
        onLogout = onLogout,
        onSwitchRole = onSwitchRole,
        modifier = modifier,
      )
    }
    is ManifestNavUiState.Ready -> {
      ManifestScaffold(
        destinations = uiState.destinations,
        selectedDestination = uiState.selectedDestination,
        onDestinationSelected = onTabSelected,
        modifier = modifier,
      ) {
        // Tab content is only composed in the Ready state, so it never runs without a resolved
        // manifest; capabilities may still be null and it must handle that.
        tabContent(
          uiState.selectedDestination,
          uiState.manifest,
          uiState.capabilities,
        )
      }
    }
  }
}

@Composable
private fun ManifestNavLoadingContent(modifier: Modifier = Modifier) {
  GustoLoadingScreen(modifier = modifier)
}

@Composable
private fun ManifestNavErrorContent(
  modifier: Modifier = Modifier,
  onRetry: () -> Unit,
) {
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    GustoText(
      text = stringResource(R.string.manifest_nav_something_went_wrong_retry),
      style = workmateTypography.body,
    )
    VerticalSpacer(height = SpacingToken.Base.S400)
    // The button builds its own modifier from scratch, so the caller's modifier shapes only the
    // surrounding column and is never applied twice.
    FilledButton(
      textRes = R.string.manifest_nav_try_again,
      onClick = onRetry,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = SpacingToken.Base.S1000),
    )
  }
}

// region Previews

@Preview(name = "Loading")
@Composable
private fun ManifestNavContentLoadingPreview() {
  GustoTheme {
    ManifestNavContent(
      uiState = ManifestNavUiState.Loading,
      onTabSelected = {},
      onContinueOnWeb = {},
      onRefresh = {},
      onRetry = {},
      onLogout = {},
      tabContent = { _, _, _ -> },
    )
  }
}

@Preview(name = "Error")
@Composable
private fun ManifestNavContentErrorPreview() {
  GustoTheme {
    ManifestNavContent(
      uiState = ManifestNavUiState.Error(message = "Navigation preparation failed"),
      onTabSelected = {},
      onContinueOnWeb = {},
      onRefresh = {},
      onRetry = {},
      onLogout = {},
      tabContent = { _, _, _ -> },
    )
  }
}

@Preview(name = "Blocked - Incomplete")
@Composable
private fun ManifestNavContentBlockedIncompletePreview() {
  GustoTheme {
    ManifestNavContent(
      uiState = ManifestNavUiState.Blocked(
        reason = BlockedReason.ONBOARDING_INCOMPLETE,
      ),
      onTabSelected = {},
      onContinueOnWeb = {},
      onRefresh = {},
      onRetry = {},
      onLogout = {},
      tabContent = { _, _, _ -> },
    )
  }
}

@Preview(name = "Blocked - Error")
@Composable
private fun ManifestNavContentBlockedErrorPreview() {
  GustoTheme {
    // Shows the blocker for an error status.
    ManifestNavContent(
      uiState = ManifestNavUiState.Blocked(
        reason = BlockedReason.ONBOARDING_ERROR,
      ),
      onTabSelected = {},
      onContinueOnWeb = {},
      onRefresh = {},
      onRetry = {},
      onLogout = {},
      tabContent = { _, _, _ -> },
    )
  }
}

// endregion
