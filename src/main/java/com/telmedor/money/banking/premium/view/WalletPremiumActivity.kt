/*
 * Hosts the premium hub screen. The companion builds launchers and an argument bundle holding the
 * upsell flag and the debit account id, and onCreate reads those extras back to pick the nav
 * host's start route and to decide whether a direct deposit action is offered. Three view models
 * are created lazily through viewModels and handed to the Compose nav host. Hub data is requested
 * when the content is composed and again whenever the direct deposit activity returns.
 */
package com.telmedor.money.banking.premium.view

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.money.banking.directDeposit.view.DirectDepositActivity
import com.telmedor.money.banking.onboarding.common.vm.BankingProductDisclosuresViewModel
import com.telmedor.money.banking.onboarding.common.vm.BankingProductDisclosuresViewModelFactory
import com.telmedor.money.banking.premium.WalletPremiumProgramValueViewModel
import com.telmedor.money.banking.premium.WalletPremiumProgramValueViewModelFactory
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalyticsImpl
import com.telmedor.money.banking.premium.navigation.PremiumHubRoute
import com.telmedor.money.banking.premium.navigation.view.PremiumHubNavHost
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException

@AndroidEntryPoint
class WalletPremiumActivity : Hilt_WalletPremiumActivity() {

    companion object {
        /**
         * A single shared instance, created when the companion initializes and thrown by
         * resolveStartDestination when the launch intent carries no extras.
         */
        private val INVALID_PARAMS_ERROR =
            InvalidParameterException("Invalid parameters provided")

        // Pass when you want to force premium upsell screen vs. active enrollment screen
        const val SHOW_PREMIUM_UPSELL = "SHOW_PREMIUM_UPSELL"

        /**
         * Private key, so callers can set the account id only through createArgs.
         */
        private const val DEBIT_ACCOUNT_ID = "DEBIT_ACCOUNT_ID"

        /**
         * Compose-side launcher. Unlike the createLauncher overloads below, its result callback is
         * optional.
         */
        @Composable
        fun rememberLauncher(
            callback: ((resultCode: Int, data: Intent?) -> Unit)? = null,
        ) = rememberActivityLauncher(WalletPremiumActivity::class.java, callback = callback)

        /**
         * Overloads for activity and fragment hosts. Each forwards the required callback for this
         * activity's result.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: (resultCode: Int, data: Intent?) -> Unit
        ) = activity.registerForActivityCallbacks(WalletPremiumActivity::class.java, callback = callback)

        fun createLauncher(
            fragment: Fragment,
            callback: (resultCode: Int, data: Intent?) -> Unit
        ) = fragment.registerForActivityCallbacks(WalletPremiumActivity::class.java, callback = callback)

        /**
         * The account id may be null. For example, createArgs(true, null) opens
         * UnenrolledDashboard with no direct deposit callback, because getString then returns null
         * in onCreate.
         */
        fun createArgs(showPremiumUpsell: Boolean, accountId: String?) =
            bundleOf(
                SHOW_PREMIUM_UPSELL to showPremiumUpsell,
                DEBIT_ACCOUNT_ID to accountId
            )
    }

    /**
     * One analytics instance per activity, passed into the nav host.
     */
    private val premiumAnalytics = WalletPremiumAnalyticsImpl()

    /**
     * Internal rather than private. The same instance feeds the nav host and is refreshed by the
     * direct deposit result callback.
     */
    internal val premiumProgramValueViewModel: WalletPremiumProgramValueViewModel by viewModels {
        WalletPremiumProgramValueViewModelFactory()
    }
    /**
     * The toolbar state is built with false, and the drawer sheet uses neutral0 to match the
     * scaffold background set in onCreate.
     */
    private val scaffoldViewModel: GustoScaffoldViewModel by viewModels {
        GustoScaffoldViewModelFactory(
            GustoToolbarState(false),
            GustoBottomDrawerState(sheetColor = neutral0)
        )
    }

    /**
     * Built by a no-argument factory and passed unchanged to the nav host.
     */
    private val disclosuresViewModel: BankingProductDisclosuresViewModel by viewModels {
        BankingProductDisclosuresViewModelFactory()
    }

    /**
     * Registered as a field initializer, so it exists before onCreate runs. The result code and
     * data are ignored, so any return triggers a refetch.
     */
    private val directDepositLauncher: ActivityResultLauncher<Bundle> = registerForActivityCallbacks(DirectDepositActivity::class.java) { _, _ ->
        //Need to refresh the data when the direct deposit flow finishes
        premiumProgramValueViewModel.getPremiumHubData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, while the window setup precedes the content view.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // The safe call skips insets handling if the content root is not found.
        findViewById<ViewGroup>(android.R.id.content)?.setupEdgeToEdgeHandling()

        // This is null when the intent has no extras or no account id, and that null later removes
        // the direct deposit action.
        val debitAccountId = intent?.extras?.getString(DEBIT_ACCOUNT_ID)

        setContent {
            //Load the data on first load
            LaunchedEffect(key1 = premiumProgramValueViewModel) {
                // Keyed on the view model instance, so it runs when this composition first starts
                // rather than on every recomposition.
                premiumProgramValueViewModel.getPremiumHubData()
            }
            // Allows any composable in the graph to track using Gusto tracking
            val trackingNavController = rememberTrackingNavController()
            // The same queue is given to the scaffold, so snackbars from any screen share one
            // host.
            val snackbars = rememberStatusSnackbars()

            GustoTheme(palette = Palette.WHITE, applySystemTheme = true) {
                GustoScaffold(
                    scaffoldViewModel = scaffoldViewModel,
                    snackbarQueue = snackbars,
                    backgroundColor = neutral0,
                ) { _ ->
                    PremiumHubNavHost(
                        navController = trackingNavController,
                        premiumProgramValueViewModel = premiumProgramValueViewModel,
                        disclosuresViewModel = disclosuresViewModel,
                        startDestination = resolveStartDestination(),
                        scaffold = scaffoldViewModel,
                        onDirectDepositPressed = debitAccountId?.let {
                            {
                                // The outer let makes the whole callback null when there is no
                                // account id, so the nav host receives no direct deposit action.
                                val args = DirectDepositActivity.createArgs(debitAccountId)
                                directDepositLauncher.launch(args)
                            }
                        },
                        premiumAnalytics = premiumAnalytics
                    )
                }
            }
        }
    }

    /**
     * getBoolean returns false when the flag is absent, so extras without SHOW_PREMIUM_UPSELL
     * start on EnrolledDashboard. Only an intent with no extras at all throws.
     */
    private fun resolveStartDestination(): PremiumHubRoute {
        intent?.extras?.let {
            return when (it.getBoolean(SHOW_PREMIUM_UPSELL)) {
                true -> PremiumHubRoute.UnenrolledDashboard
                false -> PremiumHubRoute.EnrolledDashboard
            }
        } ?: throw INVALID_PARAMS_ERROR
    }
}
