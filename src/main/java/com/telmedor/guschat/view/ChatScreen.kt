/*
 * Renders the chat screen from a GusUiState snapshot and sends every user event back through a
 * ChatScreenAction. When the state holds an error, the whole screen is swapped for GusUnavailable.
 * Otherwise the action is wrapped with submit haptics, a session is requested on first
 * composition, and a configured prompt is sent once the session turns active. The remaining UI is
 * one vertical column: an optional replace-file dialog, a demo banner, the greeting or the message
 * list, an animated status snackbar, the message input and a disclaimer. ChatDisclaimer and the
 * snackbar mapper are helpers for that column, and the previews build sample states around
 * ChatScreenPreview.
 */
package com.telmedor.guschat.view

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.SnackbarDuration
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.telmedor.android.lifecycle.GusChatConfig
import com.telmedor.compose.button.ErrorButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.StatusSnackbarLayout
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1200
import com.telmedor.compose.theme.SpacingToken.Base
import com.telmedor.compose.theme.SpacingToken.Semantic
import com.telmedor.compose.theme.Warning300
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.navigation.trackComposable
import com.telmedor.guschat.R
import com.telmedor.guschat.view.input.MessageInput
import com.telmedor.guschat.view.util.ObserveGusLoadingHaptics
import com.telmedor.guschat.view.util.parseMarkdown
import com.telmedor.guschat.view.util.rememberGusChatHaptics
import com.telmedor.guschat.view.util.rememberMarkdownPatterns
import com.telmedor.guschat.view.util.withSubmitHaptic
import com.telmedor.robots.testTag

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

