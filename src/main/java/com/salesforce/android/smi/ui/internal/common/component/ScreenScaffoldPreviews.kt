package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.R

@LightDarkPreview
@Composable
private fun ScreenScaffoldPreview() {
    // actions gets an empty slot, so the header is the only content supplied.
    ScreenScaffold(
        titleId = R.string.smi_chat_feed_title,
        navigateBack = {},
        actions = { },
        content = {
            Text(text = "Hello World")
        }
    )
}
