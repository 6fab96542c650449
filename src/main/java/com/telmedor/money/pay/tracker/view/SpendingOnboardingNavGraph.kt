/*
 * Builds the spending onboarding navigation graph: invoke registers each top-level screen plus two
 * nested subgraphs, mailing address and direct deposit, on the supplied NavGraphBuilder. All
 * screens share the navController, onboardingViewModel, ewaOnboardingViewModel, event package and
 * onDone callback from the constructor, so state held in those view models carries across screens.
 * Helper objects such as the Clair launcher and the deposit callbacks are made once per invoke and
 * reused by every destination that takes them. Routes with non-primitive arguments get typeMap
 * entries so Navigation can serialize those values into the route.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.telmedor.money.banking.addressValidation.model.ConsumerBankingAddressValidationScreenTitles
import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackage
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.spending.SpendingOnboardingRoute
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.navigation.view.TermsAndAgreementsDestination
import com.telmedor.money.banking.onboarding.spending.navigation.view.expectedDebitCardArrivalNullableNavType
import com.telmedor.money.banking.onboarding.spending.navigation.view.onboardingLandingContent
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json

/**
 * Constructor values are captured by the destination lambdas, so a graph built from one instance
 * keeps using these same objects; modifier goes only to the personal details screen and the
 * address subgraph.
 */
