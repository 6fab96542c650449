/*
 * Shows the spending onboarding landing page, and asks the view model to fetch its details when
 * none have arrived yet. The details start as null and are collected as Compose state, so a fetch
 * starts after the first composition. The entry point picks which hero resources to show. When the
 * details are the UI state, the page shows a scrolling body with a continue button below it. While
 * fetching, it shows a skeleton, and in any other state it shows nothing.
 */
package com.telmedor.money.banking.onboarding.spending.view.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.telmedor.android.lifecycle.DebitOnboardingEntryPoint
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.largePadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.money.banking.R
import com.telmedor.money.banking.onboarding.common.view.model.BankingProgramDisclosuresUI
import com.telmedor.money.banking.onboarding.common.view.sections.LandingFAQSection
import com.telmedor.money.banking.onboarding.spending.model.SpendingOnboardingDetails
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingViewModel
import com.telmedor.money.banking.premium.view.component.PremiumEnrollmentInfoCard

/**
 * disclosuresUI is passed in rather than fetched, so the deposit figures and footer show no matter
 * what the view model holds.
 */
@Composable
fun SpendingOnboardingLandingScreen(
    viewModel: SpendingOnboardingViewModel,
    disclosuresUI: BankingProgramDisclosuresUI,
    entryPoint: DebitOnboardingEntryPoint?,
    onContinuePressed: (() -> Unit)? = null,
    onFAQClicked: (() -> Unit)? = null,
) {
    // Because the initial value is null, the first composition always sees null, and that triggers
    // the fetch below.
    val spendingOnboardingDetails by viewModel.onboardingDetails.collectAsState(initial = null)
    // The effect is keyed on the details, so it restarts each time they change, but it only
    // fetches again if the value goes back to null.
    LaunchedEffect(spendingOnboardingDetails) {
        if (spendingOnboardingDetails == null) {
            viewModel.fetchOnboardingDetails()
        }
    }
    // Only INSTANT_TRANSFERS gets the instant-transfer resources, and every other entry point,
    // including null, falls back to the premium upsell resources.
    val landingResources =
        if (entryPoint == DebitOnboardingEntryPoint.INSTANT_TRANSFERS) {
            DebitLandingResources.INSTANT_TRANSFER_RES
        } else {
            DebitLandingResources.UPSELL_RES_PREMIUM
        }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = largePadding())
    ) {
        // Binding the delegated state to a local val is what allows the smart cast to UI, since a
        // delegated property can't be smart cast.
        when (val onboardingDetails = spendingOnboardingDetails) {
            is SpendingOnboardingDetails.UI -> {
                // scrollable column
                Column(
                    modifier = Modifier
                        .weight(weight = 1F)
                        .verticalScroll(state = rememberScrollState())
                ) {
                    LandingHero(landingResources = landingResources)

                    GustoDivider(
                        modifier = Modifier
                            .padding(
                                vertical = xxLargePadding(),
                            )
                    )

                    LandingValueProps(
                        ui = onboardingDetails,
                        disclosuresUI = disclosuresUI
                    )

                    GustoDivider(
                        modifier = Modifier
                            .padding(
                                top = xxLargePadding(),
                            )
                    )

                    // The qualifying deposit amount and window fill the string's format arguments
                    // in this order, so the string resource must expect them in this order.
                    PremiumEnrollmentInfoCard(
                        modifier = Modifier.padding(top = largePadding()),
                        description = stringResource(
                            id = R.string.spop_premium_enrollment_info,
                            disclosuresUI.qualifyingDepositAmount,
                            disclosuresUI.qualifyingDepositWindow
                        ),
                    )

                    GustoDivider(
                        modifier = Modifier
                            .padding(
                                top = largePadding(),
                            )
                    )

                    // The FAQ tap calls the callback only if one was given, and with null the tap
                    // does nothing.
                    LandingFAQSection {
                        onFAQClicked?.invoke()
                    }

                    GustoDivider(
                        modifier = Modifier
                            .padding(
                                vertical = xxLargePadding(),
                            )
                    )
                    LandingFooter(
                        ui = disclosuresUI
                    )
                }

                // The button sits outside the scrolling column, which has weight 1F and so takes
                // the leftover height, which keeps the button pinned below the scrolling content.
                // Without a callback there is no button at all.
                if (onContinuePressed != null) {
                    FilledButton(
                        textRes = R.string.common_get_started,
                        onClick = onContinuePressed,
                        modifier = Modifier
                            .padding(
                                top = largePadding(),
                                bottom = xLargePadding(),
                            )
                            .testTag(SpendingOnboardingLandingScreenTestTags.CONTINUE_BTN)
                    )
                }
            }

            is SpendingOnboardingDetails.Fetching -> {
                // Null and any other state fall to the empty branch and leave the padded column
                // blank.
                LandingLoadSkeleton()
            }

            else -> {
            }
        }
    }
}
