/*
 * Maps a set of role colours (SMIColorTokens) onto the colours of individual controls, and picks
 * the light or dark set. fromColorTokens fills every SMIBrandingTokens field from exactly one
 * token, so many controls share a token and change together. SMIColorSchemes holds both token sets
 * and derives branding from the chosen one on each call. localBrandingTokens carries the branding
 * down the composition and falls back to the default light branding when nothing is provided.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colours of the controls that are not part of Material's scheme. */
data class SMIBrandingTokens(
    val common: Common,
    val chatFeed: ChatFeed,
    val loading: Loading,
    val options: Options,
    val preChat: PreChat,
    val form: Form,
) {
    /**
     * Chat feed colours: separator, bubbles, citations, closed state, input, badge and banner.
     */
    data class ChatFeed(
        val chatSeparator: Color,
        val chatBackground: Color,
        val topActionItems: Color,
        val sentBubbleBackground: Color,
        val sentBubbleText: Color,
        val receivedBubbleBackground: Color,
        val receivedBubbleText: Color,
        val receivedBubbleBorder: Color,
        val unknownEntryErrorIconBackground: Color,
        val anonymousNameColor: Color,
        val footerText: Color,
        val citationButtonBackground: Color,
        val citationButtonText: Color,
        val closedConversationBackground: Color,
        val closedConversationText: Color,
        val inputBackground: Color,
        val inputText: Color,
        val sendButton: Color,
        val badgeBackground: Color,
        val badgeText: Color,
        val bannerBackground: Color,
        val bannerText: Color,
    )

    /**
     * Colours shared across screens. ctaButtons tints the transcript's save and share icons.
     */
    data class Common(
        val buttonFocusBackground: Color,
        val iconForeground: Color,
        val iconBackground: Color,
        val iconError: Color,
        val iconDisabled: Color,
        val buttonText: Color,
        val buttonDisabledText: Color,
        val ctaButtons: Color,
        val navigationBackground: Color,
        val actionBarIconFill: Color,
    )

    /**
     * Both placeholders come from surfaceHighlight, so they always match under this mapping.
     */
    data class Loading(val textPlaceholder: Color, val avatarPlaceholder: Color)

    data class Form(
        val formCellIconDisabled: Color,
        val formTitleText: Color,
        val formInputText: Color,
        val formInputBorder: Color,
        val formInputBorderActive: Color,
        val formInputBorderError: Color,
        val formInputFooterLabel: Color,
        val formProgressBarForeground: Color,
    )

    /**
     * prechatBorder and prechatDisabled both come from onBackgroundSemiTransparent, so this
     * mapping cannot set them apart.
     */
    data class PreChat(
        val prechatText: Color,
        val prechatTextActive: Color,
        val prechatBorder: Color,
        val prechatDisabled: Color,
    )

    data class Options(
        val participantClientMenuItemBackground: Color,
        val participantClientMenuItemText: Color,
        val participantClientMenuItemFocusBackground: Color,
    )

    companion object {
        // This is a pure mapping that builds new objects on every call. Example: secondary feeds
        // ten fields, including ctaButtons, sendButton, sentBubbleBackground, badgeBackground and
        // formInputBorderActive, so changing secondary recolours all of them. Each field has its
        // own type, so a misordered positional argument fails to compile.
        fun fromColorTokens(tokens: SMIColorTokens) = SMIBrandingTokens(
            Common(
                buttonFocusBackground = tokens.secondaryHighlight,
                iconForeground = tokens.secondary,
                iconBackground = tokens.surfaceHighlight,
                iconError = tokens.error,
                iconDisabled = tokens.surfaceHighlight,
                buttonText = tokens.secondary,
                buttonDisabledText = tokens.onBackgroundSemiTransparent,
                ctaButtons = tokens.secondary,
                navigationBackground = tokens.primary,
                actionBarIconFill = tokens.onPrimary,
            ),
            ChatFeed(
                chatSeparator = tokens.onBackgroundSemiTransparent,
                chatBackground = tokens.background,
                topActionItems = tokens.onPrimary,
                sentBubbleBackground = tokens.secondary,
                sentBubbleText = tokens.onSecondary,
                receivedBubbleBackground = tokens.surface,
                receivedBubbleText = tokens.onSurface,
                receivedBubbleBorder = tokens.surfaceVariant,
                unknownEntryErrorIconBackground = tokens.surfaceHighlight,
                anonymousNameColor = tokens.onBackground,
                footerText = tokens.onBackground,
                citationButtonBackground = tokens.surfaceSecondaryVariant,
                citationButtonText = tokens.secondary,
                closedConversationBackground = tokens.surfaceHighlight,
                closedConversationText = tokens.onSurface,
                inputBackground = tokens.surface,
                inputText = tokens.onSurface,
                sendButton = tokens.secondary,
                badgeBackground = tokens.secondary,
                badgeText = tokens.onSecondary,
                bannerBackground = tokens.warning,
                bannerText = tokens.tertiary,
            ),
            Loading(
                textPlaceholder = tokens.surfaceHighlight,
                avatarPlaceholder = tokens.surfaceHighlight,
            ),
            Options(
                participantClientMenuItemBackground = tokens.surface,
                participantClientMenuItemText = tokens.secondary,
                participantClientMenuItemFocusBackground = tokens.secondaryHighlight,
            ),
            PreChat(
                prechatText = tokens.onBackground,
                prechatTextActive = tokens.secondary,
                prechatBorder = tokens.onBackgroundSemiTransparent,
                prechatDisabled = tokens.onBackgroundSemiTransparent,
            ),
            Form(
                formCellIconDisabled = tokens.onBackgroundSemiTransparent,
                formTitleText = tokens.onBackground,
                formInputText = tokens.onSurface,
                formInputBorder = tokens.onBackgroundSemiTransparent,
                formInputBorderActive = tokens.secondary,
                formInputBorderError = tokens.error,
                formInputFooterLabel = tokens.onBackground,
                formProgressBarForeground = tokens.secondaryHighlight,
            ),
        )
    }
}

/** The light and dark colour tokens of the UI, with the branding derived from each. */
data class SMIColorSchemes(
    val lightColorTokens: SMIColorTokens = SMIColorTokens.defaultLightColorTokens(),
    val darkColorTokens: SMIColorTokens = SMIColorTokens.defaultDarkColorTokens(),
) {
    /**
     * true selects the dark tokens and false the light ones.
     */
    fun currentColorTokens(darkTheme: Boolean): SMIColorTokens = if (darkTheme) darkColorTokens else lightColorTokens

    /**
     * Nothing is cached: each call rebuilds the branding, and equal tokens give equal data-class
     * results.
     */
    fun currentBrandingTokens(darkTheme: Boolean): SMIBrandingTokens =
        SMIBrandingTokens.fromColorTokens(currentColorTokens(darkTheme))

    companion object {
        // Both sets take their defaults.
        fun defaultColorSchemes() = SMIColorSchemes()

        // As a static local, a change to the provided value recomposes the whole provided subtree
        // instead of tracking individual reads.
        val localBrandingTokens: ProvidableCompositionLocal<SMIBrandingTokens> = staticCompositionLocalOf {
            // Without a provider, callers get light branding even in a dark theme.
            SMIBrandingTokens.fromColorTokens(SMIColorTokens.defaultLightColorTokens())
        }
    }
}
