/*
 * Renders the chat composer as a Compose layout: an optional attachment button, a rounded field
 * with chips for the selected files, a voice button, and either a send button or a session
 * spinner. The caller owns all state, including the text, the files, the menu visibility and the
 * voice transcription state. This composable only derives what is enabled and shown, then reports
 * user actions back through callbacks. Camera, photo and PDF choices go through activity-result
 * launchers, and each returned URI ends in onFileSelected. Permission failures lead to error
 * dialogs that can open the app's system settings page.
 */
package com.telmedor.guschat.view.input

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.padding
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.guschat.R
import com.telmedor.guschat.view.GusTheme
import com.telmedor.guschat.view.ChatTestTags
import com.telmedor.guschat.view.CameraPermissionErrorDialog
import com.telmedor.guschat.view.MicrophonePermissionErrorDialog
import com.telmedor.guschat.view.VoiceRecognitionErrorDialog
import com.telmedor.guschat.view.SelectedFile
import com.telmedor.guschat.view.util.FileProviderAuthority
import com.telmedor.guschat.view.util.VoiceTranscriptionState
import com.telmedor.robots.testTag
import java.io.File

/**
 * Message input component with multiple input options.
 *
 * Features:
 * - Text input
 * - Voice input button (hidden when transcription feature flag is disabled)
 * - Send button, replaced by a loading spinner while a session is starting
 * - Attachment functionality via single + button
 * - Attachment menu options (camera, photo, PDF)
 * - Configurable text field enabled state
 *
 * @param inputText Current input text value.
 * @param onInputTextChange Callback when input text changes.
 * @param onSendMessage Callback when send is triggered.
 * @param enableInput Whether text input field is enabled.
 * @param enableSend Whether send button is enabled. Defaults to [enableInput].
 * @param isLoading Whether chat is currently loading.
 * @param isStartingSession Whether a Gus session is being started.
 * @param onVoiceInputClick Callback when voice input is clicked.
 * @param onFileSelected Callback when a file is selected.
 * @param selectedFiles List of currently selected files.
 * @param isVoiceTranscriptionEnabled Whether voice transcription feature is enabled.
 */
