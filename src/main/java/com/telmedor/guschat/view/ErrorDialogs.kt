/*
 * Renders the app's error dialogs for denied microphone or camera permission and for failed voice
 * input, all as Material 3 AlertDialogs on a neutral0 background. The two permission dialogs share
 * one layout: a settings button that calls the settings callback, and a cancel button that shares
 * its callback with onDismissRequest. The voice dialog turns a VoiceInputError into a string
 * resource through two private mapping functions, and RecognitionError hands off to the mapping of
 * its wrapped SpeechRecognitionError. All text goes through TitleText or BodyText, which fix
 * typeface and colour, and the previews render each dialog in GusTheme with no-op callbacks.
 */
package com.telmedor.guschat.view

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral700
import com.telmedor.guschat.R
import com.telmedor.guschat.view.util.SpeechRecognitionError
import com.telmedor.guschat.view.util.VoiceInputError
import com.telmedor.robots.testTag

/**
 * Dialog shown when microphone permission is denied
 * Guides users to app settings to enable microphone access
 */
@Composable
fun MicrophonePermissionErrorDialog(
    onCancel: () -> Unit,
    onGoToSettings: () -> Unit
) {
    // Back press, an outside tap and the Cancel button all call onCancel, so callers get one exit
    // path besides onGoToSettings.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(
                onClick = onGoToSettings,
                modifier = Modifier.testTag(ChatTestTags.VOICE_PERMISSION_DIALOG_GO_TO_SETTINGS)
            ) {
                // Labels are read from resources and uppercased at runtime, and Kotlin's
                // uppercase() uses invariant rules rather than the device locale.
                TitleText(
                    text = stringResource(R.string.go_to_settings).uppercase(),
                    color = neutral1900
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onCancel,
                modifier = Modifier.testTag(ChatTestTags.VOICE_PERMISSION_DIALOG_CANCEL)
            ) {
                // Cancel is drawn in neutral700 against neutral1900 for the settings label, so the
                // settings action reads as the primary choice.
                TitleText(
                    text = stringResource(R.string.cancel).uppercase(),
                    color = neutral700
                )
            }
        },
        title = {
            TitleText(
                text = stringResource(R.string.microphone_permission_title)
            )
        },
        text = {
            BodyText(
                text = stringResource(R.string.microphone_permission_message)
            )
        },
        containerColor = neutral0,
    )
}

/**
 * Shows a voice input failure with a single button, and both that button and any outside dismissal
 * call onDismiss. The title is always the generic speech_recognition_error string; only the body
 * changes with error.
 */
@Composable
fun VoiceRecognitionErrorDialog(
    error: VoiceInputError,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onDismiss) {
                // The label is a literal shown exactly as written, unlike the permission dialogs,
                // which uppercase a string resource.
                TitleText(
                    text = "OK",
                    color = neutral1900
                )
            }
        },
        title = {
            TitleText(
                text = stringResource(R.string.speech_recognition_error)
            )
        },
        text = {
            BodyText(
                text = stringResource(error.toMessageResId())
            )
        },
        containerColor = neutral0
    )
}

/**
 * The colour defaults to neutral1900, so the title slots omit it while the button slots pass it
 * explicitly.
 */
@Composable
private fun TitleText(text: String, color: Color = neutral1900) {
    WorkbenchText(
        content = StringData.RawValue(text),
        typeface = TypefaceToken.Body,
        fontWeight = FontWeight.Medium,
        color = color,
    )
}

/**
 * Body text has a fixed Label typeface and neutral1400 colour with no weight override, which keeps
 * it visually below TitleText.
 */
@Composable
private fun BodyText(text: String) {
    WorkbenchText(
        content = StringData.RawValue(text),
        typeface = TypefaceToken.Label,
        color = neutral1400
    )
}

/**
 * The when has no else branch, so a new VoiceInputError subtype fails to compile until it is
 * mapped here.
 */
private fun VoiceInputError.toMessageResId(): Int {
    // RecognitionError delegates to the nested mapping, so RecognitionError(NETWORK_ERROR) yields
    // error_network.
    return when (this) {
        VoiceInputError.PermissionDenied -> R.string.permission_denied
        VoiceInputError.SpeechNotAvailable -> R.string.speech_not_available
        VoiceInputError.NoSpeechDetected -> R.string.error_no_speech_detected
        VoiceInputError.SpeechUnclear -> R.string.error_speech_unclear
        is VoiceInputError.RecognitionError -> this.error.toMessageResId()
    }
}

