/*
 * Previews the action button with a sample label, an empty click handler and default Material 3
 * colors.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable

@LightDarkPreview
@Composable
private fun ActionButtonPreview() {
    ActionButton(
        onClick = { },
        text = "Action",
        colors = ButtonDefaults.buttonColors(),
    )
}
