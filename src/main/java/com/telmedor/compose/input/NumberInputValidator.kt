package com.telmedor.compose.input

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.telmedor.compose.R

/**
 * An input validator for digits only, entered with the number keyboard. A blank value is not
 * flagged; anything but digits shows the numbers-only error.
 */
@Immutable
@Deprecated("Move to use InputValidator for validation and GustoInputTransformations for the visual transformations")
class NumberInputValidator : GustoInputValidator {
  override val keyboardType: KeyboardType = KeyboardType.Number

  override val transformation: VisualTransformation = VisualTransformation.None

  override fun validateValue(value: String): ValidationInfo? {
    if (value.isBlank()) return null
    return if (value.all { it.isDigit() }) {
      null
    } else {
      ValidationInfo.createWithMessage(true, R.string.error_validator_numbers_only)
    }
  }

  override fun maxInputLength(): Int = Int.MAX_VALUE
}
