/*
 * Builds the onboarding step where the user confirms an occupation category and a phone number
 * loaded by the view model, and then hands the checked values to the caller. The view model's
 * state flow holds a Result or null: a failure replaces the form with a retry layout and is passed
 * to onError, while success or null shows the form, with the confirm button enabled only on
 * success. Field and error states are remembered locally and keyed on the fetched values.
 * Confirming runs validateInputFields, which either forwards the occupation and the digits-only
 * phone or sets the per-field errors shown under each input. Tracking calls fire on appear, on
 * occupation selection, when the phone loses focus after a change, and on each confirm tap.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.android.extensions.onFocusLostIfChanged
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.input.visual.USPhoneNumber
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.smallPadding
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.BankingCustomerDetails
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.onboarding.common.vm.PersonalDetailsConfirmationScreenViewModel
import com.telmedor.money.banking.onboarding.common.vm.PersonalDetailsConfirmationScreenViewModelImpl
import com.telmedor.ui.extensions.numbersOnly
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stateful screen entry point. The view model defaults to the Hilt-provided implementation, and
 * the previews swap in fakes. onConfirmClicked runs only after validation passes. onError is
 * optional, and a null onError means load failures are only shown on screen.
 */
@Composable
fun PersonalDetailsConfirmationScreen(
    modifier: Modifier = Modifier,
    viewModel: PersonalDetailsConfirmationScreenViewModel = hiltViewModel<PersonalDetailsConfirmationScreenViewModelImpl>(),
    eventTracking: PersonalDetailsConfirmationScreenEvents,
    onConfirmClicked: (occupation: OccupationCategory, phone: String) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
) {
    LaunchedOnce {
        eventTracking.onAppear()
    }
    // The value is null, a success or a failure. getOrNull below turns both null and failure into
    // null details, so the form code treats them alike.
    val detailsResult = viewModel.bankingCustomerDetails.collectAsStateWithLifecycle()
    val details = detailsResult.value?.getOrNull()
    // Keyed on the emitted Result, so the effect restarts only when a new value arrives. Each
    // failure goes to onError once, not on every recomposition, and success or null values do
    // nothing.
    LaunchedEffect(detailsResult.value) {
        detailsResult.value?.exceptionOrNull()
            ?.let {
                onError?.invoke(it)
            }
    }

    // The field starts from the fetched phone exactly as stored, which may include symbols such as
    // "+1 (555) 555 5555". It is only reduced to digits when the user edits it or at validation.
    // Because it is keyed on the fetched phone, a refetch that returns a different phone drops the
    // user's edits.
    val phone = remember(details?.phone) { mutableStateOf(details?.phone ?: "") }
    // Keyed on the fetched phone like the field, so this keeps the phone last fetched. On focus loss it is
    // compared with the current value to decide whether the phone-changed event fires.
    val savedPhone = remember(details?.phone) { mutableStateOf(details?.phone ?: "") }
    // Keyed on the category code rather than the object, so a refetch whose current category keeps
    // the same code keeps the user's pick. It is null when nothing is loaded or no category is
    // current.
    val selectedOccupation = remember(details?.currentOccupationCategory?.code) {
        mutableStateOf(
            details?.currentOccupationCategory
        )
    }
    // These hold the field errors from the last failed confirm. Confirm sets both together, and an
    // edit or selection clears only its own field's error.
    val invalidOccupationError = remember { mutableStateOf<PersonalDetailsInputError?>(null) }
    val invalidPhoneError = remember { mutableStateOf<PersonalDetailsInputError?>(null) }

    // The form scrolls, and the confirm button is pinned below it so it stays visible.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(neutral0),
        scrollContent = {
            if (detailsResult.value?.isFailure == true) {
                // Retry only calls fetchBankingCustomerDetails. The screen waits for the flow to
                // emit a new value before it leaves this layout.
                PainterErrorLayout(
                    errorActionConfig = ErrorActionConfig(
                        onClick = {
                            viewModel.fetchBankingCustomerDetails()
                        }
                    ),
                )
            } else {
                // Shown both before loading and after success. Before loading, the phone is empty,
                // the dropdown shows its prompt and the menu has no rows.
                Column(
                    modifier = Modifier.padding(
                        horizontal = mediumPadding(),
                        vertical = largePadding(),
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.personal_details_confirm_title),
                        modifier = Modifier.testTag("personal_details_confirmation_title"),
                        style = withColor(workmateTypography.title, color = neutral1900),
                    )
                    Text(
                        text = stringResource(id = R.string.personal_details_confirm_body),
                        modifier = Modifier
                            .padding(top = smallPadding())
                            .testTag("personal_details_confirmation_body"),
                        style = withColor(workmateTypography.body, color = neutral1900),
                    )
                    Text(
                        text = stringResource(id = R.string.personal_details_confirm_role_label),
                        modifier = Modifier
                            .padding(top = mediumPadding())
                            .testTag("personal_details_role_subhead"),
                        style = withColor(workmateTypography.subhead, color = neutral1400)
                            .bold(),
                    )

                    // The menu's list is empty until details load, since orEmpty turns a null list
                    // into no rows. Selecting clears the occupation error so the red state goes
                    // away at once.
                    OccupationCategorySelectionMenu(
                        modifier = Modifier
                            .padding(top = xxSmallPadding())
                            .testTag("occupation_dropdown"),
                        selected = selectedOccupation.value,
                        categories = details?.availableOccupationCategories.orEmpty(),
                        isError = invalidOccupationError.value != null,
                        onSelect = {
                            selectedOccupation.value = it
                            invalidOccupationError.value = null
                            eventTracking.onOccupationChanged()
                        },
                    )
                    // Crossfades between error values, including the change to null. ErrorLabel
                    // then hides because its message is null.
                    Crossfade(
                        targetState = invalidOccupationError.value,
                        modifier = Modifier.padding(top = smallPadding()),
                        label = "Occupation error crossfade"
                    ) {
                        ErrorLabel(errorMessage = it?.message())
                    }

                    Text(
                        text = stringResource(id = R.string.personal_details_confirm_info_label),
                        modifier = Modifier
                            .padding(top = largePadding())
                            .testTag("personal_details_info_subhead"),
                        style = withColor(workmateTypography.subhead, color = neutral1400)
                            .bold(),
                    )
                    // Every keystroke or paste is normalised before it is stored. For example,
                    // pasting "1 (555) 123-4567" gives the digits "15551234567", the leading 1 is
                    // dropped, and "5551234567" is stored. The USPhoneNumber transformation then
                    // formats these digits for display only. Any edit also clears the phone error.
                    ThemedTextField(
                        value = phone.value,
                        onValueChange = {
                            phone.value = it.trimmedAsUSPhoneNumber()
                            invalidPhoneError.value = null
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = xxSmallPadding())
                            .onFocusLostIfChanged(
                                currentValue = phone.value,
                                previousValueState = savedPhone,
                                onValueChanged = eventTracking::onPhoneChanged,
                            )
                            .testTag("phone_input"),
                        label = {
                            Text(text = stringResource(id = R.string.personal_details_confirm_phone_label))
                        },
                        placeholder = {
                            Text(text = stringResource(id = R.string.personal_details_confirm_phone_placeholder))
                        },
                        visualTransformation = VisualTransformation.USPhoneNumber,
                        isError = invalidPhoneError.value != null,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        )
                    )
                    // Unlike the occupation error, this uses only ErrorLabel's show and hide
                    // animation, with no crossfade between messages.
                    ErrorLabel(
                        modifier = Modifier.testTag("phone_error"),
                        errorMessage = invalidPhoneError.value?.message(),
                    )
                }
            }
        },
        pinnedContent = {
            Column(
                modifier = Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding(),
                )
            ) {
                // Disabled until details load successfully, so the button cannot validate against
                // empty defaults. The tap is tracked before validation, so failed attempts are
                // counted too.
                FilledButton(
                    modifier = Modifier.testTag("personal_details_confirm_button"),
                    text = stringResource(id = R.string.personal_details_confirm_action_label),
                    enabled = details != null,
                    onClick = {
                        eventTracking.tapConfirm()
                        validateInputFields(
                            occupationCategory = selectedOccupation.value,
                            phoneNumber = phone.value,
                            onResult = { inputs, errors ->
                                if (inputs != null) {
                                    // The phone passed on is the trimmed ten-digit string from
                                    // validation, not the raw field value.
                                    onConfirmClicked(inputs.occupationCategory, inputs.phoneNumber)
                                } else {
                                    // The errors object is non-null in this branch. A field that
                                    // passed gets null here, which clears any message left from an
                                    // earlier attempt.
                                    invalidOccupationError.value = errors?.occupationCategory
                                    invalidPhoneError.value = errors?.phoneNumber
                                }
                            }
                        )
                    }
                )
            }
        }
    )
}

