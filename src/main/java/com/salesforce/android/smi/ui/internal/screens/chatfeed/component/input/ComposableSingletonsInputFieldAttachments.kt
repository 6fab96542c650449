package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri

import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment

/**
 * Shared composable lambdas used by the input field attachments.
 */
object `ComposableSingletons$InputFieldAttachmentsKt` {

    // Attachment row with one entry per supported type plus an unknown one.
    internal val `lambda$2094397881`: @Composable () -> Unit = {
        val attachments = listOf(
            Attachment(Uri.parse("content://temp1"), "image/png"),
            Attachment(Uri.parse("content://temp2"), "application/pdf"),
            Attachment(Uri.parse("content://temp3"), "text/csv"),
            Attachment(Uri.parse("content://temp4"), "application/msword"),
            Attachment(Uri.parse("content://temp5"), "error"),
        )

        InputFieldAttachments(attachments = attachments, onDelete = { })
    }

}
