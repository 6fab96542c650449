/*
 * Builds the navigation subgraph for connected accounts, with destinations for choosing an option,
 * adding a debit card and linking an account through Plaid. connectedAccountNavGraph registers a
 * nested graph keyed by the reified type T and hands its contents to
 * connectedAccountNavGraphBuilder, which returns a NavGraphBuilder lambda that registers the three
 * destinations. Every destination shares goBackToStartFlow, so finishing or closing any screen
 * leaves the whole flow at once. ThemedConnectedAccountRoute frames the Plaid prompt screen with
 * one of two top bar layouts, chosen by a feature flag.
 */
package com.telmedor.money.banking.connectedAccounts.view

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.plaid.view.PlaidLinkActivity
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.R
import com.telmedor.money.banking.connectedAccounts.analytics.ConnectedAccountsEventPackage
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardViewModel
import com.telmedor.money.banking.connectedAccounts.vm.ConnectedAccountsViewModel
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import timber.log.Timber
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.navigation.compose.navigation
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.AppTopBarIcon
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

/**
 * Returns the graph contents as a lambda rather than building them directly, so the caller can
 * pass it as the builder of navigation(). All dependencies are captured by the closure and shared
 * by the three destinations.
 */
fun connectedAccountNavGraphBuilder(
    navController: NavHostController,
    startDestination: ConnectedAccountsRoute,
    modifier: Modifier,
    connectedAccountsViewModel: ConnectedAccountsViewModel,
    eventTracking: ConnectedAccountsEventPackage,
    addExternalDebitCardViewModel: AddExternalDebitCardViewModel,
    actionBroadcaster: WalletActionBroadcaster,
    scaffoldViewModel: GustoScaffoldViewModel
): NavGraphBuilder.() -> Unit {
    return {
        // Because inclusive is true, the start destination itself is also removed, so the user
        // returns to whatever sat below this nested flow.
        val goBackToStartFlow: () -> Unit = { navController.popBackStack(startDestination, inclusive = true) }

        // The content function returns a composable lambda, which is invoked here with the
        // composable scope (this) and the back stack entry (it).
        composable(ConnectedAccountsRoute.ConnectedAccountsOptionsScreen::class) {
            ConnectedAccountChooseContent(
                navController,
                goBackToStartFlow,
                modifier,
                connectedAccountsViewModel,
                eventTracking
            )(this, it)
        }

        composable(ConnectedAccountsRoute.AddCardDetailsScreen::class) {
            ConnectedAccountAddDebitCardContent(
                connectedAccountsViewModel,
                navController,
                goBackToStartFlow,
                modifier,
                addExternalDebitCardViewModel,
                eventTracking,
                actionBroadcaster
            )(this, it)
        }

        composable(ConnectedAccountsRoute.LinkAccountScreen::class) {
            // If the activity does not implement BottomNavigatorProvider, the safe cast yields
            // null and showing the bottom nav is skipped.
            val activity = currentActivity()
            val bottomNavigator = activity as? BottomNavigatorProvider
            val title = stringResource(id = R.string.link_account_plaid_prompt_title)
            ThemedConnectedAccountRoute(navController = navController, title = title, onClose = goBackToStartFlow) {
                // Keyed on its captured values so the same callback instance survives
                // recomposition until one of them changes. Only RESULT_OK is handled, and the
                // returned Intent is ignored. A cancelled or failed link leaves the user on the
                // prompt screen.
                val onPlaidLinkResult = remember(bottomNavigator, actionBroadcaster, goBackToStartFlow) {
                    { resultCode: Int, _: Intent? ->
                        if (resultCode == Activity.RESULT_OK) {
                            bottomNavigator?.showBottomNav()
                            Timber.d("Plaid Link Success")

                            // Listeners are notified before the flow is popped, while this route
                            // is still on the back stack.
                            actionBroadcaster.broadcastStatusChange(WalletStatusChangeType.EXTERNAL_ACCOUNT_LINKED)
                            goBackToStartFlow()
                        }
                    }
                }
                // The result of PlaidLinkActivity is delivered to onPlaidLinkResult above.
                val launcher = rememberActivityLauncher(
                    cls = PlaidLinkActivity::class.java,
                    callback = onPlaidLinkResult
                )

                val linkPlaidPromptEvents = eventTracking.linkPlaidPromptEvents

                // Replaces the content of the shared scaffold's bottom drawer with the transfer
                // limit drawer, keeping the rest of the drawer state through copyWithContent.
                val onShowTransferLimit = remember(scaffoldViewModel) {
                    {
                        scaffoldViewModel.updateBottomDrawer {
                            it.copyWithContent { TransferLimitDrawer() }
                        }
                    }
                }

                // A null token does nothing, so no activity is launched. A non-null token is
                // packed into PlaidLinkActivity arguments. Keyed on launcher so the callback
                // always uses the current launcher.
                val onPlaidToken: (String?) -> Unit = remember(launcher) {
                    { token: String? ->
                        token?.let {
                            launcher.launch(PlaidLinkActivity.createArgs(it))
                        }
                    }
                }

                LinkAccountPlaidPromptScreen(
                    modifier = modifier,
                    connectedAccountsViewModel = connectedAccountsViewModel,
                    eventTracking = linkPlaidPromptEvents,
                    onLimitsTapped = onShowTransferLimit,
                    onLetsDoItTapped = onPlaidToken
                )
            }
        }
    }
}

