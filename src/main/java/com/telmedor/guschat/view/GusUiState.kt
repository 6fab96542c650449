package com.telmedor.guschat.view

import com.telmedor.guschat.view.util.VoiceTranscriptionState

/**
 * Complete UI state for the chat experience.
 *
 * **Messages** -- stored as [DisplayMessage] instances.
 *
 * **File attachments** -- [selectedFiles] holds [SelectedFile] objects.
 *
 * @property notifyState Session notification shown to the user, if any.
 * @property dismissedErrorIds Error IDs dismissed by the user.
 * @property currentMessage Text currently entered in the message input field.
 * @property isWaitingForSendCompletion True while waiting for a sent message to complete.
 * @property hasTypedSinceSend True once user types after sending.
 */
data class GusUiState(
    val conversationId: String = "",
    val loadingState: GusLoadingState = GusLoadingState.Idle,
    val isSessionActive: Boolean = false,
    val notifyState: NotifyUiState? = null,
    val dismissedErrorIds: Set<String> = emptySet(),
    val currentMessage: String = "",
    val isWaitingForSendCompletion: Boolean = false,
    val hasTypedSinceSend: Boolean = false,
    val enableFileUpload: Boolean = true,
    /** Files staged by the user. */
    val selectedFiles: List<SelectedFile> = emptyList(),
    val fileDialogState: FileDialogState = FileDialogState.NONE,
    val prompts: List<DisplayPrompt> = emptyList(),
    val suggestedPromptsEnabled: Boolean = false,
    val messages: List<DisplayMessage> = emptyList(),
    /** ID of the user message whose send failed. */
    val failedMessageId: String? = null,
    /** Voice dictation state. */
    val voiceTranscriptionState: VoiceTranscriptionState = VoiceTranscriptionState(),
    val errorState: GusErrorState? = null,
) {
    /**
     * The content of the first user message, or null if there is none or it is blank.
     */
    internal fun firstUserMessage(): String? =
        messages
            .firstOrNull { it.sender == MessageSender.USER }
            ?.content
            ?.takeIf { it.isNotBlank() }

    /**
     * The content of the most recent user message, or null if there is none or it is blank.
     */
    internal fun lastUserMessageAsCustomerIntent(): String? =
        messages
            .lastOrNull { it.sender == MessageSender.USER }
            ?.content
            ?.takeIf { it.isNotBlank() }
}

/** True while the attachment is checking, uploading, failed to upload or is invalid. */
fun FileAttachmentState.isBlocking(): Boolean =
    this == FileAttachmentState.CHECKING ||
        this == FileAttachmentState.UPLOADING ||
        this == FileAttachmentState.UPLOAD_FAILED ||
        this == FileAttachmentState.INVALID
