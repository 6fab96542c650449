/*
 * Turns a validation error into the message shown with a form field, reading the text from string
 * resources through the given context; a null error yields null, meaning no message.
 */
package com.salesforce.android.smi.ui.internal.screens.form.util

import android.content.Context

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R

internal fun Input.ValidationError?.mapToString(context: Context): String? {
    // The outer when splits errors by family and each inner when by case, with no else branches,
    // so a new case must be given a message here before this compiles.
    return when (this) {
        is Input.InputValidationError -> {
            when (this) {
                Input.InputValidationError.Required -> context.getString(R.string.smi_form_message_text_input_required_message)
            }
        }
        is Input.SelectInput.SelectInputValidationError -> {
            when (this) {
                Input.SelectInput.SelectInputValidationError.RequiredOneOrMore -> context.getString(R.string.smi_form_message_option_required_message)
            }
        }
        is Input.TextInput.TextInputValidationError -> {
            when (this) {
                Input.TextInput.TextInputValidationError.EmailAddress -> context.getString(R.string.smi_form_message_text_invalid_email)
                Input.TextInput.TextInputValidationError.MaxCharacters -> ""
                Input.TextInput.TextInputValidationError.URL -> context.getString(R.string.smi_form_message_text_invalid_url)
            }
        }
        null -> null
    }
}
