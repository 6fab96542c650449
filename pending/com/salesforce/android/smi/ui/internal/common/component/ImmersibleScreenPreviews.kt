package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.R

@LightDarkPreview
@Composable
private fun ImmersibleScreenPreview() {
    // Same as the next preview except canCloseWithImmersibleHeader is false.
    ImmersibleScreen(
        onBack = {},
        titleId = R.string.smi_chat_feed_title,
        immersibleHeader = {
            Text(text = "test", color = Color.Red)
        },
        canCloseWithImmersibleHeader = false,
    )
}

@LightDarkPreview
@Composable
fun ImmersibleScreenWithContentPreview() {
    // Same as the previous preview except canCloseWithImmersibleHeader is true. Compare the two to
    // see what the flag changes.
    ImmersibleScreen(
        onBack = {},
        titleId = R.string.smi_chat_feed_title,
        immersibleHeader = {
            Text(text = "test", color = Color.Red)
        },
        canCloseWithImmersibleHeader = true,
    )
}
