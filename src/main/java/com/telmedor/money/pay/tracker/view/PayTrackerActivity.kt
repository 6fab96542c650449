/*
 * Hosts a Compose navigation graph for tracking pay. It opens on one paycheck's details when the
 * launching intent carries a paycheck id, and on the upcoming paychecks list otherwise. Callbacks
 * from the details screen launch other activities (paycheck splitter, pay stubs, KYC), open the
 * Clair widget, or push one of the on-demand pay or spending onboarding subgraphs chosen by
 * WalletFeature. All routes share one scaffold view model: the two tracker routes turn its toolbar
 * on and the onboarding graphs turn it off when they start. The paycheckId read in onCreate later
 * decides whether finishing spending onboarding closes the activity or returns to the details
 * route.
 */
package com.telmedor.money.pay.tracker.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.dallenex.broadcast.ClairEvent
import com.dallenex.broadcast.ClairEventBroadcastReceiver
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.R
import com.telmedor.android.navigation.model.OnDemandPayExperience
import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.android.navigation.model.WalletFeature
import com.telmedor.android.tools.showToast
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.ToolbarButtonColors
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModelImpl
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackageImpl
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventSource
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessUpsellStatus
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.KycStatusData
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsImpl
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.earnedWageAccessOnboardingNavGraph
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.odpExternalAccountOnboardingNavGraph
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.earnedWageAccess.utility.fromClair
import com.telmedor.money.banking.kyc.KYCBankingConfigBuilder
import com.telmedor.money.banking.kyc.KYCDocVActivity
import com.telmedor.money.banking.kyc.model.KYCProduct
import com.telmedor.money.banking.kyc.model.KycBankingEntryPoint
import com.telmedor.money.banking.onboarding.spending.navigation.view.spendingOnboardingNavGraph
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModelImpl
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelImpl
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcasterImpl
import com.telmedor.money.broadcast.financialProducts.WalletStatusChangeType
import com.telmedor.money.pay.paystubs.view.PayStubActivity
import com.telmedor.money.pay.tracker.catalog.PayTrackerCatalog
import com.telmedor.money.pay.tracker.model.PaycheckMilestoneActionTarget
import com.telmedor.money.pay.tracker.vm.PayTrackerViewModel
import com.telmedor.money.pay.tracker.vm.PayTrackerViewModelFactory
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import dagger.hilt.android.AndroidEntryPoint

/**
 * Theme for everything inside PayTrackerContent. It is DINO_KALE with primary, background and
 * surface replaced, and every other color carries over from DINO_KALE.
 */
val PAY_TRACKER_PALETTE = Palette.DINO_KALE.copy(
        Palette.DINO_KALE.colors.copy(
                primary = neutral1900,
                background = neutral200,
                surface = neutral0,
        ),
        neutral0,
        neutral300,
)

/**
 * Used only for the scaffold toolbar's initial state in scaffoldViewModel. It changes onPrimary
 * rather than the page colors, which is why it stays separate from PAY_TRACKER_PALETTE.
 */
internal val PAY_TRACKER_TOOLBAR_PALETTE = Palette.DINO_KALE.copy(
        Palette.DINO_KALE.colors.copy(
                onPrimary = neutral1900,
        ),
        neutral0,
        neutral300,
)


@AndroidEntryPoint
class PayTrackerActivity : Hilt_PayTrackerActivity() {
    // The three launchers are created as fields at construction, so they already exist when any
    // click handler in the composed routes calls launch on them.
    private val paycheckSplitterLauncher = this.registerForActivityCallbacks(PaycheckSplitterActivity::class.java)
    private val paystubLauncher = this.registerForActivityCallbacks(PayStubActivity::class.java)
    private val kycLauncher = registerForActivityCallbacks(KYCDocVActivity::class.java)

    // PayTrackerCatalog.require() is deferred until the first route that passes the catalog
    // composes, rather than running at construction.
    private val payTrackerCatalog: PayTrackerCatalog by lazy { PayTrackerCatalog.require() }

    // Activity-scoped and passed to both the Details and UpcomingPaychecks routes, so the two
    // screens share one instance and its state survives moving between them.
    private val viewModel: PayTrackerViewModel by viewModels { PayTrackerViewModelFactory() }