@Composable
fun MessageInput(
    modifier: Modifier = Modifier,
    inputText: String,
    onInputTextChange: (String) -> Unit,
    onSendMessage: (String) -> Unit,
    enableInput: Boolean,
    enableSend: Boolean = enableInput,
    enableFileUpload: Boolean,
    isLoading: Boolean = false,
    isStartingSession: Boolean = false,
    isShowingAttachmentMenu: Boolean = false,
    voiceTranscriptionState: VoiceTranscriptionState = VoiceTranscriptionState(),
    onVoiceInputClick: () -> Unit,
    onStopVoiceRecording: () -> Unit = {},
    onStopVoiceRecordingGracefully: () -> Unit = {},
    onVoicePermissionResult: (Boolean, Boolean) -> Unit = { _, _ -> },
    onClearVoiceError: () -> Unit = {},
    onMicrophoneAction: (MicrophoneAction) -> Unit = {},
    onCameraAction: (CameraAction) -> Unit,
    onAttachmentAttempt: () -> Unit,
    onDismissAttachmentOption: (AttachmentOption) -> Unit,
    onFileSelected: (Uri) -> Unit,
    onRemoveFile: (SelectedFile) -> Unit,
    selectedFiles: List<SelectedFile>,
    onMessageInputInteraction: () -> Unit,
    isVoiceTranscriptionEnabled: Boolean = WalletFeatureFlags.FLAG_GUS_NATIVE_TRANSCRIPTION.isActive(),
) {
    // Camera photo URI for the pending capture
    var cameraPhotoUri = rememberSaveable { mutableStateOf<Uri?>(null) }

    // State for camera permission error dialog
    var showCameraPermissionError by remember { mutableStateOf(false) }

    // Supplies the cache directory and the FileProvider authority for camera captures, and the
    // package name for the settings intents at the bottom.
    val context = LocalContext.current

    // Text input focus
    val focusManager = LocalFocusManager.current
    // May be null when no software keyboard controller is available, so every use below goes
    // through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester stays attached to the text field across recompositions; the
    // voice button uses it to move focus into the field.
    val focusRequester = remember { FocusRequester() }

    // Hide keyboard when voice recording or processing becomes active
    val isVoiceActive = voiceTranscriptionState.isRecording || voiceTranscriptionState.isProcessing
    // Keyed on the combined boolean, so the effect restarts only when voice activity flips, not on
    // every change to the transcription state.
    LaunchedEffect(isVoiceActive) {
        // Only the switch to active does anything: when recording and processing both end, the
        // keyboard is not brought back.
        if (isVoiceActive) {
            // Hiding the keyboard fits the overlay below, which blocks touches on the field while
            // voice is active.
            keyboardController?.hide()
        }
    }

    // Derive input enabled state
    val state = remember(
        voiceTranscriptionState,
        enableInput,
        enableSend,
        inputText,
        selectedFiles,
        isVoiceTranscriptionEnabled
    ) {
        // Collects every enabled and visible flag used below (input, send, voice button, send
        // button) in one object. It is rebuilt only when one of the remember keys above changes,
        // and the keys are compared with equals.
        MessageInputEnabledState(
            voiceState = voiceTranscriptionState,
            enableInput = enableInput,
            enableSend = enableSend,
            inputText = inputText,
            selectedFiles = selectedFiles,
            isVoiceTranscriptionEnabled = isVoiceTranscriptionEnabled
        )
    }

    // Camera launcher for taking photos
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
    ) { success ->
        if (success && cameraPhotoUri.value != null) {
            // The URI was null-checked in the same condition. A cancelled or failed capture
            // reports success as false and selects nothing.
            onFileSelected(cameraPhotoUri.value!!)
        }
    }

    // Camera permission launcher
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        onCameraAction(if (isGranted) CameraAction.PERMISSION_GRANTED else CameraAction.PERMISSION_DENIED)
        // The grant or denial is reported before the branch, so the caller hears both outcomes. A
        // capture is launched only after a grant.
        if (isGranted) {
            // Create a file for the photo
            val photoFile = File(
                context.cacheDir,
                "camera_photo_${System.currentTimeMillis()}.jpg",
            )
            // Turns the cache file into a content URI that the camera app can write to. The file
            // must sit under a path configured for this authority, or getUriForFile throws
            // IllegalArgumentException. The millisecond timestamp in the name gives each capture
            // its own file.
            val photoUri = FileProvider.getUriForFile(
                context,
                FileProviderAuthority.get(context),
                photoFile,
            )
            // Stored before the launch so the TakePicture callback can find the target. Because it
            // is held in rememberSaveable, and Uri is Parcelable, it also survives activity
            // recreation while the camera app is open.
            cameraPhotoUri.value = photoUri
            // The camera app writes the photo into the URI; the result callback above only
            // receives a success flag.
            cameraLauncher.launch(photoUri)
        } else {
            // Raises the flag that shows the camera permission dialog at the bottom of this
            // composable.
            showCameraPermissionError = true
        }
    }

    // Photo picker launcher using modern Android Photo Picker
    val photoPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
    ) { uri ->
        if (uri != null) {
            // A null URI means the picker was closed without a choice, and nothing is reported.
            onFileSelected(uri)
        }
    }

    // File picker launcher for PDF files
    val filePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
    ) { uri ->
        if (uri != null) {
            // A null URI means nothing was chosen. Any content the caller receives matched the
            // requested MIME type.
            onFileSelected(uri)
        }
    }

    // Runs from both the send button and the keyboard send action of the text field. The
    // isSendEnabled check is the guard for the keyboard path, because the button's enabled flag
    // does not apply there.
    val sendMessageAction = {
        if (state.isSendEnabled) {
            // Reported first, so the caller records the interaction before the message is sent.
            onMessageInputInteraction()
            // Forcing the focus clear drops focus from the field even if a focus target would not
            // give it up, which also closes the keyboard.
            focusManager.clearFocus(true)
            // Only the typed inputText is sent, not any partial transcription, and it is trimmed
            // at both ends, so "  hello " is sent as "hello".
            onSendMessage(inputText.trim())
        }
    }

    // Asks for the CAMERA permission each time. If it is already granted, the launcher returns
    // true without a prompt and the capture starts. The menu is dismissed right away with the
    // CAMERA option.
    val onCameraSelected = {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        onDismissAttachmentOption(AttachmentOption.CAMERA)
    }

    // ImageOnly limits the system photo picker to images. The menu is closed with PHOTO_PICKER
    // once the picker is launched.
    val onPhotosSelected = {
        photoPickerLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly,
            ),
        )
        onDismissAttachmentOption(AttachmentOption.PHOTO_PICKER)
    }

    // GetContent filtered to the PDF MIME type; the menu is closed with PDF_PICKER once the picker
    // is launched.
    val onPdfSelected = {
        filePickerLauncher.launch("application/pdf")
        onDismissAttachmentOption(AttachmentOption.PDF_PICKER)
    }

    // Input row container
    Surface(
        modifier = modifier,
        color = neutral0,
    ) {
        // Main input row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Gap before attach button
            if (enableFileUpload) {
                // Drawn only with the attachment button, so the field's own leading gap is the
                // only spacing when uploads are off.
                HorizontalSpacer(width = SpacingToken.Base.S300)
            }

            // Attachment Button and Menu
            if (enableFileUpload) {
                // Whether the menu is open comes from the caller through isShowingAttachmentMenu.
                // A tap reports an attempt and an interaction, and an outside dismissal reports
                // DISMISS. The three menu items run the launch-and-dismiss lambdas above.
                AttachmentMenuButton(
                    expanded = isShowingAttachmentMenu,
                    enabled = enableInput,
                    onButtonClick = {
                        onAttachmentAttempt()
                        onMessageInputInteraction()
                    },
                    onDismiss = { onDismissAttachmentOption(AttachmentOption.DISMISS) },
                    onCameraClick = onCameraSelected,
                    onPhotoPickerClick = onPhotosSelected,
                    onPdfPickerClick = onPdfSelected,
                )
            }

            // Input field + send/voice controls
            val shape = RoundedCornerShape(RadiusToken.Custom(24.dp))
            // Always present, so the field keeps a leading gap whether or not the attachment
            // button is shown.
            HorizontalSpacer(width = SpacingToken.Base.S200)
            // weight(1f) gives the field all the width left after the attachment button and the
            // trailing spacer. Padding comes before background, so the rounded fill is drawn
            // inside the padding, and it turns lighter when input is disabled.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = SpacingToken.Base.S200, end = SpacingToken.Base.S100)
                    .background(
                        color = if (enableInput) neutral200 else neutral100,
                        shape = shape,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Selected files display
                if (selectedFiles.isNotEmpty()) {
                    // Shown above the text row only when at least one file is selected, so an
                    // empty list adds no height.
                    SelectedFilesRow(
                        selectedFiles = selectedFiles,
                        onRemoveFile = onRemoveFile,
                    )
                }
                // The placeholder shows only when nothing is typed, no partial transcription is
                // present and voice is neither recording nor processing. For example, a non-empty
                // inputText or isRecording set to true hides it.
                val showPlaceHolder = inputText.isEmpty() &&
                    voiceTranscriptionState.partialTranscription.isNullOrEmpty() &&
                    !voiceTranscriptionState.isRecording &&
                    !voiceTranscriptionState.isProcessing
                // Bottom alignment keeps the voice and send buttons level with the last line as
                // the field grows to more lines.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The Box stacks the touch-blocking overlay on top of the text field, and its
                    // weight leaves room for the buttons on the right.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // A non-null partial transcription takes priority over the typed text, so
                        // the field shows live dictation while voice is active.
                        val displayText = voiceTranscriptionState.partialTranscription ?: inputText
                        // The change handler is remembered with the voice state as a key, so it
                        // always checks the current isRecording value. Since the field is driven
                        // by displayText, dropped edits leave the shown text unchanged.
                        MessageTextField(
                            value = displayText,
                            onValueChange = remember(voiceTranscriptionState, onInputTextChange, onMessageInputInteraction) {
                                { newText: String ->
                                    // Prevent manual typing during voice recording
                                    if (!voiceTranscriptionState.isRecording) {
                                        // Updates the text only while not recording; during
                                        // processing, edits still pass through, but the overlay
                                        // blocks touches in that state.
                                        onInputTextChange(newText)
                                        // Each accepted edit also counts as an interaction, the
                                        // same signal the send and attachment actions report.
                                        onMessageInputInteraction()
                                    }
                                }
                            },
                            onSend = sendMessageAction,
                            enabled = state.isInputEnabled,
                            placeholderResId = R.string.ask_gus,
                            showPlaceholder = showPlaceHolder,
                            modifier = Modifier.fillMaxWidth(),
                            focusRequester = focusRequester,
                        )

                        // Full-size transparent overlay to block all touch events during voice active states
                        if (voiceTranscriptionState.isRecording || voiceTranscriptionState.isProcessing) {
                            // Declared after the text field, so it sits on top. matchParentSize
                            // gives it exactly the field's bounds without affecting the Box's
                            // measured size.
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .pointerInput(Unit) {
                                        // Consume every pointer event so nothing underneath receives it
                                        awaitPointerEventScope {
                                            // The loop never exits on its own. It ends when the
                                            // overlay leaves composition and the pointer coroutine
                                            // is cancelled. The Unit key keeps the handler from
                                            // restarting on recomposition.
                                            while (true) {
                                                // Every change in each event is consumed, including
                                                // presses, moves and releases, so the text field
                                                // beneath gets no gestures.
                                                awaitPointerEvent().changes.forEach { it.consume() }
                                            }
                                        }
                                    },
                            )
                        }
                    }

                    // Voice input and stop buttons
                    if (state.showVoiceButton) {
                        // Visibility and enabled state come from the derived state. The same
                        // button receives both stop callbacks and the permission result callback,
                        // so it handles starting, stopping and permission requests itself.
                        VoiceInputButton(
                            voiceTranscriptionState = voiceTranscriptionState,
                            enableVoiceInput = state.isVoiceEnabled,
                            onVoiceInputClick = remember(onVoiceInputClick) {
                                {
                                    // Moves focus into the text field before the caller starts
                                    // voice input.
                                    focusRequester.requestFocus()
                                    // The caller receives the click after focus has moved;
                                    // keyboard hiding then follows from the voice-active effect
                                    // above.
                                    onVoiceInputClick()
                                }
                            },
                            onStopVoiceRecording = onStopVoiceRecording,
                            onStopVoiceRecordingGracefully = onStopVoiceRecordingGracefully,
                            onVoicePermissionResult = onVoicePermissionResult,
                        )
                    }
                    // The spinner appears only while a session is starting and the send button is
                    // hidden. If showSendButton is true, the send button wins even during session
                    // start.
                    if (isStartingSession && !state.showSendButton) {
                        // Loading spinner while starting a Gus session
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(end = dimensionResource(R.dimen.size_12))
                                .align(Alignment.CenterVertically)
                                .size(dimensionResource(R.dimen.size_24)),
                            color = brand800,
                            strokeWidth = dimensionResource(R.dimen.size_2),
                        )
                    } else if (state.showSendButton) {
                        // Its enabled flag uses the same isSendEnabled value that guards
                        // sendMessageAction, so the button and the keyboard send action agree.
                        // When disabled, the container switches to neutral200.
                        FilledTonalIconButton(
                            onClick = sendMessageAction,
                            modifier = Modifier
                                .testTag(ChatTestTags.SEND_BUTTON)
                                .padding(
                                    end = SpacingToken.Base.S150,
                                    bottom = SpacingToken.Base.S150,
                                )
                                .size(dimensionResource(R.dimen.input_button_size)),
                            colors = IconButtonColors(
                                containerColor = brand800,
                                contentColor = neutral0,
                                disabledContainerColor = neutral200,
                                disabledContentColor = neutral400,
                            ),
                            enabled = state.isSendEnabled,
                        ) {
                            // The tint is set explicitly, so the arrow stays neutral0 in both
                            // states; only the container color reflects the enabled flag.
                            Icon(
                                imageVector = Icons.Filled.ArrowUpward,
                                contentDescription = stringResource(R.string.send_message),
                                tint = neutral0,
                                modifier = Modifier.size(24.dp),
                            )
                        }
                    }
                }
            }
            // Fixed trailing gap between the field and the screen edge, outside the field's
            // weighted width.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }

    // Voice input error dialog
    voiceTranscriptionState.error?.let { error ->
        if (error.isPermissionError) {
            // Show permission error dialog
            MicrophonePermissionErrorDialog(
                onCancel = {
                    onMicrophoneAction(MicrophoneAction.CANCEL_SETTINGS)
                    onClearVoiceError()
                },
                onGoToSettings = {
                    onMicrophoneAction(MicrophoneAction.OPEN_SETTINGS)
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null),
                    )
                    context.startActivity(intent)
                    onClearVoiceError()
                },
            )
        } else {
            // Show general voice recognition error dialog
            VoiceRecognitionErrorDialog(
                error = error,
                onDismiss = onClearVoiceError,
            )
        }
    }

    // Camera permission error dialog
    if (showCameraPermissionError) {
        // Both buttons report a CameraAction and clear the flag, so the dialog closes either way.
        // Go to settings opens this app's details page, built from a package URI with the
        // context's package name.
        CameraPermissionErrorDialog(
            onDismiss = {
                onCameraAction(CameraAction.CANCEL_SETTINGS)
                showCameraPermissionError = false
            },
            goToSettings = {
                onCameraAction(CameraAction.OPEN_SETTINGS)
                showCameraPermissionError = false
                // Open app settings
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null),
                )
                context.startActivity(intent)
            },
        )
    }
}

