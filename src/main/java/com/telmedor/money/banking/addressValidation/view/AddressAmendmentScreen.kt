/*
 * Shows the step where a user fixes or confirms a mailing address after a validation call needs
 * their input, with the content chosen by the subtype of ValidateUsAddressResult. The main
 * composable keeps local UI state (the selected radio option and the secondary-unit text) and
 * reads the view model's loading state and its latest validation result. When Continue is tapped
 * it builds a candidate address. If the candidate differs from the address first submitted, it
 * goes back through viewModel.validate, and the new result comes back through
 * addressValidationResult to onAddressValidationResult; otherwise onAddressConfirmed is called at
 * once. Private composables draw the title, the radio cards, the warning banner, the tappable
 * original entry and the secondary-info field.
 */
package com.telmedor.money.banking.addressValidation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.select.card.radio.RadioSelectCardGroup
import com.telmedor.compose.smallPadding
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.addressValidation.model.ConsumerBankingMailingAddressValidationState
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.domain.entities.address.AddressValidationAction
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult.Confirm
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult.GeneralFailure
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult.InvalidAddress
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult.MissingSecondaryNumber
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult.UnrecognizedSecondaryNumber
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

/**
 * Screen shown when address validation requires user action: a Confirm outcome (where the user
 * picks among original vs recommended addresses), a MissingSecondaryNumber/UnrecognizedSecondaryNumber
 * outcome (where the user provides or corrects secondary information inline), or an InvalidAddress
 * outcome (where the user can only edit the original entry).
 */
