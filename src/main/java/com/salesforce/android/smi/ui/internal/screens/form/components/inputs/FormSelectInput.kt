/*
 * Renders a select-type form input as an option picker whose clicks toggle options in or out of
 * the selection. The chosen list lives in Compose state, which is copied back onto the input
 * object on every recomposition. Each click builds a new list from the input's current value and
 * stores it in that state, which triggers the next recomposition.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun FormSelectInput(selectInput: Input.SelectInput, validationError: Input.ValidationError?) {
    // Keyed by id, so a different input starts fresh from its own value, while the same input
    // keeps its selection across recompositions.
    val inputState =
        remember(selectInput.id) {
            mutableStateOf(selectInput.value)
        }
    // Keep the input's value in sync with the remembered selection state
    selectInput.value = (inputState.value)

    FormOptionPicker(
        optionsItem = selectInput.optionItems,
        value = inputState.value,
        validationError = validationError,
        trailingIcon =
            when (selectInput.multipleSelection) {
                true -> MaterialTheme.icons.check
                false -> MaterialTheme.icons.check
            },
        onClick = {
            val index = selectInput.value.indexOfFirst { value -> value.optionId == it.optionId }

            val content =
                selectInput.value.toMutableList().apply {
                    // Example: with A selected, clicking A finds index 0 and removes it; clicking
                    // B clears A and leaves [B] in single mode, or gives [A, B] in multiple mode.
                    when (index) {
                        -1 -> {
                            when (selectInput.multipleSelection) {
                                true -> {
                                    this.add(it)
                                }

                                false -> {
                                    this.clear() // Clear to avoid added extra items when type is single
                                    this.add(it)
                                }
                            }
                        }
                        else -> {
                            // Remove the option item if is already selected
                            this.removeAt(index)
                        }
                    }
                }

            inputState.value = content
        },
    )
}
