/*
 * Holds fixed composable lambdas that each render either a field label or a LoginContent screen
 * from a hand-built state, so the screen can be shown in chosen configurations without any live
 * login logic. Every LoginContent lambda passes empty lambdas for all its callbacks, so typing,
 * tapping or requesting codes changes nothing and no input flows back into the shown data. The
 * lambdas share no state: each builds its own state object each time it composes. They differ only
 * in which state fields, enableOTP value and optional arguments they set, which lets the results
 * be compared side by side. The two Text lambdas read their strings from resources and take their
 * color from WorkbenchTheme's primary color.
 */
@file:Suppress("ktlint:standard:max-line-length")

package com.telmedor.foundation.login.view.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.login.R
import com.telmedor.foundation.login.view.components.adaptiveMaxWidth
import com.telmedor.foundation.login.view.model.LoginScreenUIData

/**
 * Members are values, not functions, so each lambda instance is created once with the object and
 * the same instance is returned on every read.
 */
internal object LoginContentComposableSingletons {
    /*
    Label for the email address field
     */
    internal val lambda1536499788: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.login_email_address),
                color = WorkbenchTheme.colors.primary,
            )
        }

    /*
    Label for the password field
     */
    internal val lambda_1241879037: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.login_password),
                color = WorkbenchTheme.colors.primary,
            )
        }

    /**
     * Both OTP display flags are set to true while enableOTP is false, so this shows the screen's
     * output for that mix; every field not named keeps LoginScreenUIData's default.
     */
    internal val lambda291426588: @Composable () -> Unit =
        {
            val state =
                LoginScreenUIData(
                    showEmailOTP = true,
                    showPhoneOTP = true,
                    version = "2.84.0 (123456789)",
                )
            LoginContent(
                state = state,
                enableOTP = false,
                updateEmail = {},
                updatePassword = {},
                updateForgotPassword = {},
                verifyEmailCode = {},
                verifyPhoneCode = {},
                requestEmailCode = {},
                requestPhoneCode = {},
                loginViaEmail = {},
                accountInformation = {},
                loginViaPhone = {},
                enableOTPChecked = {},
            )
        }

    /**
     * Filled-in credentials with enabled set to false and enableOTP true, plus the visible
     * password and version flags; the next lambda keeps the same credentials and flags but flips
     * both, so the pair contrasts the two settings.
     */
    internal val lambda_2054913830: @Composable () -> Unit =
        {
            val state =
                LoginScreenUIData(
                    email = "user@acme.example",
                    password = "password",
                    enabled = false,
                    showPassword = true,
                    enableVersion = true,
                    version = "2.84.0 (123456789)",
                )
            LoginContent(
                state = state,
                enableOTP = true,
                updateEmail = {},
                updatePassword = {},
                updateForgotPassword = {},
                verifyEmailCode = {},
                verifyPhoneCode = {},
                requestEmailCode = {},
                requestPhoneCode = {},
                loginViaEmail = {},
                accountInformation = {},
                loginViaPhone = {},
                enableOTPChecked = {},
            )
        }

    /**
     * Counterpart of the previous state: same email, password, showPassword and enableVersion, but
     * enabled is true and enableOTP is false.
     */
    internal val lambda170553289: @Composable () -> Unit =
        {
            val loginScreenUIData =
                LoginScreenUIData(
                    email = "user@acme.example",
                    password = "password",
                    enabled = true,
                    showPassword = true,
                    enableVersion = true,
                    version = "2.84.0 (123456789)",
                )
            LoginContent(
                state = loginScreenUIData,
                enableOTP = false,
                updateEmail = {},
                updatePassword = {},
                updateForgotPassword = {},
                verifyEmailCode = {},
                verifyPhoneCode = {},
                requestEmailCode = {},
                requestPhoneCode = {},
                loginViaEmail = {},
                accountInformation = {},
                loginViaPhone = {},
                enableOTPChecked = {},
            )
        }

    /**
     * Builds LoginScreenUIData with no arguments, so even the version comes from its default; only
     * enableOTP is set to true.
     */
    internal val lambda_1967163661: @Composable () -> Unit =
        {
            val data = LoginScreenUIData()
            LoginContent(
                state = data,
                enableOTP = true,
                updateEmail = {},
                updatePassword = {},
                updateForgotPassword = {},
                verifyEmailCode = {},
                verifyPhoneCode = {},
                requestEmailCode = {},
                requestPhoneCode = {},
                loginViaEmail = {},
                accountInformation = {},
                loginViaPhone = {},
                enableOTPChecked = {},
            )
        }

    /**
     * Sets showEmailOTP to false explicitly and otherwise matches the later states that set only
     * the version, so any difference between them shows what that flag's default does.
     */
    internal val lambda_422749115: @Composable () -> Unit =
        {
            val data = LoginScreenUIData(
                showEmailOTP = false,
                version = "2.84.0 (123456789)",
            )
            LoginContent(
                state = data,
                enableOTP = false,
                updateEmail = {},
                updatePassword = {},
                updateForgotPassword = {},
                verifyEmailCode = {},
                verifyPhoneCode = {},
                requestEmailCode = {},
                requestPhoneCode = {},
                loginViaEmail = {},
                accountInformation = {},
                loginViaPhone = {},
                enableOTPChecked = {},
            )
        }

    /**
     * The only lambda that passes onBack, so LoginContent gets a back action here; the next lambda
     * is the same call without it and leaves onBack at LoginContent's default.
     */
    internal val lambda_649342768: @Composable () -> Unit =
        {
            val data = LoginScreenUIData(
                version = "2.84.0 (123456789)",
            )
            LoginContent(
                state = data,
                enableOTP = false,
                updateEmail = {},
                updatePassword = {},
                updateForgotPassword = {},
                verifyEmailCode = {},
                verifyPhoneCode = {},
                requestEmailCode = {},
                requestPhoneCode = {},
                loginViaEmail = {},
                accountInformation = {},
                loginViaPhone = {},
                onBack = {},
                enableOTPChecked = {},
            )
        }

    /**
     * Identical to the previous call except that onBack is omitted.
     */
    internal val lambda_1562872217: @Composable () -> Unit =
        {
            val data = LoginScreenUIData(
                version = "2.84.0 (123456789)",
            )
            LoginContent(
                state = data,
                enableOTP = false,
                updateEmail = {},
                updatePassword = {},
                updateForgotPassword = {},
                verifyEmailCode = {},
                verifyPhoneCode = {},
                requestEmailCode = {},
                requestPhoneCode = {},
                loginViaEmail = {},
                accountInformation = {},
                loginViaPhone = {},
                enableOTPChecked = {},
            )
        }

    /*
    Login content limited to the adaptive max width, centered horizontally
     */
    internal val lambda_680379155: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Reading through by goes through the delegate's getValue on each read, so when it
                // is backed by Compose state a change in the adaptive width recomposes this
                // content. The value is passed to fillMaxWidth as a fraction of the Column's
                // width: for example, 0.6 in a 1000 px column gives a 600 px wide form, which the
                // Column then centers.
                val maxWidth by adaptiveMaxWidth()
                // The state here is built through LoginContentState rather than LoginScreenUIData,
                // with only the version string set.
                LoginContent(
                    modifier = Modifier.fillMaxWidth(maxWidth),
                    state =
                    LoginContentState(
                        version = "2.84.0 (123456789)",
                    ),
                    enableOTP = false,
                    updateEmail = {},
                    updatePassword = {},
                    updateForgotPassword = {},
                    verifyEmailCode = {},
                    verifyPhoneCode = {},
                    requestEmailCode = {},
                    requestPhoneCode = {},
                    loginViaEmail = {},
                    accountInformation = {},
                    loginViaPhone = {},
                    enableOTPChecked = {},
                )
            }
        }
}
