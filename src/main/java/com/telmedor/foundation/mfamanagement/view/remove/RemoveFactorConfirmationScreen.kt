/*
 * Collects a password and a verification code to confirm removing a TOTP or SMS RemovalMethod, and
 * drives an MfaRemovalViewModel through that flow. The stateful screen starts the view model,
 * requests an SMS code when needed, collects uiState and resendingStatus, and keeps the typed
 * text. It passes all of this to a stateless content composable. The content's primary button
 * opens a dialog, and only the dialog's confirm calls viewModel.confirm. A Success state calls
 * onFinished, and leaving composition resets the view model except during a configuration change.
 * The previews render the content with fixed states and no-op callbacks.
 */
package com.telmedor.foundation.mfamanagement.view.remove

import androidx.activity.compose.LocalActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.button.ErrorButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.async.resend.ResendingStatus
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.mfamanagement.R
import com.telmedor.foundation.mfamanagement.analytics.MfaManagementCatalog
import com.telmedor.foundation.mfamanagement.domain.RemovalMethod
import com.telmedor.foundation.mfamanagement.vm.MfaRemovalUiState
import com.telmedor.foundation.mfamanagement.vm.MfaRemovalViewModel

/**
 * Stateful entry point. It owns the field text, the one-time start logic and the analytics events,
 * and passes plain values and callbacks to RemoveFactorConfirmationContent, so the content never
 * touches the view model or the analytics catalog.
 */
@Composable
fun RemoveFactorConfirmationScreen(
    method: RemovalMethod,
    phoneNumber: String?,
    onFinished: () -> Unit,
    viewModel: MfaRemovalViewModel = hiltViewModel(),
) {
    // The catalog is looked up once per composition instance and reused by every callback below.
    val analytics = remember { MfaManagementCatalog.require() }

    // Keyed on method and phoneNumber, so start and, for SMS, a fresh code request run again
    // whenever either one changes, not on every recomposition. The saved key skips the rerun when
    // the same view model instance is recomposed after an activity recreation.
    var startedKey by rememberSaveable { mutableStateOf<Int?>(null) }
    LaunchedEffect(method, phoneNumber) {
        // The view model's identity hash is part of the key. Once the activity is recreated with
        // the same instance, the restored key matches and start is skipped. A new instance
        // normally hashes differently, so start runs again. For example, SMS with "+1555" on
        // instance A gives key K; after rotation the inputs are unchanged, so K matches and
        // nothing is re-sent.
        val key = listOf(method, phoneNumber, System.identityHashCode(viewModel)).hashCode()
        if (startedKey == key) return@LaunchedEffect
        // The key is stored before any work runs, so a relaunch with the same inputs returns
        // early, even if start or sendSmsCode is still busy.
        startedKey = key
        // start is called first, so the view model has begun this method before any SMS code
        // request below.
        viewModel.start(method)
        when (method) {
            RemovalMethod.TOTP -> analytics.viewPageTOTPDeleteProfile()
            RemovalMethod.SMS -> {
                analytics.viewPageSMS2FADeleteProfile()
                // With a null phoneNumber no code is requested, and the resend callback below also
                // does nothing.
                phoneNumber?.let { viewModel.sendSmsCode(it) }
            }
        }
    }

    // Halt the resend ticker the moment this destination leaves composition, unless the activity
    // is only being recreated for a configuration change.
    val activity = LocalActivity.current
    DisposableEffect(Unit) {
        // When there is no activity, the safe-call yields null, and null != true holds, so the
        // view model is reset.
        onDispose { if (activity?.isChangingConfigurations != true) viewModel.reset() }
    }

    // Both flows are collected only while the lifecycle is at least started, so values arriving in
    // the background are picked up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val resendingStatus by viewModel.resendingStatus.collectAsStateWithLifecycle()
    // The effect is keyed on uiState, so onFinished fires once per change into Success. A later
    // recomposition that still holds an equal Success does not fire it again.
    LaunchedEffect(uiState) { if (uiState is MfaRemovalUiState.Success) onFinished() }

    // The field text is saveable and survives activity recreation. It is not cleared when an error
    // state arrives, so the user can fix one field and retry.
    var password by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }

    RemoveFactorConfirmationContent(
        method = method,
        uiState = uiState,
        resendingStatus = resendingStatus,
        password = password,
        code = code,
        onPasswordChange = { password = it },
        onCodeChange = { code = it },
        onResendSmsCode = {
            analytics.tapButtonSMS2FAResendCodeSMS2FADeleteProfile()
            phoneNumber?.let { viewModel.sendSmsCode(it) }
        },
        onPrimaryRemoveTap = {
            if (method == RemovalMethod.TOTP) analytics.tapButtonTOTPDeleteConfirmTOTPDeleteProfile()
            else analytics.tapButtonSMS2FADeleteConfirmSMS2FADeleteProfile()
        },
        onConfirm = {
            if (method == RemovalMethod.TOTP) analytics.tapButtonTOTPDeleteAlertConfirmTOTPDeleteProfile()
            else analytics.tapButtonSMS2FADeleteAlertConfirmSMS2FADeleteProfile()
            viewModel.confirm(password = password, code = code, method = method)
        },
    )
}

