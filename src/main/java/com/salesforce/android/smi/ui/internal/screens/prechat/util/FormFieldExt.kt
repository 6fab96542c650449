/*
 * Turns pre-chat domain values into what the UI shows: error types and view modes become localized
 * strings, form fields become checkbox state, labels and accessibility text, and field types
 * become on-screen keyboard types. The composable helpers read string resources, so they must be
 * called during composition. mapToChecked and mapToKeyboardType are plain functions.
 * mapToContentDescription builds on mapToLabel.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode

@Composable
internal fun PreChatErrorType.mapToString(): String? {
    // Error types not listed here return null, so the caller gets no message text for them.
    return when (this) {
        PreChatErrorType.RequiredField -> stringResource(id = R.string.smi_pre_chat_error_field_required)
        PreChatErrorType.EmailFormat -> stringResource(id = R.string.smi_pre_chat_error_valid_email_format)
        PreChatErrorType.NumberFormat -> stringResource(id = R.string.smi_pre_chat_error_valid_number_format)
        PreChatErrorType.PhoneFormat -> stringResource(id = R.string.smi_pre_chat_error_valid_phone_format)
        PreChatErrorType.RequiresTermsAccepted -> stringResource(id = R.string.smi_terms_and_conditions_error)
        else -> null
    }
}

@Composable
internal fun PreChatViewMode.mapToString(): String {
    // Both start modes share one title, while the submission receipt gets the review title.
    return when (this) {
        PreChatViewMode.ConversationStart,
        PreChatViewMode.SessionStart -> {
            stringResource(id = R.string.smi_pre_chat_title)
        }
        PreChatViewMode.SubmissionReceipt -> {
            stringResource(id = R.string.smi_pre_chat_submission_review_title)
        }
    }
}

internal fun FormField.mapToChecked(): Boolean {
    // Checkbox state is stored as text, and only the exact lowercase "true" counts as checked.
    // "True", "1" or null all give false.
    return this.userInput == "true"
}

@Composable
internal fun FormField.mapToLabel(): String {
    // Field kinds other than PreChatField and TermsAndConditions keep this empty label.
    var label = ""
    when (this) {
        is PreChatField -> {
            if (this.required)
                // The display label is passed as a format argument, so a required "Email" field
                // shows the required-marker string wrapped around "Email".
                label = stringResource(id = R.string.smi_pre_chat_required, this.labels.display)
            else
                label = this.labels.display
        }
        is TermsAndConditions -> {
            label = stringResource(id = R.string.smi_terms_and_conditions_accept)
        }
    }
    return label
}

@Composable
internal fun FormField.mapToContentDescription(): String? {
    var text: String? = null
    // The safe cast yields null for other field kinds, so only required pre-chat fields get the
    // accessibility-specific text.
    if ((this as? PreChatField)?.required == true) {
        text = stringResource(
            id = R.string.smi_pre_chat_required_accessibility,
            (this as PreChatField).labels.display
        )
    }
    // Fields without a dedicated accessibility text fall back to the visible label
    if (text == null) {
        // For terms and conditions this yields the accept string.
        text = mapToLabel()
    }
    return text
}

internal fun PreChatField.mapToKeyboardType(): KeyboardType {
    // Field types outside the four mapped cases fall back to the ASCII keyboard.
    return when (this.type) {
        PreChatFieldType.Number -> KeyboardType.Number
        PreChatFieldType.Text -> KeyboardType.Text
        PreChatFieldType.Email -> KeyboardType.Email
        PreChatFieldType.Phone -> KeyboardType.Phone
        else -> KeyboardType.Ascii
    }
}