/**
 * Preview of the idle state: empty text, no files, uploads and voice enabled, so the placeholder
 * shows.
 */
@GUSPreview
@Composable
private fun PreviewMessageInputEmpty() {
    GusTheme {
        MessageInput(
            inputText = "",
            onInputTextChange = {},
            onSendMessage = {},
            onCameraAction = {},
            onFileSelected = {},
            onVoiceInputClick = {},
            enableInput = true,
            enableSend = true,
            onDismissAttachmentOption = {},
            onAttachmentAttempt = {},
            onMessageInputInteraction = {},
            onRemoveFile = {},
            selectedFiles = emptyList(),
            enableFileUpload = true,
            isVoiceTranscriptionEnabled = true,
        )
    }
}

/**
 * Preview with input and send disabled while the attachment menu is forced open, showing the
 * dimmed field background next to the open menu.
 */
@GUSPreview
@Composable
private fun PreviewMessageInputDisabled() {
    GusTheme {
        MessageInput(
            inputText = "This input is disabled",
            onInputTextChange = {},
            onSendMessage = {},
            onCameraAction = {},
            onFileSelected = {},
            onVoiceInputClick = {},
            enableInput = false,
            enableSend = false,
            isShowingAttachmentMenu = true, // Show menu in disabled state
            onDismissAttachmentOption = {},
            onAttachmentAttempt = {},
            onMessageInputInteraction = {},
            onRemoveFile = {},
            selectedFiles = emptyList(),
            enableFileUpload = true,
            isVoiceTranscriptionEnabled = true,
        )
    }
}

