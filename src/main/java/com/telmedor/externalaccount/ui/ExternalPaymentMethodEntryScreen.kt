/*
 * Renders a form where the user enters a bank routing number, account number, a confirmation of
 * each, a nickname and an account type, checks the entries locally, and after a successful step-up
 * authentication hands the validated form to the view model for submission. Field text lives in
 * saveable state, while per-field errors, the top-level banner and the pending form live in plain
 * remembered state owned by the screen composable. The view model's state drives loading, retry
 * and failure handling: a failed update is copied into field and banner errors and then reported
 * as consumed. Private helpers draw the account type dropdown, the per-field error rows and the
 * bank name label, and preview functions drive the screen with a fake view model.
 */
package com.telmedor.externalaccount.ui

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.GustoText
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.bold
import com.telmedor.externalaccount.R
import com.telmedor.externalaccount.model.BankAccountVerificationResults
import com.telmedor.externalaccount.model.BankByRoutingNumber
import com.telmedor.externalaccount.model.ExternalAccountEntryMode
import com.telmedor.externalaccount.model.ExternalAccountFormValidator
import com.telmedor.externalaccount.model.ExternalPaymentMethodForm
import com.telmedor.externalaccount.model.FormError
import com.telmedor.externalaccount.model.FormValidationResult
import com.telmedor.externalaccount.model.InvalidReason
import com.telmedor.externalaccount.model.ManualEntryBankAccountType
import com.telmedor.externalaccount.model.ValidationType
import com.telmedor.externalaccount.vm.ExternalPaymentMethodEntryScreenViewModel
import com.telmedor.externalaccount.vm.ExternalPaymentMethodEntryScreenViewModelState
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.robots.testTag
import com.telmedor.ui.extensions.numbersOnly
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ExternalPaymentMethodEntryScreen(
    modifier: Modifier = Modifier,
    viewModel: ExternalPaymentMethodEntryScreenViewModel,
    scaffoldViewModel: GustoScaffoldViewModel,
    eventTracking: ExternalPaymentMethodEntryScreenEvents,
    mode: ExternalAccountEntryMode = ExternalAccountEntryMode.AddNew,
) {
    // Reports the screen's appearance to eventTracking from the LaunchedOnce effect.
    LaunchedOnce {
        eventTracking.onAppear()
    }
    // Holds the validated form between launching step-up authentication and receiving its result,
    // and is null whenever no submission is pending. It is set only in the Valid branch of
    // onSubmit and read only in the launcher callback below.
    var externalPaymentMethodForm by remember {
        mutableStateOf<ExternalPaymentMethodForm?>(null)
    }

    // Launcher for the step-up authentication activity. Only a RESULT_OK result submits the
    // pending form with the current mode and then clears it. Any other result code leaves the form
    // stored until the next valid submit overwrites it. The second callback argument is ignored.
    val resultLauncher =
        StepUpAuthActivity.createComposableLauncher { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                externalPaymentMethodForm?.let {
                    viewModel.submit(it, mode)
                }
                externalPaymentMethodForm = null
            }
        }

    // The six input values use rememberSaveable, so typed text and the chosen account type are
    // restored after the activity is recreated, whereas the error states below use remember and
    // start empty again.
    var routingNumber by rememberSaveable { mutableStateOf("") }
    var routingConfirmation by rememberSaveable { mutableStateOf("") }
    var accountNumber by rememberSaveable { mutableStateOf("") }
    var accountConfirmation by rememberSaveable { mutableStateOf("") }
    var nickname by rememberSaveable { mutableStateOf("") }
    // Null means no type has been chosen yet; it is passed to the validator as null and the
    // dropdown shows a blank value.
    var accountType: ManualEntryBankAccountType? by rememberSaveable { mutableStateOf(null) }

    // One error slot per field. The validator fills all of them at once on submit, a field's own
    // onValueChange clears its slot, and a failed server update writes RemoteVerificationError
    // into the routing or account slot.
    val routingNumberError: MutableState<FormError?> = remember { mutableStateOf(null) }
    val routingConfirmationError: MutableState<FormError?> = remember { mutableStateOf(null) }
    val accountNumberError: MutableState<FormError?> = remember { mutableStateOf(null) }
    val accountConfirmationError: MutableState<FormError?> = remember { mutableStateOf(null) }
    val nicknameError: MutableState<FormError?> = remember { mutableStateOf(null) }
    val accountTypeError: MutableState<FormError?> = remember { mutableStateOf(null) }
    // Content of the top-level banner. A null value while the banner is shown means an unexpected
    // error, which the banner renders with the generic title and message in the ERROR style.
    val topLevelError: MutableState<InvalidReason?> = remember { mutableStateOf(null) }
    // Visibility is tracked apart from the banner's content because a shown banner may carry no
    // InvalidReason. Both are reset when the banner is dismissed or a valid submit starts.
    val showTopLevelError: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Screen state from the view model, collected with lifecycle awareness; the flags below are
    // recomputed from it on each recomposition.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Bank lookup result, passed to BankLabel, which shows it only when it belongs to the routing
    // number currently typed.
    val bankFromRoutingNumber = viewModel.bankByRoutingNumber.collectAsStateWithLifecycle()
    // Loading details and updating both lock the inputs, updating also puts the submit button in
    // its loading state, and a details failure swaps the whole form for a retry layout.
    val isLoadingRequiredEmployeeDetails =
        state.value is ExternalPaymentMethodEntryScreenViewModelState.LoadingRequiredEmployeeDetails
    val isUpdatingPaymentMethod =
        state.value is ExternalPaymentMethodEntryScreenViewModelState.UpdatingPaymentMethod
    val requiredEmployeeDetailsFailure =
        state.value is ExternalPaymentMethodEntryScreenViewModelState.FailureToGetEmployeeDetails
    // Inputs are locked while employee details load or the payment method is being updated
    val isInputEnabled = !isLoadingRequiredEmployeeDetails && !isUpdatingPaymentMethod
    // Submit stays disabled while the routing or account field carries a server verification
    // error. derivedStateOf reads both error states, so the flag updates as soon as editing either
    // field sets its error back to null.
    val hasRemoteVerificationError by remember {
        derivedStateOf {
            routingNumberError.value is FormError.RemoteVerificationError ||
                accountNumberError.value is FormError.RemoteVerificationError
        }
    }

    (state.value as? ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateFailed)
        ?.let { failure ->
            failure.accountError?.let {
                // When an update fails, each server-side reason is copied into the matching field
                // or banner state during composition, and consumeUpdatePaymentMethodFailure is
                // called afterwards. An account or routing reason becomes a
                // RemoteVerificationError, which also keeps submit disabled until that field is
                // edited.
                accountNumberError.value =
                    FormError.RemoteVerificationError(
                        validationType = ValidationType.ACCOUNT_NUMBER,
                        invalidReason = it,
                    )
            }
            failure.routingError?.let {
                routingNumberError.value =
                    FormError.RemoteVerificationError(
                        validationType = ValidationType.ROUTING_NUMBER,
                        invalidReason = it,
                    )
            }
            // A top-level reason fills the banner, which then uses the WARNING style with that
            // reason's own title and message.
            failure.topLevelError?.let {
                topLevelError.value = it
                showTopLevelError.value = true
            }
            // Checked after topLevelError, so when both are present the unexpected case wins: the
            // reason is dropped and the banner falls back to the generic error text in the ERROR
            // style.
            if (failure.isUnexpectedError) {
                topLevelError.value = null
                showTopLevelError.value = true
            }
            // Called after all copies are made. In the previews this method does nothing, so the
            // failure state persists and the copy repeats on each recomposition.
            viewModel.consumeUpdatePaymentMethodFailure()
        }

    // The controller may be null when none is available, hence the safe call in onSubmit.
    val keyboard = LocalSoftwareKeyboardController.current

    // Runs local validation before anything leaves the screen. The nickname is trimmed and written
    // back first, so the field shows the trimmed text and the validator and the resulting form
    // both see it; for example "  Rent " becomes "Rent".
    val onSubmit: () -> Unit = {
        keyboard?.hide()
        nickname = nickname.trim()
        when (
            val validationResult =
                ExternalAccountFormValidator.validateInputFields(
                    routingNumber = routingNumber,
                    routingNumberConfirmation = routingConfirmation,
                    accountNumber = accountNumber,
                    accountNumberConfirmation = accountConfirmation,
                    accountNickname = nickname,
                    accountType = accountType,
                )
        ) {
            is FormValidationResult.Invalid -> {
                // Every slot is overwritten, null included, so fields that now pass lose any error
                // left from an earlier attempt, while failing fields get the validator's
                // FormError.
                routingNumberError.value = validationResult.formErrors.routingNumber
                routingConfirmationError.value = validationResult.formErrors.routingNumberConfirmation
                accountNumberError.value = validationResult.formErrors.accountNumber
                accountConfirmationError.value = validationResult.formErrors.accountNumberConfirmation
                nicknameError.value = validationResult.formErrors.nickname
                accountTypeError.value = validationResult.formErrors.accountType
            }

            is FormValidationResult.Valid -> {
                // Tracking and banner reset happen only for valid forms; an invalid attempt
                // neither records a submit tap nor hides an open banner.
                eventTracking.tapSubmit()
                showTopLevelError.value = false
                topLevelError.value = null
                // The form must be stored before launching, because the launcher callback reads it
                // back when authentication returns.
                externalPaymentMethodForm = validationResult.externalPaymentMethodForm
                // Requests step-up authentication for a bank account update; the call to the view
                // model waits for the result callback above.
                StepUpAuthActivity.createBundle(stepUpAuthenticationState = StepUpAuthenticationState.BANK_ACCOUNT_UPDATE).run {
                    resultLauncher.launch(this)
                }
            }
        }
    }

    // scrollContent holds the title, body and inputs, while pinnedContent holds the banner and the
    // submit button, so those two are laid out apart from the scrolling form.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.testTag(ManualAccountEntryScreenTestTags.ROOT),
        scrollContent = {
            Column(
                modifier =
                    Modifier.padding(
                        horizontal = mediumPadding(),
                        vertical = largePadding(),
                    ),
            ) {
                // A failure to load employee details replaces the whole form with an error layout
                // whose action retries the load through getRequiredEmployeeDetails. The submit
                // button is also disabled in this state.
                if (requiredEmployeeDetailsFailure) {
                    PainterErrorLayout(
                        modifier = Modifier.padding(horizontal = mediumPadding(), vertical = xxxLargePadding()),
                        errorActionConfig =
                            ErrorActionConfig(
                                onClick = { viewModel.getRequiredEmployeeDetails() },
                            ),
                    )
                } else {
                    Text(
                        modifier = Modifier.testTag(ManualAccountEntryScreenTestTags.TITLE),
                        style = workmateTypography.title.withColor(neutral1900),
                        text = stringResource(id = R.string.pay_setup_account_entry_title),
                    )

                    // This local modifier shadows the function's modifier parameter for the rest
                    // of this block; it is used by the body text in both mode branches.
                    val modifier = Modifier.padding(top = smallPadding()).testTag(ManualAccountEntryScreenTestTags.BODY)
                    when (mode) {
                        is ExternalAccountEntryMode.AddNew -> {
                            Text(
                                modifier = modifier,
                                style = workmateTypography.body.withColor(neutral1900),
                                text = stringResource(id = R.string.pay_setup_account_entry_body),
                            )
                        }
                        is ExternalAccountEntryMode.UpdateExisting -> {
                            Text(
                                modifier = modifier,
                                style = workmateTypography.body.withColor(neutral1900),
                                text =
                                    buildString {
                                        // For an update, the body starts with the replacement
                                        // message formatted with the last four digits of the
                                        // account being replaced, then one space and the same body
                                        // text used when adding a new account.
                                        append(
                                            stringResource(
                                                id = R.string.pay_setup_account_entry_replacement_message,
                                                mode.replacementAccountLast4,
                                            ),
                                        )
                                        append(" ")
                                        append(stringResource(id = R.string.pay_setup_account_entry_body))
                                    },
                            )
                        }
                    }

                    // Editing clears this field's error and any routing mismatch on the
                    // confirmation field, since a mismatch belongs to the pair; other error kinds
                    // on the confirmation stay. The value is passed through numbersOnly with 9,
                    // and that result, not the raw keystrokes, is stored and sent to the view
                    // model through updateRoutingNumberInput.
                    ThemedTextField(
                        value = routingNumber,
                        onValueChange = { value ->
                            routingNumberError.value = null
                            routingNumberError.clearRoutingMismatchErrors(routingConfirmationError)
                            routingNumber = value.numbersOnly(9)
                            viewModel.updateRoutingNumberInput(routingNumber)
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = mediumPadding())
                                .testTag(ManualAccountEntryScreenTestTags.ROUTING_NUMBER_INPUT),
                        enabled = isInputEnabled,
                        label = { Text(text = stringResource(id = R.string.pay_setup_account_entry_routing_number_label)) },
                        shouldShowErrorIndication = routingNumberError.value != null,
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next,
                            ),
                    )
                    // A null error yields a null message, which hides the row.
                    InputFieldErrorLabel(
                        errorMessage = routingNumberError.value?.message(),
                        modifier = Modifier.testTag(ManualAccountEntryScreenTestTags.ROUTING_ERROR),
                    )
                    // Shown under the routing field only when the lookup result matches the
                    // current text, so a result for an earlier routing number is not displayed.
                    BankLabel(
                        modifier = Modifier.padding(top = xxSmallPadding()),
                        routingNumber = routingNumber,
                        bankByRoutingNumber = bankFromRoutingNumber.value,
                    )

                    // Unlike the routing number field, this one does not notify the view model; it
                    // clears its own error and a routing mismatch on the routing number field,
                    // then stores the filtered value.
                    ThemedTextField(
                        value = routingConfirmation,
                        onValueChange = { value ->
                            routingConfirmationError.value = null
                            routingConfirmationError.clearRoutingMismatchErrors(routingNumberError)
                            routingConfirmation = value.numbersOnly(9)
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = mediumPadding())
                                .testTag(ManualAccountEntryScreenTestTags.ROUTING_CONFIRMATION_INPUT),
                        enabled = isInputEnabled,
                        label = { Text(text = stringResource(id = R.string.pay_setup_account_entry_routing_number_confirmation_label)) },
                        shouldShowErrorIndication = routingConfirmationError.value != null,
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next,
                            ),
                    )
                    InputFieldErrorLabel(
                        errorMessage = routingConfirmationError.value?.message(),
                        modifier = Modifier.testTag(ManualAccountEntryScreenTestTags.ROUTING_CONFIRMATION_ERROR),
                    )

                    // Account number edits follow the same pattern with the account mismatch
                    // error, and numbersOnly receives 17 instead of 9 for both account fields.
                    ThemedTextField(
                        value = accountNumber,
                        onValueChange = { value ->
                            accountNumberError.value = null
                            accountNumberError.clearNumberMismatchErrors(accountConfirmationError)
                            accountNumber = value.numbersOnly(17)
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = smallPadding())
                                .testTag(ManualAccountEntryScreenTestTags.ACCOUNT_NUMBER_INPUT),
                        enabled = isInputEnabled,
                        label = { Text(text = stringResource(id = R.string.pay_setup_account_entry_account_number_label)) },
                        shouldShowErrorIndication = accountNumberError.value != null,
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next,
                            ),
                    )
                    // A mismatch on the account number field keeps the field's error indication
                    // but shows no text under it; any other error shows its message as usual.
                    InputFieldErrorLabel(
                        errorMessage =
                            if (accountNumberError.value == FormError.AccountNumbersDoNotMatch) {
                                null
                            } else {
                                accountNumberError.value?.message()
                            },
                        modifier = Modifier.testTag(ManualAccountEntryScreenTestTags.ACCOUNT_NUMBER_ERROR),
                    )

                    ThemedTextField(
                        value = accountConfirmation,
                        onValueChange = { value ->
                            accountConfirmationError.value = null
                            accountConfirmationError.clearNumberMismatchErrors(accountNumberError)
                            accountConfirmation = value.numbersOnly(17)
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = smallPadding())
                                .testTag(ManualAccountEntryScreenTestTags.ACCOUNT_CONFIRMATION_INPUT),
                        enabled = isInputEnabled,
                        label = { Text(text = stringResource(id = R.string.pay_setup_account_entry_account_number_confirmation_label)) },
                        shouldShowErrorIndication = accountConfirmationError.value != null,
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next,
                            ),
                    )
                    InputFieldErrorLabel(
                        errorMessage = accountConfirmationError.value?.message(),
                        modifier = Modifier.testTag(ManualAccountEntryScreenTestTags.ACCOUNT_CONFIRMATION_ERROR),
                    )

                    // The nickname is stored as typed and clears only its own error; trimming
                    // happens on submit.
                    ThemedTextField(
                        value = nickname,
                        onValueChange = { value ->
                            nicknameError.value = null
                            nickname = value
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = smallPadding())
                                .testTag(ManualAccountEntryScreenTestTags.NICKNAME_INPUT),
                        enabled = isInputEnabled,
                        label = { Text(text = stringResource(id = R.string.pay_setup_account_entry_nickname_label)) },
                        shouldShowErrorIndication = nicknameError.value != null,
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                            ),
                    )
                    InputFieldErrorLabel(
                        errorMessage = nicknameError.value?.message(),
                        modifier = Modifier.testTag(ManualAccountEntryScreenTestTags.NICKNAME_ERROR),
                    )

                    // The dropdown is disabled under the same conditions that lock the text
                    // fields, passed here as isLoading. Choosing a type clears the type error
                    // before storing the choice.
                    AccountTypeSelectionMenu(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = smallPadding())
                                .testTag(ManualAccountEntryScreenTestTags.ACCOUNT_TYPE_DROPDOWN),
                        selected = accountType,
                        isLoading = !isInputEnabled,
                        isError = accountTypeError.value != null,
                        onSelect = {
                            accountTypeError.value = null
                            accountType = it
                        },
                    )
                    InputFieldErrorLabel(
                        errorMessage = accountTypeError.value?.message(),
                        modifier = Modifier.testTag(ManualAccountEntryScreenTestTags.ACCOUNT_TYPE_ERROR),
                    )

                    // Both strings are read once here because each serves twice: as visible text
                    // and as the accessibility description or click label.
                    val examplePromptPrefix = stringResource(id = R.string.pay_setup_account_entry_example_prompt_prefix)
                    val examplePromptSuffix = stringResource(id = R.string.pay_setup_account_entry_example_prompt_suffix)
                    // The footnote is clickable with a button role; its accessibility description
                    // is the prefix and its click label is the suffix, and the suffix also appears
                    // underlined in the link color in the visible text.
                    Text(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = mediumPadding())
                                .semantics(mergeDescendants = false) {
                                    contentDescription = examplePromptPrefix
                                }.clickable(
                                    onClickLabel = examplePromptSuffix,
                                    role = Role.Button,
                                    onClick = {
                                        scaffoldViewModel.updateBottomDrawer {
                                            // A click updates the bottom drawer through
                                            // scaffoldViewModel, copying its current value with
                                            // the given content.
                                            it.copyWithContent(
                                                content = {},
                                            )
                                        }
                                    },
                                ),
                        text =
                            buildAnnotatedString {
                                // The plain prefix and the styled suffix are joined by one space.
                                append(examplePromptPrefix)
                                append(" ")
                                withStyle(
                                    SpanStyle(
                                        color = brand800,
                                        textDecoration = TextDecoration.Underline,
                                    ),
                                ) {
                                    append(examplePromptSuffix)
                                }
                            },
                        style = workmateTypography.footnote.withColor(neutral1400).bold(),
                    )
                }
            }
        },
        pinnedContent = {
            Column(
                modifier =
                    Modifier.padding(
                        horizontal = mediumPadding(),
                        vertical = largePadding(),
                    ),
                verticalArrangement = Arrangement.spacedBy(smallPadding()),
            ) {
                // The banner shows while showTopLevelError is set. With a reason it is a WARNING
                // showing that reason's title and message; without one it is an ERROR with the
                // generic title and try-again text. Dismissing hides it and drops the reason.
                AnimatedVisibilityWorkmateAlertBanner(
                    visible = showTopLevelError.value,
                    modifier = Modifier.testTag(ManualAccountEntryScreenTestTags.ERROR_ALERT_BANNER),
                    style =
                        if (topLevelError.value == null) {
                            WorkmateAlertBannerStyle.ERROR
                        } else {
                            WorkmateAlertBannerStyle.WARNING
                        },
                    title =
                        topLevelError.value?.title
                            ?: stringResource(R.string.common_generic_error_title),
                    description =
                        topLevelError.value?.message
                            ?: stringResource(R.string.common_generic_error_try_again),
                    onDismissAction = {
                        showTopLevelError.value = false
                        topLevelError.value = null
                    },
                )
                // Submit is disabled while details load, after a details failure, or while a field
                // holds a server verification error; during an update it shows its loading state.
                // Local validation errors do not disable it, so the user can resubmit to
                // revalidate.
                FilledButton(
                    modifier = Modifier.testTag(ManualAccountEntryScreenTestTags.SUBMIT_BUTTON),
                    text = stringResource(id = R.string.pay_setup_account_entry_button_action),
                    enabled = !isLoadingRequiredEmployeeDetails && !requiredEmployeeDetailsFailure && !hasRemoteVerificationError,
                    loading = isUpdatingPaymentMethod,
                    onClick = onSubmit,
                )
            }
        },
    )
}

