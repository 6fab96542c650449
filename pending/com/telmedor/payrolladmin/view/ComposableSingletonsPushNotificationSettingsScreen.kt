/*
 * Keeps one composable lambda that shows a centered neutral1900 headline for non-null text and
 * draws nothing for null.
 */
package com.telmedor.payrolladmin.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

internal object `ComposableSingletons$PushNotificationSettingsScreenKt` {

    internal val `lambda$1945290072`: @Composable (CharSequence?) -> Unit = { text: CharSequence? ->
        if (text != null) {
            // TextAlign.Center aligns lines within the text's own bounds; where the block sits
            // depends on the caller.
            GustoText(
                text = text,
                style = workmateTypography.headline
                    .withColor(neutral1900),
                textAlign = TextAlign.Center
            )
        }
    }
}
