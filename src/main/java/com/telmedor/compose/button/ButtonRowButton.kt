package com.telmedor.compose.button

import com.telmedor.compose.components.button.ButtonAccessoryIcon

/**
 * Button model used by [AdaptiveButtonRow].
 *
 * @param text Visible button label.
 * @param style Button style to render.
 * @param accessoryIcon Optional accessory icon shown on the button.
 * @param enabled Whether the button is actionable.
 * @param loading Whether the button displays its loading indicator.
 * @param inverse Whether the button uses its inverse treatment.
 * @param testTag Optional test tag for the button.
 * @param onClick Callback invoked when the button is clicked.
 */
data class ButtonRowButton(
    val text: String,
    val style: ButtonRowButtonStyle,
    val accessoryIcon: ButtonAccessoryIcon? = null,
    val enabled: Boolean = true,
    val loading: Boolean = false,
    val inverse: Boolean = false,
    val testTag: String? = null,
    val onClick: () -> Unit,
)
