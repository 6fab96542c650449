/*
 * Shows the authenticator-app code entry step of two-factor login and ties it to the shared
 * two-factor view model. AuthenticatorLoginScreen collects the verification result and whether the
 * factor can be switched, keeps loading and error state, and passes plain values and callbacks to
 * AuthenticatorLoginContent, which draws the title, code field, inline error and optional switch
 * link. A submitted code goes from the content's continue action to verifyCode; the outcome comes
 * back through the collected result flow, where a LaunchedEffect either continues or shows an
 * error, logging each outcome. The previews render the content alone with fixed inputs.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.view.components.ScrollableContent
import com.telmedor.foundation.login.vm.TwoFAViewModel
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * This screen displays code input for TOTP and verifies entered code.
 *
 * @param twoFAViewModel - shared two fa view model
 * @param isSetup - true if it is the set up step
 * @param onSwitchToSMS - action on user click on send code via text option
 * @param loginCatalog - instance of login catalog
 * @param onContinue - action on successfully authorized
 */
@Composable
fun AuthenticatorLoginScreen(twoFAViewModel: TwoFAViewModel, isSetup: Boolean, onSwitchToSMS: () -> Unit, loginCatalog: LoginCatalog, onContinue: () -> Unit) {
    // Holds a Result of the last verification, or null when there is none; each new value restarts
    // the effect below.
    val verificationResult by twoFAViewModel.codeVerificationResult.collectAsStateWithLifecycle()
    // Destructured into getter and setter so the callbacks below can change it without a delegated
    // var.
    val (isLoading, setIsLoading) = remember { mutableStateOf(false) }
    val canSwitch by twoFAViewModel.canSwitchFactor.collectAsStateWithLifecycle()
    // Resolved here because stringResource can only be called during composition, not inside the
    // LaunchedEffect coroutine.
    val declineErrorMessage = stringResource(id = R.string.login_error_something_wrong)
    // Set from a failed verification and cleared on any edit of the code, so the field's error
    // styling lasts only until the user types.
    var errorMessage by remember { mutableStateOf<String?>(null) }

    LaunchedEffect(verificationResult) {
        verificationResult?.let {
            // Only a successful Result holding true continues; a successful false neither
            // continues nor sets an error, and only ends loading.
            if (it.isSuccess && it.getOrNull() == true) {
                loginCatalog.customEventTwoFactorSuccessTwoFactorAuthLoginFlow("auth_app")
                // The result is invalidated before onContinue runs, so recomposing this screen
                // later does not replay the success.
                twoFAViewModel.invalidateVerificationResult()
                onContinue.invoke()
            }
            // A failure shows the exception's message, or the generic error when the message is
            // null, then clears the result so the same failure is not handled twice.
            it.exceptionOrNull()?.let { exception ->
                loginCatalog.customEventTwoFactorFailureTwoFactorAuthLoginFlow("auth_app", exception.message ?: "unknown")
                errorMessage = exception.message ?: declineErrorMessage
                twoFAViewModel.clearVerificationResult()
            }
        }
        // The loading flag is set when the code is submitted and cleared when a result arrives.
        // The null that verifyCode publishes first, or an invalidated result, leaves it as it is.
        if (verificationResult != null) setIsLoading(false)
    }

    // For example, canSwitch true and isSetup false picks the "get text instead" wording; during
    // setup the setup-finish wording is used whatever canSwitch is.
    val showSwitchHeading = canSwitch && !isSetup
    val switchTextRes = if (showSwitchHeading) {
        R.string.two_factor_get_text_instead
    } else {
        R.string.two_factor_otp_setup_finish_2fa
    }
    // The switch link is passed only during setup or when switching is allowed; a null action
    // removes the link row from the content.
    AuthenticatorLoginContent(
        isLoading = isLoading,
        onSwitchToSMS = if (isSetup || canSwitch) onSwitchToSMS else null,
        switchTextResId = switchTextRes,
        onContinue = { enteredCode ->
            loginCatalog.tapButtonSignInTwoFactorAuthLoginFlow()
            setIsLoading(true)
            twoFAViewModel.verifyCode(
                code = enteredCode,
                isSMS = false,
                isSetup = isSetup,
            )
        },
        errorMessage = errorMessage,
        onCodeChanged = { errorMessage = null },
    )
}

