/*
 * Holds two composable lambdas. One draws SMSSetupContent with false and two empty callbacks, and
 * the other draws a Text showing the phone number setup string.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.foundation.login.R

object ComposableSingletonsSMSSetupScreenKt {
    internal val `lambda$_659941210`: @Composable () -> Unit = {
        SMSSetupContent(false, {}, {})
    }
    internal val `lambda$_1273569335`: @Composable () -> Unit = {
        Text(stringResource(R.string.two_factor_setup_phone_number))
    }
}