    // Shared scaffold view model between pay tracker and ewa onboarding
    internal val scaffoldViewModel: GustoScaffoldViewModel by viewModels {
        // Only the initial toolbar state: it applies when the view model is first created. From
        // then on, routes change the toolbar through updateToolbar, for example switching visible
        // off when an onboarding graph starts.
        GustoScaffoldViewModelFactory(
            toolbarState = GustoToolbarState(
                visible = true,
                palette = PAY_TRACKER_TOOLBAR_PALETTE,
                buttonColors = ToolbarButtonColors(
                    background = brand800,
                    tint = neutral0
                ),
            )
        )
    }

    // shared viewmodels between the EwaOnboarding and the ODPExternalAccountOnboarding flows
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel by viewModels()
    // Also handed to the spending onboarding graph, so all four onboarding graphs work on this
    // same instance.
    private val spendingOnboardingViewModel: SpendingOnboardingFlowViewModelImpl by viewModels()

    // shared viewmodels between the Spending account onboarding and any child flow
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModelImpl by viewModels()
    // Passed to both earned wage access graphs and to the spending graph, so an address confirmed
    // in one flow is held in the same view model for the others.
    private val addressConfirmationViewModel: ConsumerBankingMailingAddressValidationViewModelImpl by viewModels()

    // ODP analytics
    private val earnedWageAccessAnalytics = EarnedWageAccessAnalyticsImpl()

    // Built on first use, which is the first call to broadcastEnrolledDebit after spending
    // onboarding finishes.
    private val walletActionBroadcaster: WalletActionBroadcasterImpl by lazy {
        WalletActionBroadcasterImpl(this)
    }

    // Kept so that onDestroy can unregister it. It stays null if onCreate never reached the
    // registration.
    private var clairNavigationReceiver: ClairEventBroadcastReceiver? = null

    // Null means the graph starts on the upcoming list, and finishing spending onboarding then
    // closes the activity instead of returning to a details route.
    private var paycheckId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent. The scaffold below compensates by applying
        // the navigation bar window insets to the content.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // Missing extras or a missing key both leave paycheckId null.
        paycheckId = intent?.extras?.getString(PAYDAY_TRACKER_PAYCHECK_ID)

        // Closes this activity when Clair sends a Navigate event that fromClair maps to a
        // top-level destination. Other event types, and Navigate events with no mapping, are
        // ignored. The mapped value is only checked for presence and is not used further.
        clairNavigationReceiver =
            ClairEventBroadcastReceiver.register(this) { event ->
                if (event is ClairEvent.Navigate) TopLevelNavDestination.fromClair(event)?.let { finish() }
            }

