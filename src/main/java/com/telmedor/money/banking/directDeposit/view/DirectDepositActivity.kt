/*
 * Runs a direct deposit update flow for one debit account, whose id comes from the launch extras.
 * The setup screen lives in a Compose NavHost and shows disclosure data and the paycheck-split
 * status, both loaded on first composition. The user's choice is stored in directDepositSelection.
 * It then goes either to the paycheck splitter feature, whose return finishes the activity, or to
 * step-up authentication. On success, that path calls updateDirectDeposit on the stored choice.
 * The view model's update state then moves navigation to the success screen.
 */
package com.telmedor.money.banking.directDeposit.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.webview.view.GustoComposeWebView
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.R
import com.telmedor.money.banking.directDeposit.model.DirectDepositUpdateState
import com.telmedor.money.banking.directDeposit.view.screens.DirectDepositSelection
import com.telmedor.money.banking.directDeposit.view.screens.DirectDepositSetupOption
import com.telmedor.money.banking.directDeposit.view.screens.DirectDepositSetupScreen
import com.telmedor.money.banking.directDeposit.view.screens.DirectDepositSuccessScreen
import com.telmedor.money.banking.directDeposit.vm.DirectDepositViewModel
import com.telmedor.money.banking.directDeposit.vm.DirectDepositViewModelFactory
import com.telmedor.money.banking.onboarding.common.vm.BankingProductDisclosuresViewModel
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalyticsImpl
import com.telmedor.money.banking.premium.view.component.PremiumInfoDrawer
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.InvalidParameterException
import kotlinx.coroutines.launch as launchCoroutine
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable

/**
 * Hilt entry point for the flow. Its fields carry state between composition callbacks and
 * activity-result callbacks, so they outlive any single recomposition.
 */
@AndroidEntryPoint
class DirectDepositActivity : Hilt_DirectDepositActivity() {
    companion object {
        const val TAG = "DirectDepositActivity"
        /**
         * Extra key written by createArgs and read in onCreate; a launch without it makes onCreate
         * throw INVALID_PARAMS_ERROR.
         */
        const val DEBIT_ACCOUNT_ID = "DEBIT_ACCOUNT_ID"
        /**
         * One instance is created with the companion and thrown from onCreate whenever the account
         * id extra is absent.
         */
        val INVALID_PARAMS_ERROR =
            InvalidParameterException("Invalid parameters provided")

        /**
         * For example, createArgs("abc") yields a bundle mapping DEBIT_ACCOUNT_ID to "abc", which
         * is exactly what onCreate expects to find in the intent extras.
         */
        fun createArgs(accountId: String) = bundleOf(
            DEBIT_ACCOUNT_ID to accountId
        )

        /**
         * Activity-hosted overload; the callback receives the result code and optional data intent
         * when this activity returns.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: (Int, Intent?) -> Unit,
        ): ActivityResultLauncher<Bundle> {
            return activity.registerForActivityCallbacks(
                DirectDepositActivity::class.java,
                callback = callback,
            )
        }

        /**
         * Fragment-hosted twin of the overload above, registering against the fragment instead of
         * an activity.
         */
        fun createLauncher(
            fragment: Fragment,
            callback: (Int, Intent?) -> Unit,
        ): ActivityResultLauncher<Bundle> {
            return fragment.registerForActivityCallbacks(
                DirectDepositActivity::class.java,
                callback = callback,
            )
        }

        /**
         * Compose variant that returns a remembered launcher, so it must be called from
         * composition.
         */
        @Composable
        fun createComposableLauncher(
            callback: (Int, Intent?) -> Unit,
        ): ManagedActivityResultLauncher<Bundle, ActivityResult> {
            return rememberActivityLauncher(
                DirectDepositActivity::class.java,
                callback = callback,
            )
        }

        /**
         * White toolbar palette; the scaffold applies the status and navigation bar insets.
         */
        private fun scaffoldViewModelFactory(): ViewModelProvider.Factory {
            // The drawer starts with only a sheet color; its content is supplied later by
            // showPremiumDrawer and cleared by hidePremiumDrawer.
            return GustoScaffoldViewModelFactory(
                toolbarState = GustoToolbarState(
                    palette = Palette.WHITE,
                ),
                bottomDrawerState = GustoBottomDrawerState(sheetColor = neutral0),
            )
        }
    }