@Composable
fun ChatScreen(
    modifier: Modifier = Modifier,
    uiState: GusUiState,
    action: ChatScreenAction,
    config: GusChatConfig? = null,
) {
    // Screen tracking runs only outside inspection mode, so previews and layout tooling never
    // reach the tracker.
    if (!LocalInspectionMode.current) {
        trackComposable(
            "com.telmedor.guschat.view.ChatScreen",
            "com.telmedor.guschat.view.ChatScreen",
        )
    }

    // Any non-null errorState replaces the whole chat. Each button fires two callbacks in order:
    // the GusUnavailable-specific one first, then the shared retry or contact-support handler.
    // These use the raw action, so no submit haptics apply here.
    if (uiState.errorState != null) {
        GusUnavailable(
            {
                action.onGusUnavailableTryAgainClick()
                action.onRetrySessionStart()
            },
            {
                action.onGusUnavailableOtherSupportClick()
                action.onContactSupportClick()
            },
            modifier,
            action.onGusUnavailableShown,
        )
        // Returning here skips the remember calls and the session-start block below. Their state
        // is dropped while the error screen shows and is created fresh when errorState clears.
        return
    }

    val haptics = rememberGusChatHaptics()
    ObserveGusLoadingHaptics(uiState.loadingState, haptics)

    // The haptic wrapper is rebuilt only when the haptics object or the action instance changes.
    // Every callback below this point goes through it. Passing a new ChatScreenAction on each
    // recomposition would rebuild the wrapper each time.
    val hapticAction = remember(haptics, action) { action.withSubmitHaptic(haptics) }

    // The banner is always shown in previews. In the app it depends on the demo-banner flag, which
    // is read on each recomposition. Its visibility flag starts true and lives as long as this
    // composition.
    val showDemoBanner = LocalInspectionMode.current || WalletFeatureFlags.FLAG_ER_GUS_DEMO_BANNER.isActive()
    var demoBannerVisible by remember { mutableStateOf(true) }

    // Start a session on first composition unless one is active or already starting
    LaunchedOnce {
        // The StartingSession check avoids a second start request when a start is already in
        // flight. For example, if loadingState is StartingSession and isSessionActive is false,
        // nothing is sent. The check reads uiState as it was when the block ran.
        if (!uiState.isSessionActive && uiState.loadingState != GusLoadingState.StartingSession) {
            action.onStartSession()
        }
    }

    // Auto-send prompt when session becomes active
    config?.prompt?.let { autoSendPrompt ->
        val currentUiState = rememberUpdatedState(uiState)
        // Keying on Unit keeps the effect from restarting on every state change, and
        // rememberUpdatedState lets the snapshotFlow see the latest uiState anyway. first()
        // suspends until isSessionActive is true, so the prompt is sent exactly once per effect.
        // If the session is already active, it is sent at once. If the session never becomes
        // active, the effect waits until it leaves composition, and it is cancelled if
        // config.prompt turns null.
        LaunchedEffect(Unit) {
            snapshotFlow { currentUiState.value.isSessionActive }
                .filter { it }
                .first()
            action.onSendMessage(autoSendPrompt)
        }
    }

    // imePadding lifts the whole column, input included, above the soft keyboard.
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tapping outside the dialog and pressing Cancel both call onDismissReplaceFile. Only
        // Replace calls onConfirmReplaceFile.
        if (uiState.fileDialogState == FileDialogState.REPLACE_FILE_DIALOG) {
            AlertDialog(
                onDismissRequest = hapticAction.onDismissReplaceFile,
                confirmButton = {
                    TextButton(onClick = { hapticAction.onConfirmReplaceFile() }) {
                        Text(stringResource(R.string.replace))
                    }
                },
                dismissButton = {
                    TextButton(onClick = hapticAction.onDismissReplaceFile) {
                        Text(stringResource(R.string.cancel))
                    }
                },
                title = {
                    Text(stringResource(R.string.replace_file_title))
                },
                text = {
                    Text(stringResource(R.string.replace_file_message))
                },
                containerColor = Neutral0,
            )
        }

        if (showDemoBanner && demoBannerVisible) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(Warning300)
                        .padding(Base.S200),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_wb_warning),
                    contentDescription = null,
                )
                AutoSizeText(
                    modifier =
                        Modifier
                            .padding(Base.S200, Base.S100),
                    text = AnnotatedString("Demo Only - Not for Production Use"),
                    style = Typeface.size75.copy(fontWeight = FontWeight.Medium),
                    textAlign = TextAlign.Center,
                )
            }
        }

        // weight(1f) makes the greeting or list take all height left over. This pins the snackbar,
        // input and disclaimer to the bottom. Only one branch is composed, so both can share this
        // modifier.
        val messageListModifier =
            Modifier
                .weight(1f)

        // With no messages the greeting is shown. Its suggested prompts are disabled while the
        // session is still starting.
        if (uiState.messages.isEmpty()) {
            InitialGreetingScreen(
                modifier = messageListModifier,
                prompts = uiState.prompts,
                onPromptClick = { hapticAction.onSuggestedPrompt(it) },
                enabled = uiState.loadingState != GusLoadingState.StartingSession,
                suggestedPromptsFlagEnabled = uiState.suggestedPromptsEnabled,
            )
        } else {
            MessageList(
                modifier = messageListModifier,
                messages = uiState.messages,
                loadingState = uiState.loadingState,
                onDeeplinkClick = hapticAction.onDeeplinkClick,
                onFeedbackSignalClick = hapticAction.onFeedbackSignalClick,
                onContactSupportClick = hapticAction.onContactSupportClick,
            )
        }

        // The snackbar cross-fades over 250 ms whenever notifyState changes. A null target
        // composes nothing, so clearing the state fades out the previous snackbar.
        AnimatedContent(
            targetState = uiState.notifyState,
            transitionSpec = {
                fadeIn(animationSpec = tween(250)) togetherWith
                    fadeOut(animationSpec = tween(250))
            },
        ) { notifyState ->
            notifyState?.let {
                // A new notifyState or duration restarts the timer. A null durationMillis means
                // the snackbar never auto-dismisses. For example, 3000 ms gives a wait of 3
                // seconds and then onAutoDismissSnackbar. Leaving composition cancels the pending
                // delay.
                LaunchedEffect(notifyState, notifyState.duration) {
                    notifyState.duration.durationMillis?.let { durationMillis ->
                        delay(durationMillis)
                        hapticAction.onAutoDismissSnackbar()
                    }
                }
                // The retry button appears only for RetryMessage and RetrySessionStart. None
                // yields showButton false and a null onAction.
                StatusSnackbarLayout(
                    ui = it.toStatusSnackBarUI(
                        showButton = notifyState.action != NotifyRetryAction.None,
                        onAction = when (notifyState.action) {
                            NotifyRetryAction.None -> null
                            NotifyRetryAction.RetryMessage -> hapticAction.onRetryMessage
                            NotifyRetryAction.RetrySessionStart -> hapticAction.onRetrySessionStart
                        },
                    ),
                )
            }
        }

        // Input and send are gated separately. With an active session and Streaming, typing is
        // allowed but send is disabled and isLoading is true. Only Idle with an active session
        // enables send. Without a session, input is disabled whatever the loading state.
        MessageInput(
            modifier = Modifier.fillMaxWidth(),
            inputText = uiState.currentMessage,
            onInputTextChange = hapticAction.onMessageInputChanged,
            onSendMessage = hapticAction.onSendMessage,
            enableInput = uiState.isSessionActive,
            enableSend = uiState.isSessionActive && uiState.loadingState == GusLoadingState.Idle,
            enableFileUpload = uiState.enableFileUpload,
            isLoading = uiState.loadingState != GusLoadingState.Idle,
            isStartingSession = uiState.loadingState == GusLoadingState.StartingSession,
            isShowingAttachmentMenu = uiState.fileDialogState == FileDialogState.FILE_ATTACH_MENU,
            voiceTranscriptionState = uiState.voiceTranscriptionState,
            onVoiceInputClick = hapticAction.onVoiceInputClick,
            onStopVoiceRecording = hapticAction.onStopVoiceRecording,
            onStopVoiceRecordingGracefully = hapticAction.onStopVoiceRecordingGracefully,
            onVoicePermissionResult = hapticAction.onVoicePermissionResult,
            onClearVoiceError = hapticAction.onClearVoiceError,
            onMicrophoneAction = hapticAction.onMicrophoneAction,
            onCameraAction = hapticAction.onCameraAction,
            onAttachmentAttempt = hapticAction.onFileAttachMenu,
            onDismissAttachmentOption = hapticAction.onDismissAttachmentMenu,
            onFileSelected = hapticAction.onFileSelected,
            onRemoveFile = hapticAction.onRemoveFile,
            selectedFiles = uiState.selectedFiles,
            onMessageInputInteraction = hapticAction.onMessageInputInteraction,
        )

        val isEmpty = uiState.messages.isEmpty()

        // The disclaimer follows the message count: terms and privacy links until the first
        // message exists, then the AI-chat notice.
        ChatDisclaimer(
            type =
                if (isEmpty) {
                    ChatDisclaimerType.TERMS_AND_PRIVACY_POLICY
                } else {
                    ChatDisclaimerType.AI_CHAT
                },
            onDeeplinkClick = hapticAction.onDeeplinkClick,
        )
    }
}

