package com.telmedor.compose.input

import androidx.compose.runtime.Immutable

/**
 * An input validator that validates an incoming string against a numeric value.
 *
 * The numeric value can optionally allow for fractional values (e.g. cents, 2 decimal places) and enforce bounds.
 *
 * @param minValue The lowest allowed numeric value. Can be positive or negative or zero.
 * @param maxValue The max allowed numeric value. Can be positive or negative or zero.
 */
@Immutable
internal class SimpleCurrencyInputValidator(
  private val minValue: Double = 0.0,
  private val maxValue: Double = 1_000_000.0,
  private val ignoreCurrencySymbol: Boolean = false,
  private val allowCents: Boolean = false
) : InputValidator {
  private val gustoCurrencyTransformation = GustoCurrencyTransformation(ignoreCurrencySymbol, allowCents)

  /**
   * Length comes from the bounds after formatting, not from raw Double strings such as
   * "1000000.0".
   */
  override fun maxInputLength(): Int {
    return maxOf(
      gustoCurrencyTransformation.formatValue(minValue.toString()).length,
      gustoCurrencyTransformation.formatValue(maxValue.toString()).length
    )
  }

  // Returns true when a non-blank value is a lone symbol, not a number, or out of bounds
  override fun validateValue(value: String): Boolean {
    // Blank input returns false, so it is not flagged, unlike a lone symbol.
    if (value.isBlank()) return false
    // A parse failure becomes null instead of throwing, and null is flagged below.
    val numberValue = runCatching { value.toDouble() }.getOrNull()
    // The bounds are inclusive, so a value exactly at minValue or maxValue is not flagged.
    return value.trim() == gustoCurrencyTransformation.minusSymbol || value.trim() == gustoCurrencyTransformation.decimalSymbol || numberValue == null || numberValue < minValue || numberValue > maxValue
  }
}
