package com.telmedor.compose.textfield

import androidx.compose.runtime.Composable
import com.telmedor.compose.textfield.styling.TextFieldPlaceholder

/**
 * Shows placeholderString in the field-text style, so the hint renders at the size of the text
 * that replaces it.
 */
@Composable
fun ThemedTextFieldPlaceholder(placeholderString: String) {
  TextFieldPlaceholder(placeholderString)
}
