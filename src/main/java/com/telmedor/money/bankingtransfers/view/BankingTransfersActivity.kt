/*
 * Runs the whole deposit and withdrawal flow inside one Compose navigation graph. onCreate reads
 * the entry account id and transfer direction from the intent extras, starts fetching transfer
 * state, and draws a scaffold whose NavHost starts on the details screen for that direction. From
 * there the user moves to review, then to success or failure; the add-card route is reached from
 * the account selection sheet. Shared state lives in BankingTransfersViewModel, and each screen's
 * own view model is built by a factory that wraps it. Activity-result launchers for step-up auth,
 * Plaid Link, Plaid re-auth and account management are held as fields, and their results call back
 * into the view model or the nav controller. The toolbar and bottom drawer are driven through
 * scaffoldViewModel.
 */
package com.telmedor.money.bankingtransfers.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.google.android.material.snackbar.Snackbar
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.ToolbarButtonColors
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.features.experiments.isAddBankEntryPointEnabled
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.nextBusinessDay
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.connectedAccounts.view.AddCardDetailsScreen
import com.telmedor.money.banking.connectedAccounts.view.AddCardDetailsScreenEvents
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardViewModel
import com.telmedor.money.banking.domain.entities.plaid.PlaidInstantMatchAccountDetails
import com.telmedor.money.banking.domain.errors.PlaidLinkError
import com.telmedor.money.banking.plaid.PlaidManager
import com.telmedor.money.banking.plaid.beginLink
import com.telmedor.money.bankingtransfers.BankingTransferRoute
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.analytics.BankingTransferAnalyticsImpl
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.model.TransferDirection
import com.telmedor.money.bankingtransfers.view.drawers.BankingTransferDrawer
import com.telmedor.money.bankingtransfers.view.snackbars.PlaidSnackbars
import com.telmedor.money.bankingtransfers.view.v2.components.AccountSelectionDirection
import com.telmedor.money.bankingtransfers.view.v2.components.AccountSelectionSheet
import com.telmedor.money.bankingtransfers.view.v2.helpers.createAccountSelectionUIState
import com.telmedor.money.bankingtransfers.view.v2.helpers.canAddInstantAccount
import com.telmedor.money.bankingtransfers.view.v2.helpers.canShowAddBankEntryPoint
import com.telmedor.money.bankingtransfers.vm.extensions.customerProgramValues
import com.telmedor.money.bankingtransfers.view.v2.helpers.extractExternalDebitAccounts
import com.telmedor.money.bankingtransfers.view.v2.helpers.extractVerifiedAchAccounts
import com.telmedor.money.bankingtransfers.view.v2.helpers.getAchTransferEstimateLowerValue
import com.telmedor.money.bankingtransfers.view.v2.helpers.getAchTransferEstimateUpperValue
import com.telmedor.money.bankingtransfers.view.v2.helpers.getAchTransferLimits
import com.telmedor.money.bankingtransfers.view.v2.helpers.getEntryAccount
import com.telmedor.money.bankingtransfers.view.v2.helpers.getInstantTransferLimitsAndFees
import com.telmedor.money.bankingtransfers.view.v2.helpers.calculateFeeApplied
import com.telmedor.money.bankingtransfers.view.v2.screens.DepositDetailsScreen
import com.telmedor.money.bankingtransfers.view.v2.screens.DepositReviewScreen
import com.telmedor.money.bankingtransfers.view.v2.screens.DepositSuccessScreen
import com.telmedor.money.bankingtransfers.view.v2.screens.DepositSuccessUIState
import com.telmedor.money.bankingtransfers.view.v2.screens.MoneyMovementFailureScreen
import com.telmedor.money.bankingtransfers.view.v2.screens.TransferDetailsScreen
import com.telmedor.money.bankingtransfers.view.v2.screens.TransferReviewScreen
import com.telmedor.money.bankingtransfers.view.v2.screens.TransferSuccessScreen
import com.telmedor.money.bankingtransfers.view.v2.screens.TransferSuccessUIState
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel
import com.telmedor.money.bankingtransfers.vm.DepositDetailsViewModel
import com.telmedor.money.bankingtransfers.vm.DepositDetailsViewModelFactory
import com.telmedor.money.bankingtransfers.vm.TransferDetailsViewModel
import com.telmedor.money.bankingtransfers.vm.TransferDetailsViewModelFactory
import com.telmedor.money.bankingtransfers.vm.extensions.showDebitUpsell
import com.telmedor.money.bankingtransfers.vm.extensions.instantTransferLimitsAndFees
import com.telmedor.money.data.service.type.MoneyMovementEventType
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.plaid.link.OpenPlaidLink
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkAccount
import com.plaid.link.result.LinkAccountVerificationStatus
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkExitMetadataStatus
import com.plaid.link.result.LinkSuccess
import dagger.hilt.android.AndroidEntryPoint
import java.security.InvalidParameterException
import org.joda.time.LocalDate

/**
 * Every launcher below is registered in a property initializer, so registration happens while the
 * activity is being constructed. This meets the activity-result rule that launchers must be
 * registered before the activity reaches STARTED. Those callbacks only run later, after onCreate
 * has assigned entryAccountId, transferDirection and, through composition, navController.
 */
@AndroidEntryPoint
class BankingTransfersActivity : Hilt_BankingTransfersActivity(), BankingTransfersNavigationHandler {

    /**
     * The launch contract for callers: build the extras with createArgs and start the activity
     * through a launcher from createLauncher. The keys here must match what onCreate reads, or
     * onCreate throws.
     */
    companion object {

        private const val TAG = "BankingTransfersActivity"

        /**
         * Key for the entry account id string. onCreate throws INVALID_PARAMS_ERROR when this key
         * is missing.
         */
        private const val ARG_ID = "accountId"
        /**
         * Key for the direction. bundleOf stores it as a Serializable, and onCreate reads it back
         * with getSerializable, so the type written here and the class passed there must agree.
         */
        private const val ARG_TRANSFER_DIRECTION = "transferDirection"
        /**
         * Public so the calling screen can read it from the result intent. It is set to true only
         * by the transfer success Done button, and only when viewModel.showDebitUpsell holds.
         */
        const val SHOW_DEBIT_UPSELL = "SHOW_DEBIT_UPSELL"
        /**
         * One shared exception instance, thrown by onCreate when either the account id or the
         * direction is missing or unreadable.
         */
        private val INVALID_PARAMS_ERROR = InvalidParameterException("Invalid parameters provided")

        /**
         * Registers a launcher for this activity from an AppCompatActivity. The callback gets the
         * result code and optional intent: RESULT_OK from a success screen (possibly with
         * SHOW_DEBIT_UPSELL), or RESULT_CANCELED from a failure screen's back-to-wallet button.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: ((resultCode: Int, intent: Intent?) -> Unit)?,
        ) = activity.registerForActivityCallbacks(BankingTransfersActivity::class.java, callback = callback)

        /**
         * Same as the activity overload, but registered from a Fragment so the result is delivered
         * to the fragment's callback.
         */
        fun createLauncher(
            fragment: Fragment,
            callback: ((resultCode: Int, intent: Intent?) -> Unit)?,
        ) = fragment.registerForActivityCallbacks(BankingTransfersActivity::class.java, callback = callback)

        /**
         * For example, createArgs("acct", TransferDirection.DEPOSIT) gives extras that make
         * onCreate start the NavHost on DEPOSIT_DETAILS with "acct" as the entry account.
         */
        fun createArgs(accountId: String, transferDirection: TransferDirection): Bundle {
            return bundleOf(
                ARG_ID to accountId,
                ARG_TRANSFER_DIRECTION to transferDirection,
            )
        }
    }