/**
 * Clears only the account mismatch error, on this field and on its partner, leaving every other
 * error kind in place. Both callers have already set this field to null, so in practice it is the
 * partner's mismatch that is removed; editing the confirmation after a mismatch clears the error
 * indication on the account number field too.
 */
private fun MutableState<FormError?>.clearNumberMismatchErrors(otherConfirmationField: MutableState<FormError?>) {
    if (this.value == FormError.AccountNumbersDoNotMatch) {
        this.value = null
    }
    if (otherConfirmationField.value == FormError.AccountNumbersDoNotMatch) {
        otherConfirmationField.value = null
    }
}

/**
 * Same rule as clearNumberMismatchErrors, applied to RoutingNumberDoNotMatch for the two routing
 * fields.
 */
private fun MutableState<FormError?>.clearRoutingMismatchErrors(otherConfirmationField: MutableState<FormError?>) {
    if (this.value == FormError.RoutingNumberDoNotMatch) {
        this.value = null
    }
    if (otherConfirmationField.value == FormError.RoutingNumberDoNotMatch) {
        otherConfirmationField.value = null
    }
}

/**
 * Read-only dropdown for the account type. The menu's open state is local to this composable, a
 * choice is reported up through onSelect, and the caller owns the selected value and the error
 * flag.
 */
