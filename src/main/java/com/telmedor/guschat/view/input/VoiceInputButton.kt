/*
 * Compose button that starts or stops voice input for the chat's message field, driven by
 * VoiceTranscriptionState.isRecording and the enableVoiceInput flag. The caller owns the recording
 * itself. This code only reads the state, checks RECORD_AUDIO and reports through callbacks.
 * Results of the system permission dialog come back through the remembered launcher.
 */
package com.telmedor.guschat.view.input

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral400
import com.telmedor.guschat.R
import com.telmedor.guschat.view.ChatTestTags
import com.telmedor.guschat.view.util.VoiceTranscriptionState

/**
 * Microphone button of the message input. A tap reports [onVoiceInputClick], then asks for the
 * microphone permission when it is missing; [onVoicePermissionResult] gets (granted, asked now).
 * While recording the button stops the recording and lets the last words be transcribed. A
 * recording still running when the button leaves the screen is stopped.
 */
@Composable
internal fun VoiceInputButton(
    voiceTranscriptionState: VoiceTranscriptionState,
    enableVoiceInput: Boolean,
    onVoiceInputClick: () -> Unit,
    onStopVoiceRecording: () -> Unit,
    onStopVoiceRecordingGracefully: () -> Unit,
    onVoicePermissionResult: (Boolean, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Registered once for this composable. A result from the system dialog is always reported with
    // true as the second argument, marking that the user was asked just now.
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onVoicePermissionResult(granted, true)
        }
    // Holds the latest stop callback, so the dispose below calls the current one and not the one
    // from the first composition.
    val stopOnLeave = rememberUpdatedState(onStopVoiceRecording)
    // Keyed on Unit, so the effect is set up once and onDispose runs only when the button leaves
    // composition. It then calls the stop callback whatever isRecording is at that moment.
    DisposableEffect(Unit) {
        onDispose { stopOnLeave.value() }
    }

    // Read during composition; the click lambda uses this snapshot, and a new state recomposes
    // with a fresh one.
    val recording = voiceTranscriptionState.isRecording
    // Stays enabled while recording even if voice input is turned off, so a running recording can
    // still be stopped. For example, enableVoiceInput false and recording true gives an enabled
    // Stop icon tinted brand800, while both false gives a disabled Mic in neutral400.
    IconButton(
        onClick = {
            if (recording) {
                onStopVoiceRecordingGracefully()
            } else {
                // Reported before the permission check, so the caller hears of the tap even when
                // the permission is then denied.
                onVoiceInputClick()
                val granted =
                    ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                        PackageManager.PERMISSION_GRANTED
                if (granted) {
                    // Permission already held, so it is reported as granted with false, since no
                    // dialog was shown.
                    onVoicePermissionResult(true, false)
                } else {
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }
        },
        enabled = enableVoiceInput || recording,
        modifier = modifier
            .testTag(ChatTestTags.VOICE_INPUT_BUTTON.name)
            .size(dimensionResource(R.dimen.input_button_size)),
    ) {
        Icon(
            imageVector = if (recording) Icons.Filled.Stop else Icons.Filled.Mic,
            contentDescription = stringResource(R.string.microphone_permission_title),
            tint = if (enableVoiceInput || recording) brand800 else neutral400,
        )
    }
}