/**
 * Preview of session start with typed text; the derived state decides whether the spinner or the
 * send button takes the trailing slot.
 */
@GUSPreview
@Composable
private fun PreviewMessageInputStartingSession() {
    GusTheme {
        MessageInput(
            inputText = "Buy a car",
            onInputTextChange = {},
            onSendMessage = {},
            onCameraAction = {},
            onFileSelected = {},
            onVoiceInputClick = {},
            enableInput = true,
            enableSend = true,
            isStartingSession = true,
            onDismissAttachmentOption = {},
            onAttachmentAttempt = {},
            onMessageInputInteraction = {},
            onRemoveFile = {},
            selectedFiles = emptyList(),
            enableFileUpload = true,
            isVoiceTranscriptionEnabled = true,
        )
    }
}

/**
 * Preview with one selected PDF, so the file chip row appears above typed text.
 */
@GUSPreview
@Composable
private fun PreviewMessageInputWithSingleFile() {
    GusTheme {
        MessageInput(
            inputText = "Check out this document",
            onInputTextChange = {},
            onSendMessage = {},
            onCameraAction = {},
            onFileSelected = {},
            onVoiceInputClick = {},
            enableInput = true,
            enableSend = true,
            onDismissAttachmentOption = {},
            onAttachmentAttempt = {},
            onMessageInputInteraction = {},
            onRemoveFile = {},
            selectedFiles = listOf(
                SelectedFile(
                    uri = Uri.parse("content://document/123"),
                    filename = "business_plan.pdf", displayName = "business_plan", fileExtension = "pdf",
                    fileSize = 2048000L, // 2MB
                    mimeType = "application/pdf",
                ),
            ),
            enableFileUpload = true,
            isVoiceTranscriptionEnabled = true,
        )
    }
}

