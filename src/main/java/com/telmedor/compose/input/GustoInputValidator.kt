package com.telmedor.compose.input

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

@Deprecated("Move to use InputValidator for validation and GustoInputTransformations for the visual transformations")
interface GustoInputValidator {
    val keyboardType: KeyboardType
    val transformation: VisualTransformation
    val trailingVector: ImageVector? get() = null
    /**
     * Null by default, meaning no replacement validator.
     */
    val onValidatorUpdate: (() -> GustoInputValidator?)? get() = null

    // Return a mask value for use with GustoInputTransformation in case you want the mask to be
    // applied to the UI. In the case of SSN: xxx-xx-xxxx would be applied and we only see fillable
    // values.
    val placeholderMask: String? get() = null

    fun validateValue(value: String): ValidationInfo?
    fun maxInputLength(): Int
}

private const val MAX_FRACTIONAL_VALUES = 2
private const val DEFAULT_MIN_CURRENCY = 0.00
private const val DEFAULT_MAX_CURRENCY = 1_000_000.00

/**
 * Integer mode truncates toward zero; otherwise two decimals in the default locale, so 12.5 gives
 * "12.50".
 */
internal fun Double.asString(asInteger: Boolean): String {
    return if (asInteger) {
        this.toInt().toString()
    } else {
        "%.2f".format(this)
    }
}
