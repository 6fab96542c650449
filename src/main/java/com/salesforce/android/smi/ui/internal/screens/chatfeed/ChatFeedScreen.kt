/*
 * Renders the messaging chat feed screen. ChatFeedRoute collects the shared view model's flows
 * into a ChatFeedState and starts or stops the view model with the screen's lifecycle.
 * ChatFeedContainer wraps the content in a titled scaffold and fades between three groups of
 * ChatState: a loading placeholder, a fallback dialog, and the full feed. ChatFeedScreen is
 * stateless: it places the message list above the input bar and passes user actions back up as
 * callbacks, which the route wires to view model methods. Two previews render the screen with test
 * data.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.animation.Animations
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.collectAsLazyPagingItems
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.ChatState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.ChatFeed
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.fallbackmessage.FallbackMessageDialog
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBar
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.LoadingFeedPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.navigation.PreChatMode
import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger

/**
 * One logger for the whole file; it records each resume and every ChatState the container content
 * is composed with.
 */
private val logger = Logger.getLogger("ChatFeedScreen")

/**
 * Entry point for the chat feed destination. Each recomposition rebuilds ChatFeedState from the
 * latest flow values. openToEntryId defaults to the "entryId" string argument of the back stack
 * entry, and is null when there are no arguments or no such key.
 */
@Composable
public fun ChatFeedRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    navigateBack: () -> Unit,
    navigateToOptions: () -> Unit,
    navigateToPreChat: (PreChatMode) -> Unit,
    navigateToAttachmentViewer: (String) -> Unit,
    navigateToForm: (String) -> Unit,
    sharedViewModel: ChatFeedViewModel,
    openToEntryId: String? = backStackEntry.arguments?.getString("entryId"),
) {
    // System back goes through the same navigateBack callback as the scaffold's back button.
    BackHandler { navigateBack() }
    // The Unit key keeps one effect for the screen's life: start() runs on every resume and stop()
    // on every pause or disposal. The view model therefore only runs while the screen is resumed.
    // Without onPauseOrDispose it would keep running after the user leaves.
    LifecycleResumeEffect(Unit) {
        logger.log(Level.INFO, "Lifecycle: Resumed")
        sharedViewModel.start()

        onPauseOrDispose { sharedViewModel.stop() }
    }

    val context = LocalContext.current
    // This uses the project's collectAsLazyPagingItems overload, not the paging library's, and
    // hands it the view model's updatePagingItems.
    val items = sharedViewModel.conversationEntriesPagingData.collectAsLazyPagingItems(sharedViewModel::updatePagingItems)
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // values stop updating in the background.
    val progressIndicator by sharedViewModel.progressIndicator.collectAsStateWithLifecycle()

    val queuePosition by sharedViewModel.queuePosition.collectAsStateWithLifecycle()
    val fallbackMessage by sharedViewModel.fallbackMessage.collectAsStateWithLifecycle()

    val unreadMessageCount by sharedViewModel.unreadMessageCount.collectAsStateWithLifecycle()
    val networkIndicatorState by sharedViewModel.networkIndicatorState.collectAsStateWithLifecycle()
    val isWithinBusinessHours by sharedViewModel.isWithinBusinessHours.collectAsStateWithLifecycle()
    val lastOutboundEntry by sharedViewModel.lastOutboundEntry.collectAsStateWithLifecycle()

    val loadingStateResult by sharedViewModel.loadingStateResult.collectAsStateWithLifecycle()
    // This is read as a plain property rather than collected from a flow like the values above.
    val openedTimestamp = sharedViewModel.openedTimestamp

    // The attachment configuration comes from the global UI configuration, not from the view
    // model.
    val chatFeedState = ChatFeedState(
        chatState = loadingStateResult,
        openedTimestamp = openedTimestamp,
        attachmentConfiguration = globalState.uiConfiguration.attachmentConfiguration,
        progressIndicator = progressIndicator,
        queuePosition = queuePosition,
        unreadMessageCount = unreadMessageCount,
        networkIndicatorState = networkIndicatorState,
        isWithinBusinessHours = isWithinBusinessHours,
        openToEntryId = openToEntryId,
        lastOutboundEntry = lastOutboundEntry
    )

    // The lambda gets the state the animation is currently showing, which can lag
    // loadingStateResult during a fade. That is why the when branches on chatState. The input bar
    // still receives loadingStateResult through chatFeedState.
    ChatFeedContainer(loadingStateResult, navigateBack, navigateToOptions) { showSnackbar, chatState ->
        logger.log(Level.INFO, "Current chat state: $chatState")
        when (chatState) {
            // PreChat has no UI of its own here and shows the same placeholder as Loading.
            ChatState.Loading,
            ChatState.PreChat,
            -> {
                LoadingFeedPlaceholder(chatFeedState.attachmentConfiguration)
            }
            // The fallback message replaces the feed entirely. Dismissing it is left to the view
            // model.
            ChatState.FallbackMessage -> {
                FallbackMessageDialog(
                    message = fallbackMessage,
                    onDismiss = sharedViewModel::dismissFallbackMessage,
                )
            }
            // Five states share the full feed. Only the input bar sees which one is current,
            // through chatFeedState.chatState.
            ChatState.Closed,
            ChatState.PreChatSubmitted,
            ChatState.MidSessionPreChatRequired,
            ChatState.MidSessionPreChatSubmitted,
            ChatState.ChatFeed,
            -> {
                // This is read from the global configuration on each composition of this branch.
                val useProgressIndicators = globalState.uiConfiguration.agentConfiguration.useProgressIndicators
                ChatFeedScreen(
                    state = chatFeedState,
                    pagingItems = items,
                    useProgressIndicators = useProgressIndicators,
                    navigateToPreChat = navigateToPreChat,
                    navigateToAttachmentViewer = navigateToAttachmentViewer,
                    navigateToForm = navigateToForm,
                    onSend = { text, attachmentUris ->
                        sharedViewModel.sendAttachments(context, attachmentUris, text)
                    },
                    onRead = sharedViewModel::readEntry,
                    onRetry = { sharedViewModel.retryEntry(it, false) },
                    onMidSessionStart = sharedViewModel::startMidSessionPreChat,
                    onSelection = sharedViewModel::sendSelection,
                    onCancel = sharedViewModel::cancelEntry,
                    sendTypingEvent = { sharedViewModel.sendTypingEvent() },
                    showSnackBar = showSnackbar,
                )
            }
        }
    }
}

