/*
 * Previews a card menu holding two sample items, both with empty click handlers.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

@LightDarkPreview
@Composable
private fun CardMenuPreview() {
    CardMenu {
        CardMenuItem(
            title = "test",
            onClick = { },
        )
        // Only this item sets value, so it can be compared with the first item.
        CardMenuItem(
            title = "test",
            onClick = { },
            value = true,
        )
    }
}
