/*
 * Defines the content kinds a stream can carry. The interface is sealed, so a `when` over
 * StreamContent covers all these subtypes without an `else` branch.
 */
package com.telmedor.guschat.data

import android.net.Uri

sealed interface StreamContent {
    data class Text (
        val text: String,
    ): StreamContent

    data class QuickReplies (
        val titles: List<String>,
    ): StreamContent

    data class Links (
        val links: List<LinkData>,
    ): StreamContent

    /**
     * Does not implement StreamContent; it appears only as an element of `Links`.
     */
    data class LinkData(
        val url: String,
        val deepLinkType: DeepLinkType,
        val linkId: String,
        val slug: String? = null,
    )

    data class FileMetadata(
        val inProgress: Boolean,
        val fileId: String,
        val fileName: String,
        val mediaType: String,
        val uri: Uri,
    ) : StreamContent

    data class RemoteFile(
        val url: String,
        val mediaType: String,
    ) : StreamContent

    /**
     * Holds no data, so every reference is the same singleton instance.
     */
    data object ContactSupportError : StreamContent

    data class ToolCall(
        val toolCallId: String,
        val toolName: String,
        val message: String,
        val state: ToolCallState,
    ): StreamContent
}
