/*
 * Previews the immersible screen with the chat feed title string and a red text body; both
 * functions here build identical content.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.R

@LightDarkPreview
@Composable
private fun ImmersibleScreenPreview() {
    ImmersibleScreen(
        onBack = {},
        title = R.string.smi_chat_feed_title,
        content = {
            Text(text = "test", color = Color.Red)
        },
    )
}

/**
 * Unlike the first preview this one is public, though it passes the same arguments.
 */
@LightDarkPreview
@Composable
fun ImmersibleScreenWithContentPreview() {
    ImmersibleScreen(
        onBack = {},
        title = R.string.smi_chat_feed_title,
        content = {
            Text(text = "test", color = Color.Red)
        },
    )
}