@Composable
private fun AccountTypeSelectionMenu(
    modifier: Modifier = Modifier,
    selected: ManualEntryBankAccountType?,
    isLoading: Boolean,
    isError: Boolean,
    onSelect: (ManualEntryBankAccountType) -> Unit,
) {
    // Kept with remember only, so the menu starts closed after the activity is recreated.
    val expanded = remember { mutableStateOf(false) }
    // onExpandedChange flips the stored flag rather than using the value it receives, so each
    // anchor tap toggles the menu.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value },
        modifier = modifier,
    ) {
        // The anchor cannot be typed into: it is read-only with an empty onValueChange and
        // anchored as PrimaryNotEditable, so tapping it opens the menu. Its text is the display
        // name of the selection, and the chevron points up while the menu is open.
        ThemedTextField(
            value = displayName(selected),
            onValueChange = {},
            modifier =
                Modifier
                    .fillMaxWidth()
                    .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                    .testTag(ManualAccountEntryScreenTestTags.ACCOUNT_TYPE_INPUT),
            enabled = !isLoading,
            isReadOnly = true,
            label = { Text(text = stringResource(id = R.string.pay_setup_account_entry_account_type_label)) },
            trailingIcon = {
                if (expanded.value) {
                    Iconography.CHEVRON_UP.Icon(contentDescription = null)
                } else {
                    Iconography.CHEVRON_DOWN.Icon(contentDescription = null)
                }
            },
            shouldShowErrorIndication = isError,
        )
        // Dismissing the menu, for example by tapping outside it, only closes it and leaves the
        // selection unchanged.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier =
                Modifier
                    .background(neutral0),
        ) {
            // UNKNOWN is never offered. Row shading alternates by position in the filtered list,
            // so the first row uses neutral0, the second neutral200, and so on.
            ManualEntryBankAccountType.entries.filter { it != ManualEntryBankAccountType.UNKNOWN }.forEachIndexed { i, type ->
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(if (i % 2 == 0) neutral0 else neutral200)
                            .clickable {
                                // Closes the menu, then reports the chosen type to the caller.
                                expanded.value = false
                                onSelect(type)
                            }.padding(horizontal = mediumPadding(), vertical = smallPadding())
                            .testTag(ManualAccountEntryScreenTestTags.selectableRowForType(type)),
                    horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = displayName(type),
                        style = workmateTypography.bodyMedium.withColor(neutral1900),
                    )
                    // A check mark marks the row equal to the current selection; with no selection
                    // no row gets one.
                    if (type == selected) {
                        Iconography.CHECK.Icon(contentDescription = null, tint = brand800)
                    }
                }
            }
        }
    }
}

