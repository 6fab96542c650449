/*
 * Runs the manage-accounts flow: a Compose NavHost inside a themed scaffold switches between the
 * dashboard, FAQ and add-debit-card routes, while the activity implements the navigation handler
 * that those screens call to open bottom drawers, start other activities and begin Plaid linking.
 * Results come back through launchers registered as properties, and they feed the shared view
 * model: Plaid results either create or link pending accounts or start step-up auth, and step-up
 * success links the stored instant-match details. The field accountsUpdatedResult is the
 * activity's shared outcome. It becomes RESULT_OK after a successful removal, card addition, goal
 * creation or spending onboarding, and it is the result handed over when back is pressed at the
 * root route. The navController is assigned during composition, so handler methods that navigate
 * work only after setContent has composed.
 */
package com.telmedor.money.accounts.manage.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.activity.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telmedor.android.lifecycle.InternalAccountDetailArgs
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.tools.openSupportActivity
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.money.accounts.manage.analytics.ManageAccountsAnalytics
import com.telmedor.money.accounts.manage.model.ManageExternalAccountUI
import com.telmedor.money.accounts.manage.model.ManageInstantTransferDebitCardUI
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.ManageAccountsDashboardScreen
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.drawers.showPlaidLinkDrawer
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.drawers.showPlaidVerificationDrawer
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.drawers.showRemoveAccountDrawer
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.drawers.showRemoveDebitCardDrawer
import com.telmedor.money.accounts.manage.view.composable.screens.faq.ManageAccountsFaqScreen
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.R
import com.telmedor.money.banking.connectedAccounts.view.AddCardDetailsScreen
import com.telmedor.money.banking.connectedAccounts.view.AddCardDetailsScreenEvents
import com.telmedor.money.banking.connectedAccounts.vm.AddExternalDebitCardViewModel
import com.telmedor.money.banking.domain.entities.plaid.PlaidInstantMatchAccountDetails
import com.telmedor.money.banking.domain.errors.PlaidLinkError
import com.telmedor.money.banking.plaid.PlaidManager
import com.telmedor.money.banking.plaid.beginLink
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import com.plaid.link.result.LinkAccount
import com.plaid.link.result.LinkAccountVerificationStatus
import com.plaid.link.result.LinkExitMetadataStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageAccountsActivity : Hilt_ManageAccountsActivity(), ManageAccountsNavigationHandler {

    private val analytics: ManageAccountsAnalytics by lazy { ManageAccountsAnalytics() }

    /**
     * Launchers are created in property initializers, so they are registered while the activity is
     * constructed, before it starts. Each callback is the private function that shares the
     * property's name; the callable reference resolves to that function, not to the property.
     */
    private val stepUpLauncher = StepUpAuthActivity.createLauncher(this, ::stepUpLauncher)
    private val plaidLauncher = PlaidManager().registerForPlaidResult(this, ::plaidLauncher)
    /**
     * Built with the custom factory below, so the scaffold starts with a white toolbar and a
     * neutral0 drawer sheet.
     */
    private val scaffoldViewModel: GustoScaffoldViewModel by viewModels(factoryProducer = ::scaffoldViewModelFactory)

    /**
     * Obtained lazily. The first access happens during composition or in a result callback, not
     * during construction.
     */
    private val viewModel: ManageAccountsViewModel by lazy { ManageAccountsViewModel.instance(this) }

    /**
     * This launcher and the goal-details launcher pass no callback, so results from those screens
     * are not observed.
     */
    private val debitDetailsLauncher = WalletLaunchableFeature.DEBIT_ACCOUNT_DETAILS.createLauncher(this, null)
    private val spendingOnboardingLauncher =
        WalletLaunchableFeature.SPENDING_ONBOARDING.createLauncher(this, ::spendingOnboardingLauncher)
    private val goalDetailsLauncher = WalletLaunchableFeature.GOAL_ACCOUNT_DETAILS.createLauncher(this, null)
    private val goalCreationLauncher =
        WalletLaunchableFeature.GOAL_ACCOUNT_CREATION.createLauncher(this, ::goalCreationLauncher)

    /**
     * Assigned on each composition from a remembered controller. Calling navigate from a handler
     * before the first composition throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavHostController

    /**
     * Starts as RESULT_CANCELED and is only ever set to RESULT_OK here, so one successful change
     * anywhere in the flow is reported on exit.
     */
    private var accountsUpdatedResult = Activity.RESULT_CANCELED

    /**
     * Set just before step-up auth launches and read when step-up returns RESULT_OK, carrying the
     * Plaid account between the two callbacks.
     */
    private var instantMatchDetails: PlaidInstantMatchAccountDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge setup runs before super.onCreate.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        setContent {
            // The state is nullable, so it is compared with true. Because the check runs inside
            // composition, a recomposition that sees a successful removal flips the result even if
            // no other callback fires.
            if (viewModel.accountRemovalState.collectAsState().value.isSuccess == true) {
                accountsUpdatedResult = Activity.RESULT_OK
            }

            if (viewModel.debitCardRemovalState.collectAsState().value.isSuccess == true) {
                accountsUpdatedResult = Activity.RESULT_OK
            }

            // The controller is remembered across recompositions and stored in a field so the
            // non-composable handler methods can navigate.
            navController = rememberTrackingNavController()

            // System back pops to the previous route, for example from faqs back to dashboard. On
            // dashboard there is no previous entry, so the activity finishes with the accumulated
            // result.
            BackHandler {
                if (navController.previousBackStackEntry != null) {
                    navController.popBackStack()
                } else {
                    finishWithTransitionAndResult(accountsUpdatedResult)
                }
            }

            GustoTheme(Palette.WHITE, applySystemTheme = false) {
                val snackbars = rememberStatusSnackbars()

                // The toolbar back button repeats the system-back logic. Other toolbar actions are
                // ignored.
                GustoScaffold(
                    scaffoldViewModel = scaffoldViewModel,
                    snackbarQueue = snackbars,
                    onToolbarItemClick = { action, _ ->
                        if (action == GustoTintedButton.BACK_BUTTON) {
                            if (navController.previousBackStackEntry != null) {
                                navController.popBackStack()
                            } else {
                                finishWithTransitionAndResult(accountsUpdatedResult)
                            }
                        }
                    },
                    backgroundColor = neutral0
                ) { paddingValues ->

                    NavHost(
                        navController = navController,
                        startDestination = "dashboard",
                        modifier = Modifier
                            .background(neutral0)
                            .padding(paddingValues)
                            .fillMaxSize()
                    ) {
                        composable(route = "dashboard") {
                            ManageAccountsDashboardScreen(viewModel = viewModel, snackbars = snackbars)
                        }
                        composable(route = "faqs") {
                            ManageAccountsFaqScreen(
                                viewModel = viewModel,
                            )
                        }
                        composable(route = "add_debit_card") {
                            // hiltViewModel is scoped to this route's back-stack entry, so
                            // re-entering the route after a pop yields a fresh form state.
                            val addDebitViewModel: AddExternalDebitCardViewModel = hiltViewModel()
                            // A null fee percentage becomes an empty string, which is then
                            // formatted into the description text.
                            val instantTransferFeePercentage = viewModel.programDetailsState
                                .collectAsState().value.instantTransferFeePercentage ?: ""

                            // Strings are resolved here because stringResource is composable and
                            // cannot be called from the success lambda.
                            val snackbarTitle = stringResource(R.string.add_card_snackbar_success_title)
                            val snackbarDescription = stringResource(R.string.add_card_snackbar_description_format)
                            // On success the nickname is formatted into the snackbar description;
                            // for example, "Travel" fills the format's placeholder. The success
                            // state is then consumed so it is not handled again, the result is
                            // marked as updated, the dashboard is refetched, and the form route is
                            // popped.
                            val onSuccessfulAdded: (String) -> Unit = { nickname ->
                                snackbars.add(
                                    StatusSnackbarUI(
                                        state = StatusSnackbarState.SUCCESS,
                                        title = snackbarTitle,
                                        description = String.format(snackbarDescription, nickname)
                                    )
                                )
                                addDebitViewModel.consumeSuccessState()
                                accountsUpdatedResult = Activity.RESULT_OK
                                viewModel.fetchDashboard()
                                navController.popBackStack()
                            }

                            AddCardDetailsScreen(
                                modifier = Modifier.fillMaxSize(),
                                viewModel = addDebitViewModel,
                                title = stringResource(R.string.connected_accounts_add_debit_title),
                                description = stringResource(
                                    R.string.connected_accounts_add_debit_desc,
                                    instantTransferFeePercentage
                                ),
                                eventTracking = object : AddCardDetailsScreenEvents {
                                    override fun onAppear() {
                                        analytics.viewAddCardDetailsScreen()
                                    }

                                    override fun onAddDebitCardTapped() {
                                        analytics.tapAddDebitCard()
                                    }
                                },
                                onCardAdded = {
                                    onSuccessfulAdded(it.nickname)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Links the details saved by routeVerifiedAccountResponse only on RESULT_OK, and only if
     * details exist. A cancel, a null code or any other code leaves everything unchanged.
     */
    private fun stepUpLauncher(resultCode: Int?, @Suppress("UNUSED_PARAMETER") data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> instantMatchDetails?.let { details ->
                viewModel.linkInstantMatch(details)
            }

            Activity.RESULT_CANCELED -> { // User backed out, no-op.
            }
        }
    }

    override fun showPlaidDrawer() {
        showPlaidLinkDrawer(scaffoldViewModel, viewModel)
    }

    /**
     * Replaces the scaffold's bottom drawer content with the transfer limits drawer and keeps the
     * other drawer state through copyWithContent.
     */
    override fun showTransferLimitsDrawer() {
        scaffoldViewModel.updateBottomDrawer {
            it.copyWithContent {
                TransferLimitsDrawer()
            }
        }
    }

    /**
     * Confirming the drawer records which account is being verified, then reopens Plaid with that
     * account's own link token. If the account has no Plaid details, launchPlaid falls back to the
     * customer token.
     */
    override fun showAccountVerificationDrawer(account: ManageExternalAccountUI) {
        showPlaidVerificationDrawer(scaffoldViewModel) {
            viewModel.manualVerificationStarted(account.id)
            launchPlaid(account.plaidDetails?.plaidLinkToken)
        }
    }

    /**
     * An explicit pending-account token takes precedence over the customer's token. If both are
     * null, nothing launches and no error is shown.
     */
    override fun launchPlaid(pendingAccountToken: String?) {
        val token = pendingAccountToken
            ?: viewModel.customerDetailsState.value.plaidLinkToken

        if (token != null) {
            plaidLauncher.beginLink(token)
        }
    }

    /**
     * A linked account counts only when it arrives together with its token, and that case is
     * checked before any error. Pending statuses create a pending account, while expired, failed
     * or unknown statuses are dropped. Verified or missing statuses go to routing.
     */
    private fun plaidLauncher(
        linkedAccount: LinkAccount?,
        linkToken: String?,
        error: PlaidLinkError?
    ) {
        when {
            linkedAccount != null && linkToken != null -> when (linkedAccount.verificationStatus) {
                LinkAccountVerificationStatus.PENDING_AUTOMATIC_VERIFICATION,
                LinkAccountVerificationStatus.PENDING_MANUAL_VERIFICATION -> {
                    viewModel.createPendingFrom(linkedAccount, linkToken)
                }

                LinkAccountVerificationStatus.VERIFICATION_EXPIRED,
                LinkAccountVerificationStatus.VERIFICATION_FAILED,
                is LinkAccountVerificationStatus.UNKNOWN -> {
                    // No-op
                }

                LinkAccountVerificationStatus.MANUALLY_VERIFIED,
                LinkAccountVerificationStatus.AUTOMATICALLY_VERIFIED,
                null,
                -> {
                    // Links the pending account if one is being verified; otherwise starts step-up auth
                    // for an instant match.
                    routeVerifiedAccountResponse(linkedAccount, linkToken)
                }
            }

            // Among errors, only a Plaid SDK exit whose metadata says credentials are still
            // required leads to action; every other error or empty result does nothing.
            error is PlaidLinkError.PlaidSDKExit
                && error.metadataStatus == LinkExitMetadataStatus.REQUIRES_CREDENTIALS -> {
                // Link was exited while credentials were still required; link the pending account.
                viewModel.linkPending()
            }
        }
    }

    /**
     * When an account is already being verified, the pending account is linked directly. Otherwise
     * the account id, token and subtype JSON are kept for an instant match, and step-up auth for a
     * bank account update must succeed before stepUpLauncher links them.
     */
    private fun routeVerifiedAccountResponse(linkedAccount: LinkAccount, linkToken: String) {
        if (viewModel.accountBeingVerified != null) {
            viewModel.linkPending()
        } else {
            instantMatchDetails = PlaidInstantMatchAccountDetails(
                linkedAccount.id,
                linkToken,
                linkedAccount.subtype.json
            )

            stepUpLauncher.launch(
                StepUpAuthActivity.createBundle(
                    StepUpAuthenticationState.BANK_ACCOUNT_UPDATE
                )
            )
        }
    }

    override fun launchGoalCreation() {
        goalCreationLauncher.launch()
    }

    /**
     * The account id travels to the goal details screen inside the InternalAccountDetailArgs
     * launcher bundle.
     */
    override fun launchGoalDetails(accountId: String) {
        goalDetailsLauncher.launch(InternalAccountDetailArgs(accountId).launcherBundle())
    }

    /**
     * A created goal marks the flow as updated and refreshes only the internal accounts. Cancel
     * and any other code are ignored.
     */
    private fun goalCreationLauncher(resultCode: Int, @Suppress("UNUSED_PARAMETER") data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                accountsUpdatedResult = Activity.RESULT_OK
                viewModel.fetchInternalAccounts()
            }

            Activity.RESULT_CANCELED -> {}
        }
    }

    override fun launchDebitDetails(accountId: String) {
        debitDetailsLauncher.launch(InternalAccountDetailArgs(accountId).launcherBundle())
    }

    override fun launchDebitOnboarding() {
        spendingOnboardingLauncher.launch()
    }

    /**
     * Mirrors goal creation: finishing onboarding marks the flow as updated and refreshes the
     * internal accounts.
     */
    private fun spendingOnboardingLauncher(resultCode: Int, @Suppress("UNUSED_PARAMETER") data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                accountsUpdatedResult = Activity.RESULT_OK
                viewModel.fetchInternalAccounts()
            }

            Activity.RESULT_CANCELED -> {}
        }
    }

    /**
     * Opens the add-card route inside this activity's NavHost rather than starting another
     * activity.
     */
    override fun launchAddExternalDebitCard() {
        navController.navigate("add_debit_card")
    }

    override fun launchContactSupport() {
        openSupportActivity()
    }

    override fun showFaqs() {
        navController.navigate("faqs")
    }

    /**
     * Passes showFaqs so the removal drawer can open the FAQ route. Success is picked up through
     * accountRemovalState in setContent.
     */
    override fun showRemovalDrawer(
        account: ManageExternalAccountUI,
        snackBars: MutableList<StatusSnackbarUI>
    ) {
        showRemoveAccountDrawer(
            scaffoldViewModel,
            snackBars,
            viewModel,
            account,
            ::showFaqs
        )
    }

    /**
     * A removed card is reported back through debitCardRemovalState, which the composition watches
     * to set the result.
     */
    override fun showRemoveDebitCardDrawer(
        card: ManageInstantTransferDebitCardUI,
        snackBars: MutableList<StatusSnackbarUI>
    ) {
        showRemoveDebitCardDrawer(
            scaffoldViewModel,
            snackBars,
            viewModel,
            card
        )
    }

    /**
     * Supplies the initial toolbar and drawer states used when the scaffold view model is first
     * created.
     */
    private fun scaffoldViewModelFactory(): ViewModelProvider.Factory {
        return GustoScaffoldViewModelFactory(
            GustoToolbarState(palette = Palette.WHITE),
            GustoBottomDrawerState(sheetColor = neutral0)
        )
    }

    companion object {
        private const val TAG = "ManageAccountsActivity"
        private const val ACCOUNT_DETAILS_EXTRA = "account_details_extra"

        /**
         * Callers use these factories to open this screen from an activity, a fragment or a
         * composable. Their callback receives the result code set from accountsUpdatedResult when
         * the activity finishes.
         */
        fun createLauncher(activity: AppCompatActivity, callback: ((Int, Intent?) -> Unit)?) =
            activity.registerForActivityCallbacks(ManageAccountsActivity::class.java, callback = callback)

        fun createLauncher(fragment: Fragment, callback: ((Int, Intent?) -> Unit)?) =
            fragment.registerForActivityCallbacks(ManageAccountsActivity::class.java, callback = callback)

        @Composable
        fun createComposableLauncher(callback: ((Int, Intent?) -> Unit)?) =
            rememberActivityLauncher(ManageAccountsActivity::class.java, callback = callback)
    }
}
