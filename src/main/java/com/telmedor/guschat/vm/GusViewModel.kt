/*
 * Drives the Gus chat screen by merging conversation updates from GusRepository, file selections
 * from FileAttachmentHandler and voice transcription results into one GusUiState. It also turns
 * user actions into repository calls, catalog events and one-shot navigation events.
 * ConversationStateMapper folds repository emissions into the private _uiState, and the public
 * uiState combines that with the handler's selected files to derive upload-failure banners. Error
 * ids the user dismissed are written to SavedStateHandle after each change and read back when the
 * ViewModel is built. The voice transcription manager is created only on the first permission
 * result, and onCleared releases it together with the attachment handler.
 */
package com.telmedor.guschat.vm

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.guschat.R
import com.telmedor.guschat.catalog.GusCatalog
import com.telmedor.guschat.domain.SendFeedbackUseCase
import com.telmedor.guschat.model.GusFailureTracker
import com.telmedor.guschat.model.GusRepository
import com.telmedor.guschat.network.GusInputSource
import com.telmedor.guschat.network.GusUploadedFile
import com.telmedor.guschat.network.model.GusFeedbackEvent
import com.telmedor.guschat.network.model.GusFeedbackRequest
import com.telmedor.guschat.network.model.GusFeedbackType
import com.telmedor.guschat.view.CxEscalationPreparer
import com.telmedor.guschat.view.DisplayDeepLink
import com.telmedor.guschat.view.DisplayDeepLinkType
import com.telmedor.guschat.view.DisplayFeedbackSignal
import com.telmedor.guschat.view.DisplayMessage
import com.telmedor.guschat.view.DisplayPrompt
import com.telmedor.guschat.view.FileAttachmentState
import com.telmedor.guschat.view.FileDialogState
import com.telmedor.guschat.view.GusErrorState
import com.telmedor.guschat.view.GusNavigation
import com.telmedor.guschat.view.GusUiState
import com.telmedor.guschat.view.NotifyUiDuration
import com.telmedor.guschat.view.NotifyUiState
import com.telmedor.guschat.view.NotifyUiStatus
import com.telmedor.guschat.view.SelectedFile
import com.telmedor.guschat.view.input.AttachmentOption
import com.telmedor.guschat.view.input.CameraAction
import com.telmedor.guschat.view.input.MicrophoneAction
import com.telmedor.guschat.view.util.VoiceInputError
import com.telmedor.guschat.view.util.VoicePermissionEvent
import com.telmedor.guschat.view.util.VoiceTranscriptionManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Feature availability is decided once per instance from the current role.
 * voiceTranscriptionManagerFactory may be null, in which case voice input does nothing, and
 * failureTracker falls back to a new GusFailureTracker when a caller omits it.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class GusViewModel
