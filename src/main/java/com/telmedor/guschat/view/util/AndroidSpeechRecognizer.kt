/*
 * Adapts the platform SpeechRecognizer to SpeechRecognizerInterface, turning its listener events
 * into the callbacks passed to startListening. One recognizer instance is created by
 * startListening and reused until destroy() releases it. stopListening() and cancel() act on that
 * instance and do nothing when none exists. Recognized text comes from the RESULTS_RECOGNITION
 * list of each result bundle, and platform error codes are mapped to SpeechRecognitionError
 * values.
 */
package com.telmedor.guschat.view.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * [SpeechRecognizerInterface] on the platform's [SpeechRecognizer]. The recognizer is created on
 * the first listen (it must be made on the main thread) and kept until [destroy].
 */
class AndroidSpeechRecognizer @Inject constructor(
    @param:ApplicationContext private val context: Context,
) : SpeechRecognizerInterface {

    /**
     * Null until the first startListening and again after destroy(); every method below reads this
     * one reference.
     */
    private var recognizer: SpeechRecognizer? = null

    override fun startListening(
        onReady: () -> Unit,
        onStart: () -> Unit,
        onEnd: () -> Unit,
        onError: (SpeechRecognitionError) -> Unit,
        onResults: (List<String>) -> Unit,
        onPartialResults: (List<String>) -> Unit,
    ) {
        // Reuses the existing recognizer; after destroy() a fresh one is created and stored here.
        val speech = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also { recognizer = it }
        // Set anew on each start, so callbacks from an earlier start are replaced and only the
        // latest set receives events.
        speech.setRecognitionListener(
            object : RecognitionListener {
                override fun onReadyForSpeech(params: Bundle?) = onReady()

                override fun onBeginningOfSpeech() = onStart()

                override fun onRmsChanged(rmsdB: Float) = Unit

                override fun onBufferReceived(buffer: ByteArray?) = Unit

                override fun onEndOfSpeech() = onEnd()

                override fun onError(error: Int) = onError(error.toSpeechRecognitionError())

                override fun onResults(results: Bundle?) = onResults(results.recognized())

                override fun onPartialResults(partialResults: Bundle?) = onPartialResults(partialResults.recognized())

                override fun onEvent(eventType: Int, params: Bundle?) = Unit
            },
        )
        // Free-form language model with partial results on, so onPartialResults gets interim text
        // while the user speaks, ahead of the final onResults.
        speech.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true),
        )
    }

    override fun stopListening() {
        // Ends audio capture but still lets the recognizer deliver results for what was heard;
        // cancel() below discards them instead.
        recognizer?.stopListening()
    }

    override fun cancel() {
        recognizer?.cancel()
    }

    override fun destroy() {
        recognizer?.destroy()
        // Cleared so a later startListening creates a new recognizer instead of reusing the
        // destroyed one.
        recognizer = null
    }

    /**
     * Asks the platform directly and does not create a recognizer.
     */
    override fun isRecognitionAvailable(): Boolean = SpeechRecognizer.isRecognitionAvailable(context)

    /**
     * A null bundle, or one without the results key, gives an empty list rather than null.
     */
    private fun Bundle?.recognized(): List<String> =
        this?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).orEmpty()

    private fun Int.toSpeechRecognitionError(): SpeechRecognitionError = when (this) {
        SpeechRecognizer.ERROR_AUDIO -> SpeechRecognitionError.AUDIO_ERROR
        SpeechRecognizer.ERROR_CLIENT -> SpeechRecognitionError.CLIENT_ERROR
        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> SpeechRecognitionError.INSUFFICIENT_PERMISSIONS
        // Both network codes collapse into NETWORK_ERROR, and any code not listed here falls to
        // UNKNOWN_ERROR.
        SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> SpeechRecognitionError.NETWORK_ERROR
        SpeechRecognizer.ERROR_NO_MATCH -> SpeechRecognitionError.NO_MATCH
        SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> SpeechRecognitionError.RECOGNIZER_BUSY
        SpeechRecognizer.ERROR_SERVER -> SpeechRecognitionError.SERVER_ERROR
        SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> SpeechRecognitionError.SERVER_DISCONNECTED
        SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> SpeechRecognitionError.SPEECH_TIMEOUT
        else -> SpeechRecognitionError.UNKNOWN_ERROR
    }
}
