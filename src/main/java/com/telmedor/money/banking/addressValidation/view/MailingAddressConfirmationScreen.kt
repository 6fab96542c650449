/*
 * Shows the user their current mailing address and the expected debit card arrival window, and
 * lets them confirm or edit it. The composable collects four view model flows: the displayed
 * address, the screen state, the arrival estimate and the validation result. The screen state is
 * reduced to three flags that enable or disable the buttons and drive their loading indicators.
 * Confirming passes the shown address to `viewModel.validate`; a successful result then comes back
 * through `addressValidationResult`, and an effect forwards it to the caller. Every edit entry
 * point reports `tapEdit` and then calls `onEditClicked`.
 */
package com.telmedor.money.banking.addressValidation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.addressValidation.model.ConsumerBankingMailingAddressValidationState
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Displays a confirmation of the Mailing Address for the Banking Account.
 *
 * @param viewModel Controls the state and provides the data
 * @param onAddressValidationResult Invoked with the result of address validation
 */
@Composable
fun MailingAddressConfirmationScreen(
    modifier: Modifier = Modifier,
    viewModel: ConsumerBankingMailingAddressValidationViewModel,
    eventTracking: MailingAddressConfirmationScreenEvents,
    onEditClicked: () -> Unit,
    onAddressValidationResult: (ValidateUsAddressResult) -> Unit,
) {
    // The appearance event is sent from an effect block rather than from the composable body,
    // because the body runs again on every recomposition caused by the flows collected below.
    LaunchedOnce {
        eventTracking.onAppear()
    }
    // These values are collected only while the lifecycle is at least STARTED. A null address
    // drives both the skeleton placeholder and the switch from the confirm and edit buttons to the
    // single enter button.
    val address by viewModel.addressDisplay.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val expectedCardArrival by viewModel.expectedCardArrival.collectAsStateWithLifecycle()
    // `state` holds one value, so at most one of these flags is true. Any other state, such as
    // `Idle`, leaves all three false, which enables every button.
    val hasInfoLoadFailure = state is ConsumerBankingMailingAddressValidationState.InfoLoadFailure
    val isLoadingInfo = state is ConsumerBankingMailingAddressValidationState.LoadingNecessaryInfo
    val isValidatingAddress = state is ConsumerBankingMailingAddressValidationState.ValidatingAddress

    // This is a nullable `Result`. Only a success reaches the caller. A failure or a null maps to
    // nothing through `getOrNull`, so the screen itself shows no error for a failed validation.
    val addressValidationResult by viewModel.addressValidationResult.collectAsStateWithLifecycle()
    // Keyed on the result value, so the effect runs once each time a new result arrives, not on
    // every recomposition.
    LaunchedEffect(addressValidationResult) {
        addressValidationResult?.getOrNull()?.let(onAddressValidationResult)
    }

    // Scroll content holds the explanatory text and the address. Pinned content holds the action
    // buttons, which stay visible at the bottom.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier,
        scrollContent = {
            Column(
                modifier = Modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
                verticalArrangement = Arrangement.spacedBy(mediumPadding()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null content description marks the illustration as decorative, so
                // accessibility services skip it.
                Image(
                    painter = painterResource(id = R.drawable.illo_mailbox_card),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = xLargePadding()),
                )

                Text(
                    text = stringResource(id = R.string.mailing_address_confirm_title),
                    modifier = Modifier.testTag("mailing_address_confirmation_title"),
                    textAlign = TextAlign.Center,
                    style = workmateTypography.title.withColor(neutral1900),
                )

                Text(
                    text = stringResource(id = R.string.mailing_address_confirm_body),
                    modifier = Modifier.testTag("mailing_address_confirmation_body"),
                    textAlign = TextAlign.Center,
                    style = workmateTypography.body.withColor(neutral1400),
                )

                // Tapping the address box has the same effect as the edit button. It is disabled
                // only while the necessary info is loading.
                SkeletonCrossfade(isLoading = address == null) {
                    AddressDisplayBox(
                        modifier = Modifier
                            .clickable(
                                enabled = !isLoadingInfo,
                                role = Role.Button,
                                onClick = {
                                    eventTracking.tapEdit()
                                    onEditClicked()
                                },
                            )
                            .testTag("mailing_address_confirmation_current_address_click_target"),
                        label = stringResource(id = R.string.mailing_address_confirm_current_address_headline),
                        address = address,
                    )
                }

                // The `?: 0` fallbacks only keep the format arguments non-null while the skeleton
                // is shown. With the preview values, 5 is passed as the minimum and 8 as the
                // maximum.
                SkeletonCrossfade(isLoading = expectedCardArrival == null) {
                    Text(
                        text = stringResource(
                            id = R.string.mailing_address_confirm_arrival_estimate,
                            expectedCardArrival?.minimumDays ?: 0,
                            expectedCardArrival?.maximumDays ?: 0,
                        ),
                        modifier = Modifier.testTag("mailing_address_confirmation_card_arrival_line"),
                        textAlign = TextAlign.Center,
                        style = workmateTypography.smallMedium.withColor(neutral1400),
                    )
                }
            }
        },
        pinnedContent = {
            val isAddressPresent = address != null
            AnimatedVisibility(isAddressPresent || (hasInfoLoadFailure.not() && isAddressPresent.not())) {
                // The visibility condition `present || (!failure && !present)` reduces to `present
                // || !failure`. The buttons are hidden only when there is no address and the state
                // is `InfoLoadFailure`. For example, with no address and `LoadingNecessaryInfo`,
                // the area stays visible and shows a disabled enter button.
                Column(
                    modifier = Modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Confirming is offered only when there is an address to validate. Otherwise,
                    // the user is sent to enter one.
                    if (isAddressPresent) {
                        // This button stays enabled during validation and shows its loading
                        // indicator instead. At click time, `address?.let` reads the latest
                        // collected address and skips `validate` if it has become null.
                        FilledButton(
                            modifier = Modifier.testTag("mailing_address_confirmation_confirm_button"),
                            text = stringResource(id = R.string.mailing_address_confirm_action_confirm),
                            enabled = !isLoadingInfo && hasInfoLoadFailure.not(),
                            loading = isValidatingAddress,
                            onClick = {
                                eventTracking.tapConfirm()
                                address?.let(viewModel::validate)
                            },
                        )

                        // Unlike confirm, edit is also disabled while validating, so the user
                        // cannot leave the screen mid-request.
                        OutlinedButton(
                            modifier = Modifier.testTag("mailing_address_confirmation_edit_button"),
                            text = stringResource(id = R.string.mailing_address_confirm_action_edit),
                            enabled = !isLoadingInfo && hasInfoLoadFailure.not() && isValidatingAddress.not(),
                            onClick = {
                                eventTracking.tapEdit()
                                onEditClicked()
                            },
                        )
                    } else {
                        // This button is shown when no address has been collected yet. It leads to
                        // the same edit flow as the edit button.
                        FilledButton(
                            modifier = Modifier.testTag("mailing_address_confirmation_enter_button"),
                            text = stringResource(id = R.string.mailing_address_confirm_action_enter),
                            enabled = !isLoadingInfo && hasInfoLoadFailure.not() && isValidatingAddress.not(),
                            onClick = {
                                eventTracking.tapEdit()
                                onEditClicked()
                            },
                        )
                    }
                }
            }
        },
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(showBackground = true, fontScale = 2f)
private fun MailingAddressConfirmationScreenPreview() {
    // The theme supplies the typography and colors that the screen's text styles rely on.
    GustoTheme {
        // Idle matches none of the three flags, so with an address present the preview
        // renders enabled confirm and edit buttons. The 2x font scale checks how the layout wraps
        // large text.
        MailingAddressConfirmationScreen(
            viewModel = object : FakeConsoleBankingMailingAddressValidationViewModel() {
                // Each overridden flow holds one fixed value that nothing updates, so the preview
                // always renders a single static frame.
                override val state: StateFlow<ConsumerBankingMailingAddressValidationState> = MutableStateFlow(
                    ConsumerBankingMailingAddressValidationState.Idle,
                )
                // A non-null address selects the confirm and edit branch and replaces the address
                // skeleton with content.
                override val addressDisplay: StateFlow<BankingBridgeAddress?> = MutableStateFlow(
                    BankingBridgeAddress(
                        street1 = "100 Sample Street",
                        street2 = "Suite 1",
                        city = "Sampletown",
                        state = "GA",
                        zip = "12345",
                    ),
                )
                // A non-null estimate replaces the arrival skeleton with text, formatted with 5
                // and 8 days.
                override val expectedCardArrival: StateFlow<ExpectedDebitCardArrival?> = MutableStateFlow(
                    ExpectedDebitCardArrival(
                        minimumDays = 5,
                        maximumDays = 8,
                    ),
                )
            },
            eventTracking = object : MailingAddressConfirmationScreenEvents {
                // The tracking callbacks are no-ops because the preview only renders and records
                // nothing.
                override fun onAppear() {}
                override fun tapConfirm() {}
                override fun tapEdit() {}
            },
            onEditClicked = {},
            onAddressValidationResult = {},
        )
    }
}