/**
 * Preview with a selected image while input, send and uploads are off; the attachment button and
 * its leading gap are hidden, but the chip row still shows.
 */
@GUSPreview
@Composable
private fun PreviewMessageInputWithSingleFileDisabled() {
    GusTheme {
        MessageInput(
            inputText = "",
            onInputTextChange = {},
            onSendMessage = {},
            onCameraAction = {},
            onFileSelected = {},
            onVoiceInputClick = {},
            enableInput = false, // Disabled for file upload during analysis
            enableSend = false,
            onDismissAttachmentOption = {},
            onAttachmentAttempt = {},
            onMessageInputInteraction = {},
            onRemoveFile = {},
            selectedFiles = listOf(
                SelectedFile(
                    uri = Uri.parse("content://image/456"),
                    filename = "receipt_photo.jpg", displayName = "receipt_photo", fileExtension = "jpg",
                    fileSize = 1024000L, // 1MB
                    mimeType = "image/jpeg",
                ),
            ),
            enableFileUpload = false,
            isVoiceTranscriptionEnabled = true,
        )
    }
}

/**
 * Preview of voice processing. The placeholder is hidden, and the touch-blocking overlay covers
 * the field.
 */
@GUSPreview
@Composable
private fun PreviewMessageInputWithVoiceInput() {
    GusTheme {
        MessageInput(
            inputText = "",
            onInputTextChange = {},
            onSendMessage = {},
            onCameraAction = {},
            onFileSelected = {},
            onVoiceInputClick = {},
            enableInput = true,
            enableSend = true,
            voiceTranscriptionState = VoiceTranscriptionState(
                isRecording = false,
                isProcessing = true,
            ),
            onDismissAttachmentOption = {},
            onAttachmentAttempt = {},
            onMessageInputInteraction = {},
            onRemoveFile = {},
            selectedFiles = emptyList(),
            enableFileUpload = true,
            isVoiceTranscriptionEnabled = true,
        )
    }
}

