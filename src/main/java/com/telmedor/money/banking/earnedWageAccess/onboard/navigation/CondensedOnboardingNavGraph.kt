/*
 * Registers a nested navigation graph whose only destination is the value-props screen, and
 * supplies the themed top-bar chrome that screen is drawn in. The destination collects onboarding
 * state, offering details and a widget URL from the view model. Tapping continue in the handshake
 * sheet calls applyForEarnedWageAccess. When the state reads ApplicationSuccess and a URL is
 * present, an effect launches the widget, dismisses the drawer and resets the view model. Bottom
 * sheets are shown through scaffoldViewModel.updateBottomDrawer rather than as navigation routes.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.android.extensions.getActivity
import com.telmedor.android.tools.openURL
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.TopBarIcon
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.reserved200
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreen
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairHandshakeBottomSheet
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheet
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheetEvents

/**
 * The callbacks are noinline because the composable lambdas built here keep them rather than
 * invoking them in place.
 */
@Suppress("LongMethod", "ComplexCondition")
inline fun <reified T : Any> NavGraphBuilder.condensedOnboardingNavGraph(
  modifier: Modifier = Modifier,
  navController: NavHostController,
  scaffoldViewModel: GustoScaffoldViewModel,
  viewModel: EarnedWageAccessOnboardingViewModel,
  earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
  odpOnboardingType: OdpOnboardingType,
  noinline onDone: () -> Unit,
  noinline onStart: (() -> Unit)? = null,
  noinline onOnboardingDismissed: (() -> Boolean)? = null,
) {
  // The graph is registered under the type route T, so callers enter the flow by navigating to T,
  // which opens ValueProps first.
  navigation<T>(
    startDestination = CondensedOnboardingRoute.ValueProps,
  ) {
    composable<CondensedOnboardingRoute.ValueProps> {
      // With a null onStart nothing runs here.
      LaunchedOnce { onStart?.invoke() }

      val context = LocalContext.current
      // This may be null; the widget launch is then skipped, but the dismissal and reset below
      // still run.
      val activity = context.getActivity()
      val onboardingState by viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
      val offeringDetails by viewModel.offeringDetails.collectAsStateWithLifecycle()
      val clairWidgetUrl by viewModel.clairWidgetUrl.collectAsStateWithLifecycle()
      // Keying on both values reruns the effect whenever either changes, so success is acted on
      // whichever of the state and the URL arrives last.
      LaunchedEffect(clairWidgetUrl, onboardingState) {
        if (onboardingState == EWAOnboardingState.ApplicationSuccess) {
          // The delegated property is copied into a local so the null check can smart-cast it.
          val url = clairWidgetUrl
          if (url != null) {
            if (activity != null) {
              ClairHelper.launchClair(
                activity,
                embeddedWidgetUrl = url,
                onboardingType = odpOnboardingType.toClairOnboardingType(),
              )
            }
            // The dismissal callback, then the drawer dismissal, then the view model reset run in
            // that order, and only after the URL has been read and used.
            onOnboardingDismissed?.invoke()
            scaffoldViewModel.updateBottomDrawer { it.copyDismissed() }
            viewModel.reset()
          }
        }
      }

      // isRoot hides the back icon, and customOnClose decides what the close icon does on this
      // screen.
      ThemedCondensedOnboardingRoute(
        navController = navController,
        onDone = onDone,
        isRoot = true,
        customOnClose = onOnboardingDismissed,
      ) {
        UnifiedValuePropsScreen(
          modifier = modifier,
          onboardingState = onboardingState,
          maximumAdvanceAmount = offeringDetails?.maximumAdvanceAmount,
          instantDisbursementFee = offeringDetails?.instantDisbursementFee,
          premiumLimitPerPaycheckAmount = offeringDetails?.premiumLimitPerPaycheckAmount,
          onLearnMoreTapped = {
            scaffoldViewModel.updateBottomDrawer {
              // The sheet is supplied as composable content to the drawer, not pushed onto the nav
              // back stack.
              it.copyWithContent {
                ClairInfoBottomSheet(
                  eventTracking = object : ClairInfoBottomSheetEvents {
                    override fun onAppear() {
                      earnedWageAccessAnalytics.viewClairInfoBottomSheet()
                    }
                  },
                )
              }
            }
          },
          onLetsDoItTapped = {
            scaffoldViewModel.updateBottomDrawer {
              it.copyWithContent {
                // The delegated onboardingState is read each time the sheet composes, so the sheet
                // shows the live state rather than the state at the moment of the tap. Likewise,
                // the privacy link reads offeringDetails on click and does nothing while it or the
                // link is null.
                ClairHandshakeBottomSheet(
                  onboardingState = onboardingState,
                  onPrivacyPolicyClicked = {
                    offeringDetails?.clairPrivacyPolicy?.let(context::openURL)
                  },
                  onContinueToClair = {
                    earnedWageAccessAnalytics.tapContinueToClair()
                    viewModel.applyForEarnedWageAccess()
                  },
                  analytics = earnedWageAccessAnalytics,
                )
              }
            }
          },
          onMaybeLaterTapped = { onOnboardingDismissed?.invoke() },
          eventTracking = object : UnifiedValuePropsScreenEvents {
            // These overrides only forward screen events to analytics and do not change
            // navigation.
            override fun onAppear() {
              earnedWageAccessAnalytics.viewUnifiedODPValueProp()
            }

            override fun tapLearnMore() {
              earnedWageAccessAnalytics.learnMoreAboutClairODPUnifiedScreenTapped()
            }

            override fun tapLetsDoIt() {
              earnedWageAccessAnalytics.letsDoItButtonTappedODPUnifiedScreenTapped()
            }

            override fun tapMaybeLater() {
              earnedWageAccessAnalytics.maybeLaterButtonTappedODPUnifiedScreenTapped()
            }
          },
        )
      }
    }
  }
}