/**
 * Shows one centered line of disclaimer text, auto-sized to fit between 4 sp and 14 sp. The type
 * picks either markdown with two internal links or the plain AI notice.
 */
@Composable
fun ChatDisclaimer(
    modifier: Modifier = Modifier,
    type: ChatDisclaimerType,
    onDeeplinkClick: (DisplayDeepLink) -> Unit,
) {
    val markdownPatterns = rememberMarkdownPatterns()
    val codeBackground = colorResource(R.color.code_background)
    // The dimension's dp number is reused as an sp value. For example, a 28 dp resource becomes 28
    // sp, which is passed to parseMarkdown as the header size.
    val fontSize = dimensionResource(R.dimen.text_size_28).value.sp

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(R.dimen.size_48))
                .background(color = Neutral0)
                .padding(Base.S400, Base.S400, Base.S400, Base.S200),
        verticalArrangement = spacedBy(Semantic.NONE, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each link id goes both into the formatted message text and into the matching
        // DisplayDeepLink. This keeps the text and the link list in step.
        val termsLinkId = stringResource(R.string.terms_and_privacy_policy_disclaimer_terms_linkId)
        val privacyLinkId = stringResource(R.string.terms_and_privacy_policy_disclaimer_privacy_linkId)
        AutoSizeText(
            modifier = Modifier.fillMaxWidth(),
            text =
                when (type) {
                    ChatDisclaimerType.TERMS_AND_PRIVACY_POLICY ->
                        parseMarkdown(
                            text =
                                stringResource(
                                    R.string.terms_and_privacy_policy_disclaimer_message,
                                    termsLinkId,
                                    privacyLinkId,
                                ),
                            deeplinks =
                                listOf(
                                    DisplayDeepLink(
                                        url = stringResource(R.string.terms_and_privacy_policy_disclaimer_link_terms),
                                        type = DisplayDeepLinkType.INTERNAL,
                                        linkId = termsLinkId,
                                    ),
                                    DisplayDeepLink(
                                        url = stringResource(R.string.terms_and_privacy_policy_disclaimer_link_privacy_policy),
                                        type = DisplayDeepLinkType.INTERNAL,
                                        linkId = privacyLinkId,
                                    ),
                                ),
                            patterns = markdownPatterns,
                            inactiveLinkColor = Neutral1200,
                            linkColor = Brand800,
                            codeBackgroundColor = codeBackground,
                            headerTextSize = fontSize,
                            onDeeplinkClick = onDeeplinkClick,
                        )

                    // The AI notice is plain text with no links, so onDeeplinkClick is never
                    // called for this type.
                    ChatDisclaimerType.AI_CHAT ->
                        AnnotatedString(stringResource(R.string.ai_disclaimer_message))
                },
            style = Typeface.size75,
            color = Neutral1200,
            textAlign = TextAlign.Center,
            maxFontSize = 14.sp,
            minFontSize = 4.sp,
        )
    }
}

