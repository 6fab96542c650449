/*
 * Maps cursor offsets across the hyphen that follows the fifth original character.
 */
package com.telmedor.compose.input.visual

import androidx.compose.ui.text.input.OffsetMapping

internal class ZipcodeOffsetMapping(private val transformed: String) : OffsetMapping {
  override fun originalToTransformed(offset: Int): Int =
    when (offset <= 4) {
      true -> offset
      else -> minOf(offset + 1, transformed.length)
    }

  /**
   * Offset 6, just after the hyphen, maps back to 5.
   */
  override fun transformedToOriginal(offset: Int): Int =
    when (offset <= 5) {
      true -> maxOf(offset, 0)
      else -> offset - 1
    }
}