@Composable
fun AddressAmendmentScreen(
    modifier: Modifier = Modifier,
    viewModel: ConsumerBankingMailingAddressValidationViewModel,
    validationResult: ValidateUsAddressResult,
    eventTracking: AddressAmendmentScreenEvents,
    onEditClicked: () -> Unit,
    onAddressValidationResult: (ValidateUsAddressResult) -> Unit,
    onAddressConfirmed: (BankingBridgeAddress) -> Unit,
) {
    // Wrapped in LaunchedOnce rather than called in the composable body, because plain body code
    // would run again on every recomposition.
    LaunchedOnce { eventTracking.onAppear() }
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Holds the latest outcome of viewModel.validate, which the Continue button triggers;
    // getOrNull on the next line shows it is a Result.
    val addressValidationResult by viewModel.addressValidationResult.collectAsStateWithLifecycle()
    // Keyed on the result value, so the effect restarts only when a new, unequal result is
    // emitted. Only a success is forwarded; a failure or a null value passes nothing on.
    LaunchedEffect(addressValidationResult) { addressValidationResult?.getOrNull()?.let(onAddressValidationResult) }
    // Address as the user entered it, compared against the confirmed address to decide whether to re-validate
    val original: BankingBridgeAddress? =
        when (validationResult) {
            is Confirm -> validationResult.input
            is MissingSecondaryNumber -> validationResult.input.copy(street2 = "")
            is UnrecognizedSecondaryNumber -> validationResult.input
            is InvalidAddress -> validationResult.input
            is GeneralFailure -> null
        }

    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable calculation lambda of the remember below.
    val recommendedTitle = stringResource(R.string.amend_address_option_title_recommended)
    val originalTitle = stringResource(R.string.amend_address_option_title_original)

    // Seeded from input.street2 for the two secondary-number outcomes and from an empty string
    // otherwise. The remember has no keys, so the seed is computed only on first composition and
    // is not recomputed if validationResult changes later.
    var secondaryInfoInput by remember {
        mutableStateOf(
            when (validationResult) {
                is MissingSecondaryNumber -> validationResult.input.street2 ?: ""
                is UnrecognizedSecondaryNumber -> validationResult.input.street2 ?: ""
                else -> ""
            },
        )
    }
    // Starts as null and is set to the recommended option while options are built, so a Confirm
    // outcome opens with a selection already made.
    var selectedOption by remember { mutableStateOf<AddressRadioOption?>(null) }
    // Remembered without keys, so the list is built once. It is empty for every outcome except
    // Confirm, where only the radio group uses it.
    val options =
        remember {
            buildList {
                // The recommended (standardized) address is added first and the original input
                // second, which sets the order the cards are shown in.
                if (validationResult is Confirm) {
                    // The also block preselects this option, so Continue yields the standardized
                    // address unless the user picks the original.
                    val recommended =
                        AddressRadioOption(
                            title = recommendedTitle,
                            address = validationResult.standardized,
                        ).also { option -> selectedOption = option }
                    add(recommended)
                    add(
                        AddressRadioOption(
                            title = originalTitle,
                            address = validationResult.input,
                        ),
                    )
                }
            }
        }
    // The text content and the Continue button go into separate slots of this layout, so the
    // button sits in its own column apart from the scrolling form.
    ScrollingColumnWithBottomIndicator(
        modifier =
            modifier
                .background(neutral0),
        scrollContent = {
            Column(
                modifier =
                    Modifier.padding(
                        vertical = largePadding(),
                        horizontal = mediumPadding(),
                    ),
                verticalArrangement = Arrangement.spacedBy(largePadding()),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each outcome gets its own content. GeneralFailure renders nothing here, and its
                // Continue tap also produces no address.
                when (validationResult) {
                    // Confirm & select either recommended address or original user input
                    is Confirm -> {
                        // Heading and explanation for the recommended-versus-original choice that
                        // follows.
                        RecommendedAddressTitleAndBody()

                        // The selection lives in this screen's state, and onSelect writes it back,
                        // so the group itself holds no selection.
                        AddressOptions(
                            modifier = Modifier.testTag("address_amendment_options_group"),
                            options = options,
                            selectedOption = selectedOption,
                            onSelect = { selectedOption = it },
                        )
                    }
                    // Missing secondary information
                    is MissingSecondaryNumber -> {
                        // The same title string is shared by the missing, unrecognized and invalid
                        // outcomes; only the banner text and the headline differ between them.
                        Text(
                            modifier = Modifier.padding(top = mediumPadding()),
                            text = stringResource(R.string.amend_address_missing_title),
                            style = workmateTypography.title.withColor(neutral1900),
                        )
                        // Missing and unrecognized secondary numbers share the banner description
                        // and differ only in the banner title.
                        ValidationWarning(
                            title = stringResource(R.string.amend_address_warning_title_missing_secondary),
                            description = stringResource(R.string.amend_address_warning_info_secondary_failure),
                        )
                        // Shows the address as entered; tapping it leaves this flow through
                        // onEditClicked instead of amending inline.
                        OriginalUserEntry(
                            address = validationResult.input,
                            eventTracking = eventTracking,
                            onEditClicked = onEditClicked,
                        )
                        // Each keystroke updates secondaryInfoInput as is; trimming happens only
                        // when Continue is tapped.
                        SecondaryInfoCorrectionField(
                            headline = stringResource(R.string.amend_address_missing_info_headline),
                            inputValue = secondaryInfoInput,
                            onInputChange = { secondaryInfoInput = it },
                        )
                    }

                    // Unrecognized secondary information
                    is UnrecognizedSecondaryNumber -> {
                        // Same layout as the missing case, but the banner title and the field
                        // headline describe an unrecognized number instead.
                        Text(
                            modifier = Modifier.padding(top = mediumPadding()),
                            text = stringResource(R.string.amend_address_missing_title),
                            style = workmateTypography.title.withColor(neutral1900),
                        )
                        // Uses the title for an invalid secondary number with the shared
                        // secondary-failure description.
                        ValidationWarning(
                            title = stringResource(R.string.amend_address_warning_title_invalid_secondary),
                            description = stringResource(R.string.amend_address_warning_info_secondary_failure),
                        )
                        // The entry shown still includes the street2 value the service did not
                        // recognize, so the user can compare it with the field below.
                        OriginalUserEntry(
                            address = validationResult.input,
                            eventTracking = eventTracking,
                            onEditClicked = onEditClicked,
                        )
                        // The field starts with the current street2 value, so the user corrects it
                        // rather than retyping it.
                        SecondaryInfoCorrectionField(
                            headline = stringResource(R.string.amend_address_invalid_info_headline),
                            inputValue = secondaryInfoInput,
                            onInputChange = { secondaryInfoInput = it },
                        )
                    }
                    // General address validation failure (invalid address) – offer user-input only
                    is InvalidAddress -> {
                        // This outcome uses vertical padding instead of top-only padding, since no
                        // correction field follows it.
                        Text(
                            modifier = Modifier.padding(vertical = mediumPadding()),
                            text = stringResource(R.string.amend_address_missing_title),
                            style = workmateTypography.title.withColor(neutral1900),
                        )
                        // Banner text for an address rejected as a whole rather than for its
                        // secondary line.
                        ValidationWarning(
                            title = stringResource(R.string.amend_address_warning_title_invalid_address),
                            description = stringResource(R.string.amend_address_warning_info_invalid_address),
                        )
                        // For InvalidAddress, editing the original entry is the only way to change
                        // the address; Continue resubmits the input unchanged.
                        OriginalUserEntry(
                            address = validationResult.input,
                            eventTracking = eventTracking,
                            onEditClicked = onEditClicked,
                        )
                    }

                    is GeneralFailure -> Unit
                }
            }
        },
        pinnedContent = {
            Column(
                modifier =
                    Modifier.padding(
                        vertical = xLargePadding(),
                        horizontal = mediumPadding(),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The button shows its loading state while the view model state is
                // ValidatingAddress. On tap, the text is trimmed and written back, so the field
                // shows the trimmed value, and then the candidate is built. For example, typing "
                // 5G " under MissingSecondaryNumber gives input with street2 = "5G". Confirm uses
                // the selected card, InvalidAddress uses the input unchanged, and GeneralFailure
                // yields null, so nothing further happens.
                FilledButton(
                    modifier = Modifier.testTag("address_amendment_confirm_button"),
                    text = stringResource(R.string.common_continue),
                    onClick = {
                        eventTracking.tapConfirm()
                        secondaryInfoInput = secondaryInfoInput.trim()
                        val address =
                            when (validationResult) {
                                is Confirm -> selectedOption?.address
                                is InvalidAddress -> validationResult.input
                                is MissingSecondaryNumber -> validationResult.input.copy(street2 = secondaryInfoInput)
                                is UnrecognizedSecondaryNumber -> validationResult.input.copy(street2 = secondaryInfoInput)
                                is GeneralFailure -> null
                            }
                        address?.let {
                            // The chosen address is handed to the view model before the branch, so
                            // it is applied whether or not another validation follows.
                            viewModel.applyUserConfirmedAddress(it)
                            // copy() shows BankingBridgeAddress is a data class, so this compares
                            // fields. For MissingSecondaryNumber, original has street2 = "".
                            // Leaving the field empty therefore confirms at once, while any text
                            // triggers validation. Under Confirm, picking the original card
                            // confirms at once, and picking the recommended one revalidates unless
                            // it equals the input. InvalidAddress always matches and confirms at
                            // once.
                            if (it != original) {
                                // The result returns asynchronously through
                                // addressValidationResult and is forwarded by the LaunchedEffect
                                // above, not through onAddressConfirmed.
                                viewModel.validate(it)
                            } else {
                                // Reached only when the user kept the address that was already
                                // validated, so no new validation call is made.
                                onAddressConfirmed(it)
                            }
                        }
                    },
                    loading = state is ConsumerBankingMailingAddressValidationState.ValidatingAddress,
                )
            }
        },
    )
}

/**
 * Title and body text shown above the radio cards for a Confirm outcome, spaced by smallPadding.
 */
@Composable
private fun RecommendedAddressTitleAndBody(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(smallPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.testTag("address_amendment_title"),
            text = stringResource(R.string.amend_address_recommendation_title),
            style = workmateTypography.title.withColor(neutral1900),
        )
        Text(
            modifier = Modifier.testTag("address_amendment_body"),
            text = stringResource(R.string.amend_address_recommendation_body),
            style = workmateTypography.body.withColor(neutral1900),
        )
    }
}

