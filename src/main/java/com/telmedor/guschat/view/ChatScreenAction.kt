/*
 * Bundles the chat screen's user-event callbacks into one immutable value, so a screen can take a
 * single parameter instead of dozens of lambdas. Every callback defaults to a no-op, so a caller
 * supplies only the events it handles and the rest are silently ignored.
 */
package com.telmedor.guschat.view

import android.net.Uri
import com.telmedor.guschat.view.input.AttachmentOption
import com.telmedor.guschat.view.input.CameraAction
import com.telmedor.guschat.view.input.MicrophoneAction

/**
 * As a data class, equality compares the lambda references, so two instances built from separately
 * created lambdas are unequal even when they behave the same; copy() replaces individual handlers
 * while keeping the rest.
 */
data class ChatScreenAction(
    val onStartSession: () -> Unit = {},
    val onSendMessage: (String) -> Unit = {},
    val onSuggestedPrompt: (DisplayPrompt) -> Unit = {},
    val onMessageInputChanged: (String) -> Unit = {},
    val onFileSelected: (Uri) -> Unit = {},
    val onCameraAction: (CameraAction) -> Unit = {},
    val onRemoveFile: (SelectedFile) -> Unit = {},
    val onRetrySessionStart: () -> Unit = {},
    val onRetryMessage: () -> Unit = {},
    val onFileAttachMenu: () -> Unit = {},
    val onDismissAttachmentMenu: (AttachmentOption) -> Unit = {},
    val onConfirmReplaceFile: () -> Unit = {},
    val onDismissReplaceFile: () -> Unit = {},
    val onAutoDismissSnackbar: () -> Unit = {},
    val onVoiceInputClick: () -> Unit = {},
    val onStopVoiceRecording: () -> Unit = {},
    val onStopVoiceRecordingGracefully: () -> Unit = {},
    val onVoicePermissionResult: (Boolean, Boolean) -> Unit = { _, _ -> },
    val onClearVoiceError: () -> Unit = {},
    val onMicrophoneAction: (MicrophoneAction) -> Unit  = {},
    val onMessageInputInteraction: () -> Unit = {},
    val onDeeplinkClick: (DisplayDeepLink?) -> Unit = {},
    val onFeedbackSignalClick: (DisplayMessage, DisplayFeedbackSignal) -> Unit = { _, _ -> },
    val onContactSupportClick: () -> Unit = {},
    val onGusUnavailableShown: () -> Unit = {},
    val onGusUnavailableTryAgainClick: () -> Unit = {},
    val onGusUnavailableOtherSupportClick: () -> Unit = {},
)
