package com.telmedor.compose.input

import androidx.compose.runtime.Immutable
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * An input validator that validates an incoming string against a numeric value.
 *
 * The numeric value can optionally allow for fractional values (e.g. cents, 2 decimal places) and enforce bounds.
 *
 * @param minValue The lowest allowed numeric value. Can be positive or negative or zero.
 * @param maxValue The max allowed numeric value. Can be positive or negative or zero.
 * @param allowFractions Indicates if the numeric value accepts fractions/decimals or not.
 */
@Immutable
internal class SimpleNumericInputValidator(
  private val minValue: Double = 0.0,
  private val maxValue: Double = 1_000_000.0,
  private val allowFractions: Boolean = false,
) : InputValidator {

  /**
   * This is read once at construction, so a later change to the default locale is not seen by this
   * instance.
   */
  private val decimalSeparator = DecimalFormatSymbols(Locale.getDefault()).decimalSeparator

  override fun maxInputLength(): Int {
    return maxOf(minValue.asString(allowFractions.not()).length, maxValue.asString(allowFractions.not()).length)
  }

  override fun validateValue(value: String): Boolean {

    // Only the text after the first separator is checked. With '.' as the separator, "1.23" passes
    // and "1.234" fails.
    val noFractionalError = if (allowFractions) {
      // check if fractional amount exceeded two decimal places
      value.split('.').let { fractions ->
        if (fractions.size > 1 && fractions[1].length > 2) {
          false
        } else {
          true
        }
      }
    } else {
      true
    }

    val inputLengthValid = value.length <= maxInputLength()

    // Unparseable text, including an empty string, gives null and fails validation.
    val numberValue = runCatching { value.toDouble() }.getOrNull()

    // Both bounds are inclusive, and all three checks must hold.
    return noFractionalError && inputLengthValid && numberValue != null && numberValue in minValue..maxValue
  }
}
