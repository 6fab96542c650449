/*
 * Makes every ripple inside the given content use the branding's button focus background color,
 * with the stock Material3 ripple alpha.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Composable
fun createRippleConfiguration(color: Color) =
    RippleConfiguration(
        color = color,
        rippleAlpha = RippleDefaults.RippleAlpha,
    )

@Composable
fun DefaultRippleThemeProvider(content: @Composable () -> Unit) {
    // Reads MaterialTheme.branding, so this provider belongs inside SMITheme's branding provider,
    // where SMITheme places it.
    CompositionLocalProvider(
        LocalRippleConfiguration provides
            createRippleConfiguration(MaterialTheme.branding.common.buttonFocusBackground),
        content = content,
    )
}
