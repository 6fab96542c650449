package com.telmedor.compose.input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * @param showPassword True if the password is shown without masking
 * @param maxLength The maximum length the input string can go
 * @param isNumeric Should the keyboard type be number or Password
 */
@Immutable
@Deprecated("Move to use InputValidator for validation and GustoInputTransformations for the visual transformations")
class PasswordInputValidator(
  private val showPassword: Boolean = false,
  private val maxLength: Int = 32,
  private val isNumeric: Boolean = false
) : GustoInputValidator {

  /**
   * Numeric mode uses NumberPassword, so the keyboard offers digits while the field is still
   * hinted as a password.
   */
  override val keyboardType: KeyboardType = if (isNumeric) KeyboardType.NumberPassword else KeyboardType.Password

  override val placeholderMask: String? = ""

  /**
   * Always null, so this validator never reports an error and only maxLength limits the input.
   */
  override fun validateValue(value: String): ValidationInfo? {
    return null
  }

  override fun maxInputLength(): Int {
    return maxLength
  }

  /**
   * The icon shows the toggle's next state: Visibility while masked, VisibilityOff while shown.
   */
  override val trailingVector: ImageVector? = if (!showPassword) Icons.Filled.Visibility else Icons.Filled.VisibilityOff

  // Toggling the trailing icon yields a validator with the opposite password visibility
  override val onValidatorUpdate: () -> PasswordInputValidator = {
    PasswordInputValidator(showPassword = !showPassword, maxLength = maxLength, isNumeric = isNumeric)
  }

  /**
   * While masked, a new PasswordVisualTransformation is created on each read. While shown, the
   * text passes through unchanged.
   */
  override val transformation: VisualTransformation
    get() = if (showPassword) VisualTransformation.None else {
      PasswordVisualTransformation()
    }
}
