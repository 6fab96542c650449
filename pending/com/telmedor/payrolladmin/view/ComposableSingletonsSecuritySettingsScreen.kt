/*
 * Keeps two composable lambdas: a headline that appears only for non-null text, and a body-styled
 * message read from the clear_data_dialog_message string.
 */
package com.telmedor.payrolladmin.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.payrolladmin.R

internal object `ComposableSingletons$SecuritySettingsScreenKt` {

    /**
     * Null text renders nothing, matching the headline lambdas for the other screens.
     */
    internal val `lambda$-398244898`: @Composable (CharSequence?) -> Unit = { text: CharSequence? ->
        if (text != null) {
            GustoText(
                text = text,
                style = workmateTypography.headline
                    .withColor(neutral1900),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * stringResource resolves during composition, so the message follows the current locale and
     * configuration.
     */
    internal val `lambda$-1978785573`: @Composable () -> Unit = {
        GustoText(
            text = stringResource(R.string.clear_data_dialog_message),
            style = workmateTypography.body
        )
    }
}
