/*
 * Renders a pre-chat form checkbox with its label and a validation message below it, and writes
 * the checked state back into the form field's userInput. FormCheckbox keeps local Compose state
 * for the checked flag and the error type. The checkbox callback updates the field and, when
 * errors are displayed, re-validates it and copies the result into the error message. The preview
 * gives test data a required-field error and renders it through PreChatCheckboxField.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.properFocusTraversal
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatCheckboxField
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToChecked
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToContentDescription
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.getBranding

@Composable
internal fun FormCheckbox(
    formField: FormField,
    modifier: Modifier = Modifier,
    displayValidationErrors: Boolean = false,
    readOnly : Boolean = false,
    isEditable: Boolean = true,
) {
    val preChatStyles = MaterialTheme.getBranding().preChat
    // Keyed on displayValidationErrors, so this state is rebuilt from formField.errorType whenever
    // that flag flips, and is kept across other recompositions.
    var errorType by remember(displayValidationErrors) { mutableStateOf(formField.errorType)}
    // Seeded once from mapToChecked with no key, so later outside changes to formField do not
    // reset the box.
    var isChecked by remember { mutableStateOf(formField.mapToChecked()) }
    // Runs on every recomposition, so userInput always mirrors isChecked: checked stores "true"
    // and unchecked stores the empty string.
    formField.userInput = if (isChecked.toString() == "true") isChecked.toString() else String.EMPTY_STRING
    val label = formField.mapToLabel()
    val contentDescription = formField.mapToContentDescription().orEmpty()
    // Merged semantics with an assertive live region lets accessibility services announce the row,
    // including a newly shown error, as one unit.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { liveRegion = LiveRegionMode.Assertive },
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = isChecked,
                onCheckedChange = {
                    if (isEditable){
                        isChecked = it
                        formField.userInput = it.toString()
                    }
                    if (displayValidationErrors) {
                        // The result is stored on the field and also mirrored into local state,
                        // because only the state write makes the error message recompose.
                        formField.errorType = formField.validate()
                        errorType = formField.errorType
                    }
                },
                enabled = !readOnly,
                colors = CheckboxDefaults.colors(
                    checkedColor = preChatStyles.prechatTextActive,
                    uncheckedColor = preChatStyles.prechatBorder,
                    disabledCheckedColor = preChatStyles.prechatDisabled
                ),
                modifier = modifier
                    .properFocusTraversal()
            )
            // The label sets its own contentDescription without merging, so that text is spoken
            // instead of the visible label.
            Text(
                text = label,
                color = MaterialTheme.getBranding().preChat.prechatText,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        this.contentDescription = contentDescription
                    } ,
                )
        }
        // The required-field message uses the display label only when formField is a PreChatField;
        // any other FormField gets the empty string.
        PreChatValidationError(
            validationError = displayValidationErrors,
            errorType = errorType,
            requiredFieldError =  (formField as? PreChatField)?.labels?.display ?: String.EMPTY_STRING
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
@PreviewLightDark
private fun FormCheckboxPreview() {
    val testData = PreviewTestData.preChatField
    testData.errorType = PreChatErrorType.RequiredField
    SMITheme {
        // Rendered through PreChatCheckboxField rather than FormCheckbox directly, with the
        // RequiredField error type set just above.
        PreChatCheckboxField(
            modifier = Modifier,
            preChatField = testData,
        )
    }
}
