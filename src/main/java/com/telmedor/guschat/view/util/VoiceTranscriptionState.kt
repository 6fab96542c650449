package com.telmedor.guschat.view.util

/**
 * Represents the current state of voice transcription
 */
data class VoiceTranscriptionState(
    val isRecording: Boolean = false,
    val isProcessing: Boolean = false,
    val error: VoiceInputError? = null,
    val partialTranscription: String? = null
)