/**
 * Maps CHECKING and SAVINGS to their localized labels; null and every other value, UNKNOWN
 * included, give an empty string, which the anchor field shows as blank.
 */
@Composable
private fun displayName(type: ManualEntryBankAccountType?): String =
    when (type) {
        ManualEntryBankAccountType.CHECKING -> stringResource(id = R.string.paycheck_manual_entry_account_checking)
        ManualEntryBankAccountType.SAVINGS -> stringResource(id = R.string.paycheck_manual_entry_account_savings)
        else -> ""
    }

/**
 * Error row placed under a field; a null message hides it with an animation.
 */
@Composable
private fun InputFieldErrorLabel(
    modifier: Modifier = Modifier,
    errorMessage: String?,
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = errorMessage != null,
    ) {
        Row(
            modifier = Modifier.padding(top = xxSmallPadding()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(smallPadding()),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_alert_status_error),
                contentDescription = null,
                tint = error800,
            )
            // During the exit animation the content is recomposed with the new null message, so
            // the text is gone at once while the icon animates out. Every label shares the same
            // fixed inner test tag; the per-field tag is on the wrapper modifier.
            errorMessage?.let {
                Text(
                    modifier =
                        Modifier
                            .weight(1f)
                            .testTag("input_field_error_label"),
                    text = it,
                    style = workmateTypography.smallMedium.withColor(error800),
                )
            }
        }
    }
}