/**
 * Several codes share messages: NETWORK_ERROR, SERVER_ERROR and SERVER_DISCONNECTED all map to
 * error_network, and CLIENT_ERROR and UNKNOWN_ERROR map to speech_recognition_error, which is also
 * the dialog title. The when covers every listed constant with no else.
 */
private fun SpeechRecognitionError.toMessageResId(): Int {
    return when (this) {
        SpeechRecognitionError.AUDIO_ERROR -> R.string.error_audio_recording
        SpeechRecognitionError.CLIENT_ERROR -> R.string.speech_recognition_error
        // This reuses the same text as VoiceInputError.PermissionDenied, so both paths show one
        // message.
        SpeechRecognitionError.INSUFFICIENT_PERMISSIONS -> R.string.permission_denied
        SpeechRecognitionError.NETWORK_ERROR -> R.string.error_network
        SpeechRecognitionError.NO_MATCH -> R.string.error_no_speech_detected
        SpeechRecognitionError.RECOGNIZER_BUSY -> R.string.error_recognizer_busy
        SpeechRecognitionError.SERVER_ERROR -> R.string.error_network
        SpeechRecognitionError.SERVER_DISCONNECTED -> R.string.error_network
        SpeechRecognitionError.SPEECH_TIMEOUT -> R.string.error_speech_timeout
        SpeechRecognitionError.UNKNOWN_ERROR -> R.string.speech_recognition_error
    }
}

/**
 * Dialog shown when camera permission is denied
 * Guides users to app settings to enable camera access
 */
@Composable
fun CameraPermissionErrorDialog(
    onDismiss: () -> Unit,
    goToSettings: () -> Unit
) {
    // Same layout as the microphone dialog, but the test tags are camera-specific and onDismiss
    // serves both the dismiss request and the cancel button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = goToSettings,
                modifier = Modifier.testTag(ChatTestTags.CAMERA_PERMISSION_DIALOG_GO_TO_SETTINGS)
            ) {
                TitleText(
                    text = stringResource(R.string.go_to_settings).uppercase(),
                    color = neutral1900
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                modifier = Modifier.testTag(ChatTestTags.CAMERA_PERMISSION_DIALOG_CANCEL)
            ) {
                TitleText(
                    text = stringResource(R.string.cancel).uppercase(),
                    color = neutral700
                )
            }
        },
        title = {
            TitleText(
                text = stringResource(R.string.camera_permission_title)
            )
        },
        text = {
            BodyText(
                text = stringResource(R.string.camera_permission_message)
            )
        },
        containerColor = neutral0,
    )
}

// --- PREVIEWS ---

@PreviewGusThemeWrapper
@Composable
fun PreviewMicrophonePermissionDeniedDialog() {
    GusTheme {
        MicrophonePermissionErrorDialog(
            onCancel = {},
            onGoToSettings = {}
        )
    }
}

@PreviewGusThemeWrapper
@Composable
fun PreviewVoiceRecognitionErrorAudio() {
    GusTheme {
        // This exercises the nested path: AUDIO_ERROR maps to error_audio_recording.
        VoiceRecognitionErrorDialog(
            error = VoiceInputError.RecognitionError(SpeechRecognitionError.AUDIO_ERROR),
            onDismiss = {}
        )
    }
}

@PreviewGusThemeWrapper
@Composable
fun PreviewVoiceRecognitionErrorNetwork() {
    GusTheme {
        // NETWORK_ERROR renders error_network, the same message as the server error codes.
        VoiceRecognitionErrorDialog(
            error = VoiceInputError.RecognitionError(SpeechRecognitionError.NETWORK_ERROR),
            onDismiss = {}
        )
    }
}

@PreviewGusThemeWrapper
@Composable
fun PreviewVoiceRecognitionErrorSpeechNotAvailable() {
    GusTheme {
        // SpeechNotAvailable maps directly to speech_not_available without going through
        // SpeechRecognitionError.
        VoiceRecognitionErrorDialog(
            error = VoiceInputError.SpeechNotAvailable,
            onDismiss = {}
        )
    }
}

@PreviewGusThemeWrapper
@Composable
fun PreviewVoiceRecognitionErrorNoSpeech() {
    GusTheme {
        // NoSpeechDetected shows error_no_speech_detected, the same text a NO_MATCH recognition
        // error produces.
        VoiceRecognitionErrorDialog(
            error = VoiceInputError.NoSpeechDetected,
            onDismiss = {}
        )
    }
}

@PreviewGusThemeWrapper
@Composable
fun PreviewCameraPermissionDeniedDialog() {
    GusTheme {
        CameraPermissionErrorDialog(
            onDismiss = {},
            goToSettings = {}
        )
    }
}