/**
 * Hosts the scaffold and the state animation. The overflow action is shown only in states that
 * render the feed. The content slot receives the scaffold's lambda parameter as showSnackBar, plus
 * the ChatState being animated.
 */
@Composable
private fun ChatFeedContainer(
    state: ChatState,
    navigateBack: () -> Unit,
    navigateToOptions: () -> Unit,
    content: @Composable (showSnackBar: (message: String) -> Unit, chatState: ChatState) -> Unit,
) {
    // There is no else branch, so this when is exhaustive. A new ChatState value will not compile
    // until it is sorted into one of these groups.
    val areActionsVisible = when (state) {
        ChatState.Loading,
        ChatState.PreChat,
        ChatState.FallbackMessage,
        -> false
        ChatState.Closed,
        ChatState.PreChatSubmitted,
        ChatState.MidSessionPreChatRequired,
        ChatState.MidSessionPreChatSubmitted,
        ChatState.ChatFeed,
        -> true
    }

    // The overflow icon fades in, but ExitTransition.None makes it vanish at once when the state
    // leaves the feed group.
    ScreenScaffold(
        titleId = R.string.smi_chat_feed_title,
        navigateBack = { navigateBack() },
        actions = {
            AnimatedVisibility(
                areActionsVisible,
                enter = fadeIn(),
                exit = ExitTransition.None,
            ) { ChatFeedTopBarActions(navigateToOptions) }
        },
    ) { snackBarHostState ->
        Box(Modifier.fillMaxSize()) {
            // contentKey groups the states, and a fade runs only when the key changes. Going from
            // Loading to PreChat (both key 0), or from ChatFeed to Closed (both key 2), recomposes
            // the same content without animating. Going from Loading (0) to ChatFeed (2) fades
            // between the two.
            AnimatedContent(
                targetState = state,
                transitionSpec = {
                    Animations.fadeIn() togetherWith Animations.fadeOut()
                },
                label = "ChatStateAnimation",
                contentKey = {
                    when (it) {
                        // Key 0 is the placeholder group; these must match the route's placeholder
                        // branch.
                        ChatState.Loading,
                        ChatState.PreChat,
                        -> 0
                        // Key 1 is the fallback dialog alone.
                        ChatState.FallbackMessage -> 1
                        // Key 2 covers every state that shows the full feed. Keeping them on one
                        // key stops the feed from being torn down and faded as the state changes
                        // within this group.
                        ChatState.Closed,
                        ChatState.PreChatSubmitted,
                        ChatState.MidSessionPreChatRequired,
                        ChatState.MidSessionPreChatSubmitted,
                        ChatState.ChatFeed,
                        -> 2
                    }
                },
            ) { animationState ->
                content(snackBarHostState, animationState)
            }
        }
    }
}

/**
 * A stateless layout with the feed first and the input bar after it, at the bottom of the column.
 * It reads only ChatFeedState and calls back for every action, so the previews can drive it with
 * fake data.
 */