/**
 * Calls onResult exactly once. It passes either the validated inputs with null errors, or null
 * inputs with an errors object, never both. Both fields are always checked, so a single tap can
 * show both errors.
 */
private fun validateInputFields(
    occupationCategory: OccupationCategory?,
    phoneNumber: String,
    onResult: ((PersonalDetailsValidatedInputs?, PersonalDetailsInputErrors?) -> Unit),
) {
    val invalidOccupationError = if (occupationCategory == null) {
        PersonalDetailsInputError.OCCUPATION_REQUIRED
    } else null
    // Trimmed again because the field may still hold the unedited fetched phone. For example, "+1
    // (555) 555 5555" becomes "15555555555", which becomes "5555555555", and that passes.
    val trimmedPhoneNo = phoneNumber.trimmedAsUSPhoneNumber()
    val invalidPhoneError = when {
        // Empty input gets its own error. Trimming caps the value at 10 digits, so the length
        // check only rejects shorter input; for example, "555123" has 6 digits and is reported as
        // an invalid phone number.
        trimmedPhoneNo.isEmpty() -> PersonalDetailsInputError.FIELD_CANNOT_BE_EMPTY
        trimmedPhoneNo.length != 10 -> PersonalDetailsInputError.INVALID_PHONE_NUMBER
        else -> null
    }

    // Both checks must pass. The smart cast on occupationCategory lets the validated inputs take a
    // non-null category.
    if (occupationCategory != null && invalidPhoneError == null) {
        onResult(
            PersonalDetailsValidatedInputs(
                occupationCategory = occupationCategory,
                phoneNumber = trimmedPhoneNo
            ), null
        )
    } else {
        // Each field's entry is null when that field passed.
        onResult(
            null, PersonalDetailsInputErrors(
                occupationCategory = invalidOccupationError,
                phoneNumber = invalidPhoneError,
            )
        )
    }

}

