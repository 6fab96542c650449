/*
 * Maps cursor offsets between up to ten raw characters and the masked "(ddd) ddd - dddd" text,
 * where character k sits at transformed index k+1, k+3 or k+6 depending on its group. Both
 * directions clamp to the other text's length.
 */
package com.telmedor.compose.input.visual

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

internal class UsPhoneNumberOffsetMapping(
  private val transformed: AnnotatedString,
  private val original: AnnotatedString
) : OffsetMapping {
  override fun originalToTransformed(offset: Int): Int =
    minOf(
      when (offset) {
        in 0 until 3 -> offset + 1
        in 3 until 6 -> offset + 3
        in 6 until 10 -> offset + 6
        else -> transformed.length
      },
      transformed.length
    )

  /**
   * Offsets on separators snap to the nearest character boundary. For example, 5 maps to 3, 10 and
   * 11 map to 6, and 13 maps to 7.
   */
  override fun transformedToOriginal(offset: Int): Int =
    minOf(
      when (offset) {
        0 -> 0
        in 1 until 5 -> offset - 1
        5 -> offset - 2
        in 6 until 10 -> offset - 3
        10 -> offset - 4
        11 -> offset - 5
        in 12 until 17 -> offset - 6
        else -> original.length
      },
      original.length
    )
}
