/*
 * Hosts the savings overview screen: it reads a required account id from the launching intent,
 * builds a Compose scaffold around SavingsNavHost and answers that host's navigation requests by
 * navigating internally, swapping bottom-drawer content or starting other activities. The overview
 * view model is keyed on the account id, so the id must be read in onCreate before composition
 * first touches the view model. Each external flow has its own launcher property, and most of
 * them, on return, ask the view model to reload either all dashboard data or just the overview
 * details. The companion lets callers build the launch bundle and register launchers that start
 * this screen.
 */
package com.telmedor.money.savings.overview.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavHostController
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.authwebview.FAQEntryPoint
import com.telmedor.android.authwebview.FAQWebViewHelper
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.statements.view.BankingStatementsActivity
import com.telmedor.android.banking.terms.view.BankingTermsActivity
import com.telmedor.android.banking.transfer.model.TransferType
import com.telmedor.android.lifecycle.DebitOnboardingArgs
import com.telmedor.android.lifecycle.DebitOnboardingEntryPoint
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.plaid.view.PlaidLinkActivity
import com.telmedor.android.tools.openSupportActivity
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.money.bankingtransfers.model.TransferDirection
import com.telmedor.money.bankingtransfers.view.BankingTransfersActivity
import com.telmedor.money.savings.edit.view.SavingsEditGoalActivity
import com.telmedor.money.savings.overview.view.drawers.OverviewDrawer
import com.telmedor.money.savings.overview.vm.SavingsOverviewViewModel
import com.telmedor.money.savings.overview.vm.SavingsOverviewViewModelFactory
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import java.security.InvalidParameterException

class SavingsActivity : AppCompatActivity(), SavingsNavigationHandler {

    /**
     * Set in onCreate from the intent extras; the view-model factory and every transfer, Plaid and
     * goal launch read it, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var savingsAccountId: String

    /**
     * The scaffold starts with a zero-elevation toolbar in the SALT palette and a bottom drawer
     * using the neutral0 sheet colour; showDrawer and updateToolbar change this state later.
     */
    private val scaffoldViewModel: GustoScaffoldViewModel by viewModels {
        GustoScaffoldViewModelFactory(
            toolbarState = GustoToolbarState(
                palette = Palette.SALT,
                elevation = 0.dp,
            ),
            bottomDrawerState = GustoBottomDrawerState(
                sheetColor = neutral0,
            ),
        )
    }

    /**
     * The viewModels delegate runs this factory lazily on first access, which happens inside
     * setContent after savingsAccountId has been assigned.
     */
    private val viewModel: SavingsOverviewViewModel by viewModels {
        SavingsOverviewViewModelFactory(savingsAccountId, this)
    }

    /**
     * Assigned during composition, so showAccountDetails and the back handling only work after
     * setContent has run.
     */
    private lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // A missing intent, missing extras or absent key all end the launch with the shared
        // INVALID_PARAMS_ERROR.
        savingsAccountId = intent?.extras?.getString(SAVINGS_ACCOUNT_ID, null) ?: throw INVALID_PARAMS_ERROR

