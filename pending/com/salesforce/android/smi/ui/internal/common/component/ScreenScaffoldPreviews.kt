package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@LightDarkPreview
@Composable
private fun ScreenScaffoldPreview() {
    // openChatButton gets an empty slot, so the header is the only content supplied.
    ScreenScaffold(
        title = "Title Text",
        onBack = {},
        openChatButton = { },
        immersibleHeader = {
            Text(text = "Hello World")
        }
    )
}