class SpendingOnboardingNavGraph(
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val addressConfirmationViewModel: ConsumerBankingMailingAddressValidationViewModel,
    private val eventTracking: SpendingOnboardingEventPackage,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val launchClairOnComplete: Boolean,
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
    private val onStart: () -> Unit,
    private val onboardingViewModel: SpendingOnboardingFlowViewModel,
    private val onDone: () -> Unit,
    private val onSetupLater: () -> Boolean,
    private val onboardingSource: BankingProductOnboardingSource,
    private val onFinishedOnboarding: (Boolean) -> Unit,
    ) : (NavGraphBuilder)-> Unit {

    /**
     * Runs once while the host builds its graph; the lambdas registered here run later, each time
     * their destination is composed.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // One launcher is shared by the landing, personal details, terms, card virtualization and
        // finished screens, all built from the same launchClairOnComplete flag.
        val navigateToClair = SpendingOnboardingClairLaunch(launchClairOnComplete, navController, "SpendingOnboardingNavGraph")

        // The landing screen is the only destination given onStart and onSetupLater.
        navGraphBuilder.composable<SpendingOnboardingRoute.OnboardingLandingScreen> {
            onboardingLandingContent(
                ewaOnboardingViewModel = ewaOnboardingViewModel,
                onStart = onStart,
                onboardingViewModel = onboardingViewModel,
                    navController = navController,
                    onDone = onDone,
                    launchClairMaybe = navigateToClair,
                    eventTracking = eventTracking,
                    onSetupLater = onSetupLater,
            )(this, it)
        }

        navGraphBuilder.composable<SpendingOnboardingRoute.PersonalDetailsConfirmation> {
            SpendingOnboardingPersonalInfoDestination(
                modifier = modifier,
                ewaOnboardingViewModel = ewaOnboardingViewModel,
                onboardingViewModel = onboardingViewModel,
                        navController = navController,
                        onDone = onDone,
                        launchClairMaybe = navigateToClair,
                        eventTracking = eventTracking,
            )(this, it)
        }

        // The nested graph entered through MailingAddressSubgraph opens at AddressOverview; its
        // destinations are added by applying AddressValidationNavGraphBuilder to the nested
        // builder (this), not to navGraphBuilder.
        navGraphBuilder.navigation<SpendingOnboardingRoute.MailingAddressSubgraph>(
            startDestination = AddressValidationRoute.AddressOverview
        ) {
            val eventsTracking = eventTracking.addressEventsPackage
            // The confirmed-address handler receives onboardingViewModel and navController, so the
            // step after the address screens is decided by that handler rather than by this graph.
            val navigateToNextAddressScreen = SpendingOnboardingAddressConfirmedHandler(onboardingViewModel, navController)

            AddressValidationNavGraphBuilder(
                viewModel = addressConfirmationViewModel,
                onAddressConfirmed = navigateToNextAddressScreen,
                navController = navController,
                screenTitles = ConsumerBankingAddressValidationScreenTitles(),
                customOnCloseBehavior = null,
                disableGraphManagedTopBar = false,
                modifier = modifier,
                eventTracking = eventsTracking
            )(this)
        }

        // Built once per graph, outside any destination lambda, so every visit to the deposit
        // subgraph reuses these instances; the eventsTracking declared inside the address lambda
        // is a separate value.
        val eventsTracking = eventTracking.allocationEventPackage
        val navigateToOnboardingFlow = OnboardingFinishedNavigation(onboardingViewModel, navController)
        // Passed as onEntered, so only the deposit subgraph's first destination receives it, while
        // OnboardingFinishedNavigation becomes onFinished for all four deposit screens.
        val onDoneComposingAccounts = FetchPostOnboardingDetailsAction(onboardingViewModel)

        // DepositAllocationNavGraph is itself the builder lambda, so its invoke fills this
        // subgraph. This typeMap covers list properties of the DirectDepositSubgraph route itself
        // using SpendingOnboardingListNavType; the AllocationOverview destination inside registers
        // its own entry with AccountPercentageListNavType.
        navGraphBuilder.navigation<SpendingOnboardingRoute.DirectDepositSubgraph>(
            startDestination = DepositAllocationRoute.DetermineNavigationForUser,
            typeMap = mapOf(
                typeOf<List<AccountReceivingPayPercentage>>() to SpendingOnboardingListNavType(false, Json.Default)
            ),
            builder = DepositAllocationNavGraph(
                onEntered = onDoneComposingAccounts,
                depositFlowViewModel = depositFlowViewModel,
                onFinished = navigateToOnboardingFlow,
                navController = navController,
                eventTracking = eventsTracking
            )
        )

        // typeMap keys are matched against the route's property KTypes, so an argument of a listed
        // type with different nullability would not use these entries. OccupationCategory supplies
        // its own NavType and BankingBridgeAddress is encoded as JSON with default Json settings.
        navGraphBuilder.composable<SpendingOnboardingRoute.TermsAndAgreements>(
            typeMap = mapOf(
                typeOf<String>() to NavType.StringType,
                typeOf<OccupationCategory>() to OccupationCategory.navigationType,
                typeOf<BankingBridgeAddress>() to SerializedBankingBridgeAddressNavType(Json.Default)
            )
        ) {
            TermsAndAgreementsDestination(
                onboardingSource = onboardingSource,
                ewaOnboardingViewModel = ewaOnboardingViewModel,
                navController = navController,
                onboardingViewModel = onboardingViewModel,
                onDone = onDone,
                launchClairMaybe = navigateToClair,
                tag = "SpendingOnboardingNavGraph",
                eventTracking = eventTracking
            )(this, it)
        }

        // ExpectedDebitCardArrival is registered here as non-null; the finished route registers
        // the nullable type separately.
        navGraphBuilder.composable<SpendingOnboardingRoute.CardVirtualization>(
            typeMap = mapOf(
                typeOf<ExpectedDebitCardArrival>() to ExpectedDebitCardArrivalNavType(Json.Default)
            )
        ) {
            CardVirtualizationRouteContent(
                navController = navController,
                onDone = onDone,
                launchClairMaybe = navigateToClair,
                ewaOnboardingViewModel = ewaOnboardingViewModel,
                eventTracking = eventTracking
            )(this, it)
        }

        // The failed screen receives no navController or view models, only event tracking and
        // onFinishedOnboarding.
        navGraphBuilder.composable<SpendingOnboardingRoute.OnboardingFailed> {
            OnboardingFailedRouteContent(
                eventTracking = eventTracking,
                onFinishedOnboarding = onFinishedOnboarding
            )(this, it)
        }

        // Keys use nullable types because typeOf<T?>() is a distinct KType from typeOf<T>(), so a
        // nullable route property only matches a nullable key. The address uses
        // BankingBridgeAddressNavType here, not the serialized variant used by the terms route.
        navGraphBuilder.composable<SpendingOnboardingRoute.OnboardingFinished>(
            typeMap = mapOf(
                typeOf<BankingBridgeAddress?>() to BankingBridgeAddressNavType(Json.Default),
                typeOf<ExpectedDebitCardArrival?>() to expectedDebitCardArrivalNullableNavType()
            )
        ) {
            // The only destination given launchClairOnComplete directly, alongside the launcher
            // built from the same flag; it also shares onFinishedOnboarding with the failed
            // screen.
            SpendingOnboardingFinishedContent(
                onboardingViewModel = onboardingViewModel,
                ewaOnboardingViewModel = ewaOnboardingViewModel,
                navController = navController,
                onDone = onDone,
                launchClairMaybe = navigateToClair,
                tag = "SpendingOnboardingNavGraph",
                launchClairOnComplete = launchClairOnComplete,
                eventTracking = eventTracking,
                onFinishedOnboarding = onFinishedOnboarding
            )(this, it)
        }
    }
}