    /**
     * Owns the toolbar and bottom drawer state; updateToolbar, showPremiumDrawer and
     * hidePremiumDrawer all mutate it, and GustoScaffold renders it.
     */
    private val scaffoldViewModel: GustoScaffoldViewModel by viewModels {
        scaffoldViewModelFactory()
    }
    /**
     * Lazy, so instance(this) first runs when composition touches it, which happens after onCreate
     * has set up the activity.
     */
    private val disclosuresViewModel: BankingProductDisclosuresViewModel by lazy {
        BankingProductDisclosuresViewModel.instance(this)
    }
    /**
     * The result code and data are ignored: any return from the paycheck splitter finishes this
     * activity.
     */
    private val paycheckSplitterLauncher = WalletLaunchableFeature.PAYCHECK_SPLITTER.createLauncher(this) { resultCode: Int, data: Intent? ->
        finishWithTransitionAndResult()
    }
    /**
     * Only RESULT_OK triggers the update, using the selection stored when the user submitted. The
     * field is not saved in instance state, so if it is null, nothing happens.
     */
    private val stepUpLauncher = StepUpAuthActivity.createLauncher(this) { resultCode: Int?, data: Intent? ->
        if (resultCode == Activity.RESULT_OK) {
            directDepositSelection?.let(::updateDirectDeposit)
        }
    }
    private val premiumAnalytics = WalletPremiumAnalyticsImpl()
    private val directDepositViewModel: DirectDepositViewModel by viewModels { DirectDepositViewModelFactory() }

    /**
     * Written by the setup screen's submit callback before either launcher fires. It is read by
     * the step-up callback and by getPaycheckSplit on the success screen.
     */
    private var directDepositSelection: DirectDepositSelection? = null
    /**
     * Assigned inside setContent. It is only read from the effect and callbacks, which run after
     * that first composition.
     */
    private lateinit var navController: NavHostController
    private lateinit var accountId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // Fails fast, so no screen is composed and no load is started without an account id.
        accountId = intent?.extras?.getString(DEBIT_ACCOUNT_ID) ?: throw INVALID_PARAMS_ERROR

