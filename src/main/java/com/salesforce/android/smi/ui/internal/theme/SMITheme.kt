/*
 * Wraps content in the SMI theme: branding tokens, icons, a Material3 color scheme with
 * typography, and ripple colors. Each is provided in turn, so inner layers can read outer ones.
 * Both color sets come from one SMIColorSchemes, picked for dark or light mode. Two MaterialTheme
 * extensions read the provided branding and icons back.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import com.salesforce.android.smi.ui.internal.theme.colors.SMIBrandingTokens
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes

@Composable
fun SMITheme(
    colorsOverride: SMIColorSchemes? = null,
    iconsOverride: SMIIcons? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = colorsOverride ?: SMIColorSchemes.defaultColorSchemes()

    CompositionLocalProvider(
        SMIColorSchemes.localBrandingTokens provides colors.currentBrandingTokens(darkTheme),
    ) {
        // Without an override, the icons already provided above are kept, so a nested SMITheme
        // does not reset an outer one's icons.
        val icons = iconsOverride ?: LocalIcons.current

        // Provide Icons
        CompositionLocalProvider(LocalIcons provides icons) {
            // Provide Material3 theme
            MaterialTheme(
                colorScheme = colors.currentColorTokens(darkTheme).toColorScheme(),
                typography = SMITypes.typography,
            ) {
                DefaultRippleThemeProvider(content = content)
            }
        }
    }
}

val MaterialTheme.branding: SMIBrandingTokens
    @Composable @ReadOnlyComposable
    get() = SMIColorSchemes.localBrandingTokens.current

val MaterialTheme.icons: SMIIcons
    @Composable @ReadOnlyComposable
    get() = LocalIcons.current
