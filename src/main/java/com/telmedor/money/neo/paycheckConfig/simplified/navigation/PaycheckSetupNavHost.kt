/*
 * Hosts the paycheck setup chapter as a Compose navigation graph. It waits for onboarding status,
 * onboarding type and existing-split data from PaycheckSetupNavigationViewModel, then picks a
 * start destination. From there it routes the user through optional spending-account onboarding
 * (value props, disclosures, personal details, address, terms, KYC documents, virtual card) into
 * pay destination choice, pay distribution and review. Compose state in the host links async
 * results to navigation: startRoute gates the NavHost, kycWasApproved carries a KYC activity
 * result to a top-level effect, and isFetchingDebitCardId swaps the whole host for a loading
 * screen. Each chapter-ending handler here calls finishOnboardingChapter before
 * onPaySetupComplete.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.toRoute
import com.dallenex.broadcast.ClairEventBroadcastReceiver
import com.dallenex.clairwebview.ClairOnboardingType
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.extensions.getActivity
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.ToolbarButtonColors
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.features.experiments.isPaycheckChapterIntroEnabled
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.banking.addressValidation.model.ConsumerBankingAddressValidationScreenTitles
import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute
import com.telmedor.money.banking.addressValidation.navigation.consumerBankingAddressValidationNavGraph
import com.telmedor.money.banking.addressValidation.view.AddressAmendmentScreenEvents
import com.telmedor.money.banking.addressValidation.view.MailingAddressConfirmationScreenEvents
import com.telmedor.money.banking.addressValidation.view.MailingAddressEditScreenEvents
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModelImpl
import com.telmedor.money.banking.analytics.addressValidation.ConsumerBankingAddressValidationEventPackage
import com.telmedor.money.banking.cardVirtualization.view.screen.AddToGoogleWalletEvents
import com.telmedor.money.banking.cardVirtualization.view.screen.SpendingSuccessAddToGoogleWallet
import com.telmedor.money.banking.domain.entities.ConsumerBankingDisclosuresInformation
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.entities.onboarding.formattedAddress
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.kyc.KYCBankingConfigBuilder
import com.telmedor.money.banking.kyc.KYCDocVActivity
import com.telmedor.money.banking.kyc.model.KYCProduct
import com.telmedor.money.banking.kyc.model.KycBankingEntryPoint
import com.telmedor.money.banking.kyc.view.AccountSetupLoadingScreen
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import com.telmedor.money.banking.onboarding.common.view.model.BankingProgramDisclosuresUI
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreen
import com.telmedor.money.banking.onboarding.common.view.screen.OnboardingFailureScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreen
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.SpendingSocialUpsellScreen
import com.telmedor.money.banking.onboarding.common.view.screen.SpendingSocialUpsellScreenEvents
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreen
import com.telmedor.money.banking.onboarding.common.view.screen.TermsAndAgreementsScreenEvents
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelImpl
import com.telmedor.money.banking.onboarding.spending.vm.TermsAndAgreementsScreenViewModelImpl
import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.money.enrollment.model.BankingProductTypeDomain
import com.telmedor.money.neo.R
import com.telmedor.money.neo.analytics.PayDistributionAnalyticsImpl
import com.telmedor.money.neo.analytics.PaycheckSetupCatalog
import com.telmedor.money.neo.analytics.PaycheckSetupChapterAnalytics
import com.telmedor.money.neo.analytics.PaycheckSetupChapterAnalyticsImpl
import com.telmedor.money.neo.analytics.PersonalDetailConfirmationAnalyticsImpl
import com.telmedor.money.neo.data.entities.OnboardingType
import com.telmedor.money.neo.paycheckConfig.domain.model.ShortenedFlowData
import com.telmedor.money.neo.paycheckConfig.model.PaycheckDestinationOption
import com.telmedor.money.neo.paycheckConfig.simplified.StepUpCallback
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavigationViewModel
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavigationViewModelFactory
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.payDistributionNavGraph
import com.telmedor.money.neo.paycheckConfig.simplified.view.PaperCheckDebitUpsellScreen
import com.telmedor.money.neo.paycheckConfig.simplified.view.PaperCheckDebitUpsellScreenEvents
import com.telmedor.money.neo.paycheckConfig.simplified.view.PaperCheckGsaOnboardingDisclosuresScreen
import com.telmedor.money.neo.paycheckConfig.simplified.view.PaycheckChapterIntroScreen
import com.telmedor.money.neo.paycheckConfig.simplified.view.PaycheckDestinationOptionsScreen
import com.telmedor.money.neo.paycheckConfig.simplified.view.PaycheckReviewScreen
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckDestinationSelection
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel
import com.telmedor.ui.lifecycle.launch
import kotlinx.coroutines.launch

private const val TAG = "PaycheckSetupNavHost"

/**
 * Restores the white toolbar with a visible back button and a left-aligned headline title. The
 * chapter intro calls it on both its back and continue paths before leaving, so the screens that
 * follow start from these toolbar values.
 */
private fun resetToDefaultToolbar(scaffold: GustoScaffoldViewModel) {
    scaffold.updateToolbar {
        it.copy(
            palette = Palette.WHITE,
            buttonColors = ToolbarButtonColors(
                background = neutral200,
                tint = brand800,
            ),
            backVisible = true,
            titleStyle = workmateTypography.headline.withColor(neutral1900),
            showTitle = true,
            titleCentered = false,
        )
    }
}

/**
 * NavHost for the full Paycheck Setup flow (chapter).
 */
