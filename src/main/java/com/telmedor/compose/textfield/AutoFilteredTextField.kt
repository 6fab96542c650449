/*
 * Renders an outlined text field whose value lives in the filter's shared MutableState, so each
 * edit runs through the filter function before it is stored and reported. The caller owns that
 * state through TextFieldFilter, and the field writes to it only when the filtered text differs
 * from what is held. A local focus flag drives the label color and the field colors, and losing
 * focus hides the software keyboard.
 */
package com.telmedor.compose.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.R
import com.telmedor.compose.textfield.styling.OutlinedTextFieldColors
import com.telmedor.compose.textfield.styling.TextFieldLabel
import com.telmedor.compose.textfield.styling.TextFieldPlaceholder
import com.telmedor.compose.textfield.styling.TextFieldTextStyle
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral900

@Composable
fun AutoFilteredTextField(
  modifier: Modifier = Modifier,
  filter: TextFieldFilter,
  hint: String? = null,
  placeholder: String? = null,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  trailingIcon: @Composable (() -> Unit)? = null,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  onValueChange: ((String) -> Unit)? = null,
) {
  Column(modifier = modifier) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // Tracking whether the field is currently focused.
    val focusState = remember { mutableStateOf(false) }
    // Keyed on the keyboard controller so the callback is rebuilt when the controller instance
    // changes rather than keeping a stale one.
    val onFocusChanged = remember(softwareKeyboardController) {
      { newFieldState: FocusState ->
        focusState.value = newFieldState.isFocused
        // The controller can be null when no software keyboard is available, and the keyboard is
        // hidden only on focus loss, never on focus gain.
        if (!newFieldState.isFocused && softwareKeyboardController != null) {
          softwareKeyboardController.hide()
        }
      }
    }

    val mod = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .onFocusChanged(onFocusChanged)

    OutlinedTextField(
      value = filter.text.value,
      onValueChange = remember(filter, onValueChange) {
        { input: String ->
          val filtered = filter.filter(input)

          // If the filtered text is different than the current value, we manually trigger our text state.
          if (filtered != filter.text.value) {
            // If the filter rejects the new input by returning the current text, nothing is
            // written and the field keeps its old value. For example, with a digits-only filter
            // and current text "12", input "12a" filters to "12", so there is no write, yet the
            // listener below still receives "12".
            filter.text.value = filtered
          }

          // Invoking listener with the filtered value.
          onValueChange?.invoke(filtered)
        }
      },
      modifier = mod,
      enabled = enabled,
      readOnly = readOnly,
      textStyle = TextFieldTextStyle(enabled),
      label = {
        TextFieldLabel(
          hint = hint,
          color = when {
            // The disabled check comes first, so a disabled field keeps neutral900 even while it
            // reports focus.
            enabled.not() -> neutral900
            focusState.value -> brand800
            else -> neutral1200
          }
        )
      },
      placeholder = { TextFieldPlaceholder(placeholder) },
      trailingIcon = trailingIcon,
      visualTransformation = filter.visualTransformation,
      keyboardOptions = keyboardOptions,
      shape = RoundedCornerShape(
        dimensionResource(R.dimen.text_field_corner_radius)
      ),
      colors = OutlinedTextFieldColors(
        enabled = enabled,
        focused = focusState.value,
      ),
    )
  }
}
