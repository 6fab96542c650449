/*
 * Holds three RichInputField setups with empty message and delete callbacks. They cover a filled
 * field with one attachment, an empty enabled field, and an empty disabled field.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.net.Uri

import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment

/**
 * Shared composable lambdas used by the rich input field.
 */
object `ComposableSingletons$RichInputFieldKt` {

    /**
     * Message text plus a single attachment, so both the text and the attachment list are
     * non-empty.
     */
    internal val `lambda$_1326018307`: @Composable () -> Unit = {
        val attachments = listOf(
            Attachment(Uri.parse("content://temp1"), "")
        )

        RichInputField(
            inputEnabled = true,
            message = "Hello World!",
            files = attachments,
            onMessageUpdated = {},
            onDelete = {},
        )
    }

    /**
     * Enabled field with no text and no attachments.
     */
    internal val `lambda$555941834`: @Composable () -> Unit = {
        val attachments = emptyList<Attachment>()

        RichInputField(
            inputEnabled = true,
            message = "",
            files = attachments,
            onMessageUpdated = {},
            onDelete = {},
        )
    }

    /**
     * Same empty content as the previous lambda, but with input disabled, so the two differ only
     * in inputEnabled.
     */
    internal val `lambda$_1231554663`: @Composable () -> Unit = {
        val attachments = emptyList<Attachment>()

        RichInputField(
            inputEnabled = false,
            message = "",
            files = attachments,
            onMessageUpdated = {},
            onDelete = {},
        )
    }

}
