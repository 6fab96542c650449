/*
 * Holds fixed composable lambdas. Three of them draw AuthenticatorLoginContent with false as the
 * first argument and callbacks that do nothing. The last draws a Text whose label is read from a
 * string resource.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.foundation.login.R

object ComposableSingletonsAuthenticatorLoginScreenKt {
    internal val `lambda$_786870590`: @Composable () -> Unit = {
        AuthenticatorLoginContent(false, {}, onContinue = {})
    }
    internal val `lambda$_1092387396`: @Composable () -> Unit = {
        AuthenticatorLoginContent(false, {}, R.string.two_factor_get_text_instead, {})
    }
    /**
     * This is the same call with errorMessage set, so the content draws this fixed error text.
     */
    internal val `lambda$_1773667220`: @Composable () -> Unit = {
        AuthenticatorLoginContent(false, {}, onContinue = {}, errorMessage = "That code is incorrect. Please try again.")
    }
    internal val `lambda$_881918809`: @Composable () -> Unit = {
        Text(stringResource(R.string.two_factor_otp_code_label))
    }
}
