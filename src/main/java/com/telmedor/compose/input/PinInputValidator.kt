/*
 * Gives a GustoInputValidator consumer fixed PIN settings: four characters, no validation message,
 * always masked, no trailing icon.
 */
package com.telmedor.compose.input

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

/**
 * An input validator for a masked 4 digit PIN entered with a number password keyboard.
 */
@Immutable
@Deprecated("Move to use InputValidator for validation and GustoInputTransformations for the visual transformations")
internal class PinInputValidator() : GustoInputValidator {
  override val keyboardType: KeyboardType = KeyboardType.NumberPassword

  /**
   * Always null, so no error or success message ever appears for the PIN.
   */
  override fun validateValue(value: String): ValidationInfo? {
    return null
  }

  override fun maxInputLength(): Int {
    return 4
  }

  /**
   * A new transformation is built on each read, and no state ever unmasks it.
   */
  override val transformation: PasswordVisualTransformation
    get() = PasswordVisualTransformation()

  override val placeholderMask: String? = ""

  override val trailingVector: ImageVector? = null

  /**
   * With no icon and no update, the validator is never swapped for another.
   */
  override val onValidatorUpdate: (() -> GustoInputValidator)? = null
}
