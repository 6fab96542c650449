package com.telmedor.foundation.prove.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.autofill.contentType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.button.SecondaryButton
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.async.resend.ResendingStatus
import com.telmedor.foundation.prove.R
import com.telmedor.foundation.prove.vm.ProveEvent
import com.telmedor.foundation.prove.vm.ProveUiState
import com.telmedor.foundation.prove.vm.ProveViewModel

/**
 * Length of the U.S. SMS verification code.
 */
const val US_SMS_CODE_LENGTH = 6

/**
 * Entry point for OTP code entry. The `@Composable` that wires the
 * [ProveViewModel.uiState] in its
 * `EnterOtp` state into [ProveOtpEntryContent]. When the view-model is not in `EnterOtp`,
 * renders nothing.
 *
 * @param viewModel the [ProveViewModel] driving the flow.
 * @param onBack invoked when the user taps the top-bar back chevron.
 * @param onClose invoked when the user taps the top-bar close icon.
 * @param showCloseButton when `true`, a top bar with the back chevron and a close (X) icon
 * is shown; otherwise no top bar is shown.
 */
@Composable
fun ProveOtpEntryScreen(
    viewModel: ProveViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    showCloseButton: Boolean = true,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Returns before any effect or state is set up, so nothing below runs unless the flow is in
    // EnterOtp. Leaving and re-entering EnterOtp removes and re-adds the effects, so they start
    // again.
    val otp = state as? ProveUiState.EnterOtp ?: return
    val resendingStatus by viewModel.resendingStatus.collectAsStateWithLifecycle()
    val alert by viewModel.alert.collectAsStateWithLifecycle()

    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved here because stringResource is composable and cannot be called inside the effect
    // below.
    val resendConfirmation = stringResource(R.string.prove_otp_entry_resend_confirmation)

    // The Unit key makes the view event fire once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { viewModel.trackValidateOtpView() }

    // Runs for as long as this screen is in composition. showSnackbar suspends until the snackbar
    // is dismissed, so back-to-back ResendCodeSent events show one after another, not stacked.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            if (event is ProveEvent.ResendCodeSent) snackbarHostState.showSnackbar(resendConfirmation)
        }
    }

    ProveOtpEntryContent(
        state = otp,
        snackbarHostState = snackbarHostState,
        onContinue = viewModel::onOtpSubmit,
        onResend = {
            viewModel.trackResendTap()
            viewModel.onResend()
        },
        onBack = {
            viewModel.trackOtpBackTap()
            onBack()
        },
        onClose = {
            viewModel.trackCloseTap()
            onClose()
        },
        resendingStatus = resendingStatus,
        onVerifyTap = viewModel::trackVerifyTap,
        showCloseButton = showCloseButton,
        alertMessage = alert,
        onAlertDismiss = viewModel::onAlertDismissed,
    )
}

/**
 * OTP entry layout. Owns the OTP value (pre-filled from [ProveUiState.EnterOtp.otp]),
 * a validation-error flag, and the title localization that interpolates the phone's last four digits.
 *
 * Digit-only stripping runs on every keystroke.
 *
 * @param state the current UI state (phone number + prefilled code + loading + error).
 * @param snackbarHostState the host for transient messages like "we sent you another code".
 * @param onContinue invoked with the 6-digit code when the user submits a complete code.
 * @param onResend invoked when the user taps the Resend code button.
 * @param onBack invoked when the user taps the top-bar back chevron.
 * @param onClose invoked when the user taps the top-bar close icon.
 * @param resendingStatus countdown state rendered inside the Resend SecondaryButton (shows
 * "Resend in Ns" while in [ResendingStatus.Cooldown]). Resend is enabled only in
 * [ResendingStatus.None].
 * @param onVerifyTap analytics hook fired before submit validation.
 * @param showCloseButton when `true`, a top bar with the back chevron and a close (X) icon
 * is shown; otherwise no top bar is shown.
 * @param alertMessage message displayed via [ProveErrorBanner].
 * @param onAlertDismiss dismiss callback passed to [ProveErrorBanner].
 */
