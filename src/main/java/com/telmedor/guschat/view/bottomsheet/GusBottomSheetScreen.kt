/*
 * Shows the chat in a full-height modal bottom sheet driven by a GusViewModel. UI state flows from
 * vm.uiState into ChatScreen, and user input flows back through a ChatScreenAction that bundles
 * view-model calls. Navigation events emitted by the view model go to the caller's callbacks
 * through a dispatcher whose tracker records the current conversation id and the app version. When
 * the caller passes an internal link URL, a web-view sheet opens as well, and closing it sends
 * null back through onInternalLinkUrlChange.
 */
package com.telmedor.guschat.view.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.android.lifecycle.GusChatConfig
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.webview.util.resolveWebViewUrl
import com.telmedor.foundation.webview.view.WebViewBottomSheet
import com.telmedor.guschat.domain.GusDeeplinkTracker
import com.telmedor.guschat.view.ChatScreen
import com.telmedor.guschat.view.ChatScreenAction
import com.telmedor.guschat.view.GusNavigationCallback
import com.telmedor.guschat.view.GusNavigationDispatcher
import com.telmedor.guschat.vm.GusViewModel
import kotlinx.coroutines.launch

private const val TAG = "GusBottomSheetScreen"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GusBottomSheetScreen(
    config: GusChatConfig,
    callbacks: GusNavigationCallback,
    internalLinkUrl: String?,
    onInternalLinkUrlChange: (String?) -> Unit,
    baseUrl: String,
    onDismiss: () -> Unit = {},
    vm: GusViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val state by vm.uiState.collectAsStateWithLifecycle()
    // With skipPartiallyExpanded set, the sheet has no half-height state and moves straight
    // between hidden and fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val coroutineScope = rememberCoroutineScope()

    // Looked up once and kept across recompositions. If the package lookup throws or yields null,
    // an empty string is used instead.
    val versionName = remember {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            .getOrNull() ?: ""
    }
    // The tracker gets a lambda rather than the id itself, so each dispatch reads the conversation
    // id current at that moment, not the one from first composition.
    val dispatcher = remember {
        GusNavigationDispatcher(
            tracker = GusDeeplinkTracker({ vm.uiState.value.conversationId }, versionName),
        )
    }

    LaunchedOnce() { vm.onPageView() }

    LaunchedOnce {
        // collect keeps suspending while the effect is active, so navigation events reach
        // dispatcher.dispatch one at a time, in the order they are emitted.
        vm.navigation.collect { nav -> dispatcher.dispatch(nav, callbacks) }
    }

    // On back press the sheet's hide animation runs to completion before onDismiss is called, so
    // the caller removes the sheet only once it is off screen. This runs in the remembered scope
    // because hide suspends.
    BackHandler {
        coroutineScope.launch {
            bottomSheetState.hide()
            onDismiss()
        }
    }

    ModalBottomSheet(
        modifier = Modifier.fillMaxWidth(),
        sheetState = bottomSheetState,
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(0.dp),
        containerColor = neutral0,
    ) {
        // Keyed on vm and context, so the lambdas that capture context for file and message work
        // are rebuilt only when either changes. Otherwise ChatScreen would get a new action object
        // on every recomposition.
        val action = remember(vm, context) {
            ChatScreenAction(
                onStartSession = { vm.startSession() },
                onSendMessage = { message -> vm.sendAdaptiveMessage(context, message) },
                onSuggestedPrompt = vm::onSuggestedPrompt,
                onMessageInputChanged = vm::onMessageInputChanged,
                onFileSelected = { uri -> vm.onFileSelected(context, uri) },
                onCameraAction = vm::onCameraAction,
                onRemoveFile = { file -> vm.removeFile(context, file) },
                onRetrySessionStart = vm::retrySessionStart,
                onRetryMessage = { vm.retryLastFailedMessage(context) },
                onFileAttachMenu = vm::openFileAttachMenu,
                onDismissAttachmentMenu = vm::onAttachmentMenuOptionClick,
                onConfirmReplaceFile = vm::confirmFileReplacement,
                onDismissReplaceFile = vm::dismissFileReplacementDialog,
                onAutoDismissSnackbar = { vm.dismissSnackbar(false) },
                onVoiceInputClick = vm::onVoiceInputClick,
                onStopVoiceRecording = vm::stopVoiceRecording,
                onStopVoiceRecordingGracefully = vm::stopVoiceRecordingGracefully,
                onVoicePermissionResult = vm::onVoicePermissionResult,
                onClearVoiceError = vm::clearVoiceError,
                onMicrophoneAction = vm::onMicrophoneAction,
                onMessageInputInteraction = vm::onMessageInputInteraction,
                onDeeplinkClick = vm::onDeeplinkClick,
                onFeedbackSignalClick = vm::onFeedbackSignalClick,
                onContactSupportClick = vm::onContactSupportClick,
            )
        }
        ChatScreen(
            modifier = Modifier.fillMaxSize(),
            uiState = state,
            action = action,
            config = config
        )
    }

    // Composed after the chat sheet, so it appears over it. resolveWebViewUrl uses the link and
    // baseUrl to produce the URL to load and whether to load it raw.
    if (internalLinkUrl != null) {
        val internalWebViewTarget = resolveWebViewUrl(internalLinkUrl, baseUrl)
        WebViewBottomSheet(
            url = internalWebViewTarget.url,
            onDismiss = { onInternalLinkUrlChange(null) },
            useRawURL = internalWebViewTarget.useRawURL,
            topPadding = 0.dp
        )
    }
}
