package com.telmedor.compose.input.visual

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * @param [input] describes the original [AnnotatedString] plaintext prior to the application of any visual transformations.
 * @param [commaLocations] a model for where comma separators must occur in the transformed text, given [input].
 */
internal class UsdOffsetMapping(private val input: AnnotatedString, private val commaLocations: Set<Int>, private val transformed: String) : OffsetMapping {
  /**
   * Adds one place for the leading currency symbol when there is input, plus one for each comma
   * before the offset. The result is capped at the transformed length because cents past two
   * digits are not shown.
   */
  override fun originalToTransformed(offset: Int): Int =
    minOf(
      offset +
        (if (input.isNotEmpty()) 1 else 0) +
        commaLocations
          .toSortedSet()
          .takeWhile { it < offset }
          .size,
      transformed.length
    )

  /**
   * Counts literal ',' characters, which matches the Locale.US grouping separator used to build
   * the text.
   */
  override fun transformedToOriginal(offset: Int): Int =
    maxOf(
      0,
      offset -
        (if (input.isNotEmpty()) 1 else 0) -
        transformed.subSequence(0, offset).count { it == ',' }
    )
}
