package com.telmedor.guschat.view.util

import android.os.Handler
import android.os.Looper
import com.fullstory.FS
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Orchestrates the voice recording lifecycle: start → auto-restart on silence → stop → deliver.
 *
 * **Session concurrency:** Each [startListeningInternal] call bumps [sessionEpoch]. Callbacks from
 * the previous recognizer session are ignored via epoch check, preventing stale events from
 * interfering with a newly started session.
 *
 * **Auto-restart:** When the user is still recording and the recognizer fires silence-class errors
 * (SPEECH_TIMEOUT, NO_MATCH, SERVER_DISCONNECTED), the current partial is committed to
 * [accumulatedTranscription] and a new recognition session starts automatically.
 *
 * **Delivery guard:** [deliverTranscription] delivers at most once per session via
 * [transcriptionDelivered].
 */
class VoiceTranscriptionManager @AssistedInject constructor(
    private val speechRecognizer: SpeechRecognizerInterface,
    @Assisted private val onTranscriptionComplete: (String) -> Unit,
    @Assisted private val onStateChange: (VoiceTranscriptionState) -> Unit,
    @Assisted private val onPermissionEvent: (VoicePermissionEvent) -> Unit
) {

    private var isCurrentlyRecording = false
    private var currentPartialTranscription: String? = null
    private var accumulatedTranscription: String = ""
    private var userRequestedStop = false
    private var sessionEpoch: Long = 0
    private var transcriptionDelivered = false
    
    private val mainHandler = Handler(Looper.getMainLooper())
    
    @AssistedFactory
    interface Factory {
        fun create(
            onTranscriptionComplete: (String) -> Unit,
            onStateChange: (VoiceTranscriptionState) -> Unit,
            onPermissionEvent: (VoicePermissionEvent) -> Unit
        ): VoiceTranscriptionManager
    }
    
    /**
     * Start a new voice recording session
     * This will be called after RECORD_AUDIO permission is granted
     */
    fun startRecording() {
        FS.log_d(TAG, "startRecording: isCurrentlyRecording=$isCurrentlyRecording")
        // A second start while a session is live is ignored, so the accumulator and epoch are not
        // reset mid-recording.
        if (isCurrentlyRecording) {
            return
        }
        
        if (!speechRecognizer.isRecognitionAvailable()) {
            updateState(
                isRecording = false,
                isProcessing = false,
                error = VoiceInputError.SpeechNotAvailable
            )
            return
        }
        
        // The accumulator is cleared only on a user-initiated start; auto-restarts go straight to
        // startListeningInternal so earlier segments survive.
        // Text from a gracefully stopped session whose final result has not arrived yet is handed
        // over before the accumulator is cleared.
        if (userRequestedStop) {
            combineWithAccumulated(currentPartialTranscription)?.let { deliverTranscription(it) }
        }
        accumulatedTranscription = ""
        userRequestedStop = false
        startListeningInternal()
    }

    private fun startListeningInternal() {
        // Each session captures its own epoch, so callbacks from a recognizer that was destroyed
        // or replaced see a newer sessionEpoch and return without touching state.
        val thisEpoch = ++sessionEpoch
        isCurrentlyRecording = true
        
        speechRecognizer.startListening(
            onReady = {
                if (thisEpoch != sessionEpoch) return@startListening
                // Clear partial but don't wipe accumulated transcription — auto-restarts
                // call startListeningInternal() directly, so state must persist across sessions.
                currentPartialTranscription = null
                transcriptionDelivered = false
                updateState(
                    isRecording = true,
                    isProcessing = false,
                    error = null,
                    partialTranscription = accumulatedTranscription.takeIf { it.isNotBlank() }
                )
            },
            onStart = {
                if (thisEpoch != sessionEpoch) return@startListening
                // No-op
            },
            onEnd = {
                if (thisEpoch != sessionEpoch) return@startListening
                // Silence detected by recognizer — update the state only.
                // Do NOT call stopListening() here; let onResults/onError handle it.
                updateState(
                    isRecording = !userRequestedStop,
                    isProcessing = userRequestedStop,
                    error = null,
                    partialTranscription = combineWithAccumulated(currentPartialTranscription)
                )
            },
            onError = { error ->
                FS.log_d(TAG, "onError: $error userRequestedStop=$userRequestedStop epoch=$thisEpoch")
                if (thisEpoch != sessionEpoch) return@startListening
                // If recording should continue (user hasn't tapped stop) and the error is
                // silence-related, auto-restart in the background so the session survives
                // pauses between speech segments.
                if (!userRequestedStop && isSilenceError(error)) {
                    // The partial must be committed first because restartListening clears
                    // currentPartialTranscription.
                    commitPartialToAccumulator()
                    restartListening()
                    return@startListening
                }
                val best = combineWithAccumulated(currentPartialTranscription)
                cleanupAndDeliver(best, VoiceInputError.RecognitionError(error))
            },
            onResults = { results ->
                FS.log_d(TAG, "onResults: $results userRequestedStop=$userRequestedStop epoch=$thisEpoch")
                if (thisEpoch != sessionEpoch) return@startListening
                val best = results.getOrNull(0)
                    ?.takeIf { it.isNotBlank() }
                    ?: currentPartialTranscription?.takeIf { it.isNotBlank() }
                if (!userRequestedStop) {
                    // Not stopped by the user: treat as silence, restart.
                    best?.let { if (it.isNotBlank()) appendToAccumulator(it) }
                    // Without a user stop, a final result only closes one segment: the final text,
                    // or else the last partial, is appended and listening resumes.
                    restartListening()
                } else {
                    // Text wins over the error: the error only matters when nothing combined is
                    // non-blank, and empty results map to NoSpeechDetected, which never shows.
                    cleanupAndDeliver(
                        combineWithAccumulated(best),
                        if (results.isEmpty()) VoiceInputError.NoSpeechDetected else VoiceInputError.SpeechUnclear
                    )
                }
            },
            onPartialResults = { partialResults ->
                if (thisEpoch != sessionEpoch) return@startListening
                partialResults.getOrNull(0)?.takeIf { it.isNotBlank() }?.let { currentPartialTranscription = it }
                updateState(
                    isRecording = true,
                    isProcessing = false,
                    error = null,
                    partialTranscription = combineWithAccumulated(currentPartialTranscription)
                )
            }
        )
    }

    private fun isSilenceError(error: SpeechRecognitionError): Boolean {
        // These errors mean a pause, not a failure: while the user has not asked to stop, they
        // trigger an auto-restart instead of ending the session.
        return error == SpeechRecognitionError.SPEECH_TIMEOUT ||
            error == SpeechRecognitionError.NO_MATCH ||
            error == SpeechRecognitionError.SERVER_DISCONNECTED
    }

    /** Destroys the current recognizer and starts a fresh session, preserving [accumulatedTranscription]. */
    private fun restartListening() {
        currentPartialTranscription = null
        // The old recognizer is destroyed before the new session starts; its late callbacks are
        // then ignored by the epoch bump in startListeningInternal.
        speechRecognizer.destroy()
        isCurrentlyRecording = false
        startListeningInternal()
    }

    private fun commitPartialToAccumulator() {
        currentPartialTranscription?.takeIf { it.isNotBlank() }?.let { appendToAccumulator(it) }
        currentPartialTranscription = null
    }

    private fun appendToAccumulator(segment: String) {
        // A blank accumulator is replaced outright; otherwise trailing space is trimmed before
        // joining, e.g. "book a " + "meeting" gives "book a meeting".
        accumulatedTranscription = if (accumulatedTranscription.isBlank()) {
            segment
        } else {
            "${accumulatedTranscription.trimEnd()} $segment"
        }
    }

    /** Returns full text = accumulated segments + [partial]. Used for state updates and fallback delivery. */
    private fun combineWithAccumulated(partial: String?): String? {
        // With no usable partial, this returns the accumulator or null, never a blank string; e.g.
        // accumulator "send" plus partial "the file" gives "send the file".
        if (partial.isNullOrBlank()) {
            return accumulatedTranscription.takeIf { it.isNotBlank() }
        }
        return if (accumulatedTranscription.isBlank()) {
            partial
        } else {
            "${accumulatedTranscription.trimEnd()} $partial"
        }
    }
    
    /**
     * Stop transcription and deliver the result immediately.
     */
    fun stopRecording() {
        FS.log_d(TAG, "stopRecording")
        userRequestedStop = true
        // Cancels a pending delayed startRecording from a fresh permission grant, so recording
        // cannot begin after the user stopped.
        mainHandler.removeCallbacksAndMessages(null)
        // Delivers the last partial right away without waiting for the recognizer's final result.
        val best = combineWithAccumulated(currentPartialTranscription)
        cleanupAndDeliver(best, null)
    }
    
    /**
     * Stop recording gracefully: show processing state, then finalize recognition
     * via stopListening() and deliver from the recognizer callbacks.
     */
    fun stopRecordingGracefully() {
        FS.log_d(TAG, "stopRecordingGracefully")
        // With this flag set, onResults and onError deliver instead of restarting.
        userRequestedStop = true
        mainHandler.removeCallbacksAndMessages(null)
        // Cleared so startRecording can run again before the recognizer's callbacks arrive.
        isCurrentlyRecording = false
        val progressText = combineWithAccumulated(currentPartialTranscription)
        updateState(
            isRecording = false,
            isProcessing = true,
            error = null,
            partialTranscription = progressText
        )
        speechRecognizer.stopListening()
        // Transcription delivered in onResults/onError
    }
    
    /**
     * Clean up resources for component disposal. Delivers transcription immediately.
     */
    fun cleanup() {
        FS.log_d(TAG, "cleanup")
        userRequestedStop = true
        mainHandler.removeCallbacksAndMessages(null)
        val best = combineWithAccumulated(currentPartialTranscription)
        cleanupAndDeliver(best, null)
    }

    private fun cleanupAndDeliver(
        textToDeliver: String?,
        errorIfNoText: VoiceInputError?
    ) {
        // State is cleared before destroy and delivery so the next startRecording begins with an
        // empty transcript.
        isCurrentlyRecording = false
        currentPartialTranscription = null
        accumulatedTranscription = ""
        speechRecognizer.destroy()
        // An error is shown only when there is no text to deliver and the error is not one of the
        // no-speech kinds.
        val shouldShowError = errorIfNoText != null &&
            (textToDeliver.isNullOrBlank()) &&
            !isNoSpeechDetected(errorIfNoText)
        // Observers see the idle state before the transcription callback fires.
        resetToIdleState(if (shouldShowError) errorIfNoText else null)
        if (!textToDeliver.isNullOrBlank()) {
            deliverTranscription(textToDeliver)
        }
    }

    /**
     * NO_MATCH and SPEECH_TIMEOUT count as "nothing said" and end silently; SERVER_DISCONNECTED is
     * not included, so it can still surface as an error.
     */
    private fun isNoSpeechDetected(error: VoiceInputError): Boolean =
        when (error) {
            VoiceInputError.NoSpeechDetected -> true
            is VoiceInputError.RecognitionError ->
                error.error == SpeechRecognitionError.NO_MATCH ||
                    error.error == SpeechRecognitionError.SPEECH_TIMEOUT
            VoiceInputError.PermissionDenied,
            VoiceInputError.SpeechUnclear,
            VoiceInputError.SpeechNotAvailable -> false
        }
    
    /**
     * Reset to idle state after cleanup.
     */
    private fun resetToIdleState(error: VoiceInputError? = null) {
        updateState(
            isRecording = false,
            isProcessing = false,
            error = error
        )
    }
    
    /**
     * Called when permission requests complete.
     * Automatically starts recording if permission is granted.
     *
     * @param granted Whether the permission was granted
     * @param isNewPermission true if this is the first time granting (from request dialog),
     *                        false if permission was already granted (calls startRecording directly)
     */
    fun onPermissionResult(granted: Boolean, isNewPermission: Boolean = false) {
        if (granted) {
            onPermissionEvent(VoicePermissionEvent.Granted(VoicePermissionType.MICROPHONE))
            // A new grant defers the start through mainHandler, so the stop methods can still
            // cancel it.
            if (isNewPermission) {
                // First time granting - start recording after a short delay
                mainHandler.postDelayed({
                    startRecording()
                }, POST_PERMISSION_DELAY_MS)
            } else {
                // Permission already granted - call startRecording directly without delay
                startRecording()
            }
        } else {
            onPermissionEvent(VoicePermissionEvent.Denied(VoicePermissionType.MICROPHONE))
            updateState(
                isRecording = false,
                isProcessing = false,
                error = VoiceInputError.PermissionDenied
            )
        }
    }
    
    /**
     * Delivers a transcription to the listener at most once per session.
     *
     * @param text The transcription text to deliver
     * @return true if transcription was delivered, false otherwise
     */
    private fun deliverTranscription(text: String): Boolean {
        // Early return if already delivered - prevents duplicate delivery
        if (transcriptionDelivered) {
            return false
        }
        
        // The flag is cleared only in onReadyForSpeech, so once delivered, further deliveries are
        // dropped until a new recognizer session becomes ready.
        transcriptionDelivered = true
        
        FS.log_d(TAG, "Delivering: '$text'")
        
        // Notify via callback
        onTranscriptionComplete(text)
        
        return true
    }
    
    /**
     * Update the current state and notify observers
     */
    private fun updateState(
        isRecording: Boolean,
        isProcessing: Boolean,
        error: VoiceInputError?,
        partialTranscription: String? = null
    ) {
        val state = VoiceTranscriptionState(
            isRecording = isRecording,
            isProcessing = isProcessing,
            error = error,
            partialTranscription = partialTranscription
        )
        onStateChange(state)
    }
    
    companion object {
        private const val TAG = "VoiceTranscription"
        
        // Delay before recording after a newly granted permission
        private const val POST_PERMISSION_DELAY_MS = 150L
    }
}
