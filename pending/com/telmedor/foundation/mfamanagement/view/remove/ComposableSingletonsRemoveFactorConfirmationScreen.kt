/*
 * Holds five composable lambdas, each rendering RemoveFactorConfirmationContent once with a fixed
 * removal method, UI state, resend status and field text. All callbacks are no-ops, so typing or
 * clicking in any of them changes nothing. They differ only in the arguments passed: TOTP and SMS
 * awaiting a code, an SMS resend cooldown, an SMS error, and TOTP confirming.
 */
package com.telmedor.foundation.mfamanagement.view.remove

import androidx.compose.runtime.Composable
import com.telmedor.foundation.async.resend.ResendingStatus
import com.telmedor.foundation.mfamanagement.domain.RemovalMethod
import com.telmedor.foundation.mfamanagement.vm.MfaRemovalUiState

/**
 * TOTP awaiting a code, with both text fields empty and ResendingStatus.None.
 */
internal val `totpAwaitingCodeLambda`: @Composable () -> Unit = {
    RemoveFactorConfirmationContent(
        method = RemovalMethod.TOTP,
        state = MfaRemovalUiState.AwaitingCode(RemovalMethod.TOTP),
        resendingStatus = ResendingStatus.None,
        password = "",
        verificationCode = "",
        onPasswordChange = { },
        onVerificationCodeChange = { },
        onResendOtpClicked = { },
        onConfirmClicked = { },
        onCancelClicked = { },
    )
}

/**
 * The same awaiting-code state for SMS, but with the password field filled and the code field
 * still empty.
 */
internal val `smsAwaitingCodeLambda`: @Composable () -> Unit = {
    RemoveFactorConfirmationContent(
        method = RemovalMethod.SMS,
        state = MfaRemovalUiState.AwaitingCode(RemovalMethod.SMS),
        resendingStatus = ResendingStatus.None,
        password = "hunter2",
        verificationCode = "",
        onPasswordChange = { },
        onVerificationCodeChange = { },
        onResendOtpClicked = { },
        onConfirmClicked = { },
        onCancelClicked = { },
    )
}

/**
 * Pairs ResendingStatus.Cooldown(5) with a two-digit partial code, so the SMS content is rendered
 * in its cooldown case rather than None.
 */
internal val `smsCooldownLambda`: @Composable () -> Unit = {
    RemoveFactorConfirmationContent(
        method = RemovalMethod.SMS,
        state = MfaRemovalUiState.AwaitingCode(RemovalMethod.SMS),
        resendingStatus = ResendingStatus.Cooldown(5),
        password = "hunter2",
        verificationCode = "12",
        onPasswordChange = { },
        onVerificationCodeChange = { },
        onResendOtpClicked = { },
        onConfirmClicked = { },
        onCancelClicked = { },
    )
}

/**
 * The Error wraps AwaitingCode(SMS) as its returnState, so the error state carries the state it
 * came from alongside the message text.
 */
internal val `smsWrongPasswordLambda`: @Composable () -> Unit = {
    RemoveFactorConfirmationContent(
        method = RemovalMethod.SMS,
        state = MfaRemovalUiState.Error(
            errorMessage = "The password you entered is incorrect.",
            returnState = MfaRemovalUiState.AwaitingCode(RemovalMethod.SMS),
        ),
        resendingStatus = ResendingStatus.None,
        password = "wrong",
        verificationCode = "123456",
        onPasswordChange = { },
        onVerificationCodeChange = { },
        onResendOtpClicked = { },
        onConfirmClicked = { },
        onCancelClicked = { },
    )
}

/**
 * Confirming takes no method, so TOTP appears only through the separate method argument here.
 */
internal val `totpConfirmingLambda`: @Composable () -> Unit = {
    RemoveFactorConfirmationContent(
        method = RemovalMethod.TOTP,
        state = MfaRemovalUiState.Confirming,
        resendingStatus = ResendingStatus.None,
        password = "hunter2",
        verificationCode = "123456",
        onPasswordChange = { },
        onVerificationCodeChange = { },
        onResendOtpClicked = { },
        onConfirmClicked = { },
        onCancelClicked = { },
    )
}
