/*
 * Checks a typed currency amount against a numeric range and returns a ValidationInfo error, or
 * null when there is nothing to report. A fresh GustoCurrencyTransformation on each access
 * supplies the symbols and the formatting used for the length limit. Bounds in messages are
 * formatted as US currency.
 */
package com.telmedor.compose.input

import android.icu.text.NumberFormat

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType

import com.telmedor.compose.R

import java.util.Locale

@Deprecated("Move to use InputValidator for validation and GustoInputTransformations for the visual transformations")
class CurrencyInputValidator(
    private val minValue: Double = 0.0,
    private val maxValue: Double = 1_000_000.00,
    private val allowCents: Boolean = false,
    private val ignoreCurrencySymbol: Boolean = false,
    private val errorResourceProvider: ((Double?) -> Pair<Int, List<Any>?>?)? = null,
) : GustoInputValidator {
    override val placeholderMask: String = ""
    override val keyboardType: KeyboardType = KeyboardType.Number
    /**
     * Length of the formatted maximum, e.g. default 1000000.0 without cents formats to
     * "$1,000,000", 10 characters.
     */
    override fun maxInputLength(): Int =
        transformation.formatValue(maxValue.toString()).length
    override val onValidatorUpdate: (() -> GustoInputValidator?)? = null
    override val trailingVector: ImageVector? = null

    override val transformation: GustoCurrencyTransformation
        get() = GustoCurrencyTransformation(ignoreCurrencySymbol, allowCents)

    private val formatter = NumberFormat.getCurrencyInstance(Locale.US)

    override fun validateValue(value: String): ValidationInfo? {
        if (value.isBlank()) return null

        val valueDouble = runCatching { value.toDouble() }.getOrNull()
        // A lone minus sign or decimal separator counts as unfinished input, so no error is shown
        // yet.
        if (value.trim() == transformation.minusSymbol
            || value.trim() == transformation.decimalSymbol) {
            return null
        }

        // A non-null provider result replaces the built-in checks; the provider gets null for
        // non-numeric text.
        var error = errorResourceProvider?.invoke(valueDouble)
        error = error ?: if (valueDouble == null) {
            R.string.error_validator_numbers_only to null
        } else if (valueDouble < minValue) {
            R.string.error_validator_wrong_min to listOf(formatter.format(minValue))
        } else if (valueDouble > maxValue) {
            R.string.error_validator_wrong_max to listOf(formatter.format(maxValue))
        } else {
            null
        }

        return error?.let { ValidationInfo.createWithMessage(true, it.first, it.second) }
    }
}
