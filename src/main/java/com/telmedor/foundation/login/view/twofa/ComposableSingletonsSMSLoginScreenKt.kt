/*
 * Keeps composable lambdas that draw SMSLoginContent for one fixed phone number with empty
 * callbacks, changing only which optional arguments are passed. It also keeps a placeholder Text
 * and a footnote lambda that needs a ColumnScope receiver.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.login.R

object ComposableSingletonsSMSLoginScreenKt {
    internal val `lambda$1087225580`: @Composable () -> Unit = {
        SMSLoginContent(false, "(415) 555-1234", {}, onContinue = {}, errorMessage = "That code is incorrect. Please try again.")
    }
    /**
     * Passes three lambdas by position where the others name onContinue, so SMSLoginContent's
     * parameter order decides which parameters they fill.
     */
    internal val `lambda$_1555719224`: @Composable () -> Unit = {
        SMSLoginContent(false, "(415) 555-1234", {}, {}, {})
    }
    internal val `lambda$1941316110`: @Composable () -> Unit = {
        SMSLoginContent(false, "(415) 555-1234", {}, onContinue = {})
    }
    /**
     * This is the same call as the lambda above, so both draw the same content.
     */
    internal val `lambda$_1880661042`: @Composable () -> Unit = {
        SMSLoginContent(false, "(415) 555-1234", {}, onContinue = {})
    }
    internal val `lambda$1778196946`: @Composable () -> Unit = {
        Text(stringResource(R.string.two_factor_code_placeholder))
    }
    /**
     * Runs as a ColumnScope extension and draws the rates-may-apply string at full width in
     * footnote style, with vertical padding from mediumPadding().
     */
    internal val `lambda$_1118894398`: @Composable ColumnScope.() -> Unit = {
        GustoText(Modifier.fillMaxWidth().padding(vertical = mediumPadding()), R.string.two_factor_setup_text_message_rates_may_apply, workmateTypography.footnote)
    }
}
