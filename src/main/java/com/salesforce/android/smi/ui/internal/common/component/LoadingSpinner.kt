/*
 * Draws the Material indeterminate circular progress indicator in branding colors, with a preview
 * that renders it inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Both colors default to the theme's branding icon foreground and background, and the caller's
 * modifier passes straight through for size and placement.
 */
@Composable
internal fun LoadingSpinner(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.branding.common.iconForeground,
    trackColor: Color = MaterialTheme.branding.common.iconBackground,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        trackColor = trackColor,
    )
}

@Preview
@Composable
@ExcludeFromJacocoGeneratedReport
private fun LoadingSpinnerPreview() {
    // The spinner is wrapped in SMITheme so that its default colors are read inside that theme.
    SMITheme {
        LoadingSpinner()
    }
}
