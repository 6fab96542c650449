package com.telmedor.guschat.view.util

/**
 * Represents errors that can occur during voice input operations.
 * These are operational failures, not recording state.
 */
sealed interface VoiceInputError {
  /**
   * Besides a RecognitionError wrapping INSUFFICIENT_PERMISSIONS, this is the only error reporting
   * isPermissionError as true.
   */
  data object PermissionDenied : VoiceInputError {
    override val isPermissionError: Boolean = true
  }
  data object SpeechNotAvailable : VoiceInputError {
    override val isPermissionError: Boolean = false
  }
  data object SpeechUnclear : VoiceInputError {
    override val isPermissionError: Boolean = false
  }
  data object NoSpeechDetected : VoiceInputError {
    override val isPermissionError: Boolean = false
  }
  /**
   * Of all the recognizer errors, only INSUFFICIENT_PERMISSIONS makes this true.
   */
  data class RecognitionError(val error: com.telmedor.guschat.view.util.SpeechRecognitionError) : VoiceInputError {
    override val isPermissionError: Boolean =
      error == com.telmedor.guschat.view.util.SpeechRecognitionError.INSUFFICIENT_PERMISSIONS
  }
  
  /**
   * Whether this error is related to permissions.
   */
  val isPermissionError: Boolean
}
