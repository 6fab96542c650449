package com.telmedor.money.pay.tracker.view

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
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
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.spending.model.PostSpendingOnboardingAccountDetails
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModelState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tracker's on-demand pay graph: its external-account variant opens on the value props. */
@RunWith(RobolectricTestRunner::class)
class EarnedWageAccessNavGraphTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val offering = EarnedWageAccessOffering(
        clairEmbeddedWidgetFaqUrl = null, clairPrivacyPolicyUrl = "https://widget.test/privacy",
        directDepositAmountSetting = null, embeddedWidgetUrl = null, instantDisbursementFee = 2.99,
        minimumAdvanceAmount = 20.0, maximumAdvanceAmount = 500.0, showFirstToReceiveFundsDirectDepositAlert = false,
        enrollmentStatus = EarnedWageAccessOfferingEnrollmentStatus.ELIGIBLE, onboardingStatus = null,
        canShowOnDemandPayUpsells = true, basicLimitPerPaycheck = 200.0, premiumLimitPerPaycheck = 500.0,
        customerAvailableAdvanceAmount = null, customerMaximumAdvanceAmountPerAdvance = null,
        shouldShowODPToExternalAccountOnboarding = true, externalDebitCardInstantDisbursementFee = 3.99,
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
        // The app starts analytics before any screen; the value props step logs through it.
        GustoAnalytics.initAnalytics(ApplicationProvider.getApplicationContext<Application>(), null, null, null, "1.0")
    }

    @Test
    fun theExternalAccountVariantOpensOnTheValuePropsStep() {
        var started = false
        composeRule.setContent {
            GustoTheme {
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = EarnedWageAccessOnboardingRoute.ExternalAccount,
                    builder = EarnedWageAccessNavGraph(
                        modifier = Modifier,
                        navController = navController,
                        scaffoldViewModel = GustoScaffoldViewModel(),
                        viewModel = viewModel,
                        earnedWageAccessAnalytics = NoopEWAAnalytics(),
                        odpOnboardingType = OdpOnboardingType.EXTERNAL_ACCOUNT,
                        onDone = null,
                        onStart = { started = true },
                        onOnboardingDismissed = null,
                        spendingOnboardingViewModel = spending,
                    ),
                )
            }
        }

        composeRule.onAllNodesWithText(composeRule.activity.getString(R.string.ewa_non_gsa_odp_onboarding_desc)).onFirst().assertExists()
        composeRule.runOnIdle { assertTrue(started) }
    }
}
