/*
 * Exercises spendingOnboardingNavGraph inside a NavHost. It uses a hand-written FlowViewModel, a
 * real EarnedWageAccessOnboardingViewModel whose use cases stay Loading, and reflection proxies
 * for dependencies the tested paths are not expected to use. show composes the graph under the
 * Onboarding start destination and returns a getter for the NavHostController captured during
 * composition. The tests cover the landing screen's retry, the hand-off to the success screen
 * through OnboardingFinishedNavigator, and back navigation out of the deposit step, which is built
 * in a separate small graph.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import com.telmedor.compose.error.PainterErrorTestTags
import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventPackageImpl
import com.telmedor.money.banking.analytics.spendingOnboarding.SpendingOnboardingEventSource
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.GenericMutationState
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.useCase.ewa.ApplyForEarnedWageAccessUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumHelpCenterUseCase
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.spending.model.PostSpendingOnboardingAccountDetails
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.DepositFlowNavigationScenario
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelState
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The spending onboarding graph builds with all its routes and opens on the landing screen. */
@RunWith(RobolectricTestRunner::class)
class SpendingOnboardingNavGraphTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Serializable objects act as type-safe routes: Onboarding hosts the graph under test, and
     * BeforeDeposit and DepositStep frame the back-navigation test.
     */
    @Serializable
    object Onboarding

    @Serializable
    object BeforeDeposit

    @Serializable
    object DepositStep

    /**
     * Fixed flow state that starts in ProgramDetailsLoadError, so the landing screen opens on the
     * error layout; the confirmed address and card arrival come from the constructor.
     */
    private class FlowViewModel(
        override val confirmedMailingAddress: BankingBridgeAddress? = null,
        override val estimatedCardArrival: ExpectedDebitCardArrival? = null,
    ) : SpendingOnboardingFlowViewModel {
        /**
         * Counts fetchEstimatedCardArrival calls; the retry test expects exactly one after a
         * single tap.
         */
        var fetches = 0
        override fun applyConfirmedMailingAddress(address: BankingBridgeAddress) = Unit
        override val confirmedOccupationCategory: OccupationCategory? = null
        override val confirmedPhoneNumber: String? = null
        override fun applyConfirmedUserDetails(occupation: OccupationCategory, phone: String) = Unit
        override val postOnboardingDetails = MutableStateFlow<PostSpendingOnboardingAccountDetails?>(null)
        override fun fetchPostOnboardingDetails() = Unit
        override val state = MutableStateFlow<SpendingOnboardingFlowViewModelState>(
            SpendingOnboardingFlowViewModelState.ProgramDetailsLoadError
        )
        override fun fetchEstimatedCardArrival() {
            fetches++
        }
    }

    /** An interface answered by further such answers; the landing screen calls none of them. */
    private inline fun <reified T> unused(): T = unused(T::class.java) as T

    /**
     * Object methods get identity semantics so the proxy behaves sanely in maps and logs: hashCode
     * is the identity hash, equals is reference equality, and toString names the interface. Any
     * other method returns a further proxy when its return type is an interface, and null
     * otherwise.
     */
    private fun unused(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> "unused ${type.simpleName}"
            else -> method.returnType.takeIf { it.isInterface }?.let { unused(it) }
        }
    }

    /**
     * All three use cases answer Loading, so this view model never receives data. ExperimentLab is
     * assembled entirely from proxies.
     */
    private fun ewa() = EarnedWageAccessOnboardingViewModel(
        getHelpCenterUrl = object : GetPremiumHelpCenterUseCase {
            override suspend fun invoke() = RepoResult.Loading
        },
        getEWAOffering = object : GetEarnedWageAccessOfferingUseCase {
            override suspend fun invoke() = RepoResult.Loading
        },
        applyForEWA = object : ApplyForEarnedWageAccessUseCase {
            override suspend fun invoke() = RepoResult.Loading
        },
        experimentLab = ExperimentLab(unused(), unused(), unused()),
    )

    /**
     * setContent only schedules composition, so controller is assigned when composition runs;
     * returning a lambda delays the read until a test needs it, because reading the lateinit
     * earlier would throw.
     */
    private fun show(flow: FlowViewModel, onStart: () -> Unit = {}): () -> NavHostController {
        lateinit var controller: NavHostController
        val ewa = ewa()
        composeRule.setContent {
            val navController = rememberNavController().also { controller = it }
            NavHost(navController = navController, startDestination = Onboarding) {
                // Only the flow view model and the EWA view model have real behavior here. Address
                // confirmation, the deposit flow and analytics are proxies, so any call into them
                // gets back a nested proxy or null.
                spendingOnboardingNavGraph<Onboarding>(
                    navController = navController,
                    onboardingViewModel = flow,
                    addressConfirmationViewModel = unused(),
                    depositFlowViewModel = unused(),
                    ewaOnboardingViewModel = ewa,
                    onboardingSource = BankingProductOnboardingSource.STANDALONE_ONBOARDING,
                    eventTracking = SpendingOnboardingEventPackageImpl(analytics = unused(), source = SpendingOnboardingEventSource.STANDALONE),
                    onStart = onStart,
                    onSetupLater = { false },
                    onFinishedOnboarding = {},
                    onDone = {},
                )
            }
        }
        return { controller }
    }

    @Test
    fun opensOnTheLandingScreenAndRetriesTheProgramDetails() {
        val flow = FlowViewModel()
        var starts = 0
        // onStart increments starts, so the test can count how often the graph's start callback
        // fires.
        show(flow) { starts++ }

        // The landing screen shows the error layout because the flow state is
        // ProgramDetailsLoadError. One tap on retry must call onStart exactly once and
        // fetchEstimatedCardArrival exactly once.
        composeRule.onNodeWithTag(PainterErrorTestTags.BUTTON).performClick()
        composeRule.waitForIdle()
        assertEquals(1, starts)
        assertEquals(1, flow.fetches)
    }

    /** The last step hands over to the success screen, which lists the card's arrival at the confirmed address. */
    @Test
    fun finishingTheDepositStepShowsTheSuccessScreen() {
        // A confirmed address and an arrival estimate, which the success screen reads from the
        // flow view model.
        val flow = FlowViewModel(BankingBridgeAddress("Denver", "CO", "1 Main St", null, "80202"), ExpectedDebitCardArrival(5, 10))
        val controller = show(flow)

        // The navigator is built from the flow and the captured controller and invoked
        // immediately; the navigation it performs has to run on the UI thread.
        composeRule.runOnUiThread { OnboardingFinishedNavigator(flow, controller())() }
        composeRule.waitForIdle()

        composeRule.onNodeWithText("Your card is on its way").assertIsDisplayed()
        // Only the opening words are matched, because the rest of the line is built from the
        // arrival values.
        composeRule.onNodeWithText("Expected between", substring = true).assertExists()
    }

    /** Back from the percentage screen the deposit step routed to leaves the step instead of landing on the routing screen again. */
    @Test
    fun backFromThePercentageScreenLeavesTheDepositStep() {
        // Pins the deposit flow to the scenario that routes an other-amount choice to the
        // percentage screen; every other member is inert.
        val deposit = object : SpendingOnboardingDepositAllocationFlowViewModel {
            override val internalDebitAccount = MutableStateFlow<WalletBankAccount.Debit?>(null)
            override val navigationScenario = MutableStateFlow<DepositFlowNavigationScenario>(
                DepositFlowNavigationScenario.ShowExternalPercentageScreenWhenOtherAmountSelected
            )
            override fun determineNavigationScenario() = Unit
            override val manualEntryAccount = MutableStateFlow<WalletBankAccount.ManualEntry?>(null)
            override val percentageBasedSplitState = MutableStateFlow<GenericMutationState>(GenericMutationState.Idle)
            override fun savePercentageBasedSplit(accounts: List<AccountReceivingPayPercentage>) = Unit
            override fun consumePaySplitFailure() = Unit
            override fun consumePaySplitSuccess() = Unit
        }
        lateinit var controller: NavHostController
        composeRule.setContent {
            val navController = rememberNavController().also { controller = it }
            NavHost(navController = navController, startDestination = BeforeDeposit) {
                composable<BeforeDeposit> { Text("Before the deposit step") }
                // A nested graph that starts at the routing destination, with the percentage
                // destination reduced to a plain Text marker so the test can see where routing
                // landed.
                navigation<DepositStep>(startDestination = DepositAllocationRoute.DetermineNavigationForUser) {
                    // Adapts the content object into the composable's content lambda by calling
                    // its invoke with the back stack entry.
                    composable<DepositAllocationRoute.DetermineNavigationForUser>(
                        content = SpendingOnboardingDepositAllocationContent(
                            onEntered = {},
                            depositFlowViewModel = deposit,
                            onFinished = {},
                            navController = navController,
                        ).let { destination -> { with(destination) { invoke(it) } } }
                    )
                    composable<DepositAllocationRoute.SelectPercentageTowardsSpendingAccount> { Text("Percentage") }
                }
            }
        }
        // Entering DepositStep opens the routing destination, which reads the pinned scenario and
        // moves on to the percentage screen.
        composeRule.runOnUiThread { controller.navigate(DepositStep) }
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Percentage").assertIsDisplayed()

        // Back is dispatched on the UI thread through the activity's dispatcher, the same path a
        // system back press takes.
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        composeRule.waitForIdle()

        // Reaching BeforeDeposit in one step requires that the routing destination was popped when
        // it moved on to the percentage screen.
        composeRule.onNodeWithText("Before the deposit step").assertIsDisplayed()
    }
}
