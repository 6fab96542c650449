/*
 * Renders a labelled, full-width, single-line account number field with an optional error footnote
 * below it. Each edit passes through numbersOnly with the length cap, and the result is kept in
 * local state and handed to the caller. The field always shows that local state, not a value fed
 * back by the parent.
 */
package com.telmedor.paychecksplitter.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.textfield.ThemedTextFieldLabel
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.salmon
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.ui.extensions.numbersOnly

/**
 * Length cap passed to numbersOnly on every edit.
 */
private const val MAX_ACCOUNT_NUMBER_LENGTH = 17

@Composable
internal fun AccountNumberInput(
    initialValue: String,
    onValueChange: (String) -> Unit,
    label: String,
    isError: Boolean = false,
    errorMessage: String? = null,
) {
    // Keyed on initialValue, so the typed text survives recomposition but resets whenever the
    // caller passes a different initialValue.
    var textFieldValue by remember(initialValue) { mutableStateOf(initialValue) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SpacingToken.Base.S200.value),
    ) {
        ThemedTextFieldLabel(labelString = label)
        // The filtered text is stored before the callback runs, so the displayed and reported
        // values are always the same string.
        ThemedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = textFieldValue,
            onValueChange = { value ->
                val filtered = value.numbersOnly(MAX_ACCOUNT_NUMBER_LENGTH)
                textFieldValue = filtered
                onValueChange(filtered)
            },
            placeholder = {},
            isError = isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
        )
        // The footnote appears only when both hold; isError with a null message only styles the
        // field as an error.
        if (isError && errorMessage != null) {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(top = SpacingToken.Base.S100.value),
                style = workmateTypography.footnote.withColor(salmon),
            )
        }
    }
}