/**
 * Passes the options list and selection straight to RadioSelectCardGroup and turns its
 * two-argument onSelect into a one-argument callback, dropping the second argument.
 */
@Composable
private fun AddressOptions(
    modifier: Modifier = Modifier,
    options: List<AddressRadioOption>,
    selectedOption: AddressRadioOption?,
    onSelect: (AddressRadioOption) -> Unit,
) {
    RadioSelectCardGroup(
        modifier = modifier,
        items = options,
        selectedItem = selectedOption,
        onSelect = { selection, _ -> onSelect(selection) },
    )
}

/**
 * Warning-style banner. All three uses share one test tag, so tests tell them apart by text, not
 * by tag.
 */
@Composable
private fun ValidationWarning(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
) {
    WorkmateAlertBanner(
        modifier = modifier.testTag("address_amendment_warning_banner"),
        style = WorkmateAlertBannerStyle.WARNING,
        title = title,
        description = description,
    )
}

/**
 * Headline plus the entered address, where the whole address box acts as a button for returning to
 * edit.
 */
@Composable
private fun OriginalUserEntry(
    modifier: Modifier = Modifier,
    address: BankingBridgeAddress,
    eventTracking: AddressAmendmentScreenEvents,
    onEditClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(smallPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.testTag("address_amendment_user_entry_headline"),
            text = stringResource(R.string.amend_address_user_entry_headline),
            style = workmateTypography.bodyMedium.withColor(neutral1900),
        )
        AddressDisplayBox(
            modifier =
                Modifier
                    .clickable(role = Role.Button) {
                        // The tracking event fires before navigation, so it is recorded even if
                        // onEditClicked leaves this screen.
                        eventTracking.tapEdit()
                        onEditClicked()
                    }.testTag("address_amendment_user_entry_click_target"),
            label = stringResource(R.string.amend_address_user_entry_label),
            address = address,
        )
    }
}