/**
 * Draws screen content under a top bar with a close icon, plus a back icon when the route is not
 * the root. Back and close first try to pop the nav stack and fall back to onDone.
 */
@Composable
fun ThemedCondensedOnboardingRoute(
  navController: NavHostController,
  onDone: () -> Unit,
  isRoot: Boolean = false,
  palette: Palette = Palette.GUAVA.copy(topSystemBar = reserved200, bottomSystemBar = neutral0),
  appTopBarColorsProvider: AppTopBarColorsProvider = AppTopBarColors.Guava.copy(reserved200),
  titleContent: @Composable (CharSequence?) -> Unit = {},
  customOnClose: (() -> Boolean)? = null,
  screenContent: @Composable ColumnScope.() -> Unit,
) {
  GustoTheme(palette) {
    val systemUiController = rememberSystemUiController()
    // The system bar colors are reapplied on each composition so they match the palette passed in.
    systemUiController.setStatusBarColor(palette.topSystemBar)
    systemUiController.setNavigationBarColor(palette.bottomSystemBar)
    Column {
      AppTopBar(
        titleContent = titleContent,
        appTopBarColorsProvider = appTopBarColorsProvider,
        leadingTopBarIcon = if (!isRoot) AppTopBarIcon.TopBarIconBack else null,
        trailingTopBarIcons = listOf(AppTopBarIcon.TopBarIconClose),
        onIconClick = { icon: TopBarIcon ->
          if (icon == AppTopBarIcon.TopBarIconBack) {
            // popBackStack returns false when nothing could be popped, for example on the graph's
            // first screen; onDone then ends the flow instead.
            if (!navController.popBackStack()) {
              onDone()
            }
          } else if (icon == AppTopBarIcon.TopBarIconClose) {
            // Without a custom handler, close pops the whole onboarding flow; finish when nothing was popped.
            val handled = customOnClose?.invoke()
              ?: navController.popBackStack(CondensedOnboardingRoute.ValueProps, inclusive = true)
            // handled is false when the custom handler returns false, or when no custom handler is
            // given and ValueProps is not on the back stack; in either case onDone finishes the
            // flow.
            if (!handled) {
              onDone()
            }
          }
        },
      )
      // Content is placed below the top bar in the same Column, so it receives ColumnScope.
      screenContent()
    }
  }
}
