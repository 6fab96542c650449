package com.telmedor.compose.input

import androidx.compose.runtime.Immutable

/**
 * An input validator that validates a numeric code.
 *
 * The code can optionally enforce bounds.
 *
 * @param codeLength The length of the expected code
 * @param shouldValidate Indicates if the input should be checked against a numeric code of [codeLength]
 */
@Immutable
internal class SimpleCodeInputValidator(
  private val codeLength: Int = 6,
  private val shouldValidate: Boolean = true
) : InputValidator {

  /**
   * Anchored at both ends, so with codeLength 6 the text "123456" matches while "12345" and
   * "1234567" do not.
   */
  private val codeRegEx =
    """^[\d]{$codeLength}$"""

  override fun maxInputLength(): Int {
    return codeLength
  }

  /**
   * With shouldValidate false, every value passes, including an empty one.
   */
  override fun validateValue(value: String): Boolean {
    return if (shouldValidate) {
      Regex(codeRegEx).containsMatchIn(value)
    } else true
  }
}