    /**
     * Carries a verified Plaid account across the step-up auth round trip.
     * routeVerifiedAccountResponse sets it just before launching step-up, and
     * stepUpLinkAccountLauncher reads it and then clears it.
     */
    private var instantMatchDetails: PlaidInstantMatchAccountDetails? = null

    /**
     * Step-up auth guarding the link of a newly verified bank account. The account is linked only
     * when auth returns RESULT_OK.
     */
    private val stepUpLinkAccountLauncher = StepUpAuthActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == RESULT_OK) {
            // let yields null when no details were stored, so the error log marks an auth success
            // that arrived with nothing to link.
            val result = instantMatchDetails?.let { viewModel.linkInstantMatch(it) }
            if (result == null) Log.e(TAG, "required parameters are missing")
        }
        // Cleared after every result, OK or not, so a cancelled auth cannot leave details behind
        // that a later success would link.
        instantMatchDetails = null
    }

    /**
     * Step-up auth guarding a withdrawal that needs it. On RESULT_OK the transfer starts, and the
     * review screen's LaunchedEffect then moves to success or failure once the request state
     * settles. Any other result leaves the user on the review screen.
     */
    private val stepUpTransferMoneyLauncher = StepUpAuthActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == RESULT_OK) {
            viewModel.initiateTransfer()
        }
    }

    /**
     * Plaid Link opened in re-auth mode from launchPlaidReauth. That method stores the route to
     * resume before launching, and this callback consumes it.
     */
    private val plaidReauthLauncher = registerForActivityResult(OpenPlaidLink()) { result ->
        when (result) {
            is LinkSuccess -> {
                // Reloads ACH accounts so the re-authenticated account's state is fetched again
                // before the user continues.
                viewModel.fetchAchAccounts()
                // The route stored by launchPlaidReauth, for example TRANSFER_REVIEW after
                // Continue on transfer details. The flow resumes there only on success.
                val destination = viewModel.pendingReauthNavigation.value
                if (destination != null) {
                    navController.navigate(destination.id)
                } else {
                    Log.w(TAG, "No pending navigation after reauth")
                }
                // The pending route is cleared on both success and exit, so a later re-auth cannot
                // navigate to a stale destination.
                viewModel.clearPendingReauthNavigation()
            }
            is LinkExit -> {
                // An exit keeps the user on the details screen; only the error is logged.
                Log.d(TAG, "Plaid Re-auth Exit: ${result.error}")
                viewModel.clearPendingReauthNavigation()
            }
        }
    }

    /**
     * Result of a normal Plaid Link session started by launchPlaid. An account is acted on only
     * when both the account and the public token are present. Otherwise only an SDK exit can
     * trigger a pending link.
     */
    private val plaidLauncher = PlaidManager().registerForPlaidResult(this) { linkAccount: LinkAccount?, token: String?, error: PlaidLinkError? ->
        if (linkAccount != null && token != null) {
            // The verification status decides the route. A missing (null) status is treated the
            // same as verified.
            when (linkAccount.verificationStatus) {
                // Verified or status-less accounts go through routeVerifiedAccountResponse, which
                // either finishes an in-progress verification or asks for step-up auth first.
                LinkAccountVerificationStatus.MANUALLY_VERIFIED,
                LinkAccountVerificationStatus.AUTOMATICALLY_VERIFIED,
                null,
                -> routeVerifiedAccountResponse(linkAccount, token)

                // Accounts still awaiting automatic or manual verification are recorded as pending
                // in the view model, with no step-up and no navigation.
                LinkAccountVerificationStatus.PENDING_AUTOMATIC_VERIFICATION,
                LinkAccountVerificationStatus.PENDING_MANUAL_VERIFICATION,
                -> viewModel.createPendingFrom(linkAccount, token)

                // Expired, failed and unknown statuses are ignored, so the user stays where they
                // were.
                LinkAccountVerificationStatus.VERIFICATION_EXPIRED,
                LinkAccountVerificationStatus.VERIFICATION_FAILED,
                is LinkAccountVerificationStatus.UNKNOWN,
                -> Unit
            }
        } else if (error is PlaidLinkError.PlaidSDKExit) {
            // Only an SDK exit that reports REQUIRES_CREDENTIALS, or an account that is already
            // verified, completes the pending link. Every other exit or error is dropped here.
            if (error.metadataStatus == LinkExitMetadataStatus.REQUIRES_CREDENTIALS || error.isAlreadyVerified) {
                viewModel.linkPending()
            }
        }
    }

    /**
     * Assigned in onCreate from the intent. It must be set before viewModel is first read, because
     * the lazy initializer captures it.
     */
    private lateinit var transferDirection: TransferDirection

    /**
     * Built on first access with the entry account id and direction. Every access in this class
     * happens inside setContent or a launcher callback, both of which run after onCreate has
     * assigned those two fields.
     */
    val viewModel by lazy {
        BankingTransfersViewModel.instance(this@BankingTransfersActivity, entryAccountId, transferDirection)
    }

    // region Scaffold
    private val scaffoldViewModel: GustoScaffoldViewModel by viewModels {
        GustoScaffoldViewModelFactory(
            toolbarState = GustoToolbarState(
                buttonColors = ToolbarButtonColors(
                    tint = neutral200,
                    background = null,
                ),
                palette = Palette.WHITE,
                closeVisible = true,
            ),
            bottomDrawerState = GustoBottomDrawerState(
                sheetColor = neutral0,
                buttonColors = ToolbarButtonColors(
                    tint = neutral200,
                    background = null,
                ),
            ),
        )
    }

    /**
     * Copies the toolbar state and changes only its visibility. The default of true re-shows the
     * toolbar on the review screens after a success screen has hidden it.
     */
    private fun updateToolbar(visible: Boolean = true) {
        scaffoldViewModel.updateToolbar { it.copy(visible = visible) }
    }

    /**
     * Changes only the title. The screens call it once through LaunchedOnce, with a string already
     * resolved during composition.
     */
    fun updateToolbarTitle(title: String) {
        scaffoldViewModel.updateToolbar { it.copy(title = title) }
    }
    // endregion

    // region Nav
    lateinit var navController: NavHostController
    // endregion

    override fun launchPlaid(linkToken: String, microdepositVerificationId: String?) {
        // The microdeposit verification id is passed to the view model before Link opens, so that
        // state is in place when plaidLauncher's result comes back. The id is null when no
        // verification is being resumed.
        viewModel.manualVerificationStarted(microdepositVerificationId)
        plaidLauncher.beginLink(linkToken)
    }

    /**
     * Opens the account management feature. Its result handler refetches account state only on
     * RESULT_OK.
     */
    override fun launchManagedAccounts() {
        manageAccountsLauncher.launch()
    }

    /**
     * Opens Plaid Link in re-auth mode with the token taken from the selected ACH account.
     */
    private fun launchPlaidReauth(linkToken: String, pendingDestination: BankingTransferRoute) {
        // Stored before launching because plaidReauthLauncher's success branch reads this route to
        // know where to navigate.
        viewModel.setPendingReauthNavigation(pendingDestination)
        // Link needs only the token, wrapped in a LinkTokenConfiguration.
        val configuration = linkTokenConfiguration { token = linkToken }
        plaidReauthLauncher.launch(configuration)
    }

    /**
     * After account management returns RESULT_OK, cached account states are invalidated and all
     * required transfer states are fetched again, so the selection sheet shows any changes. A
     * cancel leaves the current data untouched.
     */
    private val manageAccountsLauncher = WalletLaunchableFeature.MANAGE_ACCOUNTS.createLauncher(this) { resultCode, _ ->
        if (resultCode != RESULT_OK) return@createLauncher

        viewModel.invalidateAccountStates()
        viewModel.fetchRequiredTransferStates()
    }

    /**
     * Assigned in onCreate from ARG_ID and captured by the lazy viewModel.
     */
    private lateinit var entryAccountId: String

    /**
     * An account that was already mid-verification only finishes its pending link. A newly
     * verified instant-match account is held in instantMatchDetails and linked only after step-up
     * auth succeeds.
     */
    private fun routeVerifiedAccountResponse(account: LinkAccount, token: String) {
        if (viewModel.accountBeingVerified != null) { viewModel.linkPending(); return }
        // Keeps the Plaid account id, the public token and the subtype's JSON value for
        // linkInstantMatch.
        instantMatchDetails = PlaidInstantMatchAccountDetails(account.id, token, account.subtype.json)
        stepUpLinkAccountLauncher.launch(StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE))
    }

    /**
     * Reads and validates the launch extras, then builds the whole UI. Missing extras end the
     * activity with INVALID_PARAMS_ERROR before any content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the edge-to-edge window setup is in place before the
        // activity creates its window content.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // Throws when there are no extras at all or when the id key is absent.
        entryAccountId = intent?.extras?.getString(ARG_ID, null) ?: throw INVALID_PARAMS_ERROR
        val directionExtras = intent?.extras
        // On API 33 and up the typed getSerializable is used; older versions read the value
        // untyped and cast it safely. In both branches a missing or wrong-typed value becomes null
        // and throws.
        transferDirection = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                directionExtras?.getSerializable(ARG_TRANSFER_DIRECTION, TransferDirection::class.java)
            } else {
                directionExtras?.getSerializable(ARG_TRANSFER_DIRECTION) as? TransferDirection
            }
            ) ?: throw INVALID_PARAMS_ERROR

        // Everything below reads viewModel, so this is the first place it gets built.
        setContent {
            // Keyed on Unit, so the fetch runs once when this content first enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.fetchRequiredTransferStates()
            }
            // Placed before the NavHost so the one-time account sheet can open over whichever
            // start screen is shown.
            ShowOneTimeAddCardSheetIfNeeded(viewModel)

            // Stored in the field so that code outside composition can navigate: the re-auth
            // result, navigateBack and the account sheet callbacks.
            navController = rememberTrackingNavController()

            GustoTheme(palette = Palette.WHITE, applySystemTheme = false) {
                // This queue is shared by PlaidSnackbars and the add-card success handler below.
                val snackbars = rememberStatusSnackbars()
                GustoScaffold(
                    scaffoldViewModel = scaffoldViewModel,
                    snackbarQueue = snackbars,
                    onToolbarItemClick = { buttonType, _ ->
                        when (buttonType) {
                            // Back pops inside the graph while there is a previous entry. From the
                            // start screen it finishes the activity instead.
                            GustoTintedButton.BACK_BUTTON -> {
                                if (navController.previousBackStackEntry != null) {
                                    // Reset error state when navigating from error screen
                                    val currentRoute = navController.currentDestination?.route
                                    // Leaving a failure screen must reset the request to
                                    // NotStarted first. Otherwise the review screen, on coming
                                    // back into composition, would see the Error again in its
                                    // LaunchedEffect and jump straight back to the failure route.
                                    if (currentRoute == BankingTransferRoute.TRANSFER_FAILURE.id ||
                                        currentRoute == BankingTransferRoute.DEPOSIT_FAILURE.id
                                    ) {
                                        viewModel.transferRequestState.value = RequestState.NotStarted()
                                    }
                                    navController.popBackStack()
                                } else {
                                    // Reached only on the start destination, where there is
                                    // nothing left to pop.
                                    finishWithTransitionAndResult()
                                }
                            }
                            // Close always finishes, whichever screen is showing.
                            GustoTintedButton.CLOSE_BUTTON -> finishWithTransitionAndResult()
                            else -> {}
                        }
                    },
                    backgroundColor = neutral0,
                ) { innerPadding ->
                    PlaidSnackbars(viewModel, snackbars)

                    // The direction from the intent picks the start screen: a deposit starts on
                    // DEPOSIT_DETAILS and a withdrawal on TRANSFER_DETAILS.
                    val startDestination: String = when (transferDirection) {
                        TransferDirection.DEPOSIT -> BankingTransferRoute.DEPOSIT_DETAILS.id
                        TransferDirection.WITHDRAWAL -> BankingTransferRoute.TRANSFER_DETAILS.id
                    }

                    // Each route below gets its own back stack entry. View models created with
                    // viewModel() or hiltViewModel() inside a route are scoped to that entry.
                    NavHost(
                        navController = navController,
                        startDestination = startDestination,
                        modifier = Modifier
                            .background(neutral0)
                            .padding(innerPadding)
                            .fillMaxSize(),
                    ) {
                        // region Transfer
                        composable(
                            route = BankingTransferRoute.TRANSFER_DETAILS.id,
                        ) {
                            // stringResource can only be called during composition, so the title
                            // is resolved here and then handed to the one-time toolbar update.
                            val transferDetailsTitle = stringResource(R.string.money_movement_transfer_title)
                            LaunchedOnce {
                                updateToolbarTitle(transferDetailsTitle)
                            }

                            // Called in the composable body, so it runs on each composition of
                            // this route.
                            viewModel.analytics.ViewScreenTransferDetails()

                            // Scoped to this route's back stack entry, so TRANSFER_REVIEW builds a
                            // separate TransferDetailsViewModel. Anything both screens need must
                            // go through the shared viewModel passed to the factory.
                            val transferDetailsViewModel: TransferDetailsViewModel = viewModel(
                                factory = TransferDetailsViewModelFactory(viewModel),
                            )

                            // Collected as Compose state, so the details screen recomposes
                            // whenever the view model emits new UI state.
                            val uiState by transferDetailsViewModel.uiState.collectAsState()

                            TransferDetailsScreen(
                                uiState = uiState,
                                selectedAmount = transferDetailsViewModel.selectedAmount,
                                maxAmount = transferDetailsViewModel.maxAmount,
                                maxAmountDisplay = transferDetailsViewModel.maxAmountDisplay,
                                onToAccountClick = {
                                    showAccountSelectionSheet(AccountSelectionDirection.TO)
                                },
                                onContinueClick = {
                                    viewModel.analytics.tapButtonTransferDetailsContinue()

                                    if (transferDetailsViewModel.validateContinue()) {
                                        // A non-null token means the selected ACH account must
                                        // re-authenticate with Plaid first. The drawer's Continue
                                        // dismisses it and starts re-auth with TRANSFER_REVIEW as
                                        // the route to resume after success.
                                        val reauthToken = viewModel.getSelectedAchAccountReauthToken()
                                        if (reauthToken != null) {
                                            viewModel.analytics.viewPlaidReauthSheet()
                                            showDrawer(
                                                BankingTransferDrawer.PlaidReauthentication(
                                                    onContinueTapped = {
                                                        viewModel.analytics.tapPlaidReauthSheetContinue()
                                                        dismissDrawer()
                                                        launchPlaidReauth(reauthToken, BankingTransferRoute.TRANSFER_REVIEW)
                                                    },
                                                ),
                                            )
                                        } else {
                                            // No re-auth needed, so the flow moves straight to
                                            // review.
                                            navController.navigate(BankingTransferRoute.TRANSFER_REVIEW.id)
                                        }
                                    }
                                },
                            )
                        }
                        composable(
                            route = BankingTransferRoute.TRANSFER_REVIEW.id,
                        ) {
                            // A screen-view event, fired in the composable body on each
                            // composition.
                            viewModel.analytics.ViewScreenTransferReview()
                            // Shows the toolbar again, since a success screen earlier in this
                            // activity may have hidden it.
                            LaunchedOnce {
                                updateToolbar()
                            }

                            // A separate instance from the details route, scoped to the review
                            // entry, built over the same shared viewModel.
                            val transferDetailsViewModel: TransferDetailsViewModel = viewModel(
                                factory = TransferDetailsViewModelFactory(viewModel),
                            )

                            // The review state is read through .value below, so it is passed to
                            // the screen as a plain value.
                            val uiState = transferDetailsViewModel.reviewUIState.collectAsState()
                            // This value keys the LaunchedEffect below, so each change of request
                            // state is acted on once per change.
                            val transferRequestState = viewModel.transferRequestState.value

                            // An error-view event for any Error state seen while this route is
                            // composing.
                            if (transferRequestState is RequestState.Error<*, *>) {
                                viewModel.analytics.ViewScreenTransferError()
                            }

                            // Move on to the outcome screen once the transfer request settles
                            LaunchedEffect(transferRequestState) {
                                // For example, Success opens TRANSFER_SUCCESS, while Error records
                                // TRANSFER_FAILURE_VIEWED and then opens TRANSFER_FAILURE.
                                // NotStarted and any other state do nothing, which is why the
                                // failure screens reset to NotStarted before popping back here.
                                when (transferRequestState) {
                                    is RequestState.Success -> navController.navigate(BankingTransferRoute.TRANSFER_SUCCESS.id)
                                    is RequestState.Error<*, *> -> {
                                        trackMoneyMovementError(TransferDirection.WITHDRAWAL)
                                        navController.navigate(BankingTransferRoute.TRANSFER_FAILURE.id)
                                    }
                                    else -> Unit
                                }
                            }

                            // Confirm first records the analytics tap and the confirm event, then
                            // either starts the transfer or asks for step-up auth. The info taps
                            // open drawers that read the shared view model.
                            TransferReviewScreen(
                                uiState = uiState.value,
                                onConfirmClick = {
                                    viewModel.analytics.tapButtonTransferReviewConfirm()
                                    viewModel.trackMoneyMovementEvent(
                                        eventType = MoneyMovementEventType.MONEY_MOVEMENT_TRANSFER_CONFIRM_SELECTED,
                                    )
                                    if (viewModel.currentTransferValuesRequiresStepUp()) {
                                        // When the view model says the current amount and account
                                        // need step-up, the transfer starts only from
                                        // stepUpTransferMoneyLauncher's RESULT_OK branch.
                                        stepUpTransferMoneyLauncher.launch(
                                            StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE),
                                        )
                                    } else {
                                        // No step-up is needed, so the request starts at once and
                                        // its state drives the navigation effect above.
                                        viewModel.initiateTransfer()
                                    }
                                },
                                onAgreementClick = {
                                    showDrawer(BankingTransferDrawer.TransferAgreement(viewModel))
                                },
                                onFeeInfoClick = {
                                    showDrawer(BankingTransferDrawer.InstantTransferLimits(viewModel))
                                },
                                onArrivalInfoClick = {
                                    showDrawer(BankingTransferDrawer.AchTransferLimits(viewModel))
                                },
                            )
                        }
                        // The outcome screen for a completed withdrawal. It builds a summary from
                        // the shared view model and finishes with RESULT_OK when the user taps
                        // Done.
                        composable(
                            route = BankingTransferRoute.TRANSFER_SUCCESS.id,
                        ) {
                            // Hides the toolbar. This runs in the composable body, so it is
                            // applied on each composition of this route.
                            updateToolbar(visible = false)

                            // An empty handler swallows the system back button, so the user cannot
                            // return to the review screen after the transfer. Done is the only way
                            // out.
                            BackHandler {}

                            // A screen-view event, fired on each composition of this route.
                            viewModel.analytics.ViewScreenTransferSuccess()
                            // Runs once for this entry, so account data is refetched fresh after
                            // money has moved.
                            LaunchedOnce {
                                viewModel.invalidateAccountStates()
                            }

                            // Picks which summary to build: INSTANT shows no arrival date, while
                            // ACH estimates one.
                            val deliveryType = viewModel.deliveryType.value
                            // Read before the invalidation below empties the state, or the name would go blank.
                            val entryAccount = remember { getEntryAccount(viewModel.entryAccountState.value) }
                            // A missing nickname or last four becomes an empty string inside the
                            // formatted name. With no entry account at all, the name is empty.
                            val entryAccountName = entryAccount?.let {
                                stringResource(
                                    R.string.money_movement_account_name_last_four,
                                    it.nickname ?: "",
                                    it.accountNumberLast4 ?: "",
                                )
                            } ?: ""

                            // Resolve transfer details based on delivery type
                            val uiState = when (deliveryType) {
                                // Builds the summary for an instant transfer to the chosen instant
                                // account.
                                TransferDeliveryType.INSTANT -> {
                                    // The instant account the user picked as the destination. The
                                    // summary names it, and it decides whether a fee is
                                    // subtracted.
                                    val instantTransferDestination = viewModel.selectedInstantTransferAccount.value
                                    val instantTransferAccountName = instantTransferDestination?.let {
                                        stringResource(
                                            R.string.money_movement_account_name_last_four,
                                            it.nickname,
                                            it.accountNumberLast4,
                                        )
                                    } ?: ""
                                    // Null when the program values carry no instant limits and
                                    // fees, in which case no fee is subtracted below.
                                    val instantTransferLimits = getInstantTransferLimitsAndFees(viewModel.programValueState.value)
                                    // For an external destination with known limits, the screen
                                    // shows the net amount. For example, a gross of 100.0 with
                                    // calculateFeeApplied returning 1.5 shows
                                    // currencyUSDString(98.5). Otherwise it shows the amount as
                                    // selected.
                                    val transferAmount = if (instantTransferDestination?.isExternalAccount == true && instantTransferLimits != null) {
                                        val grossAmount = viewModel.selectedTransferAmount.value.toDouble()
                                        val feeApplied = calculateFeeApplied(grossAmount, true, instantTransferLimits)
                                        (grossAmount - feeApplied).currencyUSDString()
                                    } else {
                                        viewModel.selectedAmountDisplay
                                    }

                                    // An instant transfer shows no estimated arrival date.
                                    TransferSuccessUIState(
                                        deliveryType = deliveryType,
                                        amountDisplay = transferAmount,
                                        destinationAccountDisplay = instantTransferAccountName,
                                        sourceAccountDisplay = entryAccountName,
                                        estimatedArrivalDate = null,
                                    )
                                }

                                // Builds the summary for an ACH transfer. It adds an arrival date
                                // estimated from the program's ACH limits.
                                TransferDeliveryType.ACH -> {
                                    // The ACH limits come from the program values. Only their
                                    // upper day estimate is used here.
                                    val achTransferLimits = getAchTransferLimits(viewModel.programValueState.value)
                                    val achTransferDestination = viewModel.selectedAchTransferAccount.value
                                    // Formatted from the selected ACH account's nickname and last
                                    // four. With no account selected, the name is empty.
                                    val destinationAccount = achTransferDestination?.let {
                                        stringResource(
                                            R.string.money_movement_account_name_last_four,
                                            it.nickname,
                                            it.accountNumberLast4,
                                        )
                                    } ?: ""
                                    // The upper estimate is used so the date shown is the latest
                                    // expected arrival, not the earliest.
                                    val transferMaxDaysEstimate = getAchTransferEstimateUpperValue(achTransferLimits)
                                    // Today is moved forward by that many business days and
                                    // formatted as abbreviated weekday, abbreviated month and day
                                    // of month. A null from format becomes an empty string.
                                    val depositDate = LocalDate.now()
                                        .nextBusinessDay(transferMaxDaysEstimate)
                                        .format("EEE MMM d") ?: ""

                                    // Unlike the instant branch, the amount is shown exactly as
                                    // selected, with no fee subtracted.
                                    TransferSuccessUIState(
                                        deliveryType = deliveryType,
                                        amountDisplay = viewModel.selectedAmountDisplay,
                                        destinationAccountDisplay = destinationAccount,
                                        sourceAccountDisplay = entryAccountName,
                                        estimatedArrivalDate = depositDate,
                                    )
                                }
                            }

                            // Done records the tap and finishes with RESULT_OK. A result intent is
                            // attached only when the debit upsell should be shown.
                            TransferSuccessScreen(
                                uiState = uiState,
                                onDoneClick = {
                                    viewModel.analytics.tapButtonTransferSuccessDone()
                                    val resultIntent = if (viewModel.showDebitUpsell) {
                                        // The caller reads this flag under SHOW_DEBIT_UPSELL from
                                        // the result intent.
                                        Intent().apply { putExtra(BankingTransfersActivity.SHOW_DEBIT_UPSELL, true) }
                                    } else {
                                        // With no upsell, the activity finishes with RESULT_OK and
                                        // no intent.
                                        null
                                    }
                                    finishWithTransitionAndResult(resultCode = Activity.RESULT_OK, data = resultIntent)
                                },
                            )
                        }
                        // endregion Transfer

                        // region Deposit
                        composable(
                            route = BankingTransferRoute.DEPOSIT_DETAILS.id,
                        ) {
                            // Resolved during composition and then set once as the toolbar title,
                            // just like the transfer details route.
                            val depositDetailsTitle = stringResource(R.string.money_movement_deposit_title)
                            LaunchedOnce {
                                updateToolbarTitle(depositDetailsTitle)
                            }
                            // A screen-view event, fired on each composition of this route.
                            viewModel.analytics.ViewScreenDepositDetails()

                            // Scoped to this entry, so DEPOSIT_REVIEW gets its own instance built
                            // over the same shared viewModel.
                            val depositDetailsViewModel: DepositDetailsViewModel = viewModel(
                                factory = DepositDetailsViewModelFactory(viewModel),
                            )

                            // Collected as Compose state, so the deposit details screen recomposes
                            // when the view model emits.
                            val uiState by depositDetailsViewModel.uiState.collectAsState()

                            // Here the source account is chosen with the FROM sheet. The max
                            // amount text may be null and is then shown as empty.
                            DepositDetailsScreen(
                                uiState = uiState,
                                selectedAmount = depositDetailsViewModel.selectedAmount,
                                maxAmount = depositDetailsViewModel.maxAmount,
                                maxAmountDisplay = depositDetailsViewModel.maxAmountDisplay ?: "",
                                onFromAccountClick = {
                                    showAccountSelectionSheet(AccountSelectionDirection.FROM)
                                },
                                onContinueClick = {
                                    viewModel.analytics.tapButtonDepositDetailsContinue()

                                    if (depositDetailsViewModel.validateContinue()) {
                                        // Same re-auth gate as for withdrawals. After a successful
                                        // re-auth the flow resumes on DEPOSIT_REVIEW.
                                        val reauthToken = viewModel.getSelectedAchAccountReauthToken()
                                        if (reauthToken != null) {
                                            viewModel.analytics.viewPlaidReauthSheet()
                                            showDrawer(
                                                BankingTransferDrawer.PlaidReauthentication(
                                                    onContinueTapped = {
                                                        viewModel.analytics.tapPlaidReauthSheetContinue()
                                                        dismissDrawer()
                                                        launchPlaidReauth(reauthToken, BankingTransferRoute.DEPOSIT_REVIEW)
                                                    },
                                                ),
                                            )
                                        } else {
                                            // No re-auth needed, so the flow moves straight to
                                            // deposit review.
                                            navController.navigate(BankingTransferRoute.DEPOSIT_REVIEW.id)
                                        }
                                    }
                                },
                            )
                        }
                        composable(
                            route = BankingTransferRoute.DEPOSIT_REVIEW.id,
                        ) {
                            // A screen-view event, fired on each composition of this route.
                            viewModel.analytics.ViewScreenDepositReview()
                            // Re-shows the toolbar, which a success screen may have hidden.
                            LaunchedOnce {
                                updateToolbar()
                            }
                            // A separate instance from the details route, scoped to the review
                            // entry.
                            val depositDetailsViewModel: DepositDetailsViewModel = viewModel(
                                factory = DepositDetailsViewModelFactory(viewModel),
                            )

                            // The review state is read through .value when it is passed to
                            // DepositReviewScreen.
                            val uiState = depositDetailsViewModel.reviewUIState.collectAsState()

                            // This value keys the navigation effect below, so each change of
                            // request state is handled once.
                            val transferRequestState = viewModel.transferRequestState.value
                            // An error-view event for any Error state seen while this route is
                            // composing.
                            if (transferRequestState is RequestState.Error<*, *>) {
                                viewModel.analytics.ViewScreenDepositError()
                            }
                            // Move on to the outcome screen once the deposit request settles
                            LaunchedEffect(transferRequestState) {
                                // Mirrors the transfer review mapping. Success opens
                                // DEPOSIT_SUCCESS, while Error records DEPOSIT_FAILURE_VIEWED and
                                // opens DEPOSIT_FAILURE; other states do nothing.
                                when (transferRequestState) {
                                    is RequestState.Success -> navController.navigate(BankingTransferRoute.DEPOSIT_SUCCESS.id)
                                    is RequestState.Error<*, *> -> {
                                        trackMoneyMovementError(TransferDirection.DEPOSIT)
                                        navController.navigate(BankingTransferRoute.DEPOSIT_FAILURE.id)
                                    }
                                    else -> Unit
                                }
                            }

                            // Confirm records the tap and the confirm event, then starts the
                            // request straight away. This screen has no step-up branch.
                            DepositReviewScreen(
                                uiState = uiState.value,
                                onConfirmClick = {
                                    viewModel.analytics.tapButtonDepositReviewConfirm()
                                    viewModel.trackMoneyMovementEvent(
                                        eventType = MoneyMovementEventType.MONEY_MOVEMENT_DEPOSIT_CONFIRM_SELECTED,
                                    )
                                    viewModel.initiateTransfer()
                                },
                                onAgreementClick = {
                                    showDrawer(BankingTransferDrawer.TransferAgreement(viewModel))
                                },
                                onArrivalInfoClick = {
                                    showDrawer(BankingTransferDrawer.AchTransferLimits(viewModel))
                                },
                            )
                        }
                        // The outcome screen for a completed deposit. It builds a summary from the
                        // shared view model and finishes with RESULT_OK when the user taps Done.
                        composable(
                            route = BankingTransferRoute.DEPOSIT_SUCCESS.id,
                        ) {
                            // Hides the toolbar on every composition of this route.
                            updateToolbar(visible = false)

                            // Blocks the system back button so the user cannot return to the
                            // deposit review.
                            BackHandler {}
                            // A screen-view event, fired on each composition of this route.
                            viewModel.analytics.ViewScreenDepositSuccess()
                            // Refreshes account data once after the deposit, for this entry.
                            LaunchedOnce {
                                viewModel.invalidateAccountStates()
                            }

                            // Picks which deposit summary to build. Only the ACH branch names a
                            // source account and an arrival date.
                            val deliveryType = viewModel.deliveryType.value
                            // Read before the invalidation below empties the state, or the name would go blank.
                            val entryAccount = remember { getEntryAccount(viewModel.entryAccountState.value) }
                            // The amount is shown as selected in both branches, with no fee
                            // adjustment.
                            val deliveryAmount = viewModel.selectedAmountDisplay
                            // The entry account is where the deposit lands, so its formatted name
                            // fills the destination field below.
                            val entryAccountName = entryAccount?.let {
                                stringResource(
                                    R.string.money_movement_account_name_last_four,
                                    it.nickname ?: "",
                                    it.accountNumberLast4 ?: "",
                                )
                            } ?: ""

                            // Resolve deposit details based on delivery type
                            val uiState = when (deliveryType) {
                                // An instant deposit shows no source account and no arrival date;
                                // only the amount and destination are filled in.
                                TransferDeliveryType.INSTANT -> {
                                    DepositSuccessUIState(
                                        deliveryType = deliveryType,
                                        amountDisplay = deliveryAmount,
                                        destinationAccountDisplay = entryAccountName,
                                        sourceAccountDisplay = null,
                                        estimatedArrivalDate = null,
                                    )
                                }

                                // For ACH, the ACH account the user picked in the FROM sheet is
                                // shown as the source of the money.
                                TransferDeliveryType.ACH -> {
                                    val achTransferLimits = getAchTransferLimits(viewModel.programValueState.value)
                                    val achTransferDestination = viewModel.selectedAchTransferAccount.value
                                    // A missing last four is shown as an empty string, and no
                                    // selected account gives an empty source name.
                                    val sourceAccount = achTransferDestination?.let {
                                        stringResource(
                                            R.string.money_movement_account_name_last_four,
                                            it.nickname,
                                            it.accountNumberLast4 ?: "",
                                        )
                                    } ?: ""
                                    // The latest estimate in days drives the arrival date, the
                                    // same as for ACH withdrawals.
                                    val transferMaxDaysEstimate = getAchTransferEstimateUpperValue(achTransferLimits)
                                    // Today plus that many business days, formatted as abbreviated
                                    // weekday, month and day. A null from format becomes empty.
                                    val depositDate = LocalDate.now()
                                        .nextBusinessDay(transferMaxDaysEstimate)
                                        .format("EEE MMM d") ?: ""

                                    DepositSuccessUIState(
                                        deliveryType = deliveryType,
                                        amountDisplay = deliveryAmount,
                                        destinationAccountDisplay = entryAccountName,
                                        sourceAccountDisplay = sourceAccount,
                                        estimatedArrivalDate = depositDate,
                                    )
                                }
                            }

                            // Done records the tap and finishes with RESULT_OK and no result
                            // intent. Only withdrawals can carry the debit upsell flag.
                            DepositSuccessScreen(
                                uiState = uiState,
                                onDoneClick = {
                                    viewModel.analytics.tapButtonDepositSuccessDone()
                                    finishWithTransitionAndResult(resultCode = Activity.RESULT_OK)
                                },
                            )
                        }
                        // endregion

                        // region Failure screen
                        composable(
                            route = BankingTransferRoute.TRANSFER_FAILURE.id,
                        ) {
                            // The failure screen keeps the transfer title in the toolbar, resolved
                            // in composition and set once.
                            val transferDetailsTitle = stringResource(R.string.money_movement_transfer_title)
                            LaunchedOnce {
                                updateToolbarTitle(transferDetailsTitle)
                            }

                            // Handle system back button
                            BackHandler {
                                // Reset before popping, for the same reason as the toolbar back
                                // handler: the review's LaunchedEffect would otherwise see Error
                                // again and reopen this screen.
                                viewModel.transferRequestState.value = RequestState.NotStarted()
                                navController.popBackStack()
                            }

                            // The failure copy is read from string resources; the error detail
                            // itself is not shown.
                            val errorTitle = stringResource(R.string.money_movement_transfer_failure_title)
                            val errorDescription = stringResource(R.string.money_movement_transfer_failure_description)

                            // Leaving from here ends the activity with RESULT_CANCELED, while back
                            // returns to the review screen.
                            MoneyMovementFailureScreen(
                                title = errorTitle,
                                description = errorDescription,
                                onBackToWalletClick = {
                                    viewModel.analytics.tapButtonTransferErrorDone()
                                    finishWithTransitionAndResult(resultCode = Activity.RESULT_CANCELED)
                                },
                            )
                        }
                        composable(
                            route = BankingTransferRoute.DEPOSIT_FAILURE.id,
                        ) {
                            // The deposit failure screen keeps the deposit title in the toolbar.
                            val depositDetailsTitle = stringResource(R.string.money_movement_deposit_title)
                            LaunchedOnce {
                                updateToolbarTitle(depositDetailsTitle)
                            }

                            // Handle system back button
                            BackHandler {
                                // Resets the request state before popping, so that the deposit
                                // review does not bounce straight back here.
                                viewModel.transferRequestState.value = RequestState.NotStarted()
                                navController.popBackStack()
                            }

                            // The deposit failure copy comes from its own string resources.
                            val errorTitle = stringResource(R.string.money_movement_deposit_failure_title)
                            val errorDescription = stringResource(R.string.money_movement_deposit_failure_description)

                            // Back-to-wallet records the tap and finishes with RESULT_CANCELED.
                            MoneyMovementFailureScreen(
                                title = errorTitle,
                                description = errorDescription,
                                onBackToWalletClick = {
                                    viewModel.analytics.tapButtonDepositErrorDone()
                                    finishWithTransitionAndResult(resultCode = Activity.RESULT_CANCELED)
                                },
                            )
                        }
                        // endregion Failure screen

                        // region Add Card Details
                        composable(
                            route = BankingTransferRoute.ADD_EXTERNAL_CARD_DETAILS.id,
                        ) {
                            // Captured here because the success callback below is not composable
                            // and so cannot use stringResource.
                            val context = LocalContext.current
                            // Scoped by Hilt to this back stack entry, so a fresh card form state
                            // is created each time the route is entered.
                            val addCardViewModel: AddExternalDebitCardViewModel = hiltViewModel()
                            // Built on each composition of this route and used only for the two
                            // events below.
                            val analytics = BankingTransferAnalyticsImpl()

                            val screenTitle = stringResource(R.string.add_card_title)

                            // The header text is shown only when instant fees are known. It is
                            // formatted from the fee percent, minimum and maximum, and is null
                            // otherwise.
                            AddCardDetailsScreen(
                                viewModel = addCardViewModel,
                                title = screenTitle,
                                description = viewModel.instantTransferLimitsAndFees?.fees?.let { fees ->
                                    stringResource(R.string.add_card_header, fees.percent, fees.min, fees.max)
                                },
                                eventTracking = object : AddCardDetailsScreenEvents {
                                    // Fired when the add-card screen appears.
                                    override fun onAppear() {
                                        analytics.viewScreenAddCardDetails()
                                    }
                                    // Fired when the user taps the add debit card button.
                                    override fun onAddDebitCardTapped() {
                                        analytics.tapButtonAddCardDetailsAddDebitCard()
                                    }
                                },
                            ) { encryptedCardResult ->
                                val snackbarTitle = context.resources.getString(R.string.add_card_snackbar_success_title)
                                // The success snackbar text includes the nickname of the card just
                                // added.
                                val snackbarDescription = context.resources.getString(R.string.add_card_snackbar_description_format, encryptedCardResult.nickname)
                                // Queued on the same snackbar queue that the scaffold shows, so
                                // the snackbar appears once the screen has popped back.
                                snackbars.add(StatusSnackbarUI(title = snackbarTitle, description = snackbarDescription, state = StatusSnackbarState.SUCCESS))
                                // The success is consumed before leaving the route. After that the
                                // route is popped and the instant accounts are reloaded.
                                addCardViewModel.consumeSuccessState()
                                navController.popBackStack()
                                // The old list is cleared first, so the sheet does not show stale
                                // accounts while the new card is being fetched.
                                viewModel.instantTransferAccountsState.value = null
                                // The new card's id is passed along with the fetch of instant
                                // accounts.
                                viewModel.fetchInstantTransferAccounts(encryptedCardResult.debitCardId)
                            }
                        }
                        // endregion Add Card Details
                    }
                }
            }
        }
    }

    /**
     * Replaces the bottom drawer content with an account picker. Its state is built from the
     * entry, instant, ACH and program value states. A pick is routed to the destination or the
     * source setter according to direction, and then the drawer is closed.
     */
    private fun showAccountSelectionSheet(direction: AccountSelectionDirection) {
        scaffoldViewModel.updateBottomDrawer { drawerState ->
            drawerState.copyWithContent {
                // May be null; both the link token and the add-account checks below accept that.
                val customerProgramValues = viewModel.customerProgramValues
                // The lists are extracted only to be counted, for the add-card and add-bank limits
                // below.
                val externalDebitAccounts = extractExternalDebitAccounts(viewModel.instantTransferAccountsState.value)
                val verifiedAchAccounts = extractVerifiedAchAccounts(viewModel.achAccountsState.value)
                // Read once here and passed both directly and into canShowAddBankEntryPoint, so
                // the two values stay in step.
                val addBankEntryPointEnabled = isAddBankEntryPointEnabled()
                // With no link token, the add-bank tap below does nothing.
                val linkToken = customerProgramValues?.linkToken
                val sheetState = createAccountSelectionUIState(
                    entryAccountResult = viewModel.entryAccountState.value,
                    instantAccountsResult = viewModel.instantTransferAccountsState.value,
                    achAccountsResult = viewModel.achAccountsState.value,
                    programValueResult = viewModel.programValueState.value,
                    direction = direction,
                    deliveryType = viewModel.deliveryType.value,
                    selectedInstantAccount = viewModel.selectedInstantTransferAccount.value,
                    selectedAchAccount = viewModel.selectedAchTransferAccount.value,
                    instantFeePercent = getInstantTransferLimitsAndFees(viewModel.programValueState.value)?.fees?.percent,
                    achEstimateLowerDays = getAchTransferEstimateLowerValue(getAchTransferLimits(viewModel.programValueState.value)),
                    achEstimateUpperDays = getAchTransferEstimateUpperValue(getAchTransferLimits(viewModel.programValueState.value)),
                    canAddInstantAccount = canAddInstantAccount(customerProgramValues, externalDebitAccounts.size),
                    isAddBankEntryPointEnabled = addBankEntryPointEnabled,
                    canShowAddBankEntryPoint = canShowAddBankEntryPoint(
                        customerProgramValues,
                        verifiedAchAccounts.size,
                        addBankEntryPointEnabled,
                    ),
                )
                // Each callback closes or replaces this drawer before doing anything else, except
                // add-bank, which swaps in the Plaid drawer directly.
                AccountSelectionSheet(
                    uiState = sheetState,
                    onAccountSelected = { account, deliveryType ->
                        when (direction) {
                            // TO picks where a withdrawal goes, and FROM picks where a deposit
                            // comes from. The delivery type chosen in the sheet is passed along in
                            // both cases.
                            AccountSelectionDirection.TO ->
                                viewModel.selectTransferDestinationAccount(account, deliveryType)

                            AccountSelectionDirection.FROM ->
                                viewModel.selectDepositSourceAccount(account, deliveryType)
                        }
                        dismissDrawer()
                    },
                    onAddCardClick = {
                        dismissDrawer()
                        navController.navigate(BankingTransferRoute.ADD_EXTERNAL_CARD_DETAILS.id)
                    },
                    onAddBankClick = {
                        linkToken?.let {
                            // Replaces the sheet's content with the Plaid link drawer for the
                            // program's link token, without dismissing the sheet first.
                            showDrawer(BankingTransferDrawer.PlaidLinkNew(viewModel, it))
                        }
                    },
                    onManageAccountsClick = {
                        dismissDrawer()
                        launchManagedAccounts()
                    },
                )
            }
        }
    }

    /**
     * Opens the destination account sheet whenever the view model's one-time flag is true. The
     * flag is only read here, never reset.
     */
    @Composable
    private fun ShowOneTimeAddCardSheetIfNeeded(model: BankingTransfersViewModel) {
        // Read during composition, so a change of the flag recomposes and restarts the effect
        // below.
        val shouldShow: Boolean = model.shouldShowOneTimeAddAccountDrawer.value

        // Keyed on the flag, so the sheet opens when it turns true and nothing happens when it
        // turns false.
        LaunchedEffect(shouldShow) {
            if (shouldShow) {
                showAccountSelectionSheet(AccountSelectionDirection.TO)
            }
        }
    }

    // region Tracking
    fun trackMoneyMovementError(direction: TransferDirection) {
        // Maps the direction to the matching failure-viewed event. It is called from the review
        // screens just before they navigate to a failure route.
        val eventType = when (direction) {
            TransferDirection.DEPOSIT -> MoneyMovementEventType.MONEY_MOVEMENT_DEPOSIT_FAILURE_VIEWED
            TransferDirection.WITHDRAWAL -> MoneyMovementEventType.MONEY_MOVEMENT_TRANSFER_FAILURE_VIEWED
        }
        viewModel.trackMoneyMovementEvent(eventType = eventType)
    }
    // endregion Tracking

    // region Navigation Handler
    override fun navigateBack() {
        // Relies on navController, which is assigned during the first composition.
        navController.popBackStack()
    }

    /**
     * Swaps whatever the drawer currently shows, such as the account sheet, for this drawer's
     * Build content.
     */
    override fun showDrawer(drawer: BankingTransferDrawer) {
        scaffoldViewModel.updateBottomDrawer { drawerState ->
            drawerState.copyWithContent {
                drawer.Build()
            }
        }
    }

    /**
     * Closes the drawer through the scaffold state; the drawer's content is not cleared.
     */
    override fun dismissDrawer() {
        scaffoldViewModel.updateBottomDrawer { drawerState ->
            drawerState.copyDismissed()
        }
    }

    /**
     * Shows a view-based error snackbar that stays until it is dismissed. It does not go through
     * the Compose snackbar queue used inside setContent.
     */
    override fun showErrorToast(title: String, description: String) {
        showStatusSnackbar(
            status = com.telmedor.ui.views.snackbar.StatusSnackbarState.ERROR,
            title = title,
            description = description,
            duration = Snackbar.LENGTH_INDEFINITE,
        )
    }
    // endregion Navigation Handler
}