/**
 * Preview of active recording: typing is ignored, and the overlay and the keyboard-hiding effect
 * both apply.
 */
@GUSPreview
@Composable
private fun PreviewMessageInputWithVoiceInputRecording() {
    GusTheme {
        MessageInput(
            inputText = "",
            onInputTextChange = {},
            onSendMessage = {},
            onCameraAction = {},
            onFileSelected = {},
            onVoiceInputClick = {},
            enableInput = true,
            enableSend = true,
            voiceTranscriptionState = VoiceTranscriptionState(
                isRecording = true,
            ),
            onDismissAttachmentOption = {},
            onAttachmentAttempt = {},
            onMessageInputInteraction = {},
            onRemoveFile = {},
            selectedFiles = emptyList(),
            enableFileUpload = true,
            isVoiceTranscriptionEnabled = true,
        )
    }
}

/**
 * Preview with three selected files of mixed types, for checking how the chip row lays out several
 * entries.
 */
@Composable
@GUSPreview
private fun PreviewMessageInputWithMultipleFiles() {
    GusTheme {
        val sampleFiles = listOf(
            SelectedFile(
                uri = Uri.parse("content://doc/1"),
                filename = "contract.pdf", displayName = "contract", fileExtension = "pdf",
                fileSize = 3072000L, // 3MB
                mimeType = "application/pdf",
            ),
            SelectedFile(
                uri = Uri.parse("content://img/2"),
                filename = "signature.png", displayName = "signature", fileExtension = "png",
                fileSize = 512000L, // 512KB
                mimeType = "image/png",
            ),
            SelectedFile(
                uri = Uri.parse("content://doc/3"),
                filename = "terms_and_conditions.pdf", displayName = "terms_and_conditions", fileExtension = "pdf",
                fileSize = 1536000L, // 1.5MB
                mimeType = "application/pdf",
            ),
        )

        MessageInput(
            inputText = "",
            onInputTextChange = {},
            onSendMessage = {},
            onCameraAction = {},
            onFileSelected = {},
            onVoiceInputClick = {},
            enableInput = true,
            enableSend = true,
            onDismissAttachmentOption = {},
            onAttachmentAttempt = {},
            onMessageInputInteraction = {},
            onRemoveFile = {},
            selectedFiles = sampleFiles,
            enableFileUpload = true,
            isVoiceTranscriptionEnabled = true,
        )
    }
}

