/*
 * Defines the closed set of content kinds the view layer can render. Because the class is sealed,
 * any `when` over it that is used as a value must cover every subclass, so adding a kind breaks
 * each such `when` until it handles the new one.
 */
package com.telmedor.guschat.view

import android.net.Uri

sealed class DisplayContent {
    data class Text(val text: String) : DisplayContent()

    /**
     * toolName defaults to an empty string, so a tool call can be built without it.
     */
    data class ToolCall(
        val toolCallId: String,
        val toolName: String = "",
        val message: String,
        val state: DisplayToolCallState
    ) : DisplayContent()

    data class RemoteFile(
        val url: String,
        val mediaType: String
    ) : DisplayContent()

    data class Links(
        val links: List<DisplayDeepLink>
    ) : DisplayContent()

    data class QuickReplies(
        val titles: List<String>,
    ) : DisplayContent()

    data object ContactSupportAction : DisplayContent()

    data class FileMetadata(
        val inProgress: Boolean,
        val fileId: String,
        val fileName: String,
        val mediaType: String,
        val uri: Uri
    ) : DisplayContent()

    data object ErrorText : DisplayContent()
}