// Keeps digits only, drops leading 0/1 country prefixes and caps the result at 10 digits.
private fun String.trimmedAsUSPhoneNumber(): String {
    // The regex removes any run of leading 0s and 1s before the cap. For example, "1-800-555-0199"
    // becomes "18005550199" and then "8005550199". Input that is only zeros and ones ends up
    // empty.
    return this.numbersOnly()
        .replace(Regex("^(0|1)*"), "")
        .take(10)
}

/**
 * Dropdown for choosing an occupation. Its open state is local, and the chosen value lives with
 * the caller through selected and onSelect.
 */
@Composable
private fun OccupationCategorySelectionMenu(
    modifier: Modifier = Modifier,
    selected: OccupationCategory?,
    categories: List<OccupationCategory>,
    isError: Boolean,
    onSelect: (OccupationCategory) -> Unit,
) {
    // Read once here because the semantics block below is not composable and cannot call
    // stringResource.
    val openOccupationSelectionMenuAccessibilityLabel = stringResource(
        R.string.accessibility_occupation_dropdown
    )
    val expanded = remember { mutableStateOf(false) }
    // Tapping the anchor toggles the menu, so a second tap closes it.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value },
        modifier = modifier
    ) {
        // The field is read-only and ignores edits. It shows the selected name, or the prompt
        // string when nothing is selected, and it acts only as the menu's anchor.
        ThemedTextField(
            value = selected?.name
                ?: stringResource(id = R.string.personal_details_confirm_role_input_prompt),
            isReadOnly = true,
            onValueChange = { },
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(
                    type = ExposedDropdownMenuAnchorType.PrimaryNotEditable,
                )
                .testTag("occupation_category_input")
                .semantics {
                    contentDescription = openOccupationSelectionMenuAccessibilityLabel
                },
            label = {
                Text(text = stringResource(id = R.string.personal_details_confirm_role_input_label))
            },
            trailingIcon = {
                when (expanded.value) {
                    // The chevron follows the open state: up while open and down while closed. It
                    // is decorative, so the field's content description covers accessibility.
                    true -> Iconography.CHEVRON_UP.Icon(contentDescription = null)
                    false -> Iconography.CHEVRON_DOWN.Icon(contentDescription = null)
                }
            },
            isError = isError
        )
        // Dismissing, for example with an outside tap, only closes the menu, and the selection
        // stays as it was.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.background(neutral0),
        ) {
            // Row colours alternate by index. Even indexes, starting at 0, use neutral0 and odd
            // ones use neutral200.
            categories.forEachIndexed { index, category ->
                val selectCategoryAccessibilityLabel =
                    stringResource(R.string.accessibility_select_occupation, category.name)
                val backgroundColour = when {
                    index % 2 == 0 -> neutral0
                    else -> neutral200
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColour)
                        .clickable {
                            // The menu is closed before the caller is told about the choice.
                            expanded.value = false
                            onSelect(category)
                        }
                        .padding(
                            horizontal = mediumPadding(),
                            vertical = smallPadding(),
                        )
                        .testTag(PersonalDetailsConfirmationScreenTestTags.selectableRowForCategory(category))
                        .semantics {
                            contentDescription = selectCategoryAccessibilityLabel
                        },
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = category.name,
                        style = withColor(workmateTypography.bodyMedium, color = neutral1900),
                    )
                    // The check mark appears on the row whose category equals the current
                    // selection. No row has one while nothing is selected.
                    if (category == selected) {
                        Iconography.CHECK.Icon(contentDescription = null, tint = brand800)
                    }
                }
            }
        }
    }

}

