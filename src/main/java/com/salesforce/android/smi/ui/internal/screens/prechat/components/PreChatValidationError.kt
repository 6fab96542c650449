package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString

/**
 * The message of a field's [errorType], once errors are shown ([validationError]); nothing for a
 * valid field. Screen readers hear which field ([requiredFieldError]) the message is about.
 */
@Composable
internal fun PreChatValidationError(
    validationError: Boolean,
    errorType: PreChatErrorType,
    requiredFieldError: String,
) {
    if (!validationError) return
    val message = errorType.mapToString() ?: return
    Text(
        text = message,
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodySmall,
        modifier = Modifier.semantics {
            contentDescription = if (requiredFieldError.isEmpty()) message else "$requiredFieldError: $message"
        },
    )
}
