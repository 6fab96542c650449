package com.telmedor.money.debitCard.view.fragment

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.experimentlab.ExperimentLabClient
import com.telmedor.experimentlab.ExperimentLabObserverImpl
import com.telmedor.experimentlab.InMemoryExperimentLabCache
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.ewa.ApplyForEarnedWageAccessResult
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.useCase.ewa.ApplyForEarnedWageAccessUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumHelpCenterUseCase
import com.telmedor.money.banking.earnedWageAccess.analytics.NoopEWAAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.EarnedWageAccessOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ODPExternalAccountOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.EWAOnboardingScreenOneTestTags
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.EWAOnboardingScreenTwoTestTags
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import com.telmedor.money.banking.onboarding.spending.model.PostSpendingOnboardingAccountDetails
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelState
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavGraphBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older on-demand pay onboarding graphs (debit card package, and NEO's external-account copy). */
@RunWith(RobolectricTestRunner::class)
class OlderOnDemandPayOnboardingGraphsTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val offering = EarnedWageAccessOffering(
        clairEmbeddedWidgetFaqUrl = null, clairPrivacyPolicyUrl = "https://widget.test/privacy",
        directDepositAmountSetting = null, embeddedWidgetUrl = null, instantDisbursementFee = 2.99,
        minimumAdvanceAmount = 20.0, maximumAdvanceAmount = 500.0, showFirstToReceiveFundsDirectDepositAlert = false,
        enrollmentStatus = EarnedWageAccessOfferingEnrollmentStatus.ELIGIBLE, onboardingStatus = null,
        canShowOnDemandPayUpsells = true, basicLimitPerPaycheck = 200.0, premiumLimitPerPaycheck = 500.0,
        customerAvailableAdvanceAmount = null, customerMaximumAdvanceAmountPerAdvance = null,
        shouldShowODPToExternalAccountOnboarding = false, externalDebitCardInstantDisbursementFee = 3.99,
        externalAccountMaximumAdvanceAmountPerPayPeriod = 300.0, externalAccountMaximumPerAdvanceAmount = 100.0,
    )

    private val viewModel = EarnedWageAccessOnboardingViewModel(
        object : GetPremiumHelpCenterUseCase {
            override suspend fun invoke(): RepoResult<String?> = RepoResult.Complete(null)
        },
        object : GetEarnedWageAccessOfferingUseCase {
            override suspend fun invoke(): RepoResult<EarnedWageAccessOffering> = RepoResult.Complete(offering)
        },
        object : ApplyForEarnedWageAccessUseCase {
            override suspend fun invoke(): RepoResult<ApplyForEarnedWageAccessResult> = RepoResult.Loading
        },
        ExperimentLab(
            object : ExperimentLabClient {
                override suspend fun fetchVariant(experimentKey: String, userRoleId: String): String? = null
            },
            InMemoryExperimentLabCache(),
            ExperimentLabObserverImpl(),
        ),
    )

    private val spending = object : SpendingOnboardingFlowViewModel {
        override val confirmedMailingAddress: BankingBridgeAddress? = null
        override fun applyConfirmedMailingAddress(address: BankingBridgeAddress) = Unit
        override val confirmedOccupationCategory: OccupationCategory? = null
        override val confirmedPhoneNumber: String? = null
        override fun applyConfirmedUserDetails(occupation: OccupationCategory, phone: String) = Unit
        override val postOnboardingDetails = MutableStateFlow<PostSpendingOnboardingAccountDetails?>(null)
        override fun fetchPostOnboardingDetails() = Unit
        override val state = MutableStateFlow<SpendingOnboardingFlowViewModelState>(SpendingOnboardingFlowViewModelState.Idle)
        override val estimatedCardArrival: ExpectedDebitCardArrival? = null
        override fun fetchEstimatedCardArrival() = Unit
    }

    @Before
    fun setUp() {
        // The external-account destinations log through the app's analytics, which the app starts first.
        GustoAnalytics.initAnalytics(ApplicationProvider.getApplicationContext<Application>(), null, null, null, "1.0")
    }

    @Test
    fun theExpandedFlowOpensOnValuePropOneWhoseNextLeadsToValuePropTwo() {
        composeRule.setContent {
            GustoTheme {
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = EarnedWageAccessOnboardingRoute.Expanded) {
                    EarnedWageAccessOnboardingNavGraph(
                        modifier = androidx.compose.ui.Modifier,
                        navController = navController,
                        scaffoldViewModel = GustoScaffoldViewModel(),
                        viewModel = viewModel,
                        earnedWageAccessAnalytics = NoopEWAAnalytics(),
                        odpOnboardingType = OdpOnboardingType.EXPANDED,
                        onDone = {},
                        onStart = {},
                        onOnboardingDismissed = { false },
                        spendingOnboardingViewModel = spending,
                    )(this)
                }
            }
        }

        composeRule.onNodeWithTag(EWAOnboardingScreenOneTestTags.SCREEN_ROOT).assertExists()
        composeRule.onNodeWithTag(EWAOnboardingScreenOneTestTags.NEXT_BUTTON).performClick()
        composeRule.onNodeWithTag(EWAOnboardingScreenTwoTestTags.SCREEN_ROOT).assertExists()
    }

    @Test
    fun theNeoCopysFailureStepFinishesTheFlowOnContinueRatherThanDismissingIt() {
        lateinit var navController: NavHostController
        var done = false
        var dismissed = false
        composeRule.setContent {
            GustoTheme {
                navController = rememberNavController()
                NavHost(navController = navController, startDestination = ODPExternalAccountOnboardingRoute.ValueProps()) {
                    PayDistributionNavGraphBuilder(
                        earnedWageAccessViewModel = viewModel,
                        onStart = {},
                        clairEntryPoint = ClairEntryPoint.entries.first(),
                        navController = navController,
                        onDone = { done = true },
                        onOnboardingDismissed = { dismissed = true; true },
                        modifier = androidx.compose.ui.Modifier,
                        showDismissCta = true,
                        spendingOnboardingViewModel = spending,
                    )(this)
                }
            }
        }
        // The graph opens on its value props.
        composeRule.onAllNodesWithText(composeRule.activity.getString(R.string.common_continue)).onFirst().assertExists()

        composeRule.runOnUiThread {
            navController.navigate(ODPExternalAccountOnboardingRoute.OnboardingFailed(KycOnboardingFailureStatus.ERROR))
        }
        composeRule.onNode(hasText(composeRule.activity.getString(R.string.external_onboarding_failed_error_cta)) and hasClickAction())
            .performClick()

        assertTrue(done)
        assertFalse(dismissed)
    }
}