        setContent {
            navController = rememberTrackingNavController()

            GustoTheme(palette = Palette.SALT, applySystemTheme = false) {
                val snackbarHostState = rememberStatusSnackbars()
                GustoScaffold(
                    scaffoldViewModel = scaffoldViewModel,
                    snackbarQueue = snackbarHostState,
                    onToolbarItemClick = { button, _ ->
                        when (button) {
                            // With nothing below the current route, back closes the activity and
                            // returns a result; otherwise it only pops one in-app destination.
                            GustoTintedButton.BACK_BUTTON -> if (
                                navController.previousBackStackEntry == null
                            ) {
                                finishWithTransitionAndResult()
                            } else {
                                navController.popBackStack()
                            }

                            else -> Unit
                        }
                    },
                ) { contentPadding ->
                    SavingsNavHost(
                        navController = navController,
                        overviewViewModel = viewModel,
                        modifier = Modifier.padding(contentPadding),
                        snackbarQueue = snackbarHostState,
                    ) {
                        // The nav host reports whether the current destination wants the toolbar,
                        // and that flag becomes the toolbar's visibility.
                        updateToolbar(it)
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before onCreate runs; the debit upsell
     * flag is read only from a result intent and defaults to false.
     */
    private val bankTransferActivityLauncher = registerForActivityCallbacks(
        BankingTransfersActivity::class.java,
    ) { resultCode, data ->
        val showDebitUpsell = data?.getBooleanExtra(
            "SHOW_DEBIT_UPSELL",
            false,
        )

        when (resultCode) {
            // Comparing the nullable flag with true also covers a null data intent. When the
            // upsell is shown, refreshing waits for the onboarding result instead of happening
            // here.
            RESULT_OK -> if (showDebitUpsell == true) {
                debitOnboardingLauncher.launch(
                    this,
                    DebitOnboardingArgs(DebitOnboardingEntryPoint.INSTANT_TRANSFERS),
                )
            } else {
                refreshData()
            }

            else -> Unit
        }
    }

    /**
     * The bank-transfer callback reads this property only when a result arrives, after every
     * initializer has run, so its later declaration does not matter. It refreshes only on
     * RESULT_OK, so a cancelled onboarding after a transfer leaves the data unrefreshed.
     */
    private val debitOnboardingLauncher =
        WalletLaunchableFeature.SPENDING_ONBOARDING.createLauncher(this) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                refreshData()
            }
        }

    /**
     * The default of true means a call with no argument shows the toolbar.
     */
    private fun updateToolbar(
        shouldShow: Boolean = true,
    ) {
        scaffoldViewModel.updateToolbar { it.copy(visible = shouldShow) }
    }

    /**
     * Refreshes all dashboard data whatever result code the splitter returns.
     */
    private val paycheckSplitterLauncher = registerForActivityCallbacks(
        PaycheckSplitterActivity::class.java,
    ) { _, _ ->
        refreshData()
    }

    /**
     * After goal editing, only the overview details are refetched, not the full dashboard,
     * whatever the result code.
     */
    private val savingsEditGoalLauncher = registerForActivityCallbacks(
        SavingsEditGoalActivity::class.java,
    ) { _, _ ->
        viewModel.fetchOverviewDetails()
    }

    /**
     * No callback is given, so returning from the FAQ web view triggers no refresh.
     */
    private val faqLauncher = registerForActivityCallbacks(AuthenticatedWebviewActivity::class.java)

    /**
     * The single path for a full reload after transfers, onboarding, paycheck splitting, Plaid
     * linking and account management.
     */
    private fun refreshData() {
        viewModel.fetchAllDashboardInfo()
    }

    /**
     * Uses the navController assigned in setContent, so this must not run before composition.
     */
    override fun showAccountDetails() {
        navController.navigate(route = SavingsRoute.ACCOUNT_DETAILS.route)
    }

    /**
     * Replaces the current drawer content with the drawer's own composable while keeping the
     * scaffold's other drawer settings through copyWithContent.
     */
    override fun showDrawer(drawer: OverviewDrawer) {
        scaffoldViewModel.updateBottomDrawer {
            it.copyWithContent {
                drawer.Build()
            }
        }
    }

    /**
     * Maps the transfer type onto a transfer direction for the same launcher. For example,
     * WITHDRAW opens the transfer screen with WITHDRAWAL for this savings account.
     */
    override fun showBankingTransfer(transferType: TransferType) {
        when (transferType) {
            TransferType.WITHDRAW -> {
                bankTransferActivityLauncher.launch(
                    BankingTransfersActivity.createArgs(
                        accountId = savingsAccountId,
                        transferDirection = TransferDirection.WITHDRAWAL,
                    )
                )
            }

            TransferType.DEPOSIT -> {
                bankTransferActivityLauncher.launch(
                    BankingTransfersActivity.createArgs(
                        accountId = savingsAccountId,
                        transferDirection = TransferDirection.DEPOSIT,
                    )
                )
            }

            else -> Unit // No transfer for the other cases.
        }
    }

    override fun showPaycheckSplitter() {
        paycheckSplitterLauncher.launch()
    }

    override fun showFAQ() {
        faqLauncher.launch(
            this,
            FAQWebViewHelper.createAuthWebViewParams(FAQEntryPoint.SAVINGS),
        )
    }

    /**
     * Triggers a full refresh only when linking ends with RESULT_OK.
     */
    private val plaidLauncher = PlaidLinkActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            refreshData()
        }
    }

