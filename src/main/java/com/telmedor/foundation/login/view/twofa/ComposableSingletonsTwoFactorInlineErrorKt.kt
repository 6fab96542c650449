/*
 * Holds one composable lambda that draws TwoFactorInlineError with a fixed incorrect-code message.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.compose.runtime.Composable

object ComposableSingletonsTwoFactorInlineErrorKt {
    internal val `lambda$977907209`: @Composable () -> Unit = {
        TwoFactorInlineError("That code is incorrect. Please try again.")
    }
}