/**
 * Maps a notify state onto the shared snackbar model. Each NotifyUiStatus maps one-to-one onto a
 * StatusSnackbarState. The duration is Indefinite, so any auto-dismiss comes only from the timer
 * in ChatScreen. The button is added only when showButton is true and onAction is non-null.
 */
@Composable
private fun NotifyUiState.toStatusSnackBarUI(
    showButton: Boolean,
    onAction: (() -> Unit)?,
): StatusSnackbarUI =
    StatusSnackbarUI(
        title = title(),
        description = description(),
        state =
            when (status) {
                NotifyUiStatus.SUCCESS -> StatusSnackbarState.SUCCESS
                NotifyUiStatus.INFO -> StatusSnackbarState.INFO
                NotifyUiStatus.LOADING -> StatusSnackbarState.LOADING
                NotifyUiStatus.ERROR -> StatusSnackbarState.ERROR
            },
        duration = SnackbarDuration.Indefinite,
        additionalContent = {
            if (showButton && onAction != null) {
                // Aligned to the end of the snackbar content and tagged so UI tests can find the
                // retry button.
                ErrorButton(
                    modifier =
                        Modifier
                            .align(Alignment.End)
                            .testTag(ChatTestTags.RETRY_BUTTON),
                    textRes = R.string.retry,
                    shape = WorkmateButtonShape.WRAP_CONTENT,
                    onClick = onAction,
                )
            }
        },
    )

