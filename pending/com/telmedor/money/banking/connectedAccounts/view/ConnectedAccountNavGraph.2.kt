package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.TopBarIcon
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.banking.R
import com.telmedor.money.banking.connectedAccounts.analytics.ConnectedAccountsEventPackage
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardViewModel
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModel
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster

/**
 * Must be inline with reified T so that T::class can serve as the nested graph's route type.
 */
inline fun <reified T : Any> NavGraphBuilder.connectedAccountNavGraph(
  modifier: Modifier,
  navController: NavHostController,
  startDestination: ConnectedAccountsRoute,
  addExternalDebitCardViewModel: AddExternalDebitCardViewModel,
  connectedAccountsViewModel: ConnectedAccountsViewModel,
  scaffoldViewModel: GustoScaffoldViewModel,
  actionBroadcaster: WalletActionBroadcaster,
  eventTracking: ConnectedAccountsEventPackage
) {
  navigation(
    startDestination = startDestination,
    route = T::class,
    builder = connectedAccountNavGraphBuilder(
      navController = navController,
      startDestination = startDestination,
      modifier = modifier,
      connectedAccountsViewModel = connectedAccountsViewModel,
      eventTracking = eventTracking,
      addExternalDebitCardViewModel = addExternalDebitCardViewModel,
      actionBroadcaster = actionBroadcaster,
      scaffoldViewModel = scaffoldViewModel
    )
  )
}

@Composable
fun ThemedConnectedAccountRoute(
  navController: NavHostController,
  palette: Palette = Palette.WHITE,
  appTopBarColorsProvider: AppTopBarColorsProvider = AppTopBarColors.salt,
  leadingTopBarIcon: TopBarIcon? = AppTopBarIcon.topBarIconBack,
  trailingTopBarIcons: List<TopBarIcon>? = listOf(AppTopBarIcon.topBarIconClose),
  onClose: () -> Unit,
  title: CharSequence? = null,
  screenContent: @Composable ColumnScope.() -> Unit
) {
  // Flag picks the Workbench scaffold. That path ignores palette, colors and the icon objects. It
  // only uses whether a leading icon exists and whether the trailing list contains the close icon.
  // A null title becomes "".
  if (WalletFeatureFlags.FLAG_MOBILE_WORKBENCH_TOP_NAV.isActive()) {
    WorkbenchConnectedAccountRoute(
      navController = navController,
      title = title?.toString().orEmpty(),
      onClose = onClose,
      showBackNavigation = leadingTopBarIcon != null,
      showCloseAction = trailingTopBarIcons?.contains(AppTopBarIcon.topBarIconClose) == true,
      screenContent = screenContent
    )
  } else {
    GustoTheme(palette) {
      val systemUiController = rememberSystemUiController()
      // These calls run on every recomposition, so the system bars always follow the current
      // palette.
      systemUiController.setStatusBarColor(color = palette.topSystemBar)
      systemUiController.setNavigationBarColor(
        color = palette.bottomSystemBar
      )

      Column {
        AppTopBar(
          title = title,
          colors = appTopBarColorsProvider,
          navIcon = leadingTopBarIcon,
          actions = trailingTopBarIcons
        ) { icon ->
          when (icon) {
            // Back only pops this NavHostController's stack. Leaving the flow is left to onClose.
            AppTopBarIcon.topBarIconBack -> {
              navController.popBackStack()
            }

            AppTopBarIcon.topBarIconClose -> {
              onClose.invoke()
            }

            else -> {
              // No action
            }
          }
        }

        screenContent()
      }
    }
  }
}

@Composable
private fun WorkbenchConnectedAccountRoute(
  navController: NavHostController,
  title: String,
  onClose: () -> Unit,
  showBackNavigation: Boolean = true,
  showCloseAction: Boolean = true,
  screenContent: @Composable ColumnScope.() -> Unit
) {
  // The brand refresh flag decides legacyBrandDarkTheme, independently of the top-nav flag above.
  WorkbenchTheme(
    legacyBrandDarkTheme = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
  ) {
    WorkbenchScaffold(
      topBarConfig = TopBarConfig.CollapsibleTitle(
        title = StringData.RawValue(title),
        navigationAction = if (showBackNavigation) {
          // A null navigation action hides the back control, matching a null leadingTopBarIcon in
          // the legacy path.
          TopBarNavigationAction(onClick = {
            navController.popBackStack()
          })
        } else {
          null
        },
        action = if (showCloseAction) {
          TopBarAction.Icon(
            icon = ActionIcons.CLOSE,
            contentDescription = StringData.Resource(R.string.common_close),
            onClick = onClose
          )
        } else {
          null
        }
      )
    ) { padding ->
      androidx.compose.foundation.layout.Column(
        modifier = Modifier.padding(padding)
      ) {
        screenContent()
      }
    }
  }
}
