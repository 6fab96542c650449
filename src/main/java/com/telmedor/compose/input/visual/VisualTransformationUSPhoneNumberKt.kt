/*
 * Builds a masked US phone display and pairs it with UsPhoneNumberOffsetMapping for cursor
 * placement. Any non-empty input yields the full mask with '_' for missing positions. Characters
 * past the tenth are never shown.
 */
package com.telmedor.compose.input.visual

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Formats up to ten digits as a US phone number, showing '_' for digits not yet entered.
 */
val VisualTransformation.Companion.USPhoneNumber: VisualTransformation by lazy {
  VisualTransformation { original: AnnotatedString ->
    val ch: (index: Int) -> Char = { if (it in original.text.indices) original.text[it] else '_' }
    val transformed =
      when (original.isEmpty()) {
        // Empty input stays empty, so the field shows no mask of underscores.
        true -> original
        else ->
          buildAnnotatedString {
            append("(")
            append(ch(0))
            append(ch(1))
            append(ch(2))
            append(") ")
            append(ch(3))
            append(ch(4))
            append(ch(5))
            append(" - ")
            append(ch(6))
            append(ch(7))
            append(ch(8))
            append(ch(9))
          }
      }
    // Both texts are passed so each mapping direction can clamp to the other side's length.
    TransformedText(transformed, UsPhoneNumberOffsetMapping(transformed, original))
  }
}
