package com.telmedor.compose.input.visual

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.telmedor.compose.helpers.insert

/**
 * Produces a [VisualTransformation] that inserts a hyphen after the first five characters of an input.
 */
val VisualTransformation.Companion.Zipcode: VisualTransformation by lazy {
  VisualTransformation {
    // Both the display and the mapping expect the hyphen at transformed index 5, so "123456789"
    // shows as "12345-6789".
    val transformed = it.text.insert('-', setOf(5))
    TransformedText(AnnotatedString(transformed), ZipcodeOffsetMapping(transformed))
  }
}
