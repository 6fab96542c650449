/*
 * Composable styling helpers for an outlined text field: the input text style, optional label and
 * placeholder texts, and a color set picked from the enabled and focused flags. Callers pass these
 * flags in, so each result holds only for the state given in that call.
 */
package com.telmedor.compose.textfield.styling

import androidx.compose.material.ContentAlpha
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral900

/**
 * Enabled text uses neutral1400 and disabled text uses neutral1200, the same pair as the textColor
 * and disabledTextColor defaults in OutlinedTextFieldColors.
 */
@Composable
internal fun TextFieldTextStyle(enabled: Boolean): TextStyle {
  return MaterialTypography().h6.withColor(
      if (enabled) neutral1400 else neutral1200)
}

/**
 * Caption-styled label text for the field, or null when there is no hint.
 */
@Composable
internal fun TextFieldLabel(
    hint: String?,
    color: Color,
) = hint?.let {
  // A null hint composes nothing, but an empty string still composes an empty Text.
  Text(
      text = it,
      style = MaterialTypography().caption.withColor(color)
  )
}

/**
 * A null placeholder composes nothing. The style matches the h6 field text, but the color stays
 * neutral900 whether or not the field is enabled.
 */
@Composable
internal fun TextFieldPlaceholder(placeholder: String?) = placeholder?.let {
  Text(
      text = it,
      style = MaterialTypography().h6.withColor(neutral900)
  )
}

/**
 * The three branches differ only in backgroundColor, and every other argument is passed through
 * unchanged. The disabledBorderColor default is derived from unfocusedBorderColor, so passing
 * unfocusedBorderColor = X alone gives a disabled border of X at ContentAlpha.disabled.
 */
@Composable
internal fun OutlinedTextFieldColors(
    focusedLabelColor: Color = brand800,
    unfocusedLabelColor: Color = neutral1200,
    textColor: Color = neutral1400,
    disabledTextColor: Color = neutral1200,
    cursorColor: Color = brand800,
    focusedBorderColor: Color = brand800,
    unfocusedBorderColor: Color = neutral900,
    disabledBorderColor: Color = unfocusedBorderColor.copy(alpha = ContentAlpha.disabled),
    errorCursorColor: Color = error800,
    errorBorderColor: Color = error800,
    disabledBackgroundColor: Color? = null,
    focusedBackgroundColor: Color? = null,
    defaultBackgroundColor: Color = neutral0,

    enabled: Boolean,
    focused: Boolean,
): TextFieldColors {
  // Disabled is checked first, so enabled = false with focused = true still gets the disabled
  // background.
  return if (!enabled)
    // When disabledBackgroundColor is null, the background falls back to neutral200.
    TextFieldDefaults.outlinedTextFieldColors(
      textColor = textColor,
      disabledTextColor = disabledTextColor,
      backgroundColor = disabledBackgroundColor ?: neutral200,
      cursorColor = cursorColor,
      errorCursorColor = errorCursorColor,
      focusedBorderColor = focusedBorderColor,
      unfocusedBorderColor = unfocusedBorderColor,
      disabledBorderColor = disabledBorderColor,
      errorBorderColor = errorBorderColor,
      focusedLabelColor = focusedLabelColor,
      unfocusedLabelColor = unfocusedLabelColor
    )
  else if (focused)
    // The background is fixed for this call, so the caller must call again with a new focused
    // value when focus changes; a null focusedBackgroundColor falls back to brand100.
    TextFieldDefaults.outlinedTextFieldColors(
      textColor = textColor,
      disabledTextColor = disabledTextColor,
      backgroundColor = focusedBackgroundColor ?: brand100,
      cursorColor = cursorColor,
      errorCursorColor = errorCursorColor,
      focusedBorderColor = focusedBorderColor,
      unfocusedBorderColor = unfocusedBorderColor,
      disabledBorderColor = disabledBorderColor,
      errorBorderColor = errorBorderColor,
      focusedLabelColor = focusedLabelColor,
      unfocusedLabelColor = unfocusedLabelColor
    )
  else TextFieldDefaults.outlinedTextFieldColors(
    textColor = textColor,
    disabledTextColor = disabledTextColor,
    backgroundColor = defaultBackgroundColor,
    cursorColor = cursorColor,
    errorCursorColor = errorCursorColor,
    focusedBorderColor = focusedBorderColor,
    unfocusedBorderColor = unfocusedBorderColor,
    disabledBorderColor = disabledBorderColor,
    errorBorderColor = errorBorderColor,
    focusedLabelColor = focusedLabelColor,
    unfocusedLabelColor = unfocusedLabelColor
  )
}