/**
 * @param isLoading - true if operation in progress
 * @param onSwitchToSMS - action on user click on send code via text option
 * @param onContinue - action on code submission, receives the entered code
 * @param switchTextResId - Text resource id for "switch to sms" link
 */
@Composable
fun AuthenticatorLoginContent(
    isLoading: Boolean,
    onSwitchToSMS: (() -> Unit)? = null,
    @StringRes switchTextResId: Int = R.string.two_factor_otp_setup_finish_2fa,
    onContinue: (String) -> Unit,
    errorMessage: String? = null,
    onCodeChanged: () -> Unit = {},
) {
    // The trailing lambda's last expression is the code handed to the continue action, so the
    // layout's own submit button and the keyboard Go action use the same onContinue.
    ScrollableContent(R.string.login_verify, onContinue) {
        // Remembered inside the content lambda, so the typed code persists across recompositions
        // but is not saved across a configuration change.
        var code by remember { mutableStateOf("") }
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = xxLargePadding()),
            resId = R.string.two_factor_otp_setup_finish_title,
            style = workmateTypography.androidTypography.h3,
        )
        // Disabled while loading so the code cannot change during verification; Go on the numeric
        // keyboard submits the current code directly.
        ThemedTextField(
            value = code,
            onValueChange = {
                code = it
                onCodeChanged()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = largePadding()),
            enabled = !isLoading,
            textStyle = WorkbenchTheme.typography.body.copy(fontWeight = FontWeight.Medium),
            label = { Text(text = stringResource(id = R.string.write_only_label)) },
            isError = errorMessage != null,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Go,
            ),
            keyboardActions = KeyboardActions(onGo = {
                onContinue.invoke(code)
            }),
            singleLine = true,
        )
        // Rendered right under the field only while an error message is present.
        errorMessage?.let { TwoFactorInlineError(it) }
        // The link row exists only when a switch action is given, and its click is disabled while
        // loading.
        onSwitchToSMS?.let {
            val linkStyle = workmateTypography.link.Medium()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = mediumPadding())
                    .clickable(enabled = !isLoading, onClick = it),
                horizontalArrangement = Arrangement.spacedBy(xxxSmallPadding()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The text is padded down by the same small spacing that separates it from the
                // chevron.
                GustoText(
                    modifier = Modifier.padding(top = xxxSmallPadding()),
                    resId = switchTextResId,
                    style = linkStyle,
                )
                // The chevron is shifted up by this dimension so it lines up with the padded link
                // text.
                val switchChevronOffsetDp = dimensionResource(id = R.dimen.two_factor_switch_chevron_top_offset)
                Icon(
                    modifier = Modifier.offset(y = -switchChevronOffsetDp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = linkStyle.color,
                )
            }
        }
        // Code handed to the continue action; none while a verification is in progress
        if (isLoading) null else code
    }
}

/**
 * Previews the default content: no switch link, no error.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun AuthenticatorLoginContentPreview() {
    // The false argument is passed to the theme for all three previews.
    WorkbenchTheme(false) {
        Surface {
            AuthenticatorLoginContent(
                isLoading = false,
                onContinue = {},
            )
        }
    }
}

/**
 * Previews the content with the "get text instead" switch link shown.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun AuthenticatorLoginContentWithSwitchPreview() {
    WorkbenchTheme(false) {
        Surface {
            AuthenticatorLoginContent(
                isLoading = false,
                onSwitchToSMS = {},
                switchTextResId = R.string.two_factor_get_text_instead,
                onContinue = {},
            )
        }
    }
}

/**
 * Previews the inline error state with a fixed message and the field marked as an error.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun AuthenticatorLoginContentErrorPreview() {
    WorkbenchTheme(false) {
        Surface {
            AuthenticatorLoginContent(
                isLoading = false,
                onContinue = {},
                errorMessage = "Invalid authentication code. Please try again.",
            )
        }
    }
}