/**
 * Stateless field: the caller owns the text and receives every change, so trimming and submission
 * stay in AddressAmendmentScreen.
 */
@Composable
private fun SecondaryInfoCorrectionField(
    modifier: Modifier = Modifier,
    headline: String,
    inputValue: String,
    onInputChange: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.testTag("address_amendment_correction_headline"),
            text = headline,
            style = workmateTypography.bodyMedium.withColor(neutral1900),
        )

        // ImeAction.Done sets the keyboard's action key; no keyboard actions are passed, so
        // pressing it submits nothing here.
        ThemedTextField(
            modifier =
                Modifier
                    .padding(top = xxSmallPadding())
                    .fillMaxWidth()
                    .testTag("address_amendment_secondary_info_input"),
            value = inputValue,
            onValueChange = onInputChange,
            placeholder = {
                Text(
                    text = stringResource(R.string.amend_address_secondary_info_input_placeholder),
                    style = workmateTypography.body.withColor(neutral1400),
                )
            },
            keyboardOptions =
                KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
        )

        // Smaller, lighter note below the input, separated from it by smallPadding.
        Text(
            modifier =
                Modifier
                    .padding(top = smallPadding())
                    .testTag("address_amendment_correction_note"),
            text = stringResource(R.string.amend_address_secondary_info_input_note),
            style = workmateTypography.small.withColor(neutral1400),
        )
    }
}

/**
 * Preview of the Confirm outcome. The standardized address adds a street2 value that the input
 * lacks, so the two cards differ visibly and the recommended one starts selected.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun AddressAmendmentScreenPreview() {
    // The theme wrapper supplies the colors and typography the screen's composables read.
    GustoTheme {
        // A fake view model stands in for the real one so the preview renders without network
        // validation; every callback is a no-op.
        AddressAmendmentScreen(
            viewModel = FakeConsoleBankingMailingAddressValidationViewModel(),
            validationResult =
                Confirm(
                    input =
                        BankingBridgeAddress(
                            street1 = "1234 Oak Street Loft Apartment",
                            street2 = null,
                            city = "Austin",
                            state = "TX",
                            zip = "78756",
                        ),
                    standardized =
                        BankingBridgeAddress(
                            street1 = "1234 OAK ST",
                            street2 = "#5G",
                            city = "AUSTIN",
                            state = "TX",
                            zip = "78756",
                        ),
                    suggestedAction = AddressValidationAction.CONFIRM,
                ),
            eventTracking =
                object : AddressAmendmentScreenEvents {
                    // The preview satisfies the event interface with empty methods, so tapping in
                    // the preview records nothing.
                    override fun onAppear() {
                        // No-op for preview
                    }

                    override fun tapEdit() {
                        // No-op for preview
                    }

                    override fun tapConfirm() {
                        // No-op for preview
                    }
                },
            onEditClicked = {
                // No-op for preview
            },
            onAddressConfirmed = {
                // No-op for preview
            },
            onAddressValidationResult = {
                // No-op for preview
            },
        )
    }
}