        setContent {
            // For example, a paycheckId of "abc" starts on Details("abc"), while a null id starts
            // on UpcomingPaychecks.
            val startDestination = paycheckId?.let { PayTrackerDestination.Details(it) } ?: PayTrackerDestination.UpcomingPaychecks
            PayTrackerContent(startDestination)
        }
    }

    @Composable
    fun PayTrackerContent(startDestination: PayTrackerDestination) {
        GustoTheme(PAY_TRACKER_PALETTE) {
            // Remembered across recompositions. This single controller is passed to every route,
            // to onFlow, to goBack and to broadcastEnrolledDebit, with TRACKING_PREFIX as its
            // tracking prefix.
            val navController = rememberTrackingNavController(TRACKING_PREFIX)

            // Remembered per navController, so the same lambda instance survives recomposition and
            // does not invalidate the builder's remember keys below. Each call sets the Clair
            // entry point and then pushes exactly one onboarding destination, picked by
            // WalletFeature from the two flags.
            val onFlow =
                remember(navController) {
                    { hasEnrolledInSpendingDebitAccount: Boolean, hasSeenSpendingOnboarding: Boolean ->
                        // Regardless of the onboarding flow we present
                        // we want to make sure that we're setting the correct entry point here
                        ClairHelper.entryPoint = ClairEntryPoint.PAY_PERMANENT

                        // PayTracker uses WalletFeature.getOnDemandPayOnboardingFlow to ensure
                        // only one decision point for Spending (new ODP flow) vs. ODP.
                        when (val flow = WalletFeature.getOnDemandPayOnboardingFlow(hasEnrolledInSpendingDebitAccount, hasSeenSpendingOnboarding)) {
                            is WalletFeature.OnDemandPayEnrollment -> {
                                // This when covers all three experiences and has no fallback, so
                                // adding a value to OnDemandPayExperience requires a new branch
                                // here.
                                when (flow.experience) {
                                    OnDemandPayExperience.EXPANDED -> {
                                        navController.navigate(PayTrackerDestination.OnDemandPayEnrollmentExpanded)
                                    }

                                    OnDemandPayExperience.EXTERNAL_ACCOUNT -> {
                                        // hasSpending takes onFlow's second argument,
                                        // hasSeenSpendingOnboarding, not the enrollment flag.
                                        navController.navigate(PayTrackerDestination.OnDemandPayEnrollmentExternal(hasSpending = hasSeenSpendingOnboarding))
                                    }

                                    OnDemandPayExperience.CONDENSED -> {
                                        navController.navigate(PayTrackerDestination.OnDemandPayEnrollmentCondensed)
                                    }
                                }
                            }

                            WalletFeature.SpendingOnboarding -> {
                                navController.navigate(PayTrackerDestination.SpendingOnboarding)
                            }
                        }
                    }
                }

            // A remembered, mutable snackbar queue. handleException appends error entries to it
            // and the scaffold displays them.
            val snackbars = rememberStatusSnackbars()

            // Toolbar clicks other than the close button are ignored. Close calls goBack, which
            // either unwinds to the start destination or finishes the activity.
            GustoScaffold(
                scaffoldViewModel = scaffoldViewModel,
                snackbarQueue = snackbars,
                onToolbarItemClick = { button, _ ->
                    if (button == GustoTintedButton.CLOSE_BUTTON) {
                        goBack(navController)
                    }
                },
                contentWindowInsets = WindowInsets.navigationBars
            ) { contentPadding ->

                val builder: NavGraphBuilder.() -> Unit =
                    remember(this@PayTrackerActivity, contentPadding, snackbars, navController, onFlow) {
                        {
                            // The builder is remembered with the activity, contentPadding,
                            // snackbars, navController and onFlow as keys. A change in any of
                            // them, such as new padding, rebuilds the whole graph definition.
                            composable<PayTrackerDestination.Details> { backStackEntry ->
                                val route = backStackEntry.toRoute<PayTrackerDestination.Details>()
                                // Turns the toolbar back on for this route, because each
                                // onboarding graph switches it off in its onStart.
                                LaunchedOnce {
                                    scaffoldViewModel.updateToolbar { it.copy(visible = true) }
                                }

                                // Uses the activity-scoped viewModel, so it shares loaded data
                                // with the upcoming list.
                                TrackerDetailsRoute(
                                    modifier = Modifier.padding(contentPadding),
                                    paycheckId = route.paycheckId,
                                    viewModel = viewModel,
                                    payTrackerCatalog = payTrackerCatalog,
                                    onError =
                                        remember(snackbars, this@PayTrackerActivity, navController) {
                                            { handleException(it, snackbars, navController) }
                                        },
                                    onOnDemandPayClick =
                                        remember(this@PayTrackerActivity, this@composable, onFlow) {
                                            { status, kycStatus ->
                                                when (status) {
                                                    is EarnedWageAccessUpsellStatus.Enrolled -> {
                                                        // An enrolled user with a widget URL is sent
                                                        // straight into Clair in odp_only mode. Without a
                                                        // URL, only a generic error toast is shown and no
                                                        // navigation happens.
                                                        val embeddedWidgetUrl = status.embeddedWidgetUrl
                                                        if (embeddedWidgetUrl != null) {
                                                            ClairHelper.launchClair(
                                                                this@PayTrackerActivity,
                                                                embeddedWidgetUrl = embeddedWidgetUrl,
                                                                onboardingType = ClairOnboardingType.odp_only,
                                                                entryPoint = ClairEntryPoint.PAY_PERMANENT
                                                            )
                                                        } else {
                                                            this@PayTrackerActivity.showToast(
                                                                com.telmedor.money.pay.R.string.error_generic_title
                                                            )
                                                        }
                                                    }

                                                    is EarnedWageAccessUpsellStatus.UnEnrolled -> {
                                                        // For an unenrolled user, the KYC status decides the
                                                        // path. FinishSetup launches the KYC activity for
                                                        // REPAYMENT from the HOME entry point. UnderReview
                                                        // does nothing. ResumeClair reopens the widget at
                                                        // the URL carried by the status. Any other status
                                                        // starts onboarding through onFlow.
                                                        when (kycStatus) {
                                                            is KycStatusData.FinishSetup -> {
                                                                kycLauncher.launch(
                                                                    this@PayTrackerActivity,
                                                                    KYCBankingConfigBuilder.createParameterProvider(
                                                                        KYCProduct.REPAYMENT,
                                                                        KycBankingEntryPoint.HOME,
                                                                        null,
                                                                        null
                                                                    )
                                                                )
                                                            }

                                                            // Nothing to do while KYC is under review
                                                            is KycStatusData.UnderReview -> Unit

                                                            is KycStatusData.ResumeClair -> {
                                                                // The URL comes from the KYC status here, not from
                                                                // the upsell status used in the Enrolled branch.
                                                                ClairHelper.launchClair(
                                                                    this@PayTrackerActivity,
                                                                    embeddedWidgetUrl = kycStatus.widgetUrl,
                                                                    onboardingType = ClairOnboardingType.odp_only,
                                                                    entryPoint = ClairEntryPoint.PAY_PERMANENT
                                                                )
                                                            }

                                                            else -> {
                                                                // status.startODPExternalAccount fills onFlow's
                                                                // hasEnrolledInSpendingDebitAccount parameter, and
                                                                // status.withSpending fills
                                                                // hasSeenSpendingOnboarding.
                                                                onFlow(status.startODPExternalAccount, status.withSpending)
                                                            }
                                                        }
                                                    }

                                                    else -> Unit
                                                }
                                            }
                                        },
                                    onUpdateBankClick = {
                                        paycheckSplitterLauncher.launch(this@PayTrackerActivity)
                                    },
                                    onUpcomingClick =
                                        remember(navController) {
                                            {
                                                // Pushes a new entry even when the list is already
                                                // lower in the stack. For example, Upcoming →
                                                // Details → Upcoming holds three entries, and the
                                                // close button's goBack pops two of them.
                                                navController.navigate(PayTrackerDestination.UpcomingPaychecks)
                                            }
                                        },
                                    onPayHistoryClick = {
                                        paystubLauncher.launch(this@PayTrackerActivity,
                                            PayStubActivity.createParameterProvider(showAllPayStubs = true)
                                        )
                                    },
                                    onPaycheckEstimateClick = {
                                        paystubLauncher.launch(this@PayTrackerActivity,
                                            PayStubActivity.createParameterProvider(showAllPayStubs = false, isProjectedPaycheck = true, payItemDetailId = it)
                                        )
                                    },
                                    onPaycheckMilestoneAction =
                                        remember(this@PayTrackerActivity) {
                                            { payItemDetailId, target ->
                                                when (target) {
                                                    // Both bank-related targets open the paycheck
                                                    // splitter with no parameters, so payItemDetailId is
                                                    // ignored for them.
                                                    PaycheckMilestoneActionTarget.UPDATE_DEPOSIT,
                                                    PaycheckMilestoneActionTarget.UPDATE_BANK_DETAILS -> {
                                                        paycheckSplitterLauncher.launch(this@PayTrackerActivity
                                                        )
                                                    }
                                                    // Opens the same projected pay stub view as
                                                    // onPaycheckEstimateClick, but only with a non-null
                                                    // id. A null id is just logged and nothing opens.
                                                    PaycheckMilestoneActionTarget.VIEW_ESTIMATE -> {
                                                        if (payItemDetailId != null) {
                                                            paystubLauncher.launch(this@PayTrackerActivity,
                                                                PayStubActivity.createParameterProvider(
                                                                    showAllPayStubs = false,
                                                                    isProjectedPaycheck = true,
                                                                    payItemDetailId = payItemDetailId
                                                                )
                                                            )
                                                        } else {
                                                            Log.e("onPaycheckMilestoneAction: VIEW_ESTIMATE with null payItemDetailId")
                                                        }
                                                    }

                                                    // Like VIEW_ESTIMATE but without
                                                    // isProjectedPaycheck, so it opens the issued pay
                                                    // stub for the id. A null id is logged only.
                                                    PaycheckMilestoneActionTarget.VIEW_PAYCHECK -> {
                                                        if (payItemDetailId != null) {
                                                            paystubLauncher.launch(this@PayTrackerActivity,
                                                                PayStubActivity.createParameterProvider(
                                                                    showAllPayStubs = false,
                                                                    payItemDetailId = payItemDetailId
                                                                )
                                                            )
                                                        } else {
                                                            Log.e("onPaycheckMilestoneAction: VIEW_PAYCHECK with null payItemDetailId")
                                                        }
                                                    }

                                                    // No navigation for an unrecognised target; it is
                                                    // only logged.
                                                    PaycheckMilestoneActionTarget.UNKNOWN -> {
                                                        Log.e("Invalid onPaycheckMilestoneAction: $target")
                                                    }
                                                }
                                            }
                                        },
                                )
                            }

                            // Has no route arguments. Tapping a paycheck pushes Details with that
                            // id on top of the list.
                            composable<PayTrackerDestination.UpcomingPaychecks> {
                                // Same as in Details: turns the toolbar back on after an
                                // onboarding graph hid it.
                                LaunchedOnce {
                                    scaffoldViewModel.updateToolbar { it.copy(visible = true) }
                                }

                                UpcomingPaychecksRoute(
                                    modifier = Modifier.padding(contentPadding),
                                    viewModel = viewModel,
                                    scaffoldViewModel = scaffoldViewModel,
                                    payTrackerCatalog = payTrackerCatalog,
                                    onError =
                                        remember(snackbars, this@PayTrackerActivity, navController) {
                                            { handleException(it, snackbars, navController) }
                                        },
                                    onPaycheckClick =
                                        remember(navController) {
                                            { paycheckId: String ->
                                                navController.navigate(
                                                    PayTrackerDestination.Details(paycheckId)
                                                )
                                            }
                                        }
                                )
                            }

                            // Condensed and expanded enrollment share the same view models and
                            // analytics and differ only in odpOnboardingType. Both hide the
                            // toolbar on start and pop one entry when done, returning to whichever
                            // route pushed them.
                            earnedWageAccessOnboardingNavGraph<PayTrackerDestination.OnDemandPayEnrollmentCondensed>(
                                modifier = Modifier.padding(contentPadding),
                                navController = navController,
                                scaffoldViewModel = scaffoldViewModel,
                                viewModel = ewaOnboardingViewModel,
                                spendingOnboardingViewModel = spendingOnboardingViewModel,
                                addressConfirmationViewModel = addressConfirmationViewModel,
                                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                                odpOnboardingType = OdpOnboardingType.CONDENSED,
                                onStart = {
                                    scaffoldViewModel.updateToolbar { it.copy(visible = false) }
                                },
                                onDone = { navController.popBackStack() }
                            )

                            earnedWageAccessOnboardingNavGraph<PayTrackerDestination.OnDemandPayEnrollmentExpanded>(
                                modifier = Modifier.padding(contentPadding),
                                navController = navController,
                                scaffoldViewModel = scaffoldViewModel,
                                viewModel = ewaOnboardingViewModel,
                                spendingOnboardingViewModel = spendingOnboardingViewModel,
                                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                                odpOnboardingType = OdpOnboardingType.EXPANDED,
                                addressConfirmationViewModel = addressConfirmationViewModel,
                                onStart = {
                                    scaffoldViewModel.updateToolbar { it.copy(visible = false) }
                                },
                                onDone = { navController.popBackStack() }
                            )

                            // Receives fewer dependencies than the other enrollment graphs: no
                            // scaffold, address or analytics objects. The toolbar is still hidden
                            // on start, and done pops back.
                            odpExternalAccountOnboardingNavGraph<PayTrackerDestination.OnDemandPayEnrollmentExternal>(
                                modifier = Modifier.padding(contentPadding),
                                navController = navController,
                                earnedWageAccessViewModel = ewaOnboardingViewModel,
                                spendingOnboardingViewModel = spendingOnboardingViewModel,
                                onStart = {
                                    scaffoldViewModel.updateToolbar { it.copy(visible = false) }
                                },
                                onDone = { navController.popBackStack() }
                            )

                            // Unlike the enrollment graphs, this graph gets no content padding
                            // modifier. Finishing is reported through onFinishedOnboarding, which
                            // runs broadcastEnrolledDebit and decides where to go next.
                            spendingOnboardingNavGraph<PayTrackerDestination.SpendingOnboarding>(
                                navController = navController,
                                onboardingViewModel = spendingOnboardingViewModel,
                                depositFlowViewModel = depositFlowViewModel,
                                addressConfirmationViewModel = addressConfirmationViewModel,
                                ewaOnboardingViewModel = ewaOnboardingViewModel,
                                onboardingSource = BankingProductOnboardingSource.STANDALONE_ONBOARDING,
                                eventTracking = SpendingOnboardingEventPackageImpl(source = SpendingOnboardingEventSource.STANDALONE),
                                onStart = {
                                    scaffoldViewModel.updateToolbar { it.copy(visible = false) }
                                },
                                onSetupLater = { false },
                                onDone = { navController.popBackStack() },
                                onFinishedOnboarding = { hasEnrolledInSpendingDebitAccount ->
                                    broadcastEnrolledDebit(navController, hasEnrolledInSpendingDebitAccount)
                                }
                            )
                        }
                    }

                // The start destination computed in setContent becomes the root of the back stack,
                // which goBack and broadcastEnrolledDebit rely on.
                NavHost(
                    navController = navController,
                    startDestination = startDestination,
                    builder = builder
                )
            }
        }
    }

    // Pops back to the start destination, or closes the screen when already there
    private fun goBack(navController: NavHostController) {
        // For example, with a stack of Upcoming, Details and an onboarding entry, the loop pops
        // twice and leaves Upcoming. With only the start entry present, the activity finishes.
        if (navController.previousBackStackEntry != null) {
            while (navController.previousBackStackEntry != null) {
                navController.popBackStack()
            }
        } else {
            finish()
        }
    }

    // Queues an error snackbar with the exception message, or a fixed fallback text when the
    // message is null, and then unwinds. An error on a pushed route lands back on the start route,
    // while an error on the start route finishes the activity.
    private fun handleException(
        e: Throwable,
        snackbars: MutableList<StatusSnackbarUI>,
        navController: NavHostController
    ) {
        snackbars.add(
            StatusSnackbarUI(
                title = getString(R.string.common_generic_error_title),
                description = e.message ?: "Please try again later",
                state = StatusSnackbarState.ERROR
            )
        )
        goBack(navController)
    }

    private fun broadcastEnrolledDebit(navController: NavHostController, hasEnrolledInSpendingDebitAccount: Boolean) {
        // The broadcast is sent before any navigation or finish, so it goes out in both branches
        // below.
        walletActionBroadcaster.broadcastStatusChange(WalletStatusChangeType.ENROLLED_DEBIT)

        when (val id = paycheckId) {
            // Without a paycheck id there is no Details route to return to, so the whole activity
            // closes.
            null -> {
                finish()
            }

            else -> {
                // When paycheckId is set, Details(id) was the start destination, so it is at the
                // bottom of the stack. Popping non-inclusively removes everything above it.
                navController.popBackStack(route = PayTrackerDestination.Details(id), inclusive = false)

                // For example, when the user enrolled in the debit account and
                // FLAG_ODP_CONSOLIDATED is inactive, condensed on-demand pay enrollment is pushed
                // right away over Details, with the standalone spending entry point. In every
                // other case the user stays on Details.
                if (hasEnrolledInSpendingDebitAccount && !WalletFeatureFlags.FLAG_ODP_CONSOLIDATED.isActive()) {
                    ClairHelper.entryPoint = ClairEntryPoint.STANDALONE_SPENDING_ONBOARDING
                    navController.navigate(PayTrackerDestination.OnDemandPayEnrollmentCondensed)
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy. A null receiver is skipped.
        clairNavigationReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    companion object {
        /**
         * Intent extra key read in onCreate. Callers put a paycheck id under it to open straight
         * on that paycheck's details.
         */
        const val PAYDAY_TRACKER_PAYCHECK_ID = "payTracker_paycheckId"
        private const val TAG = "PayTrackerActivity"
        /**
         * Falls back to the fixed package string when the class reports no package.
         */
        private val TRACKING_PREFIX = PayTrackerActivity::class.java.`package`?.name ?: "com.telmedor.money.pay.tracker.view"
    }
}
