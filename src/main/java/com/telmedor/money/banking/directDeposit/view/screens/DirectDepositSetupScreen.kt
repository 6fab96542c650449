/*
 * Compose screen where the user picks a deposit option from radio cards, enters an amount when the
 * custom option is picked, and confirms with a Continue button pinned below the scrolling content.
 * The picked option and the amount are held in rememberSaveable state, so they outlast recreation;
 * the card list is rebuilt only when its labels or the multi-deposit flag change. showError swaps
 * the whole scroll body for a retry layout, and showLoadingState locks the input and the cards.
 * Continue packs the current state into one DirectDepositSelection.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoCurrencyInput
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.select.card.SelectCardOption
import com.telmedor.compose.select.card.radio.RadioSelectCardGroup
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxxLargePadding
import com.telmedor.money.banking.R
import com.telmedor.money.banking.premium.view.component.PremiumEnrollmentInfoCard

/** One selectable way of depositing pay into the spending account. */
private data class DirectDepositSetupChoice(
    override val title: String,
    val option: DirectDepositSetupOption,
) : SelectCardOption

/**
 * Lets the user choose how much of each paycheck goes to the spending account: all of it, a
 * custom amount, or (when multi-deposit is enabled) a split set in the paycheck splitter. The
 * choice is handed to [onDirectDepositSelected]; a custom amount is sent only once it is valid.
 */
@Composable
internal fun DirectDepositSetupScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    showError: Boolean,
    qualifyingDepositAmount: String?,
    qualifyingDepositWindow: String?,
    onDirectDepositSelected: (DirectDepositSelection) -> Unit,
    onPremiumUpsellCtaPressed: () -> Unit,
    onRetryPressed: () -> Unit,
    showLoadingState: Boolean,
    showUpdateError: Boolean,
    isMultiDepositEnabled: Boolean,
) {
    // Labels are read outside remember and passed as its keys, so new string resources rebuild the
    // choices.
    val entirePaycheckLabel = stringResource(R.string.direct_deposit_setup_option_entire_paycheck)
    val customAmountLabel = stringResource(R.string.custom_amount)
    val customizeSplitLabel = stringResource(R.string.direct_deposit_setup_option_customize_split)
    val choices = remember(isMultiDepositEnabled, entirePaycheckLabel, customAmountLabel, customizeSplitLabel) {
        // listOfNotNull drops the split choice when takeIf gives null: two cards with
        // multi-deposit off, three with it on.
        listOfNotNull(
            DirectDepositSetupChoice(entirePaycheckLabel, DirectDepositSetupOption.ENTIRE_PAYCHECK),
            DirectDepositSetupChoice(customAmountLabel, DirectDepositSetupOption.CUSTOM_AMOUNT),
            DirectDepositSetupChoice(customizeSplitLabel, DirectDepositSetupOption.CUSTOMIZE_PAYCHECK_SPLIT)
                .takeIf { isMultiDepositEnabled },
        )
    }
    // Stored as the enum rather than a choice object, so the selection still matches after the
    // choices list is rebuilt.
    var selectedOption by rememberSaveable { mutableStateOf(DirectDepositSetupOption.ENTIRE_PAYCHECK) }
    // Holds the last valid positive amount or null; switching to another option keeps it, but it
    // is only sent while the custom option is picked.
    var customAmount by rememberSaveable { mutableStateOf<Double?>(null) }
    // Recomputed on each recomposition; it controls both the amount field and the custom-amount
    // rule on Continue.
    val isCustomAmount = selectedOption == DirectDepositSetupOption.CUSTOM_AMOUNT

    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(neutral0),
        scrollContent = {
            Column(
                modifier = Modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
                verticalArrangement = Arrangement.spacedBy(smallPadding()),
                horizontalAlignment = Alignment.Start,
            ) {
                // The error layout replaces the title, description, cards and premium card;
                // Continue is also disabled while showError is true.
                if (showError) {
                    PainterErrorLayout(
                        modifier = Modifier.padding(horizontal = mediumPadding(), vertical = xxxLargePadding()),
                        errorActionConfig = ErrorActionConfig(onClick = onRetryPressed),
                    )
                } else {
                    Text(
                        text = stringResource(R.string.direct_deposit_setup_title),
                        style = workmateTypography.titleLarge.withColor(neutral1900),
                    )
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.direct_deposit_setup_desc),
                        style = workmateTypography.body.withColor(neutral1400),
                    )
                    // The cards, the amount field and the premium card all sit inside
                    // SkeletonCrossfade, keyed on isLoading; the title and description are outside
                    // it.
                    SkeletonCrossfade(isLoading = isLoading) {
                        Column(verticalArrangement = Arrangement.spacedBy(largePadding())) {
                            // The selected card is found by matching option; if no choice carries
                            // the saved option, firstOrNull gives null and no card is marked.
                            // Selecting is blocked while showLoadingState is true.
                            RadioSelectCardGroup(
                                modifier = Modifier.padding(top = largePadding()),
                                items = choices,
                                selectedItem = choices.firstOrNull { it.option == selectedOption },
                                enabled = !showLoadingState,
                                onSelect = { choice, _ -> selectedOption = choice.option },
                            )
                            // Hiding the field on another option does not clear customAmount.
                            if (isCustomAmount) {
                                // onValueChange keeps a value only if the input reports it valid,
                                // it parses as a Double and it is above zero; a valid "250.00" is
                                // stored as 250.0, while "0" or an invalid entry stores null and
                                // disables Continue.
                                GustoCurrencyInput(
                                    amount = customAmount,
                                    editable = !showLoadingState,
                                    onValueChange = { value, isValid ->
                                        customAmount = value.toDoubleOrNull()?.takeIf { isValid && it > 0.0 }
                                    },
                                )
                            }
                            // A null deposit amount or window is formatted as an empty string.
                            PremiumEnrollmentInfoCard(
                                description = stringResource(
                                    R.string.deposit_to_spending_premium_card_details,
                                    qualifyingDepositAmount.orEmpty(),
                                    qualifyingDepositWindow.orEmpty(),
                                ),
                                cta = stringResource(R.string.common_more_details),
                                onClick = onPremiumUpsellCtaPressed,
                            )
                        }
                    }
                }
            }
        },
        pinnedContent = {
            Column(
                modifier = Modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
                verticalArrangement = Arrangement.spacedBy(smallPadding()),
            ) {
                // Placed in the pinned area with the button, so the update error shows however far
                // the content is scrolled.
                AnimatedVisibilityWorkmateAlertBanner(
                    visible = showUpdateError,
                    style = WorkmateAlertBannerStyle.ERROR,
                    title = stringResource(R.string.common_generic_error_title),
                    description = stringResource(R.string.common_generic_error_try_again),
                )
                // Enabled only when not loading, with no error, and, for the custom option, a
                // stored amount; on click the amount is sent only for the custom option, so entire
                // paycheck with a leftover 250.0 still sends amount null.
                FilledButton(
                    text = stringResource(R.string.common_continue),
                    enabled = !isLoading && !showError && (!isCustomAmount || customAmount != null),
                    loading = showLoadingState,
                    onClick = {
                        onDirectDepositSelected(
                            DirectDepositSelection(
                                option = selectedOption,
                                amount = customAmount.takeIf { isCustomAmount },
                            )
                        )
                    },
                )
            }
        },
    )
}
