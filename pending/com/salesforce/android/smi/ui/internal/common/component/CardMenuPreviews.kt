package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

@LightDarkPreview
@Composable
private fun CardMenuPreview() {
    CardMenu {
        CardMenuItem(
            label = "test",
            onClick = { },
        )
        // This item sets value = true, while the first leaves it at its default.
        CardMenuItem(
            label = "test",
            onClick = { },
            value = true,
        )
    }
}