@Composable
fun PaycheckSetupNavHost(
    navController: NavHostController,
    scaffold: GustoScaffoldViewModel,
    showReviewScreen: Boolean,
    chapterHasStarted: Boolean = false,
    viewModel: PaycheckSetupNavigationViewModel,
    payDistributionNavigationViewModel: PayDistributionNavigationViewModel = viewModel(
        factory = PayDistributionNavigationViewModelFactory(),
    ),
    addressConfirmationViewModel: ConsumerBankingMailingAddressValidationViewModel = hiltViewModel<ConsumerBankingMailingAddressValidationViewModelImpl>(),
    earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel = hiltViewModel(),
    spendingOnboardingViewModel: SpendingOnboardingFlowViewModel = hiltViewModel<SpendingOnboardingFlowViewModelImpl>(),
    analytics: PaycheckSetupChapterAnalytics = PaycheckSetupChapterAnalyticsImpl(
        detailConfirmationAnalytics = PersonalDetailConfirmationAnalyticsImpl(),
        payDistributionAnalytics = PayDistributionAnalyticsImpl(),
    ),
    presentStepUpChallenge: (StepUpCallback) -> Unit,
    startVirtualCardSetup: (String, () -> Unit) -> Unit,
    onPaySetupComplete: () -> Unit,
    snackbars: MutableList<StatusSnackbarUI>,
) {
    // Null means no start destination has been chosen yet. Until the effect below sets it, the
    // NavHost is not composed and a loading screen is shown instead.
    val startRoute = remember { mutableStateOf<PaycheckSetupRoute?>(null) }
    val shortenedFlowDataState = viewModel.shortenedFlowData.collectAsStateWithLifecycle()

    LaunchedOnce {
        // Fetch/refresh status to make sure we know where the user is at.
        viewModel.fetchNecessaryData(forceRefresh = true)

        // Refresh the ODP external account eligibility
        viewModel.fetchODPExternalAccountEligibility()
    }

    // Each of these states is a RepoResult, and only a Complete result contributes data. Loading
    // and any other result count as no status (null) or, for the split, as false.
    val spendingOnboardingState = viewModel.spendingOnboardingStatus.collectAsStateWithLifecycle()
    val onboardingType = viewModel.onboardingType.collectAsStateWithLifecycle()
    val existingPaycheckSplitState = viewModel.hasExistingPaycheckSplit.collectAsStateWithLifecycle()
    // Example: while hasExistingPaycheckSplit is Loading, existingPaycheckSplit is false; only a
    // Complete result carrying true makes it true. The start-route effect separately refuses to
    // decide while the split is Loading, so this fallback false cannot pick the full flow
    // prematurely.
    val existingPaycheckSplit = (existingPaycheckSplitState.value as? RepoResult.Complete)?.data ?: false
    // Null until the spending onboarding status has completed loading, so an unloaded status never
    // counts as available for setup.
    val onboardingStatus = (spendingOnboardingState.value as? RepoResult.Complete)?.data

    // All of these statuses mean that Spending SHOULD be set up at this step in the flow.
    val isSpendingAvailableForSetup = listOf(
        ConsumerBankingCustomerOnboardingStatus.APPLICATION_ELIGIBLE,
        ConsumerBankingCustomerOnboardingStatus.ELIGIBLE,
    ).contains(onboardingStatus)

    val shortenedFlowData = shortenedFlowDataState.value
    // The shortened flow is only available if the user is actually eligible for banking.
    val spendingShortenedFlow = shortenedFlowData is ShortenedFlowData.Eligible && isSpendingAvailableForSetup
    // The spending upsell is shown for review onboarding or an existing paycheck split, as long as
    // spending can still be set up and the feature flag is active.
    val showSpendingUpsell = WalletFeatureFlags.FLAG_ADMIN_ONBOARDED_SPENDING_UPSELL.isActive() && (
        (onboardingType.value == OnboardingType.REVIEW || existingPaycheckSplit) && isSpendingAvailableForSetup
        )
    // Tri-state result handed from the KYC document activity to the effect below: null means no
    // result is pending, and true or false is the approval flag. The effect resets it to null
    // after navigating, so a second result with the same value still triggers it again.
    val kycWasApproved = remember { mutableStateOf<Boolean?>(null) }
    // True only while the debit card id is fetched after KYC approval. While it is true, the host
    // renders a loading screen instead of the NavHost.
    val isFetchingDebitCardId = remember { mutableStateOf<Boolean>(false) }

    // Picks the start destination of the flow once the needed data has loaded.
    LaunchedEffect(spendingOnboardingState.value, onboardingType.value, showReviewScreen, existingPaycheckSplitState.value) {
        // Do NOT pick a start destination until the onboarding status has been fetched,
        // that way we can determine eligibility.
        val shouldAllowSpendingSetup = spendingOnboardingState.value.let { it !is RepoResult.Loading }
        // Example: a Loading status or a null onboardingType leaves startRoute untouched. Once the
        // status is any non-Loading result and the type is known, the route is chosen. The effect
        // is keyed on all four inputs, so later changes re-run the choice, such as the split
        // finishing loading.
        if (shouldAllowSpendingSetup && onboardingType.value != null) {
            // Keep the previous value while the paycheck split is still loading.
            if (existingPaycheckSplitState.value is RepoResult.Loading) return@LaunchedEffect

            // Either the caller asked for the review screen or the user already has a paycheck
            // split; both lead to the shortened path.
            val useShortenedFlow = showReviewScreen || existingPaycheckSplit

            // Worked cases: showReviewScreen true with the upsell active gives
            // SPENDING_ACCOUNT_VALUE_PROPS. showReviewScreen false, no split, chapter not started
            // and the intro enabled gives PAYCHECK_CHAPTER_INTRO. chapterHasStarted true with no
            // shortcut gives DETERMINE_START_POINT. The shortened checks come first, so the intro
            // is never chosen on the shortened path.
            startRoute.value = when {
                // For shortened flow with spending upsell - show value props
                useShortenedFlow && showSpendingUpsell -> {
                    PaycheckSetupRoute.SPENDING_ACCOUNT_VALUE_PROPS
                }
                // For shortened flow without upsell - go straight to review
                useShortenedFlow -> {
                    PaycheckSetupRoute.PAY_REVIEW
                }
                // For full flow, show chapter intro unless the chapter has already started or the intro is disabled
                !chapterHasStarted && isPaycheckChapterIntroEnabled() -> {
                    PaycheckSetupRoute.PAYCHECK_CHAPTER_INTRO
                }
                else -> {
                    PaycheckSetupRoute.DETERMINE_START_POINT
                }
            }
        }
    }

    // Reacts to the KYC document activity result stored by the terms screen's launcher. A null
    // value returns at once; any other value is consumed and reset to null at the end of whichever
    // branch runs.
    LaunchedEffect(kycWasApproved.value) {
        val wasApproved = kycWasApproved.value ?: return@LaunchedEffect
        // On approval the debit card id is fetched, and the loading flag hides the NavHost for the
        // duration of the fetch.
        if (wasApproved) {
            isFetchingDebitCardId.value = true
            val debitCardId = viewModel.fetchSpendingAccountDebitCardId()
            isFetchingDebitCardId.value = false

            // With a card id the user goes to virtual card setup, with the whole flow's back stack
            // cleared, so back leaves the chapter instead of returning to terms.
            if (debitCardId != null) {
                navController.navigate(
                    PaycheckSetupRouteData.VirtualCardSetup(debitCardId = debitCardId),
                ) {
                    popUpTo(navController.graph.id) { inclusive = true }
                }
                kycWasApproved.value = null
                return@LaunchedEffect
            }
        }
        // Reached when KYC was not approved or no card id came back. The user continues to
        // destination options with the spending choice hidden and the back stack cleared. Example:
        // wasApproved false skips the fetch and lands here directly.
        navController.navigate(
            PaycheckSetupRoute.PAY_DESTINATION_OPTIONS.withSpendOptionAvailable(spendingAvailable = false),
        ) {
            popUpTo(navController.graph.id) { inclusive = true }
        }
        kycWasApproved.value = null
    }

    // Returning here skips everything below, including the NavHost, for as long as the fetch runs.
    if (isFetchingDebitCardId.value == true) {
        AccountSetupLoadingScreen()
        return
    }

    // Scope tied to this host's composition. The chapter-finishing handlers launch in it, so
    // finishOnboardingChapter runs before onPaySetupComplete in the same coroutine.
    val coroutineScope = rememberCoroutineScope()

    // Analytics hooks for the mailing address confirmation screen. Each event goes to the
    // PaycheckSetupCatalog, and some also go to the chapter analytics and the view model's
    // spending-account event tracker. This object, like the two below, is rebuilt on each
    // recomposition of this function and reads the catalog when built.
    val confirmEvents = object : MailingAddressConfirmationScreenEvents {
        val catalog = PaycheckSetupCatalog.require()
        override fun onAppear() {
            catalog.viewMailingAddressConfirmation()
            analytics.viewPageConfirmMailingAddress()
            viewModel.trackSpendingAccountEvent(SpendingAccountEvent.VIEWED_MAILING_ADDRESS_SCREEN)
        }

        override fun tapEdit() {
            catalog.tapButtonMailingAddressConfirmationEdit()
            viewModel.trackSpendingAccountEvent(SpendingAccountEvent.CLICKED_EDIT_MAILING_ADDRESS)
        }
        override fun tapConfirm() {
            catalog.tapButtonMailingAddressConfirmationConfirm()
            analytics.tapConfirmMailingAddressContinue()
            viewModel.trackSpendingAccountEvent(SpendingAccountEvent.CLICKED_CONTINUE_MAILING_ADDRESS)
        }
    }

    // Edit-screen hooks. Field changes only record spending-account events, one per address field,
    // while appear and confirm go to the catalog. Confirm records the same
    // CLICKED_CONTINUE_MAILING_ADDRESS event as the confirmation screen.
    val editEvents = object : MailingAddressEditScreenEvents {
        val catalog = PaycheckSetupCatalog.require()
        override fun onAppear() {
            catalog.viewMailingAddressEdit()
        }
        override fun tapConfirm() {
            catalog.tapButtonMailingAddressEditConfirm()
            viewModel.trackSpendingAccountEvent(SpendingAccountEvent.CLICKED_CONTINUE_MAILING_ADDRESS)
        }
        override fun onStreet1Changed() {
            viewModel.trackSpendingAccountEvent(SpendingAccountEvent.EDITED_MAILING_ADDRESS_STREET_1)
        }
        override fun onStreet2Changed() {
            viewModel.trackSpendingAccountEvent(SpendingAccountEvent.EDITED_MAILING_ADDRESS_STREET_2)
        }
        override fun onCityChanged() {
            viewModel.trackSpendingAccountEvent(SpendingAccountEvent.EDITED_MAILING_ADDRESS_CITY)
        }
        override fun onStateChanged() {
            viewModel.trackSpendingAccountEvent(SpendingAccountEvent.EDITED_MAILING_ADDRESS_STATE)
        }
        override fun onZipChanged() {
            viewModel.trackSpendingAccountEvent(SpendingAccountEvent.EDITED_MAILING_ADDRESS_ZIP)
        }
    }

    // Amendment-screen hooks report only to the catalog, with no spending-account events.
    val amendEvents = object : AddressAmendmentScreenEvents {
        val catalog = PaycheckSetupCatalog.require()
        override fun onAppear() {
            catalog.viewMailingAddressAmend()
        }

        override fun tapEdit() {
            catalog.tapButtonMailingAddressAmendEdit()
        }

        override fun tapConfirm() {
            catalog.tapButtonMailingAddressAmendConfirm()
        }
    }

    // Bundles the three hook objects so the address validation graph registered below can report
    // events from each of its screens.
    val cbavep = ConsumerBankingAddressValidationEventPackage(
        confirmationScreenEvents = confirmEvents,
        editScreenEvents = editEvents,
        amendmentScreenEvents = amendEvents,
    )

    // Until the start-route effect has decided, only a loading screen is shown, so the NavHost is
    // never created with a guessed start destination.
    if (startRoute.value == null) {
        GustoLoadingScreen()
        return
    }

    Log.ddInfoLog("Paycheck", "Start route: ${startRoute.value?.route}")
    NavHost(
        navController = navController,
        startDestination = startRoute.value?.route ?: PaycheckSetupRoute.DETERMINE_START_POINT.route,
        modifier = Modifier
            .background(neutral0)
            .fillMaxSize(),
    ) {
        // Chapter intro. Its back button finishes the whole activity rather than popping within
        // the graph.
        composable(route = PaycheckSetupRoute.PAYCHECK_CHAPTER_INTRO.route) {
            val neoAnalytics = remember { NEOAnalytics(GustoAnalytics.require()) }
            val activity = LocalActivity.current
            // Builds the chapter explanation effect from the analytics wrapper and scaffold and
            // invokes it once for this entry.
            LaunchedOnce {
                PaycheckSetupChapterExplanationEffect(neoAnalytics, scaffold)()
            }

            BackHandler {
                // Reset toolbar before navigating away
                resetToDefaultToolbar(scaffold)
                // activity is null when no Activity is in the composition; back then only resets
                // the toolbar.
                activity?.finish()
            }

            PaycheckChapterIntroScreen(
                onContinue = {
                    neoAnalytics.tapButtonContinueChapterExplanationEmployeeOnboardingPaycheckSetup()
                    viewModel.markChapterStarted()
                    // Reset toolbar before navigating away
                    resetToDefaultToolbar(scaffold)
                    navController.navigate(PaycheckSetupRoute.DETERMINE_START_POINT.route) {
                        // The intro is popped inclusively, so back from the next screen does not
                        // return to it.
                        popUpTo(PaycheckSetupRoute.PAYCHECK_CHAPTER_INTRO.route) { inclusive = true }
                    }
                },
            )
        }

        // Decision screen with no UI of its own. It refetches the onboarding status, and each time
        // the completed status changes it passes the status to navigateFromOnboardingStatus with
        // the controller, view model and analytics. Before completion that status is null.
        composable(route = PaycheckSetupRoute.DETERMINE_START_POINT.route) {
            LaunchedOnce {
                viewModel.fetchSpendingOnboardingStatus()
            }

            val status = (viewModel.spendingOnboardingStatus.collectAsState().value as? RepoResult.Complete)?.data
            LaunchedEffect(status) {
                navigateFromOnboardingStatus(status, navController, viewModel, analytics)
            }

            Log.ddInfoLog("Paycheck", "Composing route : ${PaycheckSetupRoute.DETERMINE_START_POINT.route}")
            GustoLoadingScreen()
        }

        composable(route = PaycheckSetupRoute.SPENDING_ACCOUNT_VALUE_PROPS.route) {
            Log.ddInfoLog("Paycheck", "Composing route : ${PaycheckSetupRoute.SPENDING_ACCOUNT_VALUE_PROPS.route}")
            val tertiaryColor = neutral0
            val modifier = Modifier.background(tertiaryColor)

            // Remembered so the same tracking object survives recomposition of this entry.
            val valuePropsEventTracking = remember {
                PaycheckSetupSpendingUpsellEvents(analytics, viewModel)
            }

            // The primary button starts spending onboarding and the secondary declines it.
            SpendingSocialUpsellScreen(
                modifier = modifier,
                eventTracking = valuePropsEventTracking,
                isNemoFlow = true,
                onPrimaryButtonClick = {
                    if (spendingShortenedFlow && viewModel.prepopulateConfirmedDetailsFromDraft()) {
                        // Details are prefilled from the draft, so skip the personal details and address screens.
                        navController.navigate(PaycheckSetupRoute.SPENDING_TERMS_AND_AGREEMENTS.route)
                    } else {
                        // prepopulateConfirmedDetailsFromDraft is only called when
                        // spendingShortenedFlow is true, because the && short-circuits. If it
                        // returns false, the user also takes this full personal-details path.
                        navController.navigate(PaycheckSetupRouteData.PersonalDetailsConfirmation)
                    }
                },
                onSecondaryButtonClick = {
                    val paycheckSetup = if (showSpendingUpsell) {
                        // When showSpendingUpsell is true, declining goes to the paycheck review;
                        // otherwise it goes to destination options with spending still offered.
                        PaycheckSetupRoute.PAY_REVIEW.route
                    } else {
                        PaycheckSetupRoute.PAY_DESTINATION_OPTIONS.withSpendOptionAvailable(spendingAvailable = true)
                    }
                    navController.navigate(paycheckSetup)
                },
            )
        }

        // Disclosures screen, opened from the paper-check debit upsell. It sets its toolbar title
        // once, then continues into onboarding with the same draft shortcut rule as the value
        // props screen.
        composable(route = PaycheckSetupRoute.SPENDING_DISCLOSURES.route) {
            Log.ddInfoLog("Paycheck", "Composing route : ${PaycheckSetupRoute.SPENDING_DISCLOSURES.route}")
            val context = LocalContext.current
            LaunchedOnce {
                scaffold.updateToolbar {
                    it.copy(title = context.getString(R.string.paycheck_setup_disclosures_title))
                }
            }

            val disclosuresInfoState = viewModel.productDisclosures.collectAsState().value
            // disclosures stays null until productDisclosures holds a value whose getOrNull yields
            // data, and the screen receives null in that case.
            val disclosuresInfo = disclosuresInfoState?.getOrNull()
            val disclosures = disclosuresInfo?.let { toBankingProgramDisclosuresUI(it) }

            PaperCheckGsaOnboardingDisclosuresScreen(
                ui = disclosures,
                onContinueClicked = {
                    if (spendingShortenedFlow && viewModel.prepopulateConfirmedDetailsFromDraft()) {
                        navController.navigate(PaycheckSetupRoute.SPENDING_TERMS_AND_AGREEMENTS.route)
                    } else {
                        navController.navigate(PaycheckSetupRouteData.PersonalDetailsConfirmation)
                    }
                },
            )
        }

        // Collects occupation and phone, stores them with applyConfirmedDetails, then moves on to
        // address confirmation. The terms screen later requires these stored values before
        // onboarding.
        composable<PaycheckSetupRouteData.PersonalDetailsConfirmation> {
            val personalDetailsEvents = PaycheckSetupPersonalDetailsEvents(analytics, viewModel)
            PersonalDetailsConfirmationScreen(
                eventTracking = personalDetailsEvents,
                onConfirmClicked = { occupationCategory, phoneNumber ->
                    viewModel.applyConfirmedDetails(occupationCategory, phoneNumber)
                    // Go to the address confirmation screen
                    navController.navigate(PaycheckSetupRouteData.AddressConfirmation)
                },
            )
        }

        // Address validation subgraph, with its own top bar disabled. On confirmation the address
        // is stored on the view model alongside the details confirmed earlier.
        consumerBankingAddressValidationNavGraph<PaycheckSetupRouteData.AddressConfirmation>(
            viewModel = addressConfirmationViewModel,
            onAddressConfirmed = { mailingAddress ->
                viewModel.applyConfirmedAddress(mailingAddress)
                // Navigate to the agreement screen.
                navController.navigate(PaycheckSetupRoute.SPENDING_TERMS_AND_AGREEMENTS.route) {
                    // popUpTo without inclusive keeps AddressOverview on the stack and removes the
                    // address screens pushed after it, so back from terms lands on the overview.
                    popUpTo(AddressValidationRoute.AddressOverview)
                }
            },
            navController = navController,
            screenTitles = ConsumerBankingAddressValidationScreenTitles(),
            disableGraphManagedTopBar = true,
            modifier = Modifier,
            eventTracking = cbavep,
        )

        // Terms screen, the last step before the account is opened. Onboarding success,
        // document-verification results and Clair broadcasts all lead out of this entry.
        composable(route = PaycheckSetupRoute.SPENDING_TERMS_AND_AGREEMENTS.route) {
            Log.ddInfoLog("Paycheck", "Composing route : ${PaycheckSetupRoute.SPENDING_TERMS_AND_AGREEMENTS.route}")
            // The terms view model is created through its assisted factory with the
            // self-onboarding source and the spending product type.
            val termsViewModel = hiltViewModel<TermsAndAgreementsScreenViewModelImpl, TermsAndAgreementsScreenViewModelImpl.Factory> { factory ->
                factory.create(BankingProductOnboardingSource.EE_SELF_ONBOARDING, BankingProductTypeDomain.SPENDING)
            }
            val context = LocalContext.current
            val activity = context.getActivity()
            val onboardingState by earnedWageAccessViewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
            val isLoading by termsViewModel.isOnboarding.collectAsStateWithLifecycle()
            val clairWidgetUrl by earnedWageAccessViewModel.clairWidgetUrl.collectAsStateWithLifecycle()
            val onboardingSuccessDataState by termsViewModel.onboardingSuccessData.collectAsStateWithLifecycle()
            val piiPhase5Variant by viewModel.piiPhase5Variant.collectAsStateWithLifecycle()

            // Only RESULT_OK results are stored. A cancelled or failed result leaves
            // kycWasApproved unchanged, so the top-level effect does not run. A missing intent or
            // missing wasApproved extra counts as not approved.
            val kycLauncher = KYCDocVActivity.createComposableLauncher { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    val wasApproved = data?.getBooleanExtra("wasApproved", false) ?: false
                    kycWasApproved.value = wasApproved
                }
            }

            // Register ClairEventBroadcastReceiver for the success data.
            DisposableEffect(context) {
                // The receiver is registered per context and unregistered when this entry leaves
                // composition. When a broadcast arrives it reads the success data. Without a debit
                // card id it does nothing; otherwise it opens virtual card setup with the flow's
                // back stack cleared.
                val receiver = ClairEventBroadcastReceiver.register(context) {
                    val debitCardId = onboardingSuccessDataState?.debitCardId ?: return@register

                    navController.navigate(PaycheckSetupRouteData.VirtualCardSetup(debitCardId = debitCardId)) {
                        onBackEndFlow(navController)
                    }
                }

                // Clean up the receiver when the composable leaves the composition
                onDispose {
                    context.unregisterReceiver(receiver)
                }
            }

            // Launches the Clair widget once a widget URL is available and no EWA application is
            // in process. The effect reruns when either value changes and does nothing without an
            // Activity.
            LaunchedEffect(clairWidgetUrl, onboardingState) {
                if (onboardingState == EWAOnboardingState.ApplicationInProcess) return@LaunchedEffect
                val widgetUrl = clairWidgetUrl ?: return@LaunchedEffect
                if (activity != null) {
                    analytics.viewPageClairODP()
                    ClairHelper.launchClair(activity, widgetUrl, ClairOnboardingType.nemo, ClairEntryPoint.NEMO_PERMANENT)
                }
            }

            // The loading indicator covers both the terms view model's onboarding request and an
            // EWA application in process.
            TermsAndAgreementsScreen(
                isLoading = isLoading || onboardingState == EWAOnboardingState.ApplicationInProcess,
                termsAndAgreementsViewModel = termsViewModel,
                eventTracking = PaycheckSetupTermsEvents(analytics, viewModel),
                onContinueClicked = { isMarketingOptIn ->
                    val deviceRiskSessionID = try {
                        // A null id or any exception from the account repository yields an empty
                        // device risk id. The exception is reported, but onboarding still
                        // proceeds.
                        AccountRepository.require().deviceRiskUuid() ?: ""
                    } catch (e: Exception) {
                        Log.notifyException(e, Log.Severity.ERROR, null)
                        ""
                    }
                    val confirmedUserDetails = viewModel.confirmedUserDetails
                    if (confirmedUserDetails != null) {
                        val confirmedPhoneNumber = confirmedUserDetails.phoneNumber
                        val confirmedOccupationCategory = confirmedUserDetails.occupationCategory
                        val confirmedAddress = confirmedUserDetails.mailingAddress

                        // All three confirmed values must be present. Onboarding then waits for
                        // the step-up challenge to succeed and uses the values captured here. A
                        // failed challenge does nothing and leaves the user on this screen. When
                        // confirmedUserDetails itself is null, nothing is launched or logged.
                        if (confirmedPhoneNumber != null && confirmedOccupationCategory != null && confirmedAddress != null) {
                            viewModel.trackSpendingAccountEvent(SpendingAccountEvent.VIEWED_STEP_UP_AUTHENTICATION_SCREEN)
                            presentStepUpChallenge(
                                object : StepUpCallback {
                                    override fun onSuccess() {
                                        termsViewModel.onboardCustomerWithSelections(
                                            isMarketingOptIn,
                                            deviceRiskSessionID,
                                            confirmedOccupationCategory,
                                            confirmedPhoneNumber,
                                            confirmedAddress,
                                        )
                                    }

                                    override fun onFailure() = Unit
                                },
                            )
                        } else {
                            // The user cannot click the "Continue" button
                            // if the user details have not been confirmed.
                            val throwable = DeveloperThrowable("User details not confirmed.  Continue should not be enabled")
                            Log.notifyException(throwable, Log.Severity.ERROR, null)
                        }
                    }
                },
                onEnrollmentSuccess = { data ->
                    if (data.debitCardId != null) {
                        // With a debit card the flow applies for earned wage access. The next step
                        // comes from the Clair effect and broadcast receiver above, not from a
                        // navigation call here.
                        earnedWageAccessViewModel.applyForEarnedWageAccess()
                    } else {
                        // No debit card ID, continue with the pay distribution setup.
                        navController.navigate(route = PayDistributionRoute.Graph) {
                            // Without a card, pay distribution starts with the onboarding screens
                            // cleared from the back stack.
                            onBackEndFlow(navController)
                        }
                    }
                },
                onEnrollmentFailed = { failureStatus ->
                    val isKycFollowThroughEnabled = WalletFeatureFlags.FLAG_KYC_FOLLOW_THROUGH.isActive()
                    if (isKycFollowThroughEnabled && failureStatus == KycOnboardingFailureStatus.DOCUMENTS_REQUIRED) {
                        // Documents-required failures with the follow-through flag active open the
                        // document verification activity instead of the failure screen, and its
                        // result returns through kycWasApproved. The formatted mailing address
                        // passed along may be null when no address was confirmed.
                        val confirmedUserDetails = viewModel.confirmedUserDetails
                        val mailingAddress = confirmedUserDetails?.mailingAddress
                        val formattedAddress = mailingAddress?.formattedAddress()

                        kycLauncher.launch(
                            context,
                            KYCBankingConfigBuilder.createParameterProvider(
                                kycProduct = KYCProduct.SPENDING,
                                entryPoint = KycBankingEntryPoint.NEMO,
                                savingsAmount = null,
                                mailingAddress = formattedAddress,
                            ),
                        )
                    } else {
                        // Any other failure, or any failure with the flag off, shows the failure
                        // screen with the flow's back stack cleared.
                        navController.navigate(
                            route = PaycheckSetupRouteData.OnboardingFailurePaycheckSetupRoute(
                                failureStatus = failureStatus,
                            ),
                        ) {
                            onBackEndFlow(navController)
                        }
                    }
                },
                piiPhase5Variant = piiPhase5Variant,
            )
        }

        // Failure screen. Whether spending is offered afterwards comes from the host-level
        // onboarding status, not the failure status carried in the route.
        composable<PaycheckSetupRouteData.OnboardingFailurePaycheckSetupRoute> { backStackEntry ->
            val route = backStackEntry.toRoute<PaycheckSetupRouteData.OnboardingFailurePaycheckSetupRoute>()
            Log.ddInfoLog("Paycheck", "Composing route : OnboardingFailurePaycheckSetupRoute")
            val status = (spendingOnboardingState.value as? RepoResult.Complete)?.data
            // Example: ENROLLED or ELIGIBLE gives true, while any other completed status, or a
            // status not yet Complete, gives false.
            val shouldProceedWithSpendingAvailability = status?.let {
                isEligible(status = it) || isEnrolled(status = it)
            } ?: false
            OnboardingFailureScreen(
                status = route.failureStatus,
                eventTracking = PaycheckSetupOnboardingFailureEvents(analytics),
                onContinuePressed = {
                    // Navigate to the pay destination options screen to continue setup flow.
                    navController.navigate(
                        route = PaycheckSetupRoute.PAY_DESTINATION_OPTIONS.withSpendOptionAvailable(
                            spendingAvailable = shouldProceedWithSpendingAvailability,
                        ),
                    ) {
                        onBackEndFlow(navController)
                    }
                },
            )
        }

        // Destination options take a spending_available boolean argument, and a missing argument
        // bundle reads as false. Callers reach it through withSpendOptionAvailable.
        composable(
            route = PaycheckSetupRoute.PAY_DESTINATION_OPTIONS.route,
            arguments = listOf(navArgument("spending_available") { type = NavType.BoolType }),
        ) { backStackEntry ->
            val isSpendingAccountAvailableParam = backStackEntry.arguments?.getBoolean(
                "spending_available",
            ) ?: false

            val context = LocalContext.current
            // Page-view analytics and the toolbar title are set once per entry, using the argument
            // value read at that time.
            LaunchedOnce {
                analytics.viewPagePaymentOptions(isSpendingAccountAvailableParam)
                scaffold.updateToolbar {
                    it.copy(title = context.getString(R.string.paycheck_setup_destination_options_title))
                }
            }
            val manualEntryAccountAvailableFlow = viewModel.isManualEntryAccountAvailable
            val isManualEntryAccountAvailable = manualEntryAccountAvailableFlow.collectAsState().value

            val disclosures = viewModel.productDisclosures.collectAsState().value?.getOrNull()
            val consumerBankingCustomerStatus = viewModel.spendingOnboardingStatus.collectAsState().value
            val consumerBankingCustomerStatusData = (consumerBankingCustomerStatus as? RepoResult.Complete)?.data
            val paperCheckScope = rememberCoroutineScope()

            // Records the upsell view only when spending is offered and the completed status is
            // eligible. It reruns if either key changes.
            LaunchedEffect(consumerBankingCustomerStatusData, isSpendingAccountAvailableParam) {
                if (isSpendingAccountAvailableParam &&
                    consumerBankingCustomerStatusData != null &&
                    isEligible(status = consumerBankingCustomerStatusData)
                ) {
                    viewModel.trackSpendingAccountEvent(SpendingAccountEvent.VIEWED_GSA_UPSELL_DIRECT_DEPOSIT_SCREEN)
                }
            }

            // Set when the user picks paper check; while it is true, this entry watches
            // payByCheckResult.
            val isProcessingPaperCheck = remember { mutableStateOf(false) }

            if (isProcessingPaperCheck.value) {
                val payByCheckResult = viewModel.payByCheckResult.collectAsState().value
                val paidByCheck = (payByCheckResult as? RepoResult.Complete)?.data?.isPaidByCheck ?: false

                // Waits until the result says the user is paid by check. Anything else, including
                // Loading or a not-paid result, leaves the flag set and the user on this screen.
                // After that, eligible users see the debit upsell, and everyone else finishes the
                // chapter and completes setup.
                LaunchedEffect(isProcessingPaperCheck.value, paidByCheck, consumerBankingCustomerStatusData) {
                    if (!paidByCheck) return@LaunchedEffect
                    isProcessingPaperCheck.value = false
                    if (consumerBankingCustomerStatusData != null && isEligible(status = consumerBankingCustomerStatusData)) {
                        navController.navigate(PaycheckSetupRoute.PAPER_CHECK_DEBIT_UPSELL.route)
                    } else {
                        paperCheckScope.launch {
                            viewModel.finishOnboardingChapter()
                            onPaySetupComplete()
                        }
                    }
                }
            }

            // When a manual-entry account already exists, the external account option carries a
            // label saying so; otherwise its custom label is null.
            val internalAccountStatusMessage = if (isManualEntryAccountAvailable) {
                stringResource(R.string.pay_setup_option_external_action_account_exists)
            } else {
                null
            }

            val externalAccountOption = PaycheckDestinationOption.ExternalAccount(
                customActionLabel = internalAccountStatusMessage,
            )

            Log.ddInfoLog("Paycheck", "Composing route : ${PaycheckSetupRoute.PAY_DESTINATION_OPTIONS.route}")

            // The order is fixed: spending first when offered, then external account, then paper
            // check. Example: spending_available=false gives [ExternalAccount, PaperCheck].
            val options = mutableListOf<PaycheckDestinationOption>().apply {
                if (isSpendingAccountAvailableParam) {
                    add(PaycheckDestinationOption.InternalSpendingAccount)
                }
                add(externalAccountOption)
                add(PaycheckDestinationOption.PaperCheck)
            }.toList()

            PaycheckDestinationOptionsScreen(
                options = options,
                apyEffectiveDate = disclosures?.apyEffectiveDate,
                standardApy = disclosures?.coreApy,
                premiumApy = disclosures?.premiumApy,
                onOptionClicked = { option ->
                    when (option) {
                        is PaycheckDestinationOption.InternalSpendingAccount -> {
                            // Choosing spending records the selection and analytics first.
                            // Enrolled users go straight to pay distribution; others follow the
                            // same draft shortcut or full personal-details path as the upsell
                            // screens.
                            viewModel.setLastDestinationSelected(PaycheckDestinationSelection.INTERNAL_DEBIT)
                            analytics.tapPaymentOptionInternalDebit()
                            if (consumerBankingCustomerStatusData != null && isEligible(status = consumerBankingCustomerStatusData)) {
                                viewModel.trackSpendingAccountEvent(SpendingAccountEvent.CLICKED_GSA_UPSELL_DIRECT_DEPOSIT)
                            }

                            if (consumerBankingCustomerStatusData != null && isEnrolled(status = consumerBankingCustomerStatusData)) {
                                // They have already completed banking onboarding,
                                // skip the onboarding screens and go directly to the pay distribution setup
                                navController.navigate(PayDistributionRoute.Graph)
                            } else if (spendingShortenedFlow && viewModel.prepopulateConfirmedDetailsFromDraft()) {
                                navController.navigate(PaycheckSetupRoute.SPENDING_TERMS_AND_AGREEMENTS.route)
                            } else {
                                navController.navigate(PaycheckSetupRouteData.PersonalDetailsConfirmation)
                            }
                        }
                        is PaycheckDestinationOption.PaperCheck -> {
                            // Paper check starts the pay-by-check request and sets the processing
                            // flag; navigation waits for the effect above.
                            analytics.tapPaymentOptionPaperCheck()
                            isProcessingPaperCheck.value = true
                            viewModel.payUserByCheck()
                        }
                        is PaycheckDestinationOption.ExternalAccount -> {
                            // External account records the selection and opens pay distribution
                            // without clearing the back stack, so back returns here.
                            viewModel.setLastDestinationSelected(PaycheckDestinationSelection.EXTERNAL_ACCOUNT)
                            analytics.tapPaymentOptionExternalAccount()
                            navController.navigate(PayDistributionRoute.Graph)
                        }
                    }
                },
            )
        }

        // Offered after paper check to eligible users. They can either start spending onboarding
        // through the disclosures screen or keep paper checks and finish the chapter.
        composable(route = PaycheckSetupRoute.PAPER_CHECK_DEBIT_UPSELL.route) {
            val context = LocalContext.current
            LaunchedOnce {
                scaffold.updateToolbar {
                    it.copy(title = context.getString(R.string.paycheck_setup_paper_check_upsell_title))
                }
            }

            PaperCheckDebitUpsellScreen(
                eventTracking = PaycheckSetupPaperCheckUpsellEvents(viewModel),
                onGetDebitClicked = {
                    // Navigate to disclosures screen
                    navController.navigate(PaycheckSetupRoute.SPENDING_DISCLOSURES.route)
                },
                onUsePaperChecksClicked = {
                    coroutineScope.launch {
                        // Finishing uses the host-level scope, and onPaySetupComplete runs after
                        // finishOnboardingChapter returns.
                        viewModel.finishOnboardingChapter()
                        onPaySetupComplete()
                    }
                },
            )
        }

        // Offers adding the new debit card to Google Wallet. It uses the card id carried in the
        // route and the expected card arrival from disclosures, which is null until loaded.
        composable<PaycheckSetupRouteData.VirtualCardSetup> { backStackEntry ->
            val route = backStackEntry.toRoute<PaycheckSetupRouteData.VirtualCardSetup>()
            val disclosures = viewModel.productDisclosures.collectAsState().value?.getOrNull()
            val arrival = disclosures?.expectedDebitCardArrival

            Log.ddInfoLog("Paycheck", "Composing route : PaycheckSetupRouteData.VirtualCardSetup")

            SpendingSuccessAddToGoogleWallet(
                expectedDebitCardArrival = arrival,
                eventTracking = PaycheckSetupGoogleWalletEvents(analytics),
                onAddToGoogleWalletPressed = {
                    startVirtualCardSetup(
                        route.debitCardId,
                    ) {
                        // After wallet setup calls back, pay distribution opens with the flow's
                        // back stack cleared; choosing later opens it without clearing.
                        navController.navigate(PayDistributionRoute.Graph) {
                            onBackEndFlow(navController)
                        }
                    }
                },
                onLaterPressed = {
                    navController.navigate(PayDistributionRoute.Graph)
                },
            )
        }

        // Registers the pay distribution subgraph, sharing this host's view models, analytics,
        // snackbar list and step-up presenter. Its completion callback finishes the chapter the
        // same way as the review screen.
        payDistributionNavGraph(
            scaffold,
            navController,
            payDistributionNavigationViewModel,
            viewModel,
            earnedWageAccessViewModel,
            spendingOnboardingViewModel,
            analytics.payDistributionAnalytics,
            snackbars,
            presentStepUpChallenge,
        ) {
            coroutineScope.launch {
                viewModel.finishOnboardingChapter()
                onPaySetupComplete()
            }
        }

        // Review for the shortened path. The overview is fetched once per entry, and the screen
        // renders whatever paycheckReview currently holds; continuing finishes the chapter and
        // then completes setup.
        composable(PaycheckSetupRoute.PAY_REVIEW.route) {
            Log.ddInfoLog("Paycheck", "Composing route : ${PaycheckSetupRoute.PAY_REVIEW.route}")

            val paycheckReview = payDistributionNavigationViewModel.paycheckReview.collectAsStateWithLifecycle()
            LaunchedOnce {
                payDistributionNavigationViewModel.fetchPaycheckConfigOverview()
            }

            PaycheckReviewScreen(
                ui = paycheckReview.value,
                onEditConfirmClicked = {
                    if (showSpendingUpsell) {
                        // Go back to the pay destination options and show the "Spending Account" item as an option.
                        navController.navigate(PaycheckSetupRoute.PAY_DESTINATION_OPTIONS.withSpendOptionAvailable(spendingAvailable = true))
                    } else {
                        // Otherwise go back to the [PaycheckSetupRoute.DETERMINE_START_POINT] route.
                        navController.navigate(PaycheckSetupRoute.DETERMINE_START_POINT.route)
                    }
                },
                onContinueClicked = {
                    coroutineScope.launch {
                        viewModel.finishOnboardingChapter()
                        onPaySetupComplete()
                    }
                },
            )
        }
    }
}

