/*
 * Renders one editable text field of a form message in Compose, keeping the typed text in
 * remembered state and copying it back into the Input.TextInput on every recomposition. Edits pass
 * through onValueChange, which clips them to the maximum character count before storing them and
 * then calls onInputChanged so the caller can react. The label and accessibility description
 * change when the input is required. The footer shows the validation error on the left and, near
 * the limit, a character count on the right. A private mapper picks the system keyboard, and a
 * themed preview renders sample data.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Renders a text input field for form messages.
 *
 * The entered text is written back to the [Input.TextInput], and the optional validation error and
 * character count are shown below the field.
 */
@Composable
internal fun FormTextInput(
    modifier: Modifier = Modifier,
    textInput: Input.TextInput,
    validationError: Input.ValidationError?,
    onInputChanged: () -> Unit
) {
    // The state is keyed by the input id and starts from the input's stored value, with the cursor at the end.
    var inputValue by remember(textInput.id) {
        // Because the key is the id, a new TextInput object with the same id keeps the text
        // already typed; the state is rebuilt only when the id changes. A stored value "abc"
        // starts with the cursor at index 3, and a null value starts empty at 0.
        mutableStateOf(
            TextFieldValue(
                textInput.value ?: "",
                selection = TextRange(textInput.value?.length ?: 0)
            )
        )
    }
    // This runs on each recomposition, so the model's value always mirrors the field after
    // truncation; the caller reads the text from textInput, since onInputChanged passes no
    // argument.
    textInput.value = inputValue.text
    // Only Multiline allows line breaks; every other type value gives a single-line field.
    val singleLine = when (textInput.textInputType) {
        Input.TextInput.TextInputType.Multiline -> false
        else -> true
    }

    // Comparing with true treats a null required flag like false, so only an explicit true formats
    // the title into the required-label string.
    val inputLabel = if (textInput.required == true) {
        stringResource(R.string.smi_form_message_required, textInput.label.title)
    } else {
        textInput.label.title
    }

    // The same rule picks the spoken description, which the semantics modifier below sets as the
    // field's content description.
    val accessibilityLabel = if (textInput.required == true) {
        stringResource(R.string.smi_form_message_text_input_required_accessibility, textInput.label.title)
    } else {
        stringResource(R.string.smi_form_message_text_input_accessibility, textInput.label.title)
    }

    // With a maximum, the incoming text keeps only its first max characters, so max 5 and a paste
    // of "abcdefg" stores "abcde". onInputChanged runs after every change, including one that
    // truncation leaves equal to the previous text.
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .semantics { contentDescription = accessibilityLabel },
        value = inputValue,
        onValueChange = {
            // If we have a maximum character count, then we truncate the incoming value before setting.
            textInput.maximumCharacterCount?.let { max ->
                inputValue = it.copy(text = it.text.substring(0, minOf(max, it.text.length)))
            } ?: kotlin.run {
                // With no maximum, the incoming value is stored unchanged.
                inputValue = it
            }
            onInputChanged()
        },
        label = {
            Text(inputLabel)
        },
        placeholder = {
            textInput.placeholder?.let { Text(it) }
        },
        prefix = {
            textInput.prefixText?.let { Text(it) }
        },
        supportingText = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // We always have the optional validation error on the left.
                Text(
                    modifier = Modifier.weight(1f),
                    text = validationError.mapToString(context = LocalContext.current) ?: ""
                )
                // And to the right we also have the character count, if we have a max.  But this
                // should only be shown if the user is at or over 80% of max length
                val max = textInput.maximumCharacterCount
                // With no maximum, no count is drawn, and the error text alone fills the weighted
                // left slot.
                max?.let {
                    // The length is converted to Double so the ratio is not cut down by integer
                    // division. With max 10, 8 characters give 0.8 and show the count, while 7
                    // give 0.7 and hide it.
                    if (inputValue.text.length.toDouble() / max >= 0.80) {
                        // The count turns to the error color whenever any validation error exists;
                        // otherwise it uses the branding footer label color.
                        Text(
                            text = stringResource(R.string.smi_form_message_divider, inputValue.text.length, max),
                            // We change our label color to error if we have a validation error.
                            color = validationError?.let { MaterialTheme.colorScheme.error }
                                ?: run { MaterialTheme.branding.form.formInputFooterLabel },
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        },
        isError = validationError != null,
        singleLine = singleLine,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = mapToKeyboardType(textInput.keyboardType)
        ),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.branding.form.formInputText,
            unfocusedTextColor = MaterialTheme.branding.form.formInputText,
            focusedLabelColor = MaterialTheme.branding.form.formTitleText,
            unfocusedLabelColor = MaterialTheme.branding.form.formTitleText,
            focusedBorderColor = MaterialTheme.branding.form.formInputBorderActive,
            unfocusedBorderColor = MaterialTheme.branding.form.formInputBorder,
            errorBorderColor = MaterialTheme.branding.form.formInputBorderError
        )
    )
}

/**
 * Maps the Input.TextInput.TextKeyboardType to a specific KeyboardType for the system.
 */
private fun mapToKeyboardType(keyboardType: Input.TextInput.TextKeyboardType?): KeyboardType {
    // The when lists every enum value plus null with no else branch, so a new enum value will not
    // compile until it is mapped here.
    return when (keyboardType) {
        Input.TextInput.TextKeyboardType.URL -> KeyboardType.Uri
        Input.TextInput.TextKeyboardType.EmailAddress -> KeyboardType.Email
        Input.TextInput.TextKeyboardType.PhonePad -> KeyboardType.Phone
        // Types with no closer Compose keyboard, and a missing type, fall back to the plain text
        // keyboard.
        Input.TextInput.TextKeyboardType.Default,
        Input.TextInput.TextKeyboardType.WebSearch,
        Input.TextInput.TextKeyboardType.NamePhonePad,
        Input.TextInput.TextKeyboardType.Twitter,
        null,
        -> KeyboardType.Text
        Input.TextInput.TextKeyboardType.AsciiCapable,
        -> KeyboardType.Ascii
        Input.TextInput.TextKeyboardType.NumberPad,
        -> KeyboardType.Number
        // Both of these types open the decimal keyboard.
        Input.TextInput.TextKeyboardType.DecimalPad,
        Input.TextInput.TextKeyboardType.NumbersAndPunctuation,
        -> KeyboardType.Decimal
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun FormTextInputPreview() {
    val input = PreviewTestData.input

    // SMITheme supplies the branding colors that FormTextInput reads through
    // MaterialTheme.branding. The preview shows the field with no validation error and a change
    // callback that does nothing.
    SMITheme {
        FormTextInput(
            textInput = input,
            validationError = null,
            onInputChanged = {}
        )
    }
}