/**
 * Shows the looked-up bank's name beside an icon, sized to one line.
 */
@Composable
fun BankLabel(
    modifier: Modifier = Modifier,
    routingNumber: String,
    bankByRoutingNumber: BankByRoutingNumber?,
) {
    // Visible only when the lookup has a non-blank bank name and its routing number equals the
    // typed one; for example, typed "123123" with a result for "321" stays hidden, as does a null
    // result.
    val visible = bankByRoutingNumber?.bankName?.isNotBlank() == true && routingNumber == bankByRoutingNumber.routingNumber
    AnimatedVisibility(visible = visible, modifier = modifier) {
        Row(
            modifier = Modifier.testTag(ManualAccountEntryScreenTestTags.BANK_LABEL),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Iconography.GOVERNMENT.Icon(modifier = Modifier.size(16.dp), contentDescription = null, tint = neutral1400)
            // The null-safe read remains because the animated content can still be composed while
            // hiding after the result became null.
            GustoText(
                modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                text = bankByRoutingNumber?.bankName.orEmpty(),
                style = workmateTypography.subhead.withColor(neutral1400),
                maxLines = 1,
            )
        }
    }
}

/**
 * Fake view model for previews: the state is fixed to the given one, the bank lookup always
 * returns one sample result, and every action is a no-op, so retry, submit and consume calls
 * change nothing.
 */