        setContent {
            val coroutineScope = rememberCoroutineScope()

            // Starts both loads once. Their progress is observed below through disclosuresResult
            // and percentPaycheckSplitStatus, and onRetryPressed reruns the same pair.
            LaunchedOnce {
                disclosuresViewModel.getDisclosureData()
                directDepositViewModel.getPercentPaycheckSplit(accountId)
            }

            // Navigate to the success screen once the update succeeds
            val directDepositUpdateState by directDepositViewModel.directDepositUpdateState.collectAsStateWithLifecycle()
            LaunchedEffect(directDepositUpdateState) {
                if (directDepositUpdateState is DirectDepositUpdateState.UpdateSuccess) {
                    navController.navigate(DirectDepositRoute.SUCCESS.route)
                    directDepositViewModel.consumeDirectDepositSuccessState()
                }
            }

            // Remembered, so every recomposition reassigns the field with the same controller
            // instance.
            navController = rememberTrackingNavController()

            GustoTheme(Palette.WHITE) {
                val snackbarHostState = rememberStatusSnackbars()
                GustoScaffold(
                    scaffoldViewModel = scaffoldViewModel,
                    snackbarQueue = snackbarHostState,
                    onToolbarItemClick = { clickedButton, _ ->
                        if (clickedButton == GustoTintedButton.CLOSE_BUTTON) {
                            // Analytics depend on the current route. Closing from the help center
                            // route logs nothing, but every close finishes the activity.
                            when(navController.currentDestination?.route) {
                                DirectDepositRoute.SETUP.route -> premiumAnalytics.tapUpdateDirectDepositClose()
                                DirectDepositRoute.SUCCESS.route -> premiumAnalytics.tapDirectDepositSuccessDone()
                            }
                            finishWithTransitionAndResult()
                        }
                    },
                ) { paddingValues ->
                    NavHost(
                        navController = navController,
                        startDestination = DirectDepositRoute.SETUP.route,
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        composable(DirectDepositRoute.SETUP.route) {
                            // Runs on each composition of this destination, so the title is
                            // restored when navigating back here.
                            updateToolbar(title = stringResource(R.string.direct_deposit_setup_update))

                            LaunchedOnce {
                                premiumAnalytics.viewUpdateDirectDeposit()
                            }
                            val disclosuresResult by disclosuresViewModel.disclosuresResult
                            // For example, if disclosures are Loading and the split status is
                            // Complete(true), isLoading is true, showError is false and
                            // multi-deposit is enabled.
                            val disclosuresLoading = disclosuresResult is RepoResult.Loading
                            val disclosuresError = disclosuresResult is RepoResult.Error
                            val disclosures = (disclosuresResult as? RepoResult.Complete)?.data
                            val percentPaycheckSplitStatus = directDepositViewModel.percentPaycheckSplitStatus
                            val percentPaycheckSplitLoading = percentPaycheckSplitStatus is RepoResult.Loading
                            val percentPaycheckSplitError = percentPaycheckSplitStatus is RepoResult.Error
                            // True only for Complete with data true. Loading, Error, or
                            // Complete(false) all count as disabled.
                            val isPercentPaycheckSplitEnabled = (percentPaycheckSplitStatus as? RepoResult.Complete)?.data == true
                            DirectDepositSetupScreen(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(paddingValues),
                                isLoading = disclosuresLoading || percentPaycheckSplitLoading,
                                showError = disclosuresError || percentPaycheckSplitError,
                                qualifyingDepositAmount = disclosures?.qualifyingDepositAmount,
                                qualifyingDepositWindow = disclosures?.qualifyingDepositWindow,
                                onDirectDepositSelected = remember(isPercentPaycheckSplitEnabled) {
                                    { selection ->
                                        directDepositSelection = selection
                                        // The selection was stored on the line above, before
                                        // branching, so the step-up callback can find it.
                                        // Remembering the callback with the flag as key makes the
                                        // analytics report its current value.
                                        premiumAnalytics.tapUpdateDirectDepositSubmit(
                                            selectedEntirePaycheck = selection.option == DirectDepositSetupOption.ENTIRE_PAYCHECK,
                                            hasPercentageSplit = isPercentPaycheckSplitEnabled,
                                        )
                                        // Customizing the split hands off entirely to the
                                        // splitter, and its return finishes the activity. Every
                                        // other option must pass step-up auth before
                                        // updateDirectDeposit runs.
                                        when(selection.option) {
                                            DirectDepositSetupOption.CUSTOMIZE_PAYCHECK_SPLIT -> {
                                                paycheckSplitterLauncher.launch()
                                            }
                                            else -> {
                                                stepUpLauncher.launch(
                                                    StepUpAuthActivity.createBundle(
                                                        StepUpAuthenticationState.BANK_ACCOUNT_UPDATE
                                                    )
                                                )
                                            }
                                        }
                                    }
                                },
                                onPremiumUpsellCtaPressed = remember(disclosures) {
                                    {
                                        // Remembered per disclosures value. If disclosures have
                                        // not loaded, the drawer gets empty strings through
                                        // orEmpty.
                                        premiumAnalytics.tapPremiumUpsellCardLearnMore()
                                        showPremiumDrawer(
                                            qualifyingDepositAmount = disclosures?.qualifyingDepositAmount.orEmpty(),
                                            qualifyingDepositWindow = disclosures?.qualifyingDepositWindow.orEmpty(),
                                            premiumApy = disclosures?.premiumApy.orEmpty(),
                                            onMoreDetailsPressed = {
                                                premiumAnalytics.tapWalletPremiumDialogMoreDetails()
                                                disclosures?.premiumHelpCenterUrl?.let { encodedHelpCenterUrl ->
                                                    val encodedUrl = encodedHelpCenterUrl.let {
                                                        // Encoding keeps slashes and other reserved
                                                        // characters in the URL from breaking the single
                                                        // path segment that the help center route template
                                                        // expects.
                                                        URLEncoder.encode(it, StandardCharsets.UTF_8.toString())
                                                    }
                                                    navController.navigate(DirectDepositRoute.PREMIUM_HELP_CENTER.withHelpCenterUrl(encodedUrl))
                                                }
                                            },
                                        )
                                    }
                                },
                                onRetryPressed = remember(coroutineScope) {
                                    {
                                        // Runs in the composition-bound scope, so a retry is
                                        // cancelled if this content leaves composition.
                                        coroutineScope.launchCoroutine {
                                            // Retry calls for both disclosures and percent paycheck split
                                            disclosuresViewModel.getDisclosureData()
                                            directDepositViewModel.getPercentPaycheckSplit(accountId)
                                        }
                                    }
                                },
                                showLoadingState = directDepositUpdateState is DirectDepositUpdateState.UpdatingDirectDeposit,
                                showUpdateError = directDepositUpdateState is DirectDepositUpdateState.UpdateFailed,
                                isMultiDepositEnabled = isPercentPaycheckSplitEnabled
                            )
                        }

                        composable(DirectDepositRoute.SUCCESS.route) {
                            // An empty title leaves the toolbar visible, with its close button,
                            // but shows no heading on the success screen.
                            updateToolbar(title = "")

                            LaunchedOnce {
                                premiumAnalytics.viewDirectDepositSuccess()
                            }

                            // Derived from the stored selection. For example, ENTIRE_PAYCHECK
                            // gives the entire-paycheck string, and CUSTOM_AMOUNT with an amount
                            // of 50 gives the custom-amount string formatted as a USD amount.
                            val paycheckSplit = getPaycheckSplit()
                            // Don't want user to go back to setup if they have moved past it
                            BackHandler { }

                            // A null split (any other option or no selection) renders nothing in
                            // this destination beyond the toolbar.
                            if (paycheckSplit != null) {
                                DirectDepositSuccessScreen(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(paddingValues),
                                    paycheckSplit = paycheckSplit,
                                    onDonePressed = remember {
                                        {
                                            // Done is logged with the same analytic as the toolbar
                                            // close on this route, then the activity finishes.
                                            premiumAnalytics.tapDirectDepositSuccessDone()
                                            finishWithTransitionAndResult()
                                        }
                                    },
                                    onPaycheckSplitterPressed = remember {
                                        {
                                            // Opening the splitter from here also finishes this
                                            // activity when the splitter returns, through the
                                            // launcher's callback.
                                            premiumAnalytics.tapDirectDepositSuccessPaycheckSplit()
                                            paycheckSplitterLauncher.launch()
                                        }
                                    },
                                )
                            }
                        }
                        composable(
                            route = "${DirectDepositRoute.PREMIUM_HELP_CENTER.route}/{premium_help_center_url}",
                            arguments = listOf(
                                navArgument("premium_help_center_url") {
                                    type = NavType.StringType
                                }
                            )
                        ) { backStackEntry ->
                            updateToolbar(visible = false, title = "")
                            // A present argument loads the web view, with the toolbar hidden. A
                            // missing one is logged and then rethrown, which ends composition with
                            // an exception.
                            backStackEntry.arguments?.getString("premium_help_center_url")?.let { url ->
                                GustoComposeWebView(
                                    url = url,
                                )
                            } ?: kotlin.run {
                                val exception = IllegalArgumentException("No url available")
                                Log.notifyException(
                                    exception,
                                    Log.Severity.ERROR,
                                    "Attempted to navigate to premium help center without url"
                                )
                                throw exception
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * amount is nullable here, so currencyUSDString is called on a possibly null value; only
     * ENTIRE_PAYCHECK and CUSTOM_AMOUNT produce text.
     */
    private fun getPaycheckSplit(): String? = when (directDepositSelection?.option) {
        DirectDepositSetupOption.ENTIRE_PAYCHECK -> getString(R.string.direct_deposit_success_entire_paycheck)
        DirectDepositSetupOption.CUSTOM_AMOUNT -> getString(R.string.direct_deposit_success_custom_amount, directDepositSelection?.amount.currencyUSDString())
        else -> null
    }

    /**
     * Copies the existing toolbar state. Because visible defaults to true, only the help center
     * route hides the toolbar.
     */
    private fun updateToolbar(visible: Boolean = true, title: String) {
        scaffoldViewModel.updateToolbar { state ->
            state.copy(title = title, visible = visible)
        }
    }

    private fun showPremiumDrawer(
        qualifyingDepositAmount: String,
        qualifyingDepositWindow: String,
        premiumApy: String,
        onMoreDetailsPressed: () -> Unit,
    ) {
        // The view analytic fires once per call, before the content is installed.
        premiumAnalytics.viewWalletPremiumDialog()
        // The drawer content is a composable lambda stored in scaffold state, so the drawer
        // renders it without this screen recomposing.
        scaffoldViewModel.updateBottomDrawer { state ->
            state.copyWithContent {
                PremiumInfoDrawer(
                    qualifyingDepositAmount = qualifyingDepositAmount,
                    qualifyingDepositWindow = qualifyingDepositWindow,
                    premiumApy = premiumApy,
                    onClosePressed = remember {
                        {
                            // Closing logs the close analytic through hidePremiumDrawer.
                            hidePremiumDrawer()
                        }
                    },
                    onMoreDetailsPressed = remember(onMoreDetailsPressed) {
                        {
                            // The drawer is dismissed first, which also logs the close analytic,
                            // and then the caller's action navigates to the help center.
                            hidePremiumDrawer()
                            onMoreDetailsPressed()
                        }
                    }
                )
            }
        }
    }

    private fun hidePremiumDrawer() {
        premiumAnalytics.tapWalletPremiumDialogClose()
        // Dismisses the drawer with a method reference passed to updateBottomDrawer; the close
        // analytic is logged on every path that hides it.
        scaffoldViewModel.updateBottomDrawer(GustoBottomDrawerState::copyDismissed)
    }

    /**
     * Reached only from the step-up callback after RESULT_OK. The view model call changes
     * directDepositUpdateState, and that drives the loading, error and success navigation.
     */
    private fun updateDirectDeposit(selection: DirectDepositSelection) {
        when(selection.option) {
            DirectDepositSetupOption.ENTIRE_PAYCHECK -> { directDepositViewModel.setupDirectDepositEntirePaycheck(accountId) }
            DirectDepositSetupOption.CUSTOM_AMOUNT -> {
                // This would represent an error
                if (selection.amount == null) return
                // The null check above returns early, so amount is non-null here. With a null
                // amount, the view model is never called and the update state does not change.
                directDepositViewModel.setupDirectDepositCustomAmount(accountId, selection.amount)
            }
            else -> { /* not launchable at this point, should be handled earlier in logic */ }
        }
    }
}