/**
 * Pure presentation of the removal-confirmation screen: password and code fields, an SMS resend
 * row, an error message, and a destructive primary button that opens a confirmation dialog.
 */
@Composable
fun RemoveFactorConfirmationContent(
    method: RemovalMethod,
    uiState: MfaRemovalUiState,
    resendingStatus: ResendingStatus,
    password: String,
    code: String,
    onPasswordChange: (String) -> Unit,
    onCodeChange: (String) -> Unit,
    onResendSmsCode: () -> Unit,
    onPrimaryRemoveTap: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The fields are locked both while confirming and while a code is being sent. The button
    // spinner appears only while confirming.
    val isConfirming = uiState is MfaRemovalUiState.Confirming
    val isSendingCode = uiState is MfaRemovalUiState.SendingCode
    val isBusy = isConfirming || isSendingCode
    // This flag uses plain remember, so the open dialog is not restored after an activity
    // recreation.
    var showConfirmDialog by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this scrolling column all the height left over, which keeps the button
        // pinned at the bottom below the scrolled content.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(SpacingToken.Base.S400.value),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
        ) {
            WorkbenchText(text = StringData.Resource(instructionsRes(method)), token = TypefaceToken.Body)

            LabeledFieldWithHelper(
                fieldTestTag = "RemoveFactor.PasswordField",
                value = password,
                onValueChange = onPasswordChange,
                label = StringData.Resource(R.string.mfa_management_remove_password_label),
                placeholder = StringData.Resource(R.string.mfa_management_remove_password_placeholder),
                helper = StringData.Resource(R.string.mfa_management_remove_password_helper),
                keyboardType = KeyboardType.Text,
                isPassword = true,
                enabled = !isBusy,
            )

            // The code field uses a numeric password keyboard but passes isPassword = false, so
            // its digits are shown unmasked.
            LabeledFieldWithHelper(
                fieldTestTag = "RemoveFactor.CodeField",
                value = code,
                onValueChange = onCodeChange,
                label = StringData.Resource(R.string.mfa_management_remove_code_label),
                placeholder = StringData.Resource(R.string.mfa_management_remove_code_placeholder),
                helper = StringData.Resource(codeHelperRes(method)),
                keyboardType = KeyboardType.NumberPassword,
                isPassword = false,
                enabled = !isBusy,
            )

            // The resend row appears only for SMS, because TOTP codes are never requested from the
            // view model here.
            if (method == RemovalMethod.SMS) {
                ResendRow(resendingStatus = resendingStatus, onResend = onResendSmsCode)
            }

            if (uiState is MfaRemovalUiState.Error) {
                // A null serverMessage falls back to the generic error string, so an Error state
                // always shows some text.
                WorkbenchText(
                    text = StringData.RawValue(
                        uiState.serverMessage ?: stringResource(R.string.mfa_management_remove_generic_error),
                    ),
                    token = TypefaceToken.Label,
                    modifier = Modifier.testTag("RemoveFactor.ErrorMessage"),
                    color = WorkbenchTheme.colors.error,
                )
            }
        }

        ErrorButton(
            textRes = R.string.mfa_management_remove_cta_remove,
            enabled = !isBusy && password.isNotBlank() && code.isNotBlank(),
            onClick = {
                onPrimaryRemoveTap()
                showConfirmDialog = true
            },
            loading = isConfirming,
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingToken.Base.S400.value)
                .testTag("RemoveFactor.PrimaryCta"),
        )
    }

    if (showConfirmDialog) {
        ConfirmRemovalDialog(
            method = method,
            onConfirm = {
                showConfirmDialog = false
                onConfirm()
            },
            onDismiss = { showConfirmDialog = false },
        )
    }
}