    /**
     * Passes the link token and verification mode through unchanged, scoped to this savings
     * account.
     */
    override fun launchPlaidFlow(linkToken: String, isManualVerification: Boolean) {
        plaidLauncher.launch(
            PlaidLinkActivity.createArgs(
                accountId = savingsAccountId,
                linkToken = linkToken,
                isManualVerification = isManualVerification,
            )
        )
    }

    override fun showSupport() {
        openSupportActivity()
    }

    /**
     * Statements and terms both open with BankingService.SAVINGS, and their launchers have no
     * result callback.
     */
    override fun showStatements() {
        statementsLauncher.launch(
            this,
            BankingStatementsActivity.createParameterProvider(BankingService.SAVINGS),
        )
    }

    override fun showTerms() {
        termsLauncher.launch(
            this,
            BankingTermsActivity.createParameterProvider(BankingService.SAVINGS),
        )
    }

    /**
     * On return, the goal launcher refetches only the overview details.
     */
    override fun launchEditSavingsGoalFlow() {
        savingsEditGoalLauncher.launch(SavingsEditGoalActivity.createArgs(savingsAccountId))
    }

    /**
     * Both launchers are registered without callbacks, so coming back from statements or terms
     * changes nothing on this screen.
     */
    private val statementsLauncher = registerForActivityCallbacks(BankingStatementsActivity::class.java)
    private val termsLauncher = registerForActivityCallbacks(BankingTermsActivity::class.java)
    /**
     * Reloads the dashboard only when account management ends with RESULT_OK.
     */
    private val manageAccountsLauncher =
        WalletLaunchableFeature.MANAGE_ACCOUNTS.createLauncher(this) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                refreshData()
            }
        }

    override fun launchManageAccounts() {
        manageAccountsLauncher.launch()
    }

    companion object {
        /**
         * The extra key shared by createArgs and onCreate; its value differs from the constant's
         * name, so callers must use this constant.
         */
        const val SAVINGS_ACCOUNT_ID = "ACCOUNT_ID"

        /**
         * A single exception instance created with the companion and thrown by onCreate whenever
         * the account id is absent.
         */
        val INVALID_PARAMS_ERROR = InvalidParameterException("Invalid parameters provided")

        /* Returns a ready-to-use ActivityResultLauncher that reports results to the provided [callback]. */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: (Int, Intent?) -> Unit,
        ): ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
            SavingsActivity::class.java,
            callback = callback,
        )

        /* Returns a ready-to-use ActivityResultLauncher that reports results to the provided [callback]. */
        fun createLauncher(
            fragment: Fragment,
            callback: (Int, Intent?) -> Unit,
        ): ActivityResultLauncher<Bundle> = fragment.registerForActivityCallbacks(
            SavingsActivity::class.java,
            callback = callback,
        )

        /* Returns a ready-to-use ActivityResultLauncher that reports results to the provided [callback]. */
        @Composable
        fun createComposableLauncher(
            callback: (Int, Intent?) -> Unit,
        ): ManagedActivityResultLauncher<Bundle, ActivityResult> = rememberActivityLauncher(
            SavingsActivity::class.java,
            callback = callback,
        )

        /**
         * Builds the launch bundle that onCreate expects, holding just the account id under
         * SAVINGS_ACCOUNT_ID.
         */
        fun createArgs(
            accountId: String,
        ) = bundleOf(
            SAVINGS_ACCOUNT_ID to accountId,
        )
    }
}