/**
 * Shows an alert icon with the message and animates in and out as the message becomes non-null or
 * null. When the message turns null, the text is removed at once and only the icon animates out.
 * It is internal rather than private.
 */
@Composable
internal fun ErrorLabel(modifier: Modifier = Modifier, errorMessage: String?) {
    AnimatedVisibility(
        visible = errorMessage != null,
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.padding(top = xxSmallPadding()),
            horizontalArrangement = Arrangement.spacedBy(smallPadding()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_alert_status_error),
                contentDescription = null,
                tint = error800
            )
            errorMessage?.let {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("error_label"),
                    text = it,
                    style = withColor(
                        workmateTypography.smallMedium,
                        color = error800
                    )
                )
            }
        }
    }
}

/**
 * Preview with a current occupation already selected and the phone in its stored format.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun PersonalDetailsConfirmationScreenPreview() {
    GustoTheme {
        PersonalDetailsConfirmationScreen(
            viewModel = object : PersonalDetailsConfirmationScreenViewModel {
                override val bankingCustomerDetails: StateFlow<Result<BankingCustomerDetails>?> =
                    MutableStateFlow(
                        Result.success(
                            BankingCustomerDetails(
                                phone = "+1 (555) 555 5555",
                                mailingAddress = null,
                                homeAddress = null,
                                currentOccupationCategory = OccupationCategory(
                                    code = "current code",
                                    "current occupation"
                                ),
                                availableOccupationCategories = listOf(
                                    OccupationCategory(
                                        "other code",
                                        "other occupation"
                                    )
                                )
                            )
                        )
                    )

                // The preview fakes do nothing on refetch, so retry has no effect in previews.
                override fun fetchBankingCustomerDetails() {
                    // No-op
                }

            },
            eventTracking = PersonalDetailsConfirmationScreenEvents.NO_TRACKING,
            onConfirmClicked = { _, _ -> }
        )
    }
}

/**
 * Despite its name, this preview supplies a successful result with no current occupation, so the
 * dropdown shows its prompt.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun PersonalDetailsConfirmationScreenPreview_Loading() {
    GustoTheme {
        PersonalDetailsConfirmationScreen(
            viewModel = object : PersonalDetailsConfirmationScreenViewModel {
                override val bankingCustomerDetails: StateFlow<Result<BankingCustomerDetails>?> =
                    MutableStateFlow(
                        Result.success(
                            BankingCustomerDetails(
                                phone = "+1 (555) 555 5555",
                                mailingAddress = null,
                                homeAddress = null,
                                currentOccupationCategory = null,
                                availableOccupationCategories = listOf(
                                    OccupationCategory(
                                        "other code",
                                        "other occupation"
                                    )
                                )
                            )
                        )
                    )

                override fun fetchBankingCustomerDetails() {
                    // No-op
                }

            },
            eventTracking = PersonalDetailsConfirmationScreenEvents.NO_TRACKING,
            onConfirmClicked = { _, _ -> }
        )
    }
}

/**
 * Preview of the failure branch. It shows the retry layout, and with no onError given, the error
 * is not reported anywhere.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun PersonalDetailsConfirmationScreenPreview_Error() {
    GustoTheme {
        PersonalDetailsConfirmationScreen(
            viewModel = object : PersonalDetailsConfirmationScreenViewModel {
                override val bankingCustomerDetails: StateFlow<Result<BankingCustomerDetails>?> =
                    MutableStateFlow(Result.failure(IllegalStateException("something went wrong")))

                override fun fetchBankingCustomerDetails() {
                    // No-op
                }

            },
            eventTracking = PersonalDetailsConfirmationScreenEvents.NO_TRACKING,
            onConfirmClicked = { _, _ -> }
        )
    }
}