/**
 * Inline with reified T so that T::class can serve as the route of the nested graph. Callers nest
 * the flow under their own route type.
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
  // The nested graph opens on startDestination, which is the same route goBackToStartFlow pops up
  // to.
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

/**
 * Picks one of two frames for a screen. palette and appTopBarColorsProvider only apply in the
 * non-Workbench branch.
 */
@Composable
fun ThemedConnectedAccountRoute(
  navController: NavHostController,
  palette: Palette = Palette.WHITE,
  appTopBarColorsProvider: AppTopBarColorsProvider = AppTopBarColors.Salt,
  leadingTopBarIcon: TopBarIcon? = AppTopBarIcon.TopBarIconBack,
  trailingTopBarIcons: List<TopBarIcon>? = listOf(AppTopBarIcon.TopBarIconClose),
  onClose: () -> Unit,
  title: CharSequence? = null,
  screenContent: @Composable ColumnScope.() -> Unit
) {
  // In the Workbench branch the icons become booleans. Any non-null leading icon shows back
  // navigation. The close action appears only if the trailing list contains the close icon, so a
  // null list or other icons hide it. A null title becomes an empty string.
  if (WalletFeatureFlags.FLAG_MOBILE_WORKBENCH_TOP_NAV.isActive()) {
    WorkbenchConnectedAccountRoute(
      navController = navController,
      title = title?.toString().orEmpty(),
      onClose = onClose,
      showBackNavigation = leadingTopBarIcon != null,
      showCloseAction = trailingTopBarIcons?.contains(AppTopBarIcon.TopBarIconClose) == true,
      screenContent = screenContent
    )
  } else {
    GustoTheme(palette) {
      val systemUiController = rememberSystemUiController()
      // The system bars are tinted to match the palette, so the screen blends with the top and
      // bottom system bars.
      systemUiController.setStatusBarColor(color = palette.topSystemBar)
      systemUiController.setNavigationBarColor(
        color = palette.bottomSystemBar
      )

      Column {
        AppTopBar(
          title = title,
          appTopBarColorsProvider = appTopBarColorsProvider,
          leadingTopBarIcon = leadingTopBarIcon,
          trailingTopBarIcons = trailingTopBarIcons,
          onIconClick = { icon ->
          when (icon) {
            // Back pops only the current entry, unlike close, which runs the caller's onClose
            // (goBackToStartFlow for the link screen).
            AppTopBarIcon.TopBarIconBack -> {
              navController.popBackStack()
            }

            AppTopBarIcon.TopBarIconClose -> {
              onClose.invoke()
            }

            else -> {
              // No action
            }
          }
        })

        // The content runs inside the Column below the top bar, so it receives a ColumnScope
        // receiver.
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
  // The brand refresh flag picks the brand theme, independently of the top-nav flag above.
  WorkbenchTheme(
    isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
  ) {
    // A collapsible title bar whose back and close actions are each present only when their flag
    // is true.
    WorkbenchScaffold(
      topBarConfig = TopBarConfig.CollapsibleTitle(
        title = StringData.RawValue(title),
        navigationAction = if (showBackNavigation) {
          // Back here also pops a single entry, matching the themed branch.
          TopBarNavigationAction(onClick = {
            navController.popBackStack()
          })
        } else {
          null
        },
        primaryAction = if (showCloseAction) {
          // Close uses a string resource for its content description and delegates to onClose.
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
        // The scaffold's padding is applied to the wrapping Column, so the content is inset from
        // the top bar.
        screenContent()
      }
    }
  }
}