/**
 * Builds a GusUiState from a few parameters and renders ChatScreen with a default ChatScreenAction
 * and no config, so nothing is auto-sent. isSessionActive defaults to true, which skips the
 * session-start request. Inspection mode also forces the demo banner on.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 720)
@Composable
internal fun ChatScreenPreview(
    messages: List<DisplayMessage> = emptyList(),
    loadingState: GusLoadingState = GusLoadingState.Idle,
    isSessionActive: Boolean = true,
    selectedFiles: List<SelectedFile> = emptyList(),
    notifyState: NotifyUiState? = null,
) {
    val sampleState =
        GusUiState(
            currentMessage = "",
            loadingState = loadingState,
            isSessionActive = isSessionActive,
            notifyState = notifyState,
            messages = messages,
            selectedFiles = selectedFiles,
        )

    ChatScreen(
        modifier = Modifier.fillMaxSize(),
        uiState = sampleState,
        action = ChatScreenAction(),
    )
}

@Preview(showBackground = true, widthDp = 360, heightDp = 720)
@Composable
private fun PreviewChatScreenEmpty() {
    // Each preview wraps ChatScreenPreview in the theme, passing the brand-refresh flag as the
    // theme argument.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ChatScreenPreview()
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 720)
@Composable
private fun PreviewChatScreenWithMessages() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ChatScreenPreview(
            messages =
                listOf(
                    DisplayMessage(
                        content = "Hello, how can I help you today?",
                        sender = MessageSender.ASSISTANT,
                    ),
                    DisplayMessage(
                        content = "I need help with my account",
                        sender = MessageSender.USER,
                    ),
                    DisplayMessage(
                        content = "I'd be happy to help with your account. What specific issue are you experiencing?",
                        sender = MessageSender.ASSISTANT,
                    ),
                ),
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 720)
@Composable
private fun PreviewChatScreenWithMessagesDark() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ChatScreenPreview(
            messages =
                listOf(
                    DisplayMessage(
                        content = "Hello, how can I help you today?",
                        sender = MessageSender.ASSISTANT,
                    ),
                    DisplayMessage(
                        content = "I need help with my account",
                        sender = MessageSender.USER,
                    ),
                    DisplayMessage(
                        content = "I'd be happy to help with your account. What specific issue are you experiencing?",
                        sender = MessageSender.ASSISTANT,
                    ),
                ),
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 720)
@Composable
private fun PreviewChatScreenWaitingForResponse() {
    // WaitingForResponse with an active session keeps the input enabled but send disabled.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ChatScreenPreview(
            messages =
                listOf(
                    DisplayMessage(
                        content = "What's the weather like today?",
                        sender = MessageSender.USER,
                    ),
                ),
            loadingState = GusLoadingState.WaitingForResponse,
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 720)
@Composable
private fun PreviewChatScreenStreaming() {
    // Streaming gates the input the same way as waiting: send disabled, loading shown.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ChatScreenPreview(
            messages =
                listOf(
                    DisplayMessage(
                        content = "Tell me about climate change",
                        sender = MessageSender.USER,
                    ),
                ),
            loadingState = GusLoadingState.Streaming,
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 720)
@Composable
private fun PreviewChatScreenWithError() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // The RetryMessage action shows the retry button, which is wired to onRetryMessage.
        ChatScreenPreview(
            messages =
                listOf(
                    DisplayMessage(
                        content = "Hello",
                        sender = MessageSender.USER,
                    ),
                ),
            notifyState =
                NotifyUiState(
                    status = NotifyUiStatus.ERROR,
                    title = GusApiError().title(),
                    description = GusApiError().description(),
                    action = NotifyRetryAction.RetryMessage,
                ),
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 720)
@Composable
private fun PreviewChatScreenWithRetryableError() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // With no messages this shows the greeting and the terms disclaimer under a session-start
        // error, with retry wired to onRetrySessionStart.
        ChatScreenPreview(
            messages = emptyList(),
            notifyState =
                NotifyUiState(
                    status = NotifyUiStatus.ERROR,
                    title = GusSessionStartFailedException().title(),
                    description = GusSessionStartFailedException().description(),
                    action = NotifyRetryAction.RetrySessionStart,
                ),
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 720)
@Composable
private fun PreviewChatScreenStartingSession() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // An inactive session in StartingSession disables input and suggested prompts. It also
        // skips the session-start request, because loadingState already equals StartingSession.
        ChatScreenPreview(
            loadingState = GusLoadingState.StartingSession,
            isSessionActive = false,
            messages = emptyList(),
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 720, name = "File Attachments")
@Composable
private fun PreviewChatScreenWithFileAttachments() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // The sizes are 2 × 1024 × 1024 = 2,097,152 bytes and 5 × 1024 × 1024 = 5,242,880 bytes,
        // held as Long values.
        ChatScreenPreview(
            messages =
                listOf(
                    DisplayMessage(
                        content = "Can you analyze these files?",
                        sender = MessageSender.USER,
                    ),
                ),
            selectedFiles =
                listOf(
                    SelectedFile(
                        uri = Uri.parse("content://preview/1"),
                        filename = "document.pdf", displayName = "document", fileExtension = "pdf",
                        mimeType = "application/pdf",
                        fileSize = 1024L * 1024L * 2L, // 2MB
                    ),
                    SelectedFile(
                        uri = Uri.parse("content://preview/2"),
                        filename = "presentation.pptx", displayName = "presentation", fileExtension = "pptx",
                        mimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        fileSize = 1024L * 1024L * 5L, // 5MB
                    ),
                ),
        )
    }
}

@Preview(showBackground = true, widthDp = 360, heightDp = 720, name = "Long Conversation")
@Composable
private fun PreviewChatScreenLongConversation() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // Eight alternating messages overflow the preview height, and because messages exist, the
        // AI-chat disclaimer is shown.
        ChatScreenPreview(
            messages =
                listOf(
                    DisplayMessage(
                        content = "What is programming?",
                        sender = MessageSender.USER,
                    ),
                    DisplayMessage(
                        content = "Programming is the process of creating instructions for computers to follow.",
                        sender = MessageSender.ASSISTANT,
                    ),
                    DisplayMessage(
                        content = "What are some popular programming languages?",
                        sender = MessageSender.USER,
                    ),
                    DisplayMessage(
                        content = "Some popular programming languages include Python, JavaScript, Java, C++, and Kotlin.",
                        sender = MessageSender.ASSISTANT,
                    ),
                    DisplayMessage(
                        content = "What is clean code?",
                        sender = MessageSender.USER,
                    ),
                    DisplayMessage(
                        content =
                            "Clean code is code that is easy to read, understand, and maintain. " +
                                "It follows consistent patterns and is well-organized.",
                        sender = MessageSender.ASSISTANT,
                    ),
                    DisplayMessage(
                        content = "Thank you for the explanations!",
                        sender = MessageSender.USER,
                    ),
                    DisplayMessage(
                        content = "You're welcome! Let me know if you have any other questions about programming.",
                        sender = MessageSender.ASSISTANT,
                    ),
                ),
        )
    }
}