@CodeCoverageTreatFunctionAsGenerated
private fun buildPreviewViewModel(
    debugState: ExternalPaymentMethodEntryScreenViewModelState = ExternalPaymentMethodEntryScreenViewModelState.Idle,
): ExternalPaymentMethodEntryScreenViewModel =
    object : ExternalPaymentMethodEntryScreenViewModel {
        override val state = MutableStateFlow<ExternalPaymentMethodEntryScreenViewModelState>(debugState)
        // With an empty routing field the bank label stays hidden; it appears only if the typed
        // routing number equals this sample's.
        override val bankByRoutingNumber: StateFlow<BankByRoutingNumber?> = MutableStateFlow(BankByRoutingNumber("021000021", "Chase Bank"))

        override fun getRequiredEmployeeDetails() {}

        override fun updateRoutingNumberInput(routingNumber: String) {}

        override fun submit(
            form: ExternalPaymentMethodForm,
            mode: ExternalAccountEntryMode,
        ) {}

        override fun consumeUpdatePaymentMethodSuccess() {}

        override fun consumeUpdatePaymentMethodFailure() {}
    }

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ManualAccountEntryScreenPreview_Idle_BankImprovementsEnabled() {
    // Previews UpdateExisting mode with an idle model, which shows the replacement message before
    // the body text.
    PreviewForViewModel(
        mode = ExternalAccountEntryMode.UpdateExisting(replacementAccountLast4 = "1234", paymentMethodId = "pm_test123"),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ManualAccountEntryScreenPreview_Idle_BankImprovementsDisabled() {
    // Previews AddNew mode with an idle model.
    PreviewForViewModel()
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ManualAccountEntryScreenPreview_Error_ValidationAll() {
    // Previews a failed update carrying routing, account and top-level reasons, which exercises
    // the remote field errors and the banner together.
    PreviewForViewModel(
        model =
            buildPreviewViewModel(
                ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateFailed(
                    bankAccountVerificationResults =
                        BankAccountVerificationResults.Invalid(
                            invalidReasons =
                                mapOf(
                                    ValidationType.ROUTING_NUMBER to
                                        InvalidReason(title = "Invalid routing number", message = "Routing number invalidity reason"),
                                    ValidationType.ACCOUNT_NUMBER to
                                        InvalidReason(title = "Invalid account number", message = "Account number invalidity reason"),
                                    ValidationType.TOP_LEVEL to
                                        InvalidReason(
                                            title = "Top Level Error Title",
                                            message = "Top level invalidity reason",
                                        ),
                                ),
                        ),
                ),
            ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ManualAccountEntryScreenPreview_Error_ValidationTopLevel() {
    // Previews a failed update with only a top-level reason.
    PreviewForViewModel(
        model =
            buildPreviewViewModel(
                ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateFailed(
                    bankAccountVerificationResults =
                        BankAccountVerificationResults.Invalid(
                            invalidReasons =
                                mapOf(
                                    ValidationType.TOP_LEVEL to
                                        InvalidReason(
                                            title = "Top Level Error Title",
                                            message = "Top level invalidity reason",
                                        ),
                                ),
                        ),
                ),
            ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ManualAccountEntryScreenPreview_Error_ValidationAccount() {
    // Previews a failed update with only an account number reason.
    PreviewForViewModel(
        model =
            buildPreviewViewModel(
                ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateFailed(
                    bankAccountVerificationResults =
                        BankAccountVerificationResults.Invalid(
                            invalidReasons =
                                mapOf(
                                    ValidationType.ACCOUNT_NUMBER to
                                        InvalidReason(title = "Invalid account number", message = "Account number invalidity reason"),
                                ),
                        ),
                ),
            ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ManualAccountEntryScreenPreview_Error_Unexpected() {
    // Previews a failed update with no verification results.
    PreviewForViewModel(
        model =
            buildPreviewViewModel(
                ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateFailed(
                    bankAccountVerificationResults = null,
                ),
            ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BankLabelPreview() {
    // The three labels cover the visibility rule: a matching result is shown, a result for another
    // routing number is hidden, and a null result is hidden.
    GustoTheme {
        Column(
            modifier = Modifier.padding(mediumPadding()),
            verticalArrangement = Arrangement.spacedBy(smallPadding()),
        ) {
            BankLabel(
                routingNumber = "123123",
                bankByRoutingNumber = BankByRoutingNumber(routingNumber = "123123", bankName = "BoA"),
            )
            BankLabel(
                routingNumber = "123123",
                bankByRoutingNumber = BankByRoutingNumber(routingNumber = "321", bankName = "BoA"),
            )
            BankLabel(
                routingNumber = "123123",
                bankByRoutingNumber = null,
            )
        }
    }
}

/**
 * Wraps the screen in the theme with a white background, a scaffold view model kept with remember,
 * and event tracking that ignores both events.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PreviewForViewModel(
    model: ExternalPaymentMethodEntryScreenViewModel = buildPreviewViewModel(),
    mode: ExternalAccountEntryMode = ExternalAccountEntryMode.AddNew,
) = GustoTheme {
    val scaffoldViewModel = remember { GustoScaffoldViewModel() }
    ExternalPaymentMethodEntryScreen(
        modifier = Modifier.background(Color.White),
        viewModel = model,
        scaffoldViewModel = scaffoldViewModel,
        eventTracking =
            object : ExternalPaymentMethodEntryScreenEvents {
                override fun onAppear() {}

                override fun tapSubmit() {}
            },
        mode = mode,
    )
}
