package com.telmedor.guschat.view.util

/**
 * Platform-agnostic interface for speech recognition operations.
 */
interface SpeechRecognizerInterface {
  /**
   * Starts listening for speech input.
   * 
   * @param onReady Callback invoked when the recognizer is ready
   * @param onStart Callback invoked when speech input begins
   * @param onEnd Callback invoked when speech input ends
   * @param onError Callback invoked when an error occurs
   * @param onResults Callback invoked with final speech recognition results
   * @param onPartialResults Callback invoked with partial speech recognition results
   */
  fun startListening(
    onReady: () -> Unit,
    onStart: () -> Unit, 
    onEnd: () -> Unit,
    onError: (SpeechRecognitionError) -> Unit,
    onResults: (List<String>) -> Unit,
    onPartialResults: (List<String>) -> Unit
  )

  /**
   * Stops listening for speech input.
   */
  fun stopListening()

  /**
   * Cancels speech recognition.
   */
  fun cancel()

  /**
   * Destroys the speech recognizer and releases resources.
   */
  fun destroy()

  /**
   * Checks if speech recognition is available on the current platform.
   * 
   * @return true if speech recognition is available, false otherwise
   */
  fun isRecognitionAvailable(): Boolean
}