@Composable
private fun ResendRow(resendingStatus: ResendingStatus, onResend: () -> Unit) {
    // Only the None status lets the user tap. Resending and Cooldown show a status label in a
    // muted colour.
    val canResend = resendingStatus is ResendingStatus.None
    val label = when (resendingStatus) {
        is ResendingStatus.None -> stringResource(R.string.mfa_management_remove_resend_cta)
        is ResendingStatus.Resending -> stringResource(R.string.mfa_management_remove_resend_cta_resending)
        is ResendingStatus.Cooldown -> stringResource(
            R.string.mfa_management_remove_resend_cta_cooldown,
            resendingStatus.secondsRemaining,
        )
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WorkbenchText(
            text = StringData.Resource(R.string.mfa_management_remove_resend_prompt),
            token = TypefaceToken.Body,
        )
        WorkbenchText(
            text = StringData.RawValue(label),
            token = TypefaceToken.Body,
            fontWeight = FontWeight.Medium,
            color = if (canResend) WorkbenchTheme.colors.primary else WorkbenchTheme.colors.onSurfaceVariant,
            modifier = Modifier
                .testTag("RemoveFactor.ResendCta")
                .clickable(enabled = canResend, role = Role.Button) { onResend() },
        )
    }
}

@Composable
private fun ConfirmRemovalDialog(
    method: RemovalMethod,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A back press or an outside tap goes to onDismiss, the same path as the Cancel button, so
    // both only close the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("RemoveFactor.ConfirmDialog"),
        title = { Text(stringResource(confirmAlertTitleRes(method))) },
        text = { Text(stringResource(confirmAlertMessageRes(method))) },
        confirmButton = {
            ErrorButton(
                textRes = R.string.mfa_management_remove_cta_remove,
                onClick = onConfirm,
                shape = WorkmateButtonShape.WRAP_CONTENT,
                modifier = Modifier.testTag("RemoveFactor.ConfirmDialog.Confirm"),
            )
        },
        dismissButton = {
            TextButton(
                textRes = R.string.mfa_management_remove_confirm_alert_cancel,
                onClick = onDismiss,
                shape = WorkmateButtonShape.WRAP_CONTENT,
                modifier = Modifier.testTag("RemoveFactor.ConfirmDialog.Cancel"),
            )
        },
    )
}

/**
 * Outlined text field with a label-sized helper text rendered below it.
 */
@Composable
private fun LabeledFieldWithHelper(
    fieldTestTag: String,
    value: String,
    onValueChange: (String) -> Unit,
    label: StringData,
    placeholder: StringData,
    helper: StringData,
    keyboardType: KeyboardType,
    isPassword: Boolean,
    enabled: Boolean,
) {
    Column(verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value)) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            label = { Text(label.asString()) },
            placeholder = { Text(placeholder.asString()) },
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                autoCorrectEnabled = if (isPassword) false else null,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(fieldTestTag),
        )
        // The helper text stays visible at all times, and it does not change with the enabled
        // state or the error state.
        WorkbenchText(
            text = helper,
            token = TypefaceToken.Label,
            color = WorkbenchTheme.colors.onSurfaceVariant,
        )
    }
}

