/*
 * Provides a decimal-only input field that draws a prefix and postfix around the typed number,
 * without putting either into the editable text. NumericInputField keeps the raw text in
 * remembered state, passes each edit through NUMERIC_INPUT, and reports accepted edits with a
 * range check. AffixVisualTransformation adds the affixes only when drawing and maps cursor
 * offsets between the shown text and the raw text.
 */
package com.telmedor.expenses.view.components

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import java.math.BigDecimal

/**
 * Wraps the raw text as prefix + text + postfix for display only, so the affixes can never be
 * edited or selected as text.
 */
private class AffixVisualTransformation(
    private val prefix: String?,
    private val postfix: String?
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val prefixText = prefix.orEmpty()
        // An empty field shows the bare postfix, such as "kg"; a value gets a separating space, so
        // "5" becomes "5 kg".
        val postfixText = postfix?.let {
            if (originalText.isEmpty()) {
                it
            } else {
                " $it"
            }
        }.orEmpty()

        val transformedText = buildString {
            append(prefixText)
            append(originalText)
            append(postfixText)
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Only the prefix comes before the raw text, so shifting by its length is enough:
                // with "$", offset 2 in "12" maps to 3 in "$12".
                return offset + prefixText.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Clamping keeps taps on the affixes inside the raw text: in "$12 kg", offset 5
                // becomes 4 and is clamped to 2.
                return (offset - prefixText.length).coerceIn(0, originalText.length)
            }
        }

        return TransformedText(AnnotatedString(transformedText), offsetMapping)
    }
}

/** Digits with at most one decimal point. */
private val NUMERIC_INPUT = Regex("^\\d*(\\.\\d*)?$")

/**
 * Single-line decimal input drawn with an optional [prefix] (e.g. a currency symbol) and
 * [postfix] (e.g. a unit). Edits that are not a decimal number are refused. Each accepted edit is
 * reported with whether it parses and lies within [minValue]..[maxValue] (a missing bound does not
 * limit). Focus and the keyboard are requested once [animationComplete] is true.
 */
@Composable
internal fun NumericInputField(
    modifier: Modifier = Modifier,
    animationComplete: Boolean,
    value: Double?,
    prefix: String? = null,
    postfix: String? = null,
    minValue: Double? = null,
    maxValue: Double? = null,
    onValueChanged: (value: String, isValid: Boolean) -> Unit,
) {
    // Runs only on first composition, so later changes to value do not reach the field.
    // stripTrailingZeros turns 5.0 into "5", and toPlainString writes 100.0 as "100" rather than
    // "1E+2".
    val text = remember { mutableStateOf(value?.let { BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() } ?: "") }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on animationComplete, so the effect reruns whenever the flag changes but acts only
    // when it is true.
    LaunchedEffect(animationComplete) {
        if (animationComplete) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    BasicTextField(
        modifier = modifier.focusRequester(focusRequester),
        value = text.value,
        onValueChange = { newValue ->
            if (NUMERIC_INPUT.matches(newValue)) {
                text.value = newValue
                // "" and "." pass the pattern but parse to null, so they are kept and reported as
                // invalid.
                val number = newValue.toDoubleOrNull()
                val isValid = number != null &&
                    (minValue == null || number >= minValue) &&
                    (maxValue == null || number <= maxValue)
                onValueChanged(newValue, isValid)
            }
        },
        textStyle = Typeface.size500.withColor(neutral1900),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        visualTransformation = AffixVisualTransformation(prefix, postfix),
    )
}
