/*
 * Previews the loading spinner called with all default arguments.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.Composable

@LightDarkPreview
@Composable
private fun LoadingSpinnerPreview() {
    LoadingSpinner()
}
