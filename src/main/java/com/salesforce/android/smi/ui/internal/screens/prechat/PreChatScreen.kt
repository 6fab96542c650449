/*
 * Draws the pre-chat form and runs its validation on submit. Each field's value and error live on
 * the field objects: the text inputs write userInput there, and submitting stores each field's
 * validate() result in errorType. The screen only keeps a showErrors flag. It is false until the
 * first submit and then stays true, which is what turns on live checking of text fields as the
 * user edits.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.MaterialTheme
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox
import com.salesforce.android.smi.ui.internal.screens.prechat.components.PreChatValidationError
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatCheckboxField
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToContentDescription
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToKeyboardType
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.getBranding

/**
 * The pre-chat form: one input per field, checkboxes for checkbox fields and the terms. Submitting
 * checks every field; the form is sent ([onSubmit]) only when all of them hold, else each field
 * shows what is wrong and keeps checking as the user corrects it. A submission receipt is read-only.
 */
@Composable
internal fun PreChatScreen(
    viewMode: PreChatViewMode,
    fields: List<FormField>,
    isSubmitting: Boolean,
    navigateBack: () -> Unit,
    onSubmit: () -> Unit,
) {
    // Only SubmissionReceipt makes the form read-only and changes the title. The two start modes
    // look the same here.
    val readOnly = viewMode == PreChatViewMode.SubmissionReceipt
    // Plain remember, so after recreation errors are hidden again until the next submit.
    var showErrors by remember { mutableStateOf(false) }
    val titleId = if (readOnly) R.string.smi_pre_chat_submission_review_title else R.string.smi_pre_chat_title
    ScreenScaffold(titleId = titleId, navigateBack = navigateBack) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(SMIDimens.Padding.dp16),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
        ) {
            // Order matters: a checkbox field is also a PreChatField, so it must be matched before
            // the text branch. A field of any other kind draws nothing but is still validated on
            // submit.
            fields.forEach { field ->
                when {
                    field is TermsAndConditions ->
                        FormCheckbox(field, displayValidationErrors = showErrors, readOnly = readOnly)
                    field is PreChatField && field.type == PreChatFieldType.Checkbox ->
                        PreChatCheckboxField(preChatField = field, readOnly = readOnly, displayValidationErrors = showErrors)
                    field is PreChatField ->
                        PreChatTextField(field, readOnly, showErrors)
                }
            }
            // In receipt mode the submit button is not drawn at all.
            if (!readOnly) {
                // Every field is validated, not just up to the first failure, so all errors show
                // at once. onSubmit runs only if every errorType is None. The button cannot be
                // pressed while isSubmitting is true.
                Button(
                    onClick = {
                        fields.forEach { it.errorType = it.validate() }
                        showErrors = true
                        if (fields.all { it.errorType == PreChatErrorType.None }) onSubmit()
                    },
                    enabled = !isSubmitting,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.smi_pre_chat_submit))
                }
            }
        }
    }
}

/** A text input of the form; input past the field's maximum length is cut off. */
@Composable
private fun PreChatTextField(field: PreChatField, readOnly: Boolean, showErrors: Boolean) {
    // Starts from the field's stored input and is reset only when the field object changes.
    var value by remember(field) { mutableStateOf(field.userInput) }
    // Keying on showErrors re-reads the field's errorType when the first submit turns errors on.
    // That picks up the result the submit just stored.
    var errorType by remember(field, showErrors) { mutableStateOf(field.errorType) }
    val preChatStyles = MaterialTheme.getBranding().preChat
    val description = field.mapToContentDescription().orEmpty()
    Column {
        OutlinedTextField(
            value = value,
            onValueChange = { input ->
                value = if (field.maxLength > 0) input.take(field.maxLength) else input
                field.userInput = value
                if (showErrors) {
                    field.errorType = field.validate()
                    errorType = field.errorType
                }
            },
            label = { Text(field.mapToLabel()) },
            enabled = !readOnly && field.isEditable(),
            isError = showErrors && errorType != PreChatErrorType.None,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = field.mapToKeyboardType()),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = preChatStyles.prechatTextActive,
                unfocusedBorderColor = preChatStyles.prechatBorder,
                disabledBorderColor = preChatStyles.prechatDisabled,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = description },
        )
        // Passes the flag, the current error and the field's display label to the shared error
        // view.
        PreChatValidationError(showErrors, errorType, field.labels.display)
    }
}
