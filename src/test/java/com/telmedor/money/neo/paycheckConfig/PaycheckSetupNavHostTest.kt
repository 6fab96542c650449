/*
 * Tests the simplified paycheck setup navigation in two ways. One composes the whole nav host
 * around a setup view model whose loads are faked. The other calls the pay distribution routing
 * function directly with an empty nav controller. Collaborators the path under test should not
 * reach are built by unused(), a reflective proxy that fails on any call except equals and
 * hashCode, so the test breaks loudly if the flow touches one. The setup view model's fakes answer
 * only the onboarding status and the paycheck split check; every other load fails with the shared
 * offline exception.
 */
package com.telmedor.money.neo.paycheckConfig

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingProductOnboardingStatus
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase
import com.telmedor.money.banking.domain.useCase.TrackSpendingAccountEventUseCase
import com.telmedor.money.banking.domain.useCase.accounts.HasExistingPaycheckSplitUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumHelpCenterUseCase
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.money.neo.checklist.domain.FetchOnboardingChaptersUseCase
import com.telmedor.money.neo.paycheckConfig.model.PaycheckDestinationOption
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.PaycheckSetupNavHost
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavigationViewModel
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionRoute
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.determineNextRouteAndNavigate
import com.telmedor.money.neo.paycheckConfig.simplified.view.PaycheckDestinationOptionsScreenTestTags
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel
import com.telmedor.money.neo.useCase.GetPaymentAccountsUseCase
import com.telmedor.money.neo.useCase.GetShortenedFlowDataUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The paycheck setup host picks its first screen from the member's spending onboarding status,
 * and the pay distribution graph ends the flow instead of navigating when the next route is Finish.
 */
@RunWith(RobolectricTestRunner::class)
class PaycheckSetupNavHostTest {
    /**
     * This rule supplies its own host activity, so setContent can compose the nav host directly.
     */
    @get:Rule
    val composeRule = createComposeRule()

    /**
     * Every failing fake uses this one exception, so all failed loads look alike to the view
     * models.
     */
    private val offline = IllegalStateException("offline")

    @Before
    fun setUp() {
        // Runs before each test so GustoAnalytics is initialised with the Robolectric application
        // before any view model is built; only the version string is passed besides the context.
        GustoAnalytics.initAnalytics(ApplicationProvider.getApplicationContext<Application>(), null, null, null, "1.0")
    }

    /**
     * Builds a java.lang.reflect.Proxy for interface T; reified T is needed to reach
     * T::class.java. equals compares by identity and hashCode uses identityHashCode, so the proxy
     * can be stored, compared or used as a key. Any other call throws IllegalStateException naming
     * the method. T must be an interface, because Proxy cannot implement classes.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                else -> error("not expected: ${method.name}")
            }
        } as T

    /** Only the spending onboarding status and the paycheck split answer; every other load fails. */
    private fun setupViewModel(status: ConsumerBankingCustomerOnboardingStatus) = PaycheckSetupNavigationViewModel(
        dispatchers = DefaultDispatcherProvider,
        getOnboardingStatus = object : GetBankingProductOnboardingStatusUseCase {
            // The same customer status is passed for both constructor arguments, so one value, for
            // example INELIGIBLE, drives the whole setup.
            override suspend fun invoke() = Result.success(ConsumerBankingProductOnboardingStatus(status, status))
        },
        payByCheck = unused(),
        getEmployeeIsPaidByCheck = object : GetEmployeeIsPaidByCheckUseCase {
            // Result.failure<Nothing> fits the use case's Result return whatever its success type
            // is, because Result is covariant in its type parameter.
            override suspend fun invoke() = Result.failure<Nothing>(offline)
        },
        markChapterCompleted = unused(),
        onboardingChapterRepository = unused(),
        getAvailablePaymentAccounts = object : GetPaymentAccountsUseCase {
            // This use case returns RepoResult instead of Result, so its failure is a
            // RepoResult.Error carrying the same exception.
            override suspend fun invoke() = RepoResult.Error(offline)
        },
        getDisclosures = object : GetConsumerBankingDisclosuresUseCase {
            override suspend fun invoke() = Result.failure<Nothing>(offline)
        },
        trackEligibilityUseCase = unused(),
        fetchOnboardingChapters = object : FetchOnboardingChaptersUseCase {
            override suspend fun invoke() = Result.failure<Nothing>(offline)
        },
        trackSpendingAccountEventUseCase = object : TrackSpendingAccountEventUseCase {
            override suspend fun invoke(eventType: SpendingAccountEvent) = Result.failure<Nothing>(offline)
        },
        getInternalSpendingAccount = unused(),
        getShortenedFlowData = object : GetShortenedFlowDataUseCase {
            override suspend fun invoke() = Result.failure<Nothing>(offline)
        },
        getEarnedWageAccessOffering = object : GetEarnedWageAccessOfferingUseCase {
            override suspend fun invoke() = RepoResult.Error(offline)
        },
        hasExistingPaycheckSplitUseCase = object : HasExistingPaycheckSplitUseCase {
            // Besides the status, this is the only load that succeeds; it reports that no paycheck
            // split exists yet.
            override suspend fun invoke() = Result.success(false)
        },
        experimentLab = null,
    )

