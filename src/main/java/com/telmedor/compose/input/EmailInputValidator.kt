package com.telmedor.compose.input

import android.util.Patterns
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.telmedor.compose.R

/**
 * An input validator for an email address, entered with the email keyboard. A blank value is not
 * flagged; any other value that is not an email address shows the invalid-email error.
 */
@Immutable
@Deprecated("Move to use InputValidator for validation and GustoInputTransformations for the visual transformations")
class EmailInputValidator : GustoInputValidator {
  override val keyboardType: KeyboardType = KeyboardType.Email

  override val transformation: VisualTransformation = VisualTransformation.None

  override fun validateValue(value: String): ValidationInfo? {
    if (value.isBlank()) return null
    return if (Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()) {
      null
    } else {
      ValidationInfo.createWithMessage(true, R.string.error_validator_invalid_email)
    }
  }

  // The longest address a mail path carries (RFC 5321).
  override fun maxInputLength(): Int = 254
}
