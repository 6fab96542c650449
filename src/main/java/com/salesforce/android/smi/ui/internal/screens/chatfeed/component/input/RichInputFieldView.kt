/*
 * Draws the message text field, with the picked attachments above it when there are any. The field
 * is fully controlled by its caller: it shows whatever message it is given and hands every edit to
 * onMessageUpdated. If the caller does not feed the edit back, the text does not change. Its
 * background and underline are transparent, so the colors come from the surface around it.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.theme.branding

/** Test tag of the message input. */
const val INPUT_FIELD_TAG = "smi_input_field"

/** The message input, with the picked [files] above the text. */
@Composable
fun RichInputField(
    inputEnabled: Boolean,
    message: String,
    files: List<Attachment>,
    onMessageUpdated: (String) -> Unit,
    onDelete: (Attachment) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The attachment strip is left out entirely when there are no files, so an empty list
        // takes no height.
        if (files.isNotEmpty()) InputFieldAttachments(attachments = files, onDelete = onDelete)
        // The field grows to at most 5 lines and then scrolls. Only the focused and unfocused text
        // colors are branded, so disabled text keeps the theme's default color.
        TextField(
            value = message,
            onValueChange = onMessageUpdated,
            enabled = inputEnabled,
            modifier = Modifier.fillMaxWidth().testTag(INPUT_FIELD_TAG),
            placeholder = { Text(stringResource(R.string.smi_chat_input_placeholder)) },
            maxLines = 5,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedTextColor = MaterialTheme.branding.chatFeed.inputText,
                unfocusedTextColor = MaterialTheme.branding.chatFeed.inputText,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
    }
}