/**
 * Preview of a plain typed message with uploads and voice enabled, the baseline for send button
 * layout.
 */
@GUSPreview
@Composable
private fun NormalMessage() {
    GusTheme {
        MessageInput(
            inputText = "any text",
            onInputTextChange = {},
            onSendMessage = {},
            onCameraAction = {},
            onFileSelected = {},
            onVoiceInputClick = {},
            enableInput = true,
            enableSend = true,
            onDismissAttachmentOption = {},
            onAttachmentAttempt = {},
            onMessageInputInteraction = {},
            onRemoveFile = {},
            selectedFiles = emptyList(),
            enableFileUpload = true,
            isVoiceTranscriptionEnabled = true,
        )
    }
}

/**
 * Same typed message with uploads turned off, so the row starts at the field's own gap with no
 * attachment button.
 */
@GUSPreview
@Composable
private fun FileUploadDisabledMessage() {
    GusTheme {
        MessageInput(
            inputText = "any text",
            onInputTextChange = {},
            onSendMessage = {},
            onCameraAction = {},
            onFileSelected = {},
            onVoiceInputClick = {},
            enableInput = true,
            enableSend = true,
            onDismissAttachmentOption = {},
            onAttachmentAttempt = {},
            onMessageInputInteraction = {},
            onRemoveFile = {},
            selectedFiles = emptyList(),
            enableFileUpload = false,
            isVoiceTranscriptionEnabled = true,
        )
    }
}