@Composable
public fun ChatFeedScreen(
    state: ChatFeedState,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    useProgressIndicators: Boolean,
    navigateToPreChat: (PreChatMode) -> Unit,
    navigateToAttachmentViewer: (String) -> Unit,
    navigateToForm: (String) -> Unit,
    onSend: (text: String, attachmentSelections: List<Uri>) -> Unit,
    onRead: (entry: ChatFeedEntry.ConversationEntryModel) -> Unit,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onMidSessionStart: () -> Unit,
    onSelection: (OptionItem) -> Unit,
    onCancel: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    sendTypingEvent: () -> Unit,
    showSnackBar: (String) -> Unit,
) {
    // The focus manager is captured here so the tap handler below can clear focus.
    val focusManager = LocalFocusManager.current
    Column(
        Modifier
            .background(MaterialTheme.branding.chatFeed.chatBackground)
            .pointerInput(Unit) {
                // Tapping the feed background clears focus, so the text field in the input bar
                // loses focus.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
    ) {
        // Arguments are passed by position, so their order must follow ChatFeed's parameter list
        // exactly. The first one is this Column's scope.
        ChatFeed(
            this,
            state.openedTimestamp,
            pagingItems,
            state.progressIndicator,
            state.queuePosition,
            state.unreadMessageCount,
            state.networkIndicatorState,
            state.isWithinBusinessHours,
            state.openToEntryId,
            state.lastOutboundEntry,
            useProgressIndicators,
            state.attachmentConfiguration,
            navigateToPreChat,
            navigateToAttachmentViewer,
            navigateToForm,
            onRead,
            onRetry,
            onSelection,
            onCancel,
        )
        // chatState is passed as the first argument. The other arguments are the attachment
        // configuration and the send, mid-session start, typing and snackbar callbacks.
        ChatFeedInputBar(
            state.chatState,
            state.attachmentConfiguration,
            onSend,
            onMidSessionStart,
            sendTypingEvent = sendTypingEvent,
            showSnackBar = showSnackBar,
        )
    }
}

/**
 * A single overflow icon in the top bar that opens the options destination. Its tint comes from
 * the branding theme.
 */
@Composable
private fun ChatFeedTopBarActions(navigateToOptions: () -> Unit) {
    IconButton(
        onClick = navigateToOptions,
        modifier = Modifier,
    ) {
        // The content description is a string resource, so screen readers announce the overflow
        // menu.
        Icon(
            painter = painterResource(id = R.drawable.sf_smi_ic_overflow),
            contentDescription = stringResource(id = R.string.smi_chat_feed_overflow_menu),
            tint = MaterialTheme.branding.chatFeed.topActionItems,
        )
    }
}

/**
 * Preview of the feed in the ChatFeed state with a disconnected network indicator. It includes
 * typing indicators for every participant other than the end user.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun ChatFeedScreenPreview() {
    val entries = PreviewTestData.entriesPagingDataFlow.collectAsLazyPagingItems()
    // The end user is removed so typing indicators appear only for the other participants.
    val participants = PreviewTestData.participants.filter { it.roleType != ParticipantRoleType.EndUser }
    val typingIndicators = participants.map { PreviewTestData.typingEntry(it) }

    // openedTimestamp is set to the current time, so the preview's opened timestamp is always the
    // moment it is rendered.
    val state = ChatFeedState(
        chatState = ChatState.ChatFeed,
        openedTimestamp = Date().time,
        attachmentConfiguration = AttachmentConfiguration(),
        progressIndicator = ChatFeedEntry.ProgressIndicatorModel(
            PreviewTestData.entry,
            typingIndicators,
        ),
        queuePosition = null,
        unreadMessageCount = 0,
        networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
        isWithinBusinessHours = true,
        openToEntryId = null,
        lastOutboundEntry = null,
    )

    // SMITheme supplies the branding values that ChatFeedScreen reads from MaterialTheme.
    SMITheme {
        ChatFeedScreen(
            state = state,
            pagingItems = entries,
            useProgressIndicators = true,
            navigateToPreChat = {},
            navigateToAttachmentViewer = {},
            navigateToForm = {},
            onSend = { _, _ -> },
            onRead = {},
            onRetry = {},
            onMidSessionStart = {},
            onSelection = {},
            onCancel = {},
            sendTypingEvent = {},
            showSnackBar = {},
        )
    }
}

/**
 * This calls ChatFeedScreen directly, bypassing ChatFeedContainer. It therefore shows the full
 * feed, not the loading placeholder; only the input bar receives the Loading state.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun ChatFeedLoadingScreenPreview() {
    val entries = PreviewTestData.entriesPagingDataFlow.collectAsLazyPagingItems()
    val participants = PreviewTestData.participants.filter { it.roleType != ParticipantRoleType.EndUser }
    val typingIndicators = participants.map { PreviewTestData.typingEntry(it) }

    val state = ChatFeedState(
        chatState = ChatState.Loading,
        openedTimestamp = Date().time,
        attachmentConfiguration = AttachmentConfiguration(),
        progressIndicator = ChatFeedEntry.ProgressIndicatorModel(
            PreviewTestData.entry,
            typingIndicators,
        ),
        queuePosition = null,
        unreadMessageCount = 0,
        networkIndicatorState = NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
        isWithinBusinessHours = true,
        openToEntryId = null,
        lastOutboundEntry = null,
    )

    // The same callbacks as the feed preview, all no-ops, so taps in the preview have no effect.
    SMITheme {
        ChatFeedScreen(
            state = state,
            pagingItems = entries,
            useProgressIndicators = true,
            navigateToPreChat = {},
            navigateToAttachmentViewer = {},
            navigateToForm = {},
            onSend = { _, _ -> },
            onRead = {},
            onRetry = {},
            onMidSessionStart = {},
            onSelection = {},
            onCancel = {},
            sendTypingEvent = {},
            showSnackBar = {},
        )
    }
}