@Inject
constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: GusRepository,
    private val sendFeedbackUseCase: SendFeedbackUseCase,
    private val conversationStateMapper: ConversationStateMapper,
    private val fileAttachmentHandler: FileAttachmentHandler,
    private val gusCatalog: GusCatalog,
    private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
    private val voiceTranscriptionManagerFactory: VoiceTranscriptionManager.Factory?,
    private val cxEscalationPreparer: CxEscalationPreparer,
    private val failureTracker: GusFailureTracker = GusFailureTracker(),
) : ViewModel() {
    // Role order matters: a user whose PAYROLL_ADMIN check succeeds gets the employer flag even if
    // the EMPLOYEE check would also pass, and a failed role check counts as false through
    // getOrDefault. Users matching neither role never get suggested prompts. The value is computed
    // once at construction, so a flag change only takes effect in a new ViewModel.
    private val suggestedPromptsEnabled =
        if (checkCurrentRoleUseCase(RoleType.PAYROLL_ADMIN).getOrDefault(false)) {
            WalletFeatureFlags.FLAG_ER_GUS_SUGGESTED_PROMPTS.isActive()
        } else if (checkCurrentRoleUseCase(RoleType.EMPLOYEE).getOrDefault(false)) {
            WalletFeatureFlags.FLAG_EE_GUS_SUGGESTED_PROMPTS.isActive()
        } else {
            false
        }

    // Uses the same role precedence as suggestedPromptsEnabled to choose between the employer and
    // employee upload flags. It is seeded into both the private state and the initial public
    // state, so enableFileUpload is set before the first combine emission.
    private val fileUploadEnabled =
        if (checkCurrentRoleUseCase(RoleType.PAYROLL_ADMIN).getOrDefault(false)) {
            WalletFeatureFlags.FLAG_GUS_FILE_UPLOAD.isActive()
        } else if (checkCurrentRoleUseCase(RoleType.EMPLOYEE).getOrDefault(false)) {
            WalletFeatureFlags.FLAG_EE_GUS_FILE_UPLOAD.isActive()
        } else {
            false
        }

    // Dismissed error ids are restored from SavedStateHandle so banners the
    // user already dismissed stay dismissed after the ViewModel is recreated.
    private val _uiState = MutableStateFlow(
        GusUiState(
            dismissedErrorIds = savedStateHandle
                .get<Set<String>>(KEY_DISMISSED_ERROR_IDS)
                ?: emptySet(),
            enableFileUpload = fileUploadEnabled,
            suggestedPromptsEnabled = suggestedPromptsEnabled,
        ),
    )
    // No replay or extra buffer is configured. emit suspends until current subscribers take the
    // event, and an event emitted while nothing collects is lost rather than delivered later.
    private val _navigation = MutableSharedFlow<GusNavigation>()
    // URIs of failed uploads whose failure event has already been tracked.
    private val firedUploadFailureUris = mutableSetOf<Uri>()

    // SharingStarted.Eagerly starts the combine in viewModelScope immediately.
    // applyFileAttachmentState and its tracking side effect therefore run on every emission of
    // either source, even when no screen collects. The initial value carries only the two flags;
    // dismissed ids and everything else appear with the first combined emission.
    val uiState: StateFlow<GusUiState> =
        combine(_uiState, fileAttachmentHandler.selectedFiles) { state, files ->
            applyFileAttachmentState(state, files)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            GusUiState(
                enableFileUpload = fileUploadEnabled,
                suggestedPromptsEnabled = suggestedPromptsEnabled,
            ),
        )

    val navigation: SharedFlow<GusNavigation> =
        _navigation.asSharedFlow()

    // Runs inside the combine each time _uiState or the selected files change, and its result is
    // never written back to _uiState, so an upload-failure banner exists only in the public
    // uiState. Example: two files fail and the first one's id is dismissed, so the banner is built
    // for the second. If both are dismissed and _uiState still holds an upload-failure banner,
    // that banner is dropped.
    private fun applyFileAttachmentState(
        state: GusUiState,
        selectedFiles: List<SelectedFile>,
    ): GusUiState {
        // Track each upload failure only once per file URI.
        selectedFiles
            .filter { it.state == FileAttachmentState.UPLOAD_FAILED && it.uri !in firedUploadFailureUris }
            .forEach { file ->
                firedUploadFailureUris += file.uri
                // The URI is added before the event is sent, so a later emission with the same
                // failed file does not report it again; entries stay for the lifetime of this
                // instance.
                gusCatalog.customEventGusUploadFailedGusGus(state.conversationId)
            }

        val uploadFailedFile = selectedFiles.firstOrNull { file ->
            file.state == FileAttachmentState.UPLOAD_FAILED &&
                FileAttachmentHandler.uploadFailureErrorId(file.uri) !in state.dismissedErrorIds
        }
        // Show the first undismissed upload failure; otherwise drop a stale
        // upload-failure banner and keep any other banner.
        val notifyState =
            if (uploadFailedFile != null) {
                // The banner's notifyId is the file's upload-failure id, which dismissSnackbar
                // records so this file is skipped on the next pass.
                val errorId = FileAttachmentHandler.uploadFailureErrorId(uploadFailedFile.uri)
                NotifyUiState(
                    title = R.string.upload_failed_remove_try_again.resourceString(),
                    notifyId = errorId,
                )
            } else if (FileAttachmentHandler.isUploadFailureErrorId(state.notifyState?.notifyId)) {
                // This branch clears only a banner whose id isUploadFailureErrorId matches, for
                // example after the failed file was removed or its banner dismissed; any other
                // banner falls through to the else branch and survives.
                null
            } else {
                state.notifyState
            }
        return state.copy(notifyState = notifyState, selectedFiles = selectedFiles)
    }

    companion object {
        private const val TAG = "GusViewModel"
        /**
         * SavedStateHandle key holding the dismissed error ids as a Set<String>. It is read when
         * _uiState is created and written by dismissSnackbar and removeFile.
         */
        private const val KEY_DISMISSED_ERROR_IDS = "dismissedErrorIds"
    }

    // Lazy-initialized voice transcription manager
    private var voiceTranscriptionManager: VoiceTranscriptionManager? = null

    // Records whether the pending draft came from voice. A completed transcription sets it to
    // VOICE_TRANSCRIPTION, every input change resets it to TYPED, and sendMessage captures and
    // then resets it, so editing after dictation sends the message as typed.
    private var lastInputSource = GusInputSource.TYPED

    init {
        observeConversationState()
    }

    // Builds the manager on first use only, and only from onVoicePermissionResult.
    // stopVoiceRecording, stopVoiceRecordingGracefully and onCleared use the field directly and do
    // nothing until then. With a null factory this always returns null.
    private fun getOrCreateVoiceTranscriptionManager(): VoiceTranscriptionManager? {
        if (voiceTranscriptionManager == null && voiceTranscriptionManagerFactory != null) {
            voiceTranscriptionManager =
                voiceTranscriptionManagerFactory.create(
                    onTranscriptionComplete = { text ->
                        lastInputSource = GusInputSource.VOICE_TRANSCRIPTION
                        _uiState.update { state ->
                            val currentMessage = state.currentMessage
                            // Transcribed text is appended to any draft with a single space.
                            // Example: draft "Hi  " plus "there" becomes "Hi there"; a blank draft
                            // such as "  " is replaced by "there".
                            val updatedMessage =
                                if (currentMessage.isBlank()) {
                                    text
                                } else {
                                    "${currentMessage.trimEnd()} $text"
                                }
                            state.copy(currentMessage = updatedMessage)
                        }
                    },
                    onStateChange = { voiceTranscriptionState ->
                        val error = voiceTranscriptionState.error
                        if (error != null && !error.isPermissionError) {
                            // Permission errors are excluded from failure reporting, but every
                            // state, including those errors, is still copied into
                            // voiceTranscriptionState below.
                            gusCatalog.customEventGusTalktoTextErrorGusGus(
                                _uiState.value.conversationId,
                            )
                            failureTracker.trackVoiceTranscriptionError(
                                conversationId = _uiState.value.conversationId,
                                errorType = error::class.simpleName ?: "",
                                errorCode =
                                    (error as? VoiceInputError.RecognitionError)
                                        ?.error
                                        ?.name ?: "",
                            )
                        }
                        _uiState.update { state -> state.copy(voiceTranscriptionState = voiceTranscriptionState) }
                    },
                    onPermissionEvent = { event ->
                        val conversationId = _uiState.value.conversationId
                        when (event) {
                            is VoicePermissionEvent.Granted ->
                                gusCatalog.tapButtonGusMicrophoneAccessGrantedGusGus(conversationId)
                            is VoicePermissionEvent.Denied ->
                                gusCatalog.tapButtonGusMicrophoneAccessDeniedGusGus(conversationId)
                        }
                    },
                )
        }
        return voiceTranscriptionManager
    }

    // Releases both helpers when viewModelScope ends; the ?. call skips a voice manager that was
    // never created.
    override fun onCleared() {
        super.onCleared()
        fileAttachmentHandler.cleanup()
        voiceTranscriptionManager?.cleanup()
    }

    fun stopVoiceRecording() {
        voiceTranscriptionManager?.stopRecording()
    }

    /**
     * Stop voice recording gracefully, allowing final transcription to complete.
     */
    fun stopVoiceRecordingGracefully() {
        // Reads voiceTranscriptionState from _uiState, which onStateChange keeps current, so the
        // completion event is reported only when a recording is in progress.
        if (_uiState.value.voiceTranscriptionState.isRecording) {
            gusCatalog.tapButtonGusTalktoTextCompleteGusGus(_uiState.value.conversationId)
        }
        voiceTranscriptionManager?.stopRecordingGracefully()
    }

    fun onVoicePermissionResult(
        granted: Boolean,
        isNewPermission: Boolean,
    ) {
        // The first permission result is what creates the manager and wires up the transcription
        // callbacks; the result is dropped when no factory was supplied.
        getOrCreateVoiceTranscriptionManager()?.onPermissionResult(granted, isNewPermission)
    }

    fun clearVoiceError() {
        _uiState.update { state ->
            state.copy(voiceTranscriptionState = state.voiceTranscriptionState.copy(error = null))
        }
    }

    fun onMicrophoneAction(action: MicrophoneAction) {
        val conversationId = _uiState.value.conversationId
        when (action) {
            MicrophoneAction.OPEN_SETTINGS ->
                gusCatalog.tapButtonGusMicrophoneOpenSettingsGusGus(conversationId)
            MicrophoneAction.CANCEL_SETTINGS ->
                gusCatalog.tapButtonGusMicrophoneOpenSettingsCancelledGusGus(conversationId)
        }
    }

    // Has no error handling of its own; the launch runs independently of the caller.
    fun startSession() {
        viewModelScope.launch {
            repository.startConversation()
        }
    }

    fun onPageView() {
        gusCatalog.viewPageGusGus()
    }

    private fun observeConversationState() {
        viewModelScope.launch {
            // Each repository emission replaces _uiState with the mapper's result, and the mapper
            // receives the file-clearing lambda and decides when it runs. MutableStateFlow.update
            // may rerun its block if another update lands in between, so the mapper, and the
            // lambda if the mapper invokes it, can run more than once for one emission.
            repository.conversationState.collect { conversationState ->
                _uiState.update { currentState ->
                    conversationStateMapper.mapToUiState(
                        conversationState,
                        currentState,
                    ) {
                        fileAttachmentHandler.clearSentFiles()
                        fileAttachmentHandler.releasePendingPermissions()
                    }
                }
            }
        }
    }

    // Order matters: the draft's source, the uploaded files and the attachment flag are captured
    // before the handler marks and clears sent files. After clearSentFiles those files are gone
    // from the selection, and only filesToSend can restore them.
    fun sendMessage(text: String) {
        val currentState = _uiState.value
        val uploadedFiles = fileAttachmentHandler.getUploadedFiles()

        // Whitespace-only text such as "  " with no uploaded files sends nothing; only the waiting
        // flag is cleared, and the draft is left as it was.
        if (text.trim().isBlank() && uploadedFiles.isEmpty()) {
            _uiState.update { it.copy(isWaitingForSendCompletion = false) }
            return
        }

        // While upload is enabled, any file the handler reports as blocking stops the send
        // entirely; the draft and files stay in place, so the user can send again later.
        if (uiState.value.enableFileUpload && fileAttachmentHandler.hasBlockingFiles()) {
            Log.d(TAG, "Message send blocked: files are still uploading")
            return
        }

        // A new send replaces a previously failed message: dismiss its banner
        // and remove the failed message entry.
        currentState.failedMessageId?.let { staleId ->
            dismissSnackbar(false)
            viewModelScope.launch {
                repository.removeFailedMessage(staleId)
            }
        }

        // hasAttachments is read here, before files are marked sent and cleared below, so it
        // reflects what the user is sending.
        gusCatalog.tapButtonGusSubmitMessageGusGus(
            isFirstMessage = currentState.messages.isEmpty(),
            hasAttachment = fileAttachmentHandler.hasAttachments(),
            conversation_id = currentState.conversationId,
        )

        // With upload enabled, only uploaded files are marked sent and others stay selected. With
        // it disabled, every selected file is marked sent even though none is forwarded to the
        // repository.
        if (uiState.value.enableFileUpload) {
            fileAttachmentHandler.markUploadedFilesAsSent()
        } else {
            fileAttachmentHandler.markAllFilesAsSent()
        }

        // The trimmed text, not the raw input, is both sent and put back into the draft on
        // failure.
        val messageToSend = text.trim()
        val filesToSend = uploadedFiles.toList()
        val inputSourceForMessage = lastInputSource
        lastInputSource = GusInputSource.TYPED

        _uiState.update {
            it.copy(
                currentMessage = "",
                isWaitingForSendCompletion = true,
                hasTypedSinceSend = false,
            )
        }
        // releasePermissions = false keeps the files' grants so restoreFiles can put them back if the
        // send throws.
        fileAttachmentHandler.clearSentFiles(releasePermissions = false)

        viewModelScope.launch {
            try {
                val uploadedFilesInfo =
                    if (!uiState.value.enableFileUpload) {
                        listOf()
                    } else {
                        // mapNotNull drops any file that lacks an uploadedFileId, so such a file
                        // is cleared from the selection but not attached.
                        filesToSend.mapNotNull {
                            it.uploadedFileId?.let { id ->
                                GusUploadedFile(
                                    fileId = id,
                                    fileName = it.filename,
                                    mediaType = it.mimeType,
                                    localUri = it.uri,
                                )
                            }
                        }
                    }
                repository.sendMessage(
                    text = messageToSend,
                    attachments = uploadedFilesInfo,
                    inputSource = inputSourceForMessage,
                )
            } catch (e: Exception) {
                // Cancellation is rethrown so a scope shut down mid-send is not treated as a
                // failed send and does not restore the draft.
                if (e is CancellationException) throw e
                // Restore the typed text and attachments so the user doesn't
                // lose their input when the send fails.
                _uiState.update {
                    it.copy(
                        currentMessage = messageToSend,
                        isWaitingForSendCompletion = false,
                    )
                }
                fileAttachmentHandler.restoreFiles(filesToSend)
                Log.notifyException(e, Log.Severity.ERROR, "Failed to send message")
            }
        }
    }

    // Goes through sendMessage, so the same blank-text, blocking-upload and attachment rules
    // apply.
    @Suppress("unused")
    fun sendAdaptiveMessage(
        @Suppress("UNUSED_PARAMETER") context: Context,
        messageText: String,
    ) {
        // Adaptive content is not forwarded; only the message text is sent.
        sendMessage(messageText)
    }

    fun onMessageInputChanged(text: String) {
        lastInputSource = GusInputSource.TYPED
        // hasTypedSinceSend turns true when the user types while a send is still pending and stays
        // true until the next sendMessage resets it; typing when nothing is pending keeps its
        // current value.
        _uiState.update { it.copy(currentMessage = text, hasTypedSinceSend = it.isWaitingForSendCompletion || it.hasTypedSinceSend) }
    }

    fun setErrorState(state: GusErrorState?) {
        _uiState.update { it.copy(errorState = state) }
    }

    // Reads the id from the public uiState because upload-failure banners exist only there. A
    // dismissal adds the id to dismissedErrorIds, a retry removes it so the same error can show
    // again, and a banner without notifyId changes only notifyState. The set is written to
    // SavedStateHandle after each call, even when unchanged.
    fun dismissSnackbar(isRetry: Boolean) {
        val dismissedId = uiState.value.notifyState?.notifyId
        _uiState.update { state ->
            state.copy(
                notifyState = null,
                dismissedErrorIds =
                    when {
                        dismissedId == null -> state.dismissedErrorIds
                        isRetry -> state.dismissedErrorIds - dismissedId
                        else -> state.dismissedErrorIds + dismissedId
                    },
            )
        }
        // Persist the dismissed ids so they survive process death.
        savedStateHandle[KEY_DISMISSED_ERROR_IDS] = _uiState.value.dismissedErrorIds
    }

    // Because dismissSnackbar runs with isRetry true, the banner's id is taken out of the
    // dismissed set, so the same error can be shown again if the restart fails too.
    fun retrySessionStart() {
        // Clear the error state banner.
        setErrorState(null)
        // Dismiss the error snackbar for this generic error.
        dismissSnackbar(isRetry = true)
        // Start the session again.
        startSession()
    }

    // Returns early when no message is marked failed. isFirstMessage treats a list of at most one
    // message, such as only the failed one, as a first message, and hasAttachment is false when
    // the failed id matches no message.
    private fun retryLastFailedMessageInternal() {
        val currentState = _uiState.value
        val failedId = currentState.failedMessageId
        if (failedId == null) {
            Log.d(TAG, "retryLastFailedMessage: no failed message")
            return
        }
        val failedMsg = currentState.messages.firstOrNull { it.id == failedId }
        val hasAttachments = failedMsg?.attachments?.isNotEmpty() == true
        gusCatalog.tapButtonGusSubmitMessageRetryGusGus(
            isFirstMessage = currentState.messages.size <= 1,
            hasAttachment = hasAttachments,
            conversation_id = currentState.conversationId,
        )
        // Clear the failure snackbar before kicking off the retry.
        dismissSnackbar(isRetry = true)
        viewModelScope.launch {
            try {
                // Failures are only logged; unlike sendMessage, no draft or file is restored here.
                repository.retryMessage(failedId)
            } catch (e: Exception) {
                Log.notifyException(e, Log.Severity.ERROR, "Failed to retry message")
            }
        }
    }

    fun retryLastFailedMessage(
        @Suppress("UNUSED_PARAMETER") context: Context,
    ) {
        retryLastFailedMessageInternal()
    }

    // addFile's Result decides the path. On success the file uploads right away when upload is
    // enabled, otherwise it just stays selected. On failure, the exception message or a fixed text
    // becomes a banner with no notifyId, so dismissing it records nothing in dismissedErrorIds.
    fun onFileSelected(
        @Suppress("UNUSED_PARAMETER") context: Context,
        uri: Uri,
    ) {
        viewModelScope.launch {
            fileAttachmentHandler
                .addFile(uri)
                .onSuccess { file ->
                    if (uiState.value.enableFileUpload) {
                        fileAttachmentHandler.startUpload(file, _uiState.value.conversationId)
                    }
                }.onFailure { e ->
                    gusCatalog.customEventGusUploadValidationErrorGusGus(_uiState.value.conversationId)
                    _uiState.update {
                        it.copy(
                            notifyState =
                                NotifyUiState(
                                    title = (e.message ?: "Failed to attach file").resourceString(),
                                ),
                        )
                    }
                }
        }
    }

    // Removing the file's upload-failure id from the dismissed set means the same URI, if added
    // again and failing again, shows its banner; the updated set is persisted as in
    // dismissSnackbar.
    fun removeFile(
        @Suppress("UNUSED_PARAMETER") context: Context,
        file: SelectedFile,
    ) {
        gusCatalog.tapButtonGusUploadRemoveGusGus(_uiState.value.conversationId)
        fileAttachmentHandler.removeFile(file)
        _uiState.update {
            it.copy(
                dismissedErrorIds =
                    it.dismissedErrorIds -
                        FileAttachmentHandler.uploadFailureErrorId(file.uri),
            )
        }
        savedStateHandle[KEY_DISMISSED_ERROR_IDS] = _uiState.value.dismissedErrorIds
    }

    // When canAddFiles is false, the user first sees the replacement dialog.
    // confirmFileReplacement then moves to the attach menu, and dismissFileReplacementDialog
    // closes it.
    fun openFileAttachMenu() {
        gusCatalog.tapButtonGusUploadGusGus(_uiState.value.conversationId)
        if (fileAttachmentHandler.canAddFiles()) {
            _uiState.update { it.copy(fileDialogState = FileDialogState.FILE_ATTACH_MENU) }
        } else {
            _uiState.update { it.copy(fileDialogState = FileDialogState.REPLACE_FILE_DIALOG) }
        }
    }

    fun onVoiceInputClick() {
        gusCatalog.tapButtonGusTalktoTextStartGusGus(_uiState.value.conversationId)
    }

    // Every option, including DISMISS, closes the dialog; DISMISS is the only one that reports no
    // event.
    fun onAttachmentMenuOptionClick(attachmentOption: AttachmentOption) {
        val conversationId = _uiState.value.conversationId
        when (attachmentOption) {
            AttachmentOption.CAMERA -> gusCatalog.tapButtonGusUploadCameraGusGus(conversationId)
            AttachmentOption.PHOTO_PICKER -> gusCatalog.tapButtonGusUploadPhotosGusGus(conversationId)
            AttachmentOption.PDF_PICKER -> gusCatalog.tapButtonGusUploadFilesGusGus(conversationId)
            AttachmentOption.DISMISS -> Unit
        }
        _uiState.update { it.copy(fileDialogState = FileDialogState.NONE) }
    }

    fun confirmFileReplacement() {
        gusCatalog.tapButtonGusUploadReplaceGusGus(_uiState.value.conversationId)
        _uiState.update { it.copy(fileDialogState = FileDialogState.FILE_ATTACH_MENU) }
    }

    fun dismissFileReplacementDialog() {
        gusCatalog.tapButtonGusUploadReplaceCancelledGusGus(_uiState.value.conversationId)
        _uiState.update { it.copy(fileDialogState = FileDialogState.NONE) }
    }

    fun onCameraAction(cameraAction: CameraAction) {
        val conversationId = _uiState.value.conversationId
        when (cameraAction) {
            CameraAction.PERMISSION_DENIED ->
                gusCatalog.tapButtonGusUploadCameraAccessDeniedGusGus(conversationId)
            CameraAction.PERMISSION_GRANTED ->
                gusCatalog.tapButtonGusUploadCameraAccessGrantedGusGus(conversationId)
            CameraAction.OPEN_SETTINGS ->
                gusCatalog.tapButtonGusCameraOpenSettingsGusGus(conversationId)
            CameraAction.CANCEL_SETTINGS ->
                gusCatalog.tapButtonGusCameraOpenSettingsCancelledGusGus(conversationId)
        }
    }

    fun onMessageInputInteraction() {
        // Any user interaction with the input field clears the failure snackbar.
        dismissSnackbar(false)
    }

    // Runs in a coroutine because emit suspends. A null link, or a type outside the three handled
    // ones, produces no navigation. NATIVE_SCREEN becomes a native route only while its flag is
    // on; otherwise the same url opens as an internal link. The tap event is reported before that
    // choice, so it is sent even when no navigation follows.
    fun onDeeplinkClick(deeplink: DisplayDeepLink?) {
        Log.d(TAG, "onDeeplinkClick: $deeplink")
        viewModelScope.launch {
            if (deeplink == null) {
                Log.d(TAG, "onDeeplinkClick: deeplink is null")
                return@launch
            }

            gusCatalog.tapButtonGusTapDeepLinkGusGus(
                deeplink_target = deeplink.url,
                conversation_id = _uiState.value.conversationId,
            )

            val navigation =
                when (deeplink.type) {
                    DisplayDeepLinkType.INTERNAL -> GusNavigation.Deeplink.Internal(deeplink.url)
                    DisplayDeepLinkType.EXTERNAL -> GusNavigation.Deeplink.External(deeplink.url)
                    DisplayDeepLinkType.NATIVE_SCREEN ->
                        if (WalletFeatureFlags.FLAG_GUS_DEEPLINKS_NATIVE.isActive()) {
                            GusNavigation.Deeplink.Native(deeplink.url, deeplink.slug)
                        } else {
                            // Fallback to internal deeplink if flag is disabled
                            GusNavigation.Deeplink.Internal(deeplink.url)
                        }
                    else -> null
                }
            Log.d(TAG, "onDeeplinkClick navigation: $navigation")
            if (navigation != null) {
                _navigation.emit(navigation)
            } else {
                Log.d(TAG, "onDeeplinkClick: navigation is null")
            }
        }
    }

    // Tapping the signal already stored on the message does nothing. Otherwise the message entry
    // is replaced by id, and the banner becomes a short thank-you or is cleared for NONE, which
    // also removes any other banner. The request is built from the original displayMessage, so it
    // still sees the previous signal; a failed send is only logged and the local change stays.
    fun onFeedbackSignalClick(
        displayMessage: DisplayMessage,
        displayFeedbackSignal: DisplayFeedbackSignal,
    ) {
        viewModelScope.launch {
            Log.d(TAG, "onFeedbackSignalClick: $displayMessage, $displayFeedbackSignal")
            val currentDisplayMessage = displayMessage.displayFeedbackSignal
            if (currentDisplayMessage == displayFeedbackSignal) return@launch

            val updatedMessage = displayMessage.copy(displayFeedbackSignal = displayFeedbackSignal)

            val thankYouBanner =
                if (displayFeedbackSignal == DisplayFeedbackSignal.NONE) {
                    null
                } else {
                    NotifyUiState(
                        status = NotifyUiStatus.SUCCESS,
                        title = R.string.feedback_signal_thank_you.resourceString(),
                        duration = NotifyUiDuration.SHORT,
                    )
                }

            // Atomic so the updated message entry and the banner can't be
            // observed split across two recompositions.
            _uiState.update { state ->
                state.copy(
                    notifyState = thankYouBanner,
                    messages =
                        state.messages.map {
                            if (it.id == displayMessage.id) updatedMessage else it
                        },
                )
            }

            val feedbackRequest =
                createFeedbackRequest(displayMessage, displayFeedbackSignal)
            if (feedbackRequest == null) {
                Log.d(TAG, "onFeedbackSignalClick: feedbackRequest is null")
                return@launch
            }

            sendFeedbackUseCase(feedbackRequest)
                .onSuccess { Log.d(TAG, "onFeedbackSignalClick: success") }
                .onFailure { Log.d(TAG, "onFeedbackSignalClick: failure: $it") }
        }
    }

    // Goes through sendMessage, so the prompt is trimmed, subject to the upload-blocking check,
    // and sent together with any uploaded attachments.
    fun onSuggestedPrompt(displayPrompt: DisplayPrompt) {
        gusCatalog.tapButtonGusSelectPromptGusGus(
            isFirstMessage = true,
            prompt_text = displayPrompt.prompt,
            conversation_id = _uiState.value.conversationId,
        )
        sendMessage(displayPrompt.prompt)
    }

    fun onContactSupportClick() {
        gusCatalog.tapButtonGusChooseContactOptionGusGus(_uiState.value.conversationId)
        viewModelScope.launch {
            _navigation.emit(GusNavigation.ContactSupport)
        }
    }

    // The state is read before launching so later updates do not change what is sent. An empty
    // conversationId becomes null, and whatever navigation prepare returns is emitted as is.
    fun onCxChannelSelected(selection: CxChannelSelection) {
        // Capture chat context synchronously so it reflects the user's tap moment.
        val snapshot = _uiState.value
        viewModelScope.launch {
            val conversationId = snapshot.conversationId.takeIf { it.isNotEmpty() }
            val targetUrl =
                cxEscalationPreparer.prepare(
                    selection = selection,
                    conversationId = conversationId,
                    lastUserIntent = snapshot.lastUserMessageAsCustomerIntent(),
                    firstUserMessage = snapshot.firstUserMessage(),
                )
            _navigation.emit(targetUrl)
        }
    }

    // Example: previous UP and new NONE gives CANCELLED with POSITIVE; previous NONE and new DOWN
    // gives SUBMITTED with NEGATIVE; previous UP and new DOWN gives SUBMITTED with NEGATIVE. The
    // type always comes from a non-NONE signal, so feedbackTypeFor is never called with NONE from
    // here.
    private fun createFeedbackRequest(
        currentDisplayMessage: DisplayMessage,
        displayFeedbackSignal: DisplayFeedbackSignal,
    ): GusFeedbackRequest? {
        val currentDisplayFeedbackSignal = currentDisplayMessage.displayFeedbackSignal

        // Edge case where feedback is cancelled without previous feedback.
        if (currentDisplayFeedbackSignal == DisplayFeedbackSignal.NONE &&
            displayFeedbackSignal == DisplayFeedbackSignal.NONE
        ) {
            return null
        }

        return GusFeedbackRequest(
            messageId = currentDisplayMessage.id,
            event = if (displayFeedbackSignal == DisplayFeedbackSignal.NONE) GusFeedbackEvent.CANCELLED else GusFeedbackEvent.SUBMITTED,
            type =
                if (displayFeedbackSignal == DisplayFeedbackSignal.NONE) {
                    feedbackTypeFor(currentDisplayFeedbackSignal)
                } else {
                    feedbackTypeFor(displayFeedbackSignal)
                },
        )
    }

    // Calling this with NONE throws IllegalStateException through error.
    private fun feedbackTypeFor(signal: DisplayFeedbackSignal) =
        when (signal) {
            DisplayFeedbackSignal.UP -> GusFeedbackType.POSITIVE
            DisplayFeedbackSignal.DOWN -> GusFeedbackType.NEGATIVE
            DisplayFeedbackSignal.NONE -> error("Feedback type not defined for NONE signal.")
        }
}