// Clears the whole back stack of the flow when navigating.
fun NavOptionsBuilder.onBackEndFlow(navController: NavHostController) {
    // Popping to the graph id inclusively removes every entry of this host's graph before the new
    // destination is pushed, so back from it leaves the flow. The inline popUpTo calls above that
    // target the graph id behave the same way.
    popUpTo(navController.graph.id) { inclusive = true }
}

/**
 * Covers the same two statuses as isSpendingAvailableForSetup. Any other status, including
 * ENROLLED, is not eligible.
 */
internal fun isEligible(status: ConsumerBankingCustomerOnboardingStatus) = listOf(
    ConsumerBankingCustomerOnboardingStatus.ELIGIBLE,
    ConsumerBankingCustomerOnboardingStatus.APPLICATION_ELIGIBLE,
).contains(status)

/**
 * The host uses this to skip onboarding screens for destination selection and to keep spending
 * offered after a failure.
 */
private fun isEnrolled(status: ConsumerBankingCustomerOnboardingStatus) = status == ConsumerBankingCustomerOnboardingStatus.ENROLLED

/**
 * Converts raw disclosure values to display strings: counts and windows via toString, amounts as
 * US currency, and rates as percentages. A date for which format returns null becomes an empty
 * string.
 */
private fun toBankingProgramDisclosuresUI(disclosures: ConsumerBankingDisclosuresInformation): BankingProgramDisclosuresUI =
    BankingProgramDisclosuresUI(
        numOfAtms = disclosures.numberOfAtmsNationwide.toString(),
        qualifyingDepositAmount = disclosures.qualifyingDepositAmount.currencyUSDString(),
        qualifyingDepositWindow = disclosures.qualifyingDepositWindow.toString(),
        premiumHelpCenterUrl = disclosures.premiumHelpCenterUrl,
        coreOutOfNetworkAtmCharge = disclosures.coreOutOfNetworkAtmCharge.currencyUSDString(),
        premiumOutOfNetworkAtmCharge = disclosures.premiumOutOfNetworkAtmCharge.currencyUSDString(),
        coreApy = disclosures.coreApy.percentString(),
        premiumApy = disclosures.premiumApy.percentString(),
        apyEffectiveDate = disclosures.apyEffectiveDate.format("MM/dd/YYYY") ?: "",
        fdicEffectiveDate = disclosures.fdicEffectiveDate.format("MM/dd/YYYY") ?: "",
        roundUpSavingsSafeguardAmount = disclosures.roundUpSavingsSafeguardAmount.currencyUSDString(),
        maxNumberSavingsGoals = disclosures.maxNumberSavingsGoals.toString(),
    )
