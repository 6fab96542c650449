package com.telmedor.compose.input

import androidx.compose.runtime.Immutable

/**
 * An input validator that validates a numeric string with exactly 9 digits.
 */
@Immutable
internal class SimpleSSNInputValidator() : InputValidator {
  override fun maxInputLength(): Int = 9

  override fun validateValue(value: String): Boolean {
    // The + needs at least one digit, so empty fails. The length check then requires exactly 9.
    val onlyDigits = Regex("^\\d+\$").matches(value)
    val isExactLength = value.length == maxInputLength()
    return onlyDigits && isExactLength
  }
}
