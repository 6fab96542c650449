package com.telmedor.compose.input

import androidx.compose.runtime.Immutable

/**
 * An input validator that accepts an empty string or a numeric string with at most 10 digits.
 */
@Immutable
internal class USPhoneInputValidator() : InputValidator {
  override fun maxInputLength(): Int = 10

  override fun validateValue(value: String): Boolean {
    // Empty is accepted. Otherwise 1 to 10 digits pass, so partial numbers are valid.
    return value.isEmpty() || (value.length <= maxInputLength() && value.matches(Regex("^\\d+\$")))
  }
}
