/*
 * Handles navigation requests for the Wallet tab in two effects. The first watches the navigation
 * view model's pending destination: for a Wallet destination it passes any sub-destination to the
 * tab view model's resolve and then clears the pending value. The second reacts to the tab view
 * model's deeplink resolution by launching a feature activity, navigating the tab's
 * NavHostController to a WalletTabRoute, or opening Clair. Some resolutions trigger no action.
 * After any non-null resolution, deeplinkHandled is called. The earned wage onboarding branch also
 * writes the shared ClairHelper.entryPoint before navigating.
 */
package com.telmedor.money.banking.dashboard.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.lifecycle.InternalAccountDetailArgs
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.navigation.BottomNavigatorProvider
import com.telmedor.android.navigation.NavigationViewModel
import com.telmedor.android.navigation.model.OnDemandPayExperience
import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.money.banking.dashboard.vm.WalletTabViewModel
import com.telmedor.money.banking.domain.entities.deeplink.WalletDeeplinkResolution
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.premium.view.WalletPremiumActivity
import com.telmedor.ui.lifecycle.launch

@Composable
internal fun ObserveAndHandleNavDestinationsWithinWalletTab(
    navigationViewModel: NavigationViewModel,
    walletTabViewModel: WalletTabViewModel,
    navController: NavHostController
) {

    /*
    This function handles all navigation within Wallet tab sourced externally
    such as deeplinks or other registered navigation triggers which
    could work within the scope of that tab. Any internal navigation executed via
    [NavController] should be handled elsewhere
     */

    val pendingNavDestination by navigationViewModel.pendingNavDestination.observeAsState()
    // Keyed on the observed value, so this reruns whenever a new destination is posted.
    LaunchedEffect(pendingNavDestination) {
        // Destinations for other tabs fall through untouched and stay pending.
        if (pendingNavDestination is TopLevelNavDestination.Wallet) {
            // A Wallet destination with no sub-destination is not resolved but is still reset
            // below.
            pendingNavDestination?.subDestination?.let { routableDestination ->
                walletTabViewModel.resolve(routableDestination)
            }

            navigationViewModel.resetPendingNavDestination()
        }
    }

    // This reads the lifecycle-aware collected state that drives the second effect.
    val deeplinkResolution by walletTabViewModel.deeplinkResolution.collectAsStateWithLifecycle()
    // The launchers and the activity are obtained here during composition, outside the effect, so
    // the effect body only calls launch on them.
    val paycheckSplitterLauncher = WalletLaunchableFeature.PAYCHECK_SPLITTER.rememberLauncher()
    val debitOverviewLauncher = WalletLaunchableFeature.DEBIT_DASHBOARD.rememberLauncher()
    val manageAccountsLauncher = WalletLaunchableFeature.MANAGE_ACCOUNTS.rememberLauncher()
    val walletPremiumLauncher = WalletPremiumActivity.rememberLauncher()
    val activity = currentActivity()
    // Keyed on the resolution, so each new value is handled once; a null value skips the branches
    // and deeplinkHandled.
    LaunchedEffect(deeplinkResolution) {
        deeplinkResolution?.let { resolution ->
            when (resolution) {
                is WalletDeeplinkResolution.DataResolutionFailure,
                is WalletDeeplinkResolution.NotHandledByWallet,
                is WalletDeeplinkResolution.PendingAdditionalData,
                is WalletDeeplinkResolution.AddExternalDebit -> {
                    // These resolutions are only marked as handled
                }
                is WalletDeeplinkResolution.PaycheckSplitter -> {
                    // Starts the feature with no arguments.
                    paycheckSplitterLauncher.launch()
                }
                is WalletDeeplinkResolution.SpendingOnboarding -> {
                    // For example, launchClairOnComplete = true picks
                    // SpendingOnboardingAndLaunchClair, and false picks the plain
                    // SpendingOnboarding route.
                    val internalDestination = if (resolution.launchClairOnComplete) {
                        WalletTabRoute.SpendingOnboardingAndLaunchClair
                    } else {
                        WalletTabRoute.SpendingOnboarding
                    }

                    (activity as? BottomNavigatorProvider)
                        ?.hideBottomNav()

                    // The bottom nav is hidden first, and only when the activity implements
                    // BottomNavigatorProvider; navigation happens either way.
                    navController.navigate(internalDestination)
                }
                is WalletDeeplinkResolution.SpendingAccount ->
                    debitOverviewLauncher.launch(
                        InternalAccountDetailArgs(resolution.id).launcherBundle()
                    )
                is WalletDeeplinkResolution.ManageLinkedAccounts -> {
                    manageAccountsLauncher.launch()
                }
                is WalletDeeplinkResolution.EarnedWageAccessOnboarding -> {
                    // Override the Clair entry point with the one carried by the resolution
                    ClairHelper.entryPoint = resolution.clairEntryPoint
                    (activity as? BottomNavigatorProvider)
                        ?.hideBottomNav()

                    // The match is exhaustive over the three experiences; only EXTERNAL_ACCOUNT
                    // passes data, the resolution's hasSpending flag, into its route.
                    when (resolution.experience) {
                        OnDemandPayExperience.EXPANDED ->
                            navController.navigate(WalletTabRoute.OnDemandPayEnrollmentExpanded)
                        OnDemandPayExperience.CONDENSED ->
                            navController.navigate(WalletTabRoute.OnDemandPayEnrollmentCondensed)
                        OnDemandPayExperience.EXTERNAL_ACCOUNT -> {
                            navController.navigate(
                                WalletTabRoute.OnDemandEnrollmentExternal(resolution.hasSpending)
                            )
                        }
                    }
                }
                is WalletDeeplinkResolution.EarnedWageAccessClairWidget -> {
                    // With no current activity Clair is not opened, yet deeplinkHandled still
                    // runs, so this resolution is dropped.
                    activity?.let { nonNullActity ->
                        ClairHelper.launchClair(
                            activity = nonNullActity,
                            embeddedWidgetUrl = resolution.clairWidgetUrl,
                            onboardingType = ClairOnboardingType.odp_only,
                            entryPoint = ClairEntryPoint.DEEPLINK
                        )
                    }
                }
                is WalletDeeplinkResolution.PremiumOverview -> {
                    // The upsell flag and spending account id from the resolution become the
                    // premium screen's launch arguments.
                    walletPremiumLauncher.launch(
                        WalletPremiumActivity.createArgs(
                            showPremiumUpsell = resolution.showUpsell,
                            accountId = resolution.spendingAccountId
                        )
                    )
                }
            }

            // This runs after every branch, including the no-op ones, so the view model is told
            // each resolution was consumed.
            walletTabViewModel.deeplinkHandled()
        }
    }
}
