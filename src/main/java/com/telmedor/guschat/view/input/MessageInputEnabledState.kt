package com.telmedor.guschat.view.input

import com.telmedor.guschat.view.FileAttachmentState
import com.telmedor.guschat.view.SelectedFile
import com.telmedor.guschat.view.isBlocking
import com.telmedor.guschat.view.util.VoiceTranscriptionState

/**
 * Determines the enabled state of the input container
 */
data class MessageInputEnabledState(
    val voiceState: VoiceTranscriptionState,
    val enableInput: Boolean,
    val enableSend: Boolean,
    val inputText: String,
    val selectedFiles: List<SelectedFile>,
    val isVoiceTranscriptionEnabled: Boolean,
) {
    /**
     * Any selected file, whatever its state, is enough to show send.
     */
    private val hasSelectedFiles get() = selectedFiles.isNotEmpty()

    /**
     * Only UPLOAD_SUCCESS files count, so pending uploads never enable send alone.
     */
    private val hasUploadedFiles get() = selectedFiles.any { it.state == FileAttachmentState.UPLOAD_SUCCESS }

    /**
     * One blocking file disables send even with text or finished uploads.
     */
    private val hasBlockingFiles get() = selectedFiles.any { it.state.isBlocking() }

    /**
     * Whether the input field should be enabled
     */
    val isInputEnabled
        get() = enableInput

    /**
     * Whether the voice button should be enabled
     */
    val isVoiceEnabled
        get() = enableInput && (!voiceState.isProcessing || voiceState.isRecording)

    /**
     * Whether the send button should be enabled
     */
    val isSendEnabled
        get() = enableSend &&
                (inputText.isNotBlank() || hasUploadedFiles) &&
                !hasBlockingFiles &&
                !voiceState.isRecording && !voiceState.isProcessing

    /**
     * Whether the voice button should be visible
     */
    val showVoiceButton
        get() = isVoiceTranscriptionEnabled &&
                (inputText.isEmpty() || voiceState.isRecording)

    /**
     * Whether the send button should be visible
     */
    val showSendButton
        get() = (inputText.isNotEmpty() || hasSelectedFiles) && !voiceState.isRecording
}
