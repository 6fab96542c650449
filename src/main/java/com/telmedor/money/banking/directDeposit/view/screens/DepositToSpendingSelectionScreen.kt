/*
 * Builds the screen where a user picks whether their whole paycheck or some other amount goes to
 * the spending account. It collects two flows from the view model: `state` drives loading, error
 * and progress, while the nullable `uiValues` supplies rates, links and premium qualification
 * figures. If the initial fetch failed, an error layout with a retry replaces the body. Otherwise
 * a radio group feeds a pinned Continue button. The full-amount choice goes through step-up
 * authentication, then the view model's deposit call, then the `DirectDepositUpdateSuccess` state,
 * and finally `onFullAmountDepositComplete`. Any other choice is handed straight to
 * `onContinueForOtherAmountSelection`.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.saveable.rememberSaveable
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.modifiers.multiLineTextLoading
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.select.card.radio.RadioSelectCardGroup
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionScreenViewModel
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionScreenViewModelImpl
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionViewModelState
import com.telmedor.money.banking.premium.view.component.PremiumEnrollmentInfoCard
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.money.banking.R

/**
 * Passing null for `onMaybeLater` removes the Maybe later button entirely. The other two callbacks
 * are the only exits for the two options.
 */
@Composable
fun DepositToSpendingSelectionScreen(
    modifier: Modifier = Modifier,
    viewModel: DepositToSpendingSelectionScreenViewModel = hiltViewModel<DepositToSpendingSelectionScreenViewModelImpl>(),
    eventTracking: DepositToSpendingSelectionScreenEvents,
    onMaybeLater: (() -> Unit)? = null,
    onFullAmountDepositComplete: () -> Unit,
    onContinueForOtherAmountSelection: () -> Unit
) {
    LaunchedOnce { eventTracking.onAppear() }

    // The full paycheck deposit is only sent after a successful step-up authentication
    val stepUpAuthLauncher =
        StepUpAuthActivity.createComposableLauncher { resultCode: Int?, _: Intent? ->
            if (resultCode == Activity.RESULT_OK) {
                // The returned Intent is ignored. Any result code other than `RESULT_OK`,
                // including null, leaves the deposit unsent and shows no banner, so the user stays
                // on the screen with their selection intact.
                viewModel.sendFullPaycheckToInternalSpendingAccount()
            }
        }

    // `state` describes what the screen is doing.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // `uiValues` stays null until details are loaded. Both Continue and Maybe later are disabled
    // while it is null, so no action can start without rates and links.
    val uiValues by viewModel.uiValues.collectAsStateWithLifecycle()

    // Keyed on `viewState`, so the check reruns only when the state value changes. The completion
    // callback fires when the state becomes `DirectDepositUpdateSuccess`, not on every
    // recomposition.
    LaunchedEffect(viewState) {
        if (viewState is DepositToSpendingSelectionViewModelState.DirectDepositUpdateSuccess) {
            onFullAmountDepositComplete()
        }
    }

    // Kept with `remember` rather than `rememberSaveable`, so the banner flag survives
    // recomposition but is lost if the activity is recreated.
    var isFullPaycheckError by remember { mutableStateOf(false) }
    // The error is copied into the local flag before the view model is told to consume it. Once
    // the state moves past the error, the banner stays up until the user dismisses it or tries
    // again.
    if (viewState.isDirectDepositError()) {
        isFullPaycheckError = true
        viewModel.consumeFullPaycheckDepositFailure()
    }

    // The labels are resolved outside `rememberSaveable` because `stringResource` is composable.
    // The option list keeps whatever labels were current at first composition.
    val fullAmountLabel = stringResource(R.string.deposit_to_spending_full_amount_option)
    val otherAmountLabel = stringResource(R.string.deposit_to_spending_other_amount_option)
    val options = rememberSaveable {
        listOf(
            DepositToSpendingOption(fullAmountLabel, true),
            DepositToSpendingOption(otherAmountLabel, false)
        )
    }

    // Starts on the full-amount option. `firstOrNull` would yield null if no option were marked
    // full-amount, and that would keep Continue disabled.
    var selectedOption by rememberSaveable {
        mutableStateOf(options.firstOrNull { it.isFullAmount })
    }

    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(neutral0),
        scrollContent = {
            Column(
                modifier = Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding()
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A fetch failure hides the whole form. Retry calls `fetchUIDetails`, and the
                // state it produces decides which branch renders next.
                if (viewState.isDataFetchError()) {
                    PainterErrorLayout(
                        modifier = Modifier.padding(
                            horizontal = mediumPadding(),
                            vertical = xxxLargePadding()
                        ),
                        errorActionConfig = ErrorActionConfig(onClick = { viewModel.fetchUIDetails() })
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.phone_with_debit_card),
                        contentDescription = null,
                        modifier = Modifier.padding(top = xLargePadding())
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(smallPadding()),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.deposit_to_spending_title),
                            style = workmateTypography.title.withColor(neutral1900)
                        )
                        Text(
                            text = stringResource(R.string.deposit_to_spending_body),
                            modifier = Modifier.fillMaxWidth(),
                            style = workmateTypography.body.withColor(neutral1400)
                        )
                    }

                    // Selection is locked while details load or while the deposit update is in
                    // flight, so the choice cannot change under a pending request.
                    RadioSelectCardGroup(
                        items = options,
                        modifier = Modifier.padding(vertical = largePadding()),
                        selectedItem = selectedOption,
                        onSelect = { option, _ ->
                            selectedOption = option
                        },
                        enabled = !viewState.isLoadingUI() && !viewState.isUpdatingDirectDeposit()
                    )

                    // While `isLoadingUI` is true a skeleton stands in for the card. The values
                    // below fall back to an empty amount and zero days when qualifications are
                    // absent, and the card is still formatted with those fallbacks.
                    SkeletonCrossfade(isLoading = viewState.isLoadingUI()) {
                        val premiumOfferingData = uiValues?.premiumOfferingQualifications
                        val savingsSafeguard = premiumOfferingData?.qualifyingDepositAmount?.let {
                            it.currencyUSDString(true)
                        } ?: ""
                        val numDays = premiumOfferingData?.qualifyingDepositWindow ?: 0

                        PremiumEnrollmentInfoCard(
                            title = stringResource(R.string.deposit_to_spending_premium_card_title),
                            description = stringResource(
                                R.string.deposit_to_spending_premium_card_details,
                                savingsSafeguard,
                                numDays
                            )

                        )
                    }

                    Column(
                        modifier = Modifier.padding(top = xLargePadding()),
                        verticalArrangement = Arrangement.spacedBy(smallPadding()),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.deposit_to_spending_footnote_1),
                            style = workmateTypography.footnote.withColor(neutral1200)
                        )

                        // The help-center URL falls back to an empty string. Its placeholder
                        // follows `isLoadingUI`, drawn as five footnote-sized lines.
                        Text(
                            text = stringResource(
                                R.string.deposit_to_spending_footnote_2,
                                uiValues?.premiumHelpCenterUrl.orEmpty()
                            ),
                            modifier = Modifier.multiLineTextLoading(
                                viewState.isLoadingUI(),
                                5,
                                workmateTypography.footnote
                            ),
                            style = workmateTypography.footnote.withColor(neutral1200)
                        )

                        // Grouping the three rate values means one null check on `uiValues`
                        // decides both the text and the placeholder below. Each value still falls
                        // back to an empty string on its own.
                        val rates = uiValues?.let {
                            Triple(it.apyEffectiveDate, it.standardApy, it.premiumApy)
                        }

                        // The pattern gives the full month name, the day without padding and a
                        // four-digit year.
                        val effectiveDate = rates?.first?.format("MMMM d, yyyy") ?: ""
                        val standardApy = rates?.second?.percentString() ?: ""
                        val premiumApy = rates?.third?.percentString() ?: ""

                        // This placeholder is keyed on `rates == null`, which is the same as
                        // `uiValues == null`, rather than on `isLoadingUI`. It therefore keeps
                        // shimmering for as long as no values have arrived, even after loading
                        // ends.
                        Text(
                            text = stringResource(
                                R.string.deposit_to_spending_footnote_3,
                                effectiveDate,
                                standardApy,
                                premiumApy
                            ),
                            modifier = Modifier.multiLineTextLoading(
                                rates == null,
                                3,
                                workmateTypography.footnote,
                                0.2f
                            ),
                            style = workmateTypography.footnote.withColor(neutral1200)
                        )

                        // Like the rates footnote, the placeholder here depends only on `uiValues`
                        // being null. The `roundUpSavingsSafeguard` value is read through a
                        // nullable receiver.
                        Text(
                            text = stringResource(
                                R.string.deposit_to_spending_footnote_4,
                                uiValues?.roundUpSavingsSafeguard.currencyUSDString()
                            ),
                            modifier = Modifier.multiLineTextLoading(
                                uiValues == null,
                                4,
                                workmateTypography.footnote,
                                0.8f
                            ),
                            style = workmateTypography.footnote.withColor(neutral1200)
                        )
                    }
                }
            }
        },
        pinnedContent = {
            Column(
                modifier = Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding()
                ),
                verticalArrangement = Arrangement.spacedBy(smallPadding()),
                horizontalAlignment = Alignment.Start
            ) {
                // Visibility comes from the local flag rather than from the view model state, so
                // the banner outlives the consumed failure. Dismissing it clears the flag.
                AnimatedVisibilityWorkmateAlertBanner(
                    visible = isFullPaycheckError,
                    title = stringResource(R.string.common_generic_error_title),
                    description = stringResource(R.string.common_generic_error_try_again),
                    style = WorkmateAlertBannerStyle.ERROR,
                    onDismissAction = { isFullPaycheckError = false }
                )

                // Enabled only with a chosen option and loaded values. The spinner follows
                // `isUpdatingDirectDeposit`, the same flag that locks the radio group and Maybe
                // later.
                FilledButton(
                    text = stringResource(R.string.common_continue),
                    enabled = selectedOption != null && uiValues != null,
                    loading = viewState.isUpdatingDirectDeposit(),
                    onClick = {
                        selectedOption?.let {
                            // Tracking records which option was chosen before the branch runs, so
                            // both paths are logged alike.
                            eventTracking.tapContinue(it.isFullAmount)

                            if (it.isFullAmount) {
                                // A stale banner from an earlier failed attempt is hidden as soon
                                // as a retry starts.
                                isFullPaycheckError = false
                                // `BANK_ACCOUNT_UPDATE` is the step-up reason. The deposit itself
                                // happens only in the launcher callback above, after a successful
                                // result.
                                stepUpAuthLauncher.launch(
                                    StepUpAuthActivity.createBundle(
                                        StepUpAuthenticationState.BANK_ACCOUNT_UPDATE
                                    )
                                )
                            } else {
                                // The other-amount path makes no view model call. Navigation is
                                // left entirely to the caller.
                                onContinueForOtherAmountSelection()
                            }
                        }
                    }
                )

                // Also disabled during a deposit update, so the user cannot leave mid-request.
                if (onMaybeLater != null) {
                    TextButton(
                        label = stringResource(R.string.common_maybe_later),
                        enabled = uiValues != null && !viewState.isUpdatingDirectDeposit(),
                        onClick = {
                            eventTracking.tapMaybeLater()
                            onMaybeLater()
                        }
                    )
                }
            }
        }
    )
}

/**
 * Uses the mock view model and mock events with a null `onMaybeLater`, so the preview renders
 * without the Maybe later button.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@PreviewLightDark
private fun DepositToSpendingSelectionScreenPreview() {
    GustoTheme {
        DepositToSpendingSelectionScreen(
            viewModel = DepositToSpendingSelectionScreenViewModelImplMockProvider,
            eventTracking = DepositToSpendingSelectionScreenEvents.MockImpl,
            onMaybeLater = null,
            onFullAmountDepositComplete = {},
            onContinueForOtherAmountSelection = {}
        )
    }
}
