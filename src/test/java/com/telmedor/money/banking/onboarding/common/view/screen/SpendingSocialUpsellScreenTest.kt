/*
 * Builds a real EarnedWageAccessOnboardingViewModel over stub use cases and renders
 * SpendingSocialUpsellScreen inside GustoTheme. The test then checks that the error layout's retry
 * button disappears once a retry succeeds. The offering stub fails with an IOException on its
 * first call and returns the fixed offering on every later call, so the first load the view model
 * makes ends in the error layout and the retry tap triggers the load that succeeds. The
 * disclosures view model is a static stub that holds null and ignores fetches.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.telmedor.compose.error.PainterErrorTestTags
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.experimentlab.ExperimentLabClient
import com.telmedor.experimentlab.ExperimentLabObserverImpl
import com.telmedor.experimentlab.InMemoryExperimentLabCache
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.ConsumerBankingDisclosuresInformation
import com.telmedor.money.banking.domain.entities.ewa.ApplyForEarnedWageAccessResult
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOffering
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.useCase.ewa.ApplyForEarnedWageAccessUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumHelpCenterUseCase
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.common.vm.SpendingSocialUpsellScreenViewModel
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The spending upsell: a failed on-demand pay offering load is retried from its error layout. */
@RunWith(RobolectricTestRunner::class)
class SpendingSocialUpsellScreenTest {
    @get:Rule
    val composeRule = createComposeRule()

    /**
     * An eligible offering with on-demand pay upsells allowed, returned by every offering load
     * after the first.
     */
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

    @Test
    fun retryAfterAFailedOfferingLoadLeavesTheErrorLayout() {
        // Counts offering loads. Because of the post-increment, the comparison sees 0 only on the
        // first call, so only that call returns the error.
        var offeringLoads = 0
        val earnedWageAccess = EarnedWageAccessOnboardingViewModel(
            object : GetPremiumHelpCenterUseCase {
                override suspend fun invoke(): RepoResult<String?> = RepoResult.Complete(null)
            },
            object : GetEarnedWageAccessOfferingUseCase {
                override suspend fun invoke(): RepoResult<EarnedWageAccessOffering> =
                    if (offeringLoads++ == 0) RepoResult.Error(IOException("offline")) else RepoResult.Complete(offering)
            },
            object : ApplyForEarnedWageAccessUseCase {
                // Applying stays Loading forever; nothing in this test applies.
                override suspend fun invoke(): RepoResult<ApplyForEarnedWageAccessResult> = RepoResult.Loading
            },
            ExperimentLab(
                object : ExperimentLabClient {
                    // Every variant lookup answers null for any experiment key and role, so no
                    // experiment resolves to a variant.
                    override suspend fun fetchVariant(experimentKey: String, userRoleId: String): String? = null
                },
                InMemoryExperimentLabCache(),
                ExperimentLabObserverImpl(),
            ),
        )
        val disclosures = object : SpendingSocialUpsellScreenViewModel {
            // The disclosures never get a value and fetching them does nothing, so this part of
            // the screen keeps its empty state throughout the test.
            override val productDisclosures = MutableStateFlow<Result<ConsumerBankingDisclosuresInformation>?>(null)
            override fun fetchBankingProductDisclosures() = Unit
        }
        composeRule.setContent {
            GustoTheme {
                SpendingSocialUpsellScreen(
                    viewModel = disclosures,
                    earnedWageAccessViewModel = earnedWageAccess,
                    eventTracking = object : SpendingSocialUpsellScreenEvents {
                        override fun onAppear() = Unit
                        override fun tapContinue() = Unit
                        override fun tapLater() = Unit
                    },
                )
            }
        }

        // The retry button exists only because the first offering load failed; tapping it starts
        // the second load, which succeeds.
        composeRule.onNodeWithTag(PainterErrorTestTags.BUTTON).performClick()
        composeRule.waitForIdle()

        // If the retry left the error state in place, or the reload failed again, the button would
        // still be found and this assertion would fail.
        composeRule.onNodeWithTag(PainterErrorTestTags.BUTTON).assertDoesNotExist()
    }
}
