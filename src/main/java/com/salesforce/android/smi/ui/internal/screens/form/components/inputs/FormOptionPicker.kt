/*
 * Renders a list of form options as tappable rows. A row counts as picked when its optionId
 * matches an entry in value, and picked rows show the given trailing icon. Taps go to onClick, and
 * the caller decides what the new value is. The single-choice input keeps its pick as Compose
 * state and writes that pick back into the input object on every composition.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.internal.common.domain.extensions.title
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * The options of a form input as rows; the picked ones (those in [value]) show [trailingIcon]. A tap
 * on a row goes to [onClick]; the validation error, if any, stands under the rows.
 */
@Composable
internal fun FormOptionPicker(
    optionsItem: List<OptionItem>,
    value: List<OptionItem>,
    validationError: Input.ValidationError?,
    trailingIcon: Painter,
    onClick: (OptionItem) -> Unit,
) {
    // selectableGroup marks the rows as one group for accessibility services.
    Column(modifier = Modifier.fillMaxWidth().selectableGroup()) {
        // Options are matched by optionId, not by object equality, so an equal ID from a
        // separately built OptionItem still shows as picked.
        optionsItem.forEach { option ->
            val selected = value.any { it.optionId == option.optionId }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = selected, onClick = { onClick(option) })
                    .padding(SMIDimens.Padding.dp12),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = option.title.orEmpty(),
                    color = MaterialTheme.branding.form.formInputText,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Only picked rows draw the icon. Unpicked rows draw nothing there.
                if (selected) {
                    Icon(trailingIcon, contentDescription = null, tint = MaterialTheme.branding.form.formInputBorderActive)
                }
            }
        }
        // Error text is only added when the mapping yields a string. With no error, no space is
        // taken under the rows.
        validationError.mapToString(LocalContext.current)?.let {
            Text(text = it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** An option picker input: one option of its list, picked with [FormOptionPicker]. */
@Composable
internal fun FormOptionPickerInput(input: Input.OptionPickerInput, validationError: Input.ValidationError?) {
    // Keyed on input.id, like the date input, and copied back to input.value on each composition.
    val inputState = remember(input.id) { mutableStateOf(input.value) }
    input.value = inputState.value
    // A null value becomes an empty list, so nothing shows as picked. Each tap replaces the pick,
    // and tapping the picked row sets it again, so once something is picked it cannot be cleared
    // here.
    FormOptionPicker(
        optionsItem = input.optionItems,
        value = listOfNotNull(inputState.value),
        validationError = validationError,
        trailingIcon = MaterialTheme.icons.check,
        onClick = { inputState.value = it },
    )
}
