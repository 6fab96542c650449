package com.telmedor.guschat.view.util

/**
 * Enum representing different types of speech recognition errors.
 * 
 * Platform-agnostic representation of speech recognition errors that can occur
 * during voice input operations.
 */
enum class SpeechRecognitionError {
  AUDIO_ERROR,
  CLIENT_ERROR,
  /**
   * This is the only value that VoiceInputError.RecognitionError reports as a permission error.
   */
  INSUFFICIENT_PERMISSIONS,
  NETWORK_ERROR,
  NO_MATCH,
  RECOGNIZER_BUSY,
  SERVER_ERROR,
  SERVER_DISCONNECTED,
  SPEECH_TIMEOUT,
  UNKNOWN_ERROR
}