@Composable
fun ProveOtpEntryContent(
    state: ProveUiState.EnterOtp,
    snackbarHostState: SnackbarHostState,
    onContinue: (code: String) -> Unit,
    onResend: () -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    resendingStatus: ResendingStatus = ResendingStatus.None,
    onVerifyTap: () -> Unit = {},
    showCloseButton: Boolean = true,
    alertMessage: StringData? = null,
    onAlertDismiss: () -> Unit = {},
) {
    // The prefilled code is read only on first composition. Later changes to state.otp do not
    // replace what the user typed. The value also survives configuration changes.
    var otpValue by rememberSaveable { mutableStateOf(state.otp) }
    var showValidationError by rememberSaveable { mutableStateOf(false) }

    val codeValid = otpValue.length == US_SMS_CODE_LENGTH
    // Order matters. While loading, no error shows at all. A local length error wins over the
    // server error in state.error.
    val displayedError =
        when {
            state.isLoading -> null
            showValidationError -> StringData.Resource(R.string.prove_otp_entry_validation_error)
            else -> state.error
        }

    // onVerifyTap fires before the length check, so taps with an incomplete code are still
    // reported.
    fun submit() {
        onVerifyTap()
        // Only the length is checked here. Keystrokes already remove non-digits, so typed input is
        // digits only. For example, "1234" fails and "123456" passes.
        if (codeValid) {
            showValidationError = false
            onContinue(otpValue)
        } else {
            showValidationError = true
        }
    }

    // With the close button hidden, there is no top bar at all, so back and close are then
    // reachable only through the host.
    val topBarConfig =
        if (showCloseButton) {
            TopBarConfig.NoTitle(
                navigationAction = TopBarNavigationAction(
                    icon = ActionIcons.CHEVRON_LEFT,
                    contentDescription = stringResource(R.string.prove_back_content_description),
                    onClick = onBack,
                ),
                primaryAction = TopBarAction.Icon(
                    icon = ActionIcons.CLOSE,
                    contentDescription = StringData.Resource(R.string.prove_close_content_description),
                    onClick = onClose,
                ),
            )
        } else {
            TopBarConfig.None
        }

    WorkbenchScaffold(
        topBarConfig = topBarConfig,
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .padding(SpacingToken.Base.S400.value)
                .imePadding(),
        ) {
            // Placed outside the scrolling column, so the banner stays visible while the content
            // scrolls.
            ProveErrorBanner(
                message = alertMessage,
                onDismiss = onAlertDismiss,
            )

            // weight(1f) makes this column take the leftover height. This keeps the buttons pinned
            // at the bottom, and imePadding lifts them above the keyboard.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                WorkbenchText(
                    text = StringData.RawValue(
                        stringResource(R.string.prove_otp_entry_title, state.phoneNumber.takeLast(4)),
                    ),
                    typeface = TypefaceToken.Title,
                    color = WorkbenchTheme.colors.onSurface,
                )

                VerticalSpacer(SpacingToken.Base.S200)

                ThemedTextField(
                    value = otpValue,
                    onValueChange = {
                        // Keep only digits, capped at [US_SMS_CODE_LENGTH].
                        otpValue = it.filter { c -> c.isDigit() }.take(US_SMS_CODE_LENGTH)
                        showValidationError = false
                    },
                    enabled = !state.isLoading,
                    label = {
                        WorkbenchText(text = stringResource(R.string.prove_otp_entry_otp_label))
                    },
                    isError = displayedError != null,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(onDone = { submit() }),
                    modifier = Modifier
                        .fillMaxWidth()
                        .contentType(ContentType.SmsOtpCode),
                    singleLine = true,
                )

                // The inline error shows the same message that puts the text field into its error
                // state.
                displayedError?.let { error ->
                    VerticalSpacer(SpacingToken.Base.S200)
                    ProveInlineError(message = error)
                }
            }

            // During cooldown, the label carries the remaining seconds, for example "Resend in
            // 30s". Every other status uses the plain resend label.
            val resendLabel = when (val status = resendingStatus) {
                is ResendingStatus.Cooldown -> StringData.RawValue(
                    stringResource(R.string.prove_otp_entry_resend_in_seconds, status.secondsRemaining),
                )
                else -> StringData.Resource(R.string.prove_otp_entry_resend)
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
            ) {
                // Disabled while loading, so the same code cannot be submitted twice. The IME Done
                // action still calls submit, but the field itself is disabled while loading.
                PrimaryButton(
                    text = StringData.Resource(R.string.prove_otp_entry_continue),
                    onClick = ::submit,
                    loading = state.isLoading,
                    enabled = !state.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                )
                // Resend is disabled during cooldown, during resending and while a submit is
                // loading. The spinner shows only while resending.
                SecondaryButton(
                    text = resendLabel,
                    onClick = onResend,
                    enabled = resendingStatus is ResendingStatus.None && !state.isLoading,
                    loading = resendingStatus is ResendingStatus.Resending,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Previews — one per visual state.
// ---------------------------------------------------------------------------

@UIModePreviews
@Composable
fun ProveOtpEntryDefaultPreview() {
    WorkbenchTheme(false) {
        ProveOtpEntryErrorContent(error = null)
    }
}

@UIModePreviews
@Composable
fun ProveOtpEntryLoadingPreview() {
    WorkbenchTheme(false) {
        ProveOtpEntryContent(
            state = ProveUiState.EnterOtp(
                phoneNumber = "5551234567",
                otp = "123456",
                isLoading = true,
            ),
            snackbarHostState = remember { SnackbarHostState() },
            onContinue = {},
            onResend = {},
            onBack = {},
            onClose = {},
        )
    }
}

@UIModePreviews
@Composable
fun ProveOtpEntryInvalidOtpPreview() {
    WorkbenchTheme(false) {
        ProveOtpEntryErrorContent(
            error = StringData.Resource(R.string.prove_error_invalid_otp),
        )
    }
}

@UIModePreviews
@Composable
fun ProveOtpEntryRateLimitedPreview() {
    WorkbenchTheme(false) {
        ProveOtpEntryErrorContent(
            error = StringData.Resource(R.string.prove_error_rate_limited),
        )
    }
}

@UIModePreviews
@Composable
fun ProveOtpEntryNetworkPreview() {
    WorkbenchTheme(false) {
        ProveOtpEntryErrorContent(
            error = StringData.Resource(R.string.prove_error_network),
        )
    }
}

/**
 * Shared preview setup. Only the error varies, with a complete prefilled code and loading off.
 */
@Composable
private fun ProveOtpEntryErrorContent(error: StringData?) {
    val otp = ProveUiState.EnterOtp(
        phoneNumber = "5551234567",
        otp = "123456",
        error = error,
    )
    val snackbarHostState = remember { SnackbarHostState() }
    ProveOtpEntryContent(
        state = otp,
        snackbarHostState = snackbarHostState,
        onContinue = {},
        onResend = {},
        onBack = {},
        onClose = {},
    )
}
