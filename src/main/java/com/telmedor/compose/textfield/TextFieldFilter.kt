package com.telmedor.compose.textfield

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A pair of a mutable state value and a filter function. The text filter will be applied to the
 * current state based on the given text filter function in order to appropriately filter it, ignore
 * the input, fill in any required formatting or parsing (eg. a '/' when entering a MM/DD/YYYY
 * date), and is also used to provide a value to onValueChanged callbacks and JetPack Compose's
 * internal state tracking (via the Text Composable's onValueChange callback).
 */
data class TextFieldFilter(
  val text: MutableState<String>,
  val filter: (String) -> String,
  val visualTransformation: VisualTransformation = VisualTransformation.None,
)
