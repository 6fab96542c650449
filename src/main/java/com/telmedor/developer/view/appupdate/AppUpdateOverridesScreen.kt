/*
 * Builds a developer-options screen for overriding app update outcomes and clearing update gates.
 * A feature flag picks the theme variant. Two developer items are wrapped in a scaffold whose top
 * bar navigates back, and each item draws its own Content inside a lazy column. The caller owns
 * the state: the current override is read through a lambda, and changes leave through the
 * callbacks.
 */
package com.telmedor.developer.view.appupdate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.developer.R
import com.telmedor.developer.model.ClearUpdateGovernanceGatesItem
import com.telmedor.developer.model.DeveloperItem
import com.telmedor.developer.model.UpdateGovernanceOverrideItem
import com.telmedor.developer.model.UpdateOutcomeDevOverrideOption
import com.telmedor.foundation.features.WalletFeatureFlags

@Composable
internal fun AppUpdateOverridesScreen(
  currentOverride: () -> UpdateOutcomeDevOverrideOption,
  onNewOverride: (UpdateOutcomeDevOverrideOption) -> Unit,
  onClearGates: () -> Unit,
  onBack: () -> Unit,
) {
  // Read on every recomposition, and it only switches the theme styling.
  val brandRefresh: Boolean = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
  WorkbenchTheme(isBrandRefreshActive = brandRefresh) {
    // List order is on-screen order: the override selector first, then the clear-gates action.
    val items: List<DeveloperItem> = listOf(
      UpdateGovernanceOverrideItem(currentOverride = currentOverride, onNewOverride = onNewOverride),
      ClearUpdateGovernanceGatesItem(onClick = onClearGates),
    )
    // The scaffold's padding values are applied to the column so the rows stay clear of the top
    // bar.
    WorkbenchScaffold(
      topBarConfig = TopBarConfig.InlineTitle(
        title = StringData.Resource(R.string.profile_developer_options_app_update_overrides_title),
        navigationAction = TopBarNavigationAction(onClick = onBack),
      ),
    ) { paddingValues: PaddingValues ->
      LazyColumn(
        modifier = Modifier
          .fillMaxWidth()
          .padding(paddingValues),
        content = {
          items(
            count = items.size,
          ) { index: Int -> items[index].Content() }
        },
      )
    }
  }
}

@PreviewLightDark
@Composable
private fun AppUpdateOverridesScreenPreview() {
  // The preview fixes the override at NONE and passes no-op callbacks, so interactions change
  // nothing.
  AppUpdateOverridesScreen(
    currentOverride = remember { { UpdateOutcomeDevOverrideOption.NONE } },
    onNewOverride = remember { {} },
    onClearGates = remember { {} },
    onBack = remember { {} },
  )
}
