/*
 * Builds the referral toolbar and routes its taps. dismissAsClose chooses whether back or close
 * shows, and either one calls onBack.
 */
package com.telmedor.referral.view

import androidx.compose.ui.text.TextStyle
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.ToolbarButtonColors
import com.telmedor.compose.theme.Palette

/**
 * Exactly one of back and close is visible, depending on dismissAsClose.
 */
internal fun referralToolbarState(
    palette: Palette,
    buttonColors: ToolbarButtonColors,
    dismissAsClose: Boolean,
    title: String = "",
    titleStyle: TextStyle? = null,
) = GustoToolbarState(
    palette = palette,
    buttonColors = buttonColors,
    title = title,
    titleStyle = titleStyle,
    backVisible = !dismissAsClose,
    closeVisible = dismissAsClose,
)

internal fun handleReferralToolbarDismiss(
    button: GustoTintedButton,
    onBack: () -> Unit,
) {
    // Other toolbar buttons are ignored here.
    when (button) {
        GustoTintedButton.BACK_BUTTON, GustoTintedButton.CLOSE_BUTTON -> onBack()
        else -> Unit
    }
}
