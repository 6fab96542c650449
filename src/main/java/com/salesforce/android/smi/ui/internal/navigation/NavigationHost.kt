/*
 * Names the chat UI's routes and builds its navigation graph. One ChatFeedViewModel is created
 * outside the NavHost and handed to the feed, the attachment viewer and both pre-chat screens,
 * which read its flows. Each screen gets lambdas that call the NavController rather than the
 * controller itself. navigateBack pops a screen or, with nothing to pop, exits through the global
 * state.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.AttachmentViewerRoute
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedRoute
import com.salesforce.android.smi.ui.internal.screens.options.OptionsScreen
import com.salesforce.android.smi.ui.internal.screens.transcriptViewer.TranscriptViewerRoute
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedViewModel
import com.salesforce.android.smi.ui.internal.screens.chatfeed.ChatFeedStateManager.ChatState
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatScreen
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode
import com.salesforce.android.smi.ui.navigation.PreChatMode
import java.util.logging.Level
import java.util.logging.Logger

private val logger = Logger.getLogger("NavigationHost")

/**
 * Route strings must match what navigate is given; currentDestination.route holds the pattern,
 * such as "chatFeed?entryId={entryId}", not the filled-in value.
 */
internal const val ENTRY_ID_ARGUMENT = "entryId"
internal const val CHAT_FEED_ROUTE = "chatFeed?$ENTRY_ID_ARGUMENT={$ENTRY_ID_ARGUMENT}"
internal const val PRE_CHAT_ROUTE = "preChat"
internal const val PRE_CHAT_RECEIPT_ROUTE = "preChatReceipt"
internal const val ATTACHMENT_ID_ARGUMENT = "attachmentId"
/**
 * The attachment id is a required path segment, filled in as "attachmentViewer/<id>" when the feed
 * opens the viewer.
 */
internal const val ATTACHMENT_VIEWER_ROUTE = "attachmentViewer/{$ATTACHMENT_ID_ARGUMENT}"
internal const val OPTIONS_ROUTE = "options"
internal const val TRANSCRIPT_ROUTE = "transcript"

/**
 * The screens of the chat UI, starting at the chat feed. Back from the first screen leaves the UI.
 * The feed's view model lives as long as the host, so it outlasts the screens opened from the feed.
 * A new conversation whose deployment has a pre-chat form opens on that form; back from it leaves
 * the UI, sending it opens the feed, where its receipt opens what was sent, read-only. A file
 * tapped in the feed opens the attachment viewer, which goes back to the feed (to the file's
 * message when asked); the overflow button opens the options, which lead to the transcript. A form
 * screen is not part of this UI; its action is logged.
 */
@Composable
internal fun NavigationHost(globalState: SMIGlobalState) {
    val navController = rememberNavController()
    val context = LocalContext.current
    // Created by the view model store owner around the host, not by a destination's back stack
    // entry, so every screen gets the same instance; the manager gets the application context,
    // which outlives the activity.
    val chatFeedViewModel = viewModel {
        ChatFeedViewModel(globalState, NetworkIndicatorManager(context.applicationContext))
    }
    // popBackStack returns false when nothing is left to pop, and only then is the UI left.
    val navigateBack: () -> Unit = { if (!navController.popBackStack()) globalState.exit() }

    val chatState by chatFeedViewModel.loadingStateResult.collectAsState()
    // Runs again on each change of state and pushes the form only while the feed is on top, so
    // PreChat seen with another screen showing adds nothing.
    LaunchedEffect(chatState) {
        if (chatState == ChatState.PreChat && navController.currentDestination?.route == CHAT_FEED_ROUTE) {
            navController.navigate(PRE_CHAT_ROUTE)
        }
    }

    NavHost(navController = navController, startDestination = CHAT_FEED_ROUTE) {
        composable(
            route = CHAT_FEED_ROUTE,
            arguments = listOf(
                navArgument(ENTRY_ID_ARGUMENT) {
                    // Nullable, so the start route, opened without an entryId, gets null.
                    type = NavType.StringType
                    nullable = true
                },
            ),
        ) { backStackEntry ->
            ChatFeedRoute(
                backStackEntry = backStackEntry,
                globalState = globalState,
                navigateBack = navigateBack,
                navigateToOptions = { navController.navigate(OPTIONS_ROUTE) },
                navigateToPreChat = { mode ->
                    if (mode == PreChatMode.SubmissionReceipt) navController.navigate(PRE_CHAT_RECEIPT_ROUTE)
                    else logger.log(Level.INFO, "No pre-chat screen for $mode")
                },
                navigateToAttachmentViewer = { id -> navController.navigate("attachmentViewer/$id") },
                navigateToForm = { id -> logger.log(Level.INFO, "No form screen for $id") },
                sharedViewModel = chatFeedViewModel,
            )
        }
        composable(
            route = ATTACHMENT_VIEWER_ROUTE,
            arguments = listOf(navArgument(ATTACHMENT_ID_ARGUMENT) { type = NavType.StringType }),
        ) { backStackEntry ->
            AttachmentViewerRoute(
                navigateToChatFeed = { entryId ->
                    if (entryId == null) {
                        // Without an entry id the viewer returns to the screen below it.
                        navController.popBackStack()
                    } else {
                        // popUpTo with inclusive pops the old feed and the viewer above it, so
                        // from feed then viewer with id "e1" the stack ends as the single
                        // "chatFeed?entryId=e1".
                        navController.navigate("chatFeed?$ENTRY_ID_ARGUMENT=$entryId") {
                            popUpTo(CHAT_FEED_ROUTE) { inclusive = true }
                        }
                    }
                },
                backStackEntry = backStackEntry,
                sharedViewModel = chatFeedViewModel,
            )
        }
        composable(route = OPTIONS_ROUTE) {
            OptionsScreen(navigateBack = navigateBack, navigateToTranscript = { navController.navigate(TRANSCRIPT_ROUTE) })
        }
        composable(route = TRANSCRIPT_ROUTE) {
            TranscriptViewerRoute(globalState = globalState, navigateBack = navigateBack)
        }
        // Back from the form exits through the global state directly, not through navigateBack.
        composable(route = PRE_CHAT_ROUTE) {
            val fields by chatFeedViewModel.preChatFields.collectAsState()
            val isSubmitting by chatFeedViewModel.isSubmittingPreChat.collectAsState()
            // Submitting hands the view model a callback that pops the form back to the feed.
            PreChatScreen(
                viewMode = PreChatViewMode.ConversationStart,
                fields = fields,
                isSubmitting = isSubmitting,
                navigateBack = globalState::exit,
                onSubmit = { chatFeedViewModel.submitPreChat { navController.popBackStack() } },
            )
        }
        // The receipt reads submittedPreChatFields rather than preChatFields, and its submit
        // action is empty.
        composable(route = PRE_CHAT_RECEIPT_ROUTE) {
            val fields by chatFeedViewModel.submittedPreChatFields.collectAsState()
            PreChatScreen(
                viewMode = PreChatViewMode.SubmissionReceipt,
                fields = fields,
                isSubmitting = false,
                navigateBack = navigateBack,
                onSubmit = {},
            )
        }
    }
}