    /**
     * All eleven collaborators after the dispatcher provider are unused proxies. Building this
     * view model therefore calls none of them, and any routing step that reaches one fails the
     * test.
     */
    private fun payDistributionViewModel() = PayDistributionNavigationViewModel(
        DefaultDispatcherProvider, unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
        unused(), unused(), unused(),
    )

    @Test
    fun anIneligibleMemberStartsOnThePayDestinationsWithoutTheSpendingAccount() {
        // An INELIGIBLE status for both fields is what should hide the internal spending account
        // option.
        val viewModel = setupViewModel(ConsumerBankingCustomerOnboardingStatus.INELIGIBLE)
        composeRule.setContent {
            // showReviewScreen is false and the nav controller is fresh. Every view model the
            // start path should not need, the address confirmation and spending onboarding ones
            // and the parts inside the earned wage access view model and its ExperimentLab, is an
            // unused proxy or fails offline. A start screen that touched them would fail the test
            // instead of passing.
            PaycheckSetupNavHost(
                navController = rememberNavController(),
                scaffold = GustoScaffoldViewModel(),
                showReviewScreen = false,
                viewModel = viewModel,
                payDistributionNavigationViewModel = payDistributionViewModel(),
                addressConfirmationViewModel = unused(),
                earnedWageAccessViewModel = EarnedWageAccessOnboardingViewModel(
                    object : GetPremiumHelpCenterUseCase {
                        override suspend fun invoke() = RepoResult.Error(offline)
                    },
                    object : GetEarnedWageAccessOfferingUseCase {
                        override suspend fun invoke() = RepoResult.Error(offline)
                    },
                    unused(),
                    ExperimentLab(unused(), unused(), unused()),
                ),
                spendingOnboardingViewModel = unused(),
                presentStepUpChallenge = {},
                startVirtualCardSetup = { _, _ -> },
                onPaySetupComplete = {},
                snackbars = mutableListOf(),
            )
        }

        // The external-account card serves as the readiness signal: once its tag is present, the
        // destination list has composed.
        val external = PaycheckDestinationOptionsScreenTestTags.optionCard(PaycheckDestinationOption.ExternalAccount())
        // Polls for up to ten seconds because the list appears only after the view model's
        // asynchronous loads finish.
        composeRule.waitUntil(timeoutMillis = 10_000) {
            // onAllNodesWithTag is used because fetchSemanticsNodes returns an empty list while
            // nothing matches, whereas a single-node lookup would throw.
            composeRule.onAllNodesWithTag(external).fetchSemanticsNodes().isNotEmpty()
        }
        composeRule.onNodeWithTag(
            PaycheckDestinationOptionsScreenTestTags.optionCard(PaycheckDestinationOption.PaperCheck),
        ).assertExists()
        // The spending account option must be absent from the semantics tree, not merely hidden.
        composeRule.onNodeWithTag(
            PaycheckDestinationOptionsScreenTestTags.optionCard(PaycheckDestinationOption.InternalSpendingAccount),
        ).assertDoesNotExist()
    }

    @Test
    fun aFullPaycheckToSpendingWithoutCardSupportEndsTheDistributionFlow() {
        var completions = 0
        // This controller has no graph set and an empty back stack. A null currentBackStackEntry
        // after the call therefore shows that nothing was navigated to.
        val navController = NavHostController(ApplicationProvider.getApplicationContext())

        // Calls the routing function directly instead of through the composed graph. The current
        // route is a full-paycheck-to-spending selection and the setup status is ENROLLED. The
        // test expects this to end the flow through onDistributionComplete.
        determineNextRouteAndNavigate(
            viewModel = payDistributionViewModel(),
            paycheckSetupViewModel = setupViewModel(ConsumerBankingCustomerOnboardingStatus.ENROLLED),
            onDistributionComplete = { completions++ },
            navController = navController,
            currentRoute = PayDistributionRoute.DepositToSpendingSelection(isAutofundingFullPaycheckToSpending = true),
        )

        // Exactly one completion; a second call or none would both fail.
        assertEquals(1, completions)
        assertEquals(null, navController.currentBackStackEntry)
    }
}
