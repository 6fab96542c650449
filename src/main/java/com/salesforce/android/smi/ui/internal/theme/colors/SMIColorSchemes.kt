package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colours of the controls that are not part of Material's scheme. */
data class SMIBrandingTokens(val common: Common, val chatFeed: ChatFeed) {
    data class ChatFeed(val chatSeparator: Color)

    data class Common(
        val buttonFocusBackground: Color,
        val iconForeground: Color,
        val iconBackground: Color,
    )

    companion object {
        fun fromColorTokens(tokens: SMIColorTokens) = SMIBrandingTokens(
            Common(
                buttonFocusBackground = tokens.secondaryHighlight,
                iconForeground = tokens.secondary,
                iconBackground = tokens.surfaceHighlight,
            ),
            ChatFeed(chatSeparator = tokens.onBackgroundSemiTransparent),
        )
    }
}

/** The light and dark colour tokens of the UI, with the branding derived from each. */
data class SMIColorSchemes(
    val lightColorTokens: SMIColorTokens = SMIColorTokens.defaultLightColorTokens(),
    val darkColorTokens: SMIColorTokens = SMIColorTokens.defaultDarkColorTokens(),
) {
    fun currentColorTokens(darkTheme: Boolean): SMIColorTokens = if (darkTheme) darkColorTokens else lightColorTokens

    fun currentBrandingTokens(darkTheme: Boolean): SMIBrandingTokens =
        SMIBrandingTokens.fromColorTokens(currentColorTokens(darkTheme))

    companion object {
        fun defaultColorSchemes() = SMIColorSchemes()

        val localBrandingTokens: ProvidableCompositionLocal<SMIBrandingTokens> = staticCompositionLocalOf {
            SMIBrandingTokens.fromColorTokens(SMIColorTokens.defaultLightColorTokens())
        }
    }
}
