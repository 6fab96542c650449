/*
 * Holds fixed composable content slots shared by three error dialogs, plus preview entries that
 * render each dialog. Each slot is a lambda with no captured state, created once and reused on
 * every composition. Title and body slots take no receiver. Button-label slots are RowScope
 * extensions, so they can only be called inside a button row. Labels call stringResource when they
 * compose, so they follow the current configuration.
 */
package com.telmedor.guschat.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.theme.brand800
import com.telmedor.guschat.R
import com.telmedor.guschat.view.util.SpeechRecognitionError
import com.telmedor.guschat.view.util.VoiceInputError

/**
 * Backtick names such as `lambda$336861541` are used as they stand; the suppression stops the
 * naming checks from flagging them.
 */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object `ComposableSingletons$ErrorDialogsKt` {
    // MicrophonePermissionErrorDialog - title
    val `lambda$336861541`: @Composable () -> Unit =
        @Composable {
            // Only the text differs between title slots; each one calls TitleText with its one
            // argument.
            TitleText(stringResource(R.string.microphone_permission_required))
        }

    // MicrophonePermissionErrorDialog - body
    val `lambda$-2027874906`: @Composable () -> Unit =
        @Composable {
            BodyText(stringResource(R.string.microphone_permission_denied_message))
        }

    // MicrophonePermissionErrorDialog - confirm button
    val `lambda$1186506526`: @Composable (RowScope.() -> Unit) =
        @Composable {
            // Button labels pass brand800 as a second argument, which title slots never do.
            TitleText(stringResource(R.string.go_to_settings), brand800)
        }

    // MicrophonePermissionErrorDialog - dismiss button
    val `lambda$752000928`: @Composable (RowScope.() -> Unit) =
        @Composable {
            // The camera dialog has its own instance of this text, so changing one dialog's label
            // leaves the other as it is.
            TitleText(stringResource(R.string.cancel), brand800)
        }

    // VoiceRecognitionErrorDialog - title
    val `lambda$973819097`: @Composable () -> Unit =
        @Composable {
            TitleText(stringResource(R.string.voice_error_title))
        }

    // VoiceRecognitionErrorDialog - OK button
    val `lambda$1438863442`: @Composable (RowScope.() -> Unit) =
        @Composable {
            // The voice dialog has only this one button slot; its body is not held here.
            TitleText(stringResource(R.string.ok), brand800)
        }

    // CameraPermissionErrorDialog - title
    val `lambda$221679392`: @Composable () -> Unit =
        @Composable {
            TitleText(stringResource(R.string.camera_permission_required))
        }

    // CameraPermissionErrorDialog - body
    val `lambda$652596193`: @Composable () -> Unit =
        @Composable {
            BodyText(stringResource(R.string.camera_permission_denied_message))
        }

    // CameraPermissionErrorDialog - confirm button
    val `lambda$-969875111`: @Composable (RowScope.() -> Unit) =
        @Composable {
            TitleText(stringResource(R.string.go_to_settings), brand800)
        }

    // CameraPermissionErrorDialog - dismiss button
    val `lambda$-108041509`: @Composable (RowScope.() -> Unit) =
        @Composable {
            TitleText(stringResource(R.string.cancel), brand800)
        }

    // Preview: microphone permission error dialog
    val `lambda$-1419220899`: @Composable () -> Unit =
        @Composable {
            // Both callbacks are empty lambdas, so pressing a button in the preview does nothing.
            MicrophonePermissionErrorDialog({}, {})
        }

    // Preview: audio recognition error dialog
    val `lambda$-784857324`: @Composable () -> Unit =
        @Composable {
            // RecognitionError wraps a SpeechRecognitionError value, and this preview and the next
            // pass different values.
            VoiceRecognitionErrorDialog(
                error = VoiceInputError.RecognitionError(SpeechRecognitionError.AUDIO_ERROR),
                onDismiss = {},
            )
        }

    // Preview: network recognition error dialog
    val `lambda$1799219564`: @Composable () -> Unit =
        @Composable {
            VoiceRecognitionErrorDialog(
                error = VoiceInputError.RecognitionError(SpeechRecognitionError.NETWORK_ERROR),
                onDismiss = {},
            )
        }

    // Preview: speech not available error dialog
    val `lambda$-1073685594`: @Composable () -> Unit =
        @Composable {
            // SpeechNotAvailable and NoSpeechDetected are passed without arguments, unlike
            // RecognitionError.
            VoiceRecognitionErrorDialog(
                error = VoiceInputError.SpeechNotAvailable,
                onDismiss = {},
            )
        }

    // Preview: no speech detected error dialog
    val `lambda$1936046641`: @Composable () -> Unit =
        @Composable {
            VoiceRecognitionErrorDialog(
                error = VoiceInputError.NoSpeechDetected,
                onDismiss = {},
            )
        }

    // Preview: camera permission error dialog
    val `lambda$1408382808`: @Composable () -> Unit =
        @Composable {
            // Like the microphone preview, both callbacks here are empty lambdas.
            CameraPermissionErrorDialog({}, {})
        }
}