@StringRes
private fun instructionsRes(method: RemovalMethod): Int = when (method) {
    RemovalMethod.TOTP -> R.string.mfa_management_remove_instructions_totp
    RemovalMethod.SMS -> R.string.mfa_management_remove_instructions_sms
}

@StringRes
private fun codeHelperRes(method: RemovalMethod): Int = when (method) {
    RemovalMethod.TOTP -> R.string.mfa_management_remove_code_helper_totp
    RemovalMethod.SMS -> R.string.mfa_management_remove_code_helper_sms
}

@StringRes
private fun confirmAlertTitleRes(method: RemovalMethod): Int = when (method) {
    RemovalMethod.TOTP -> R.string.mfa_management_remove_confirm_alert_title_totp
    RemovalMethod.SMS -> R.string.mfa_management_remove_confirm_alert_title_sms
}

@StringRes
private fun confirmAlertMessageRes(method: RemovalMethod): Int = when (method) {
    RemovalMethod.TOTP -> R.string.mfa_management_remove_confirm_alert_message_totp
    RemovalMethod.SMS -> R.string.mfa_management_remove_confirm_alert_message_sms
}

@UIModePreviews
@Composable
private fun PreviewTotpAwaitingCode() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        RemoveFactorConfirmationContent(
            method = RemovalMethod.TOTP,
            uiState = MfaRemovalUiState.AwaitingCode(RemovalMethod.TOTP),
            resendingStatus = ResendingStatus.None,
            password = "",
            code = "",
            onPasswordChange = {},
            onCodeChange = {},
            onResendSmsCode = {},
            onPrimaryRemoveTap = {},
            onConfirm = {},
        )
    }
}

@UIModePreviews
@Composable
private fun PreviewSmsAwaitingCode() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        RemoveFactorConfirmationContent(
            method = RemovalMethod.SMS,
            uiState = MfaRemovalUiState.AwaitingCode(RemovalMethod.SMS),
            resendingStatus = ResendingStatus.None,
            password = "",
            code = "",
            onPasswordChange = {},
            onCodeChange = {},
            onResendSmsCode = {},
            onPrimaryRemoveTap = {},
            onConfirm = {},
        )
    }
}

@UIModePreviews
@Composable
private fun PreviewSmsResendCooldown() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        RemoveFactorConfirmationContent(
            method = RemovalMethod.SMS,
            uiState = MfaRemovalUiState.AwaitingCode(RemovalMethod.SMS),
            resendingStatus = ResendingStatus.Cooldown(secondsRemaining = 12),
            password = "hunter2",
            code = "123456",
            onPasswordChange = {},
            onCodeChange = {},
            onResendSmsCode = {},
            onPrimaryRemoveTap = {},
            onConfirm = {},
        )
    }
}

@UIModePreviews
@Composable
private fun PreviewErrorWithServerMessage() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        RemoveFactorConfirmationContent(
            method = RemovalMethod.TOTP,
            uiState = MfaRemovalUiState.Error(
                serverMessage = "The verification code is incorrect or expired.",
                fallback = MfaRemovalUiState.AwaitingCode(RemovalMethod.TOTP),
            ),
            resendingStatus = ResendingStatus.None,
            password = "hunter2",
            code = "000000",
            onPasswordChange = {},
            onCodeChange = {},
            onResendSmsCode = {},
            onPrimaryRemoveTap = {},
            onConfirm = {},
        )
    }
}

@UIModePreviews
@Composable
private fun PreviewConfirming() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        RemoveFactorConfirmationContent(
            method = RemovalMethod.SMS,
            uiState = MfaRemovalUiState.Confirming,
            resendingStatus = ResendingStatus.None,
            password = "hunter2",
            code = "123456",
            onPasswordChange = {},
            onCodeChange = {},
            onResendSmsCode = {},
            onPrimaryRemoveTap = {},
            onConfirm = {},
        )
    }
}
