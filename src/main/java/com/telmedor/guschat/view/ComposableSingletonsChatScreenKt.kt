/*
 * Holds composable lambdas as vals of a singleton object, so each lambda is built once and the
 * same instance is returned on every read. The dialog pieces only resolve a string resource when
 * composed. The button labels carry a RowScope receiver so they fit slots that expect one, while
 * the title and message lambdas take no receiver. Every preview lambda calls ChatScreenPreview
 * with a message list built from the createSample helpers, a GusLoadingState, a positional boolean
 * and, in some cases, a notifyState or selectedFiles argument. The lambdas share no state and need
 * no call order.
 */
package com.telmedor.guschat.view

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.foundation.model.resourceString
import com.telmedor.guschat.R
import com.telmedor.guschat.view.util.createSampleAIMessage
import com.telmedor.guschat.view.util.createSampleDisplayAttachment
import com.telmedor.guschat.view.util.createSampleUserMessage

/**
 * Cached composable lambdas used by ChatScreen.kt for dialog content and previews.
 */
object ComposableSingletonsChatScreenKt {
    
    // Dialog button text RowScope composables
    internal val replaceButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.replace))
    }
    
    /**
     * Has the same RowScope receiver type as replaceButtonText, so either one can fill the same
     * kind of button slot in the replace dialog.
     */
    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel))
    }
    
    // Dialog title composables
    internal val replaceItemTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.replace_item_title))
    }
    
    // Dialog text composables
    internal val replaceItemMessage: @Composable () -> Unit = {
        Text(stringResource(R.string.replace_item_message))
    }
    
    /**
     * An empty message list with Idle loading covers the case of no history. The third argument is
     * passed by position, so reordering ChatScreenPreview's parameters would silently change what
     * it means here and in every preview below.
     */
    internal val chatScreenPreviewEmpty: @Composable () -> Unit = {
        ChatScreenPreview(
            messages = emptyList(),
            loadingState = GusLoadingState.Idle,
            true
        )
    }
    
    // Chat Screen Preview Functions
    internal val chatScreenPreviewConversation: @Composable () -> Unit = {
        ChatScreenPreview(
            messages = listOf(
                createSampleUserMessage("Hello Gus! Can you help me with payroll?"),
                createSampleAIMessage("Of course! I'd be happy to help you with payroll. What specific questions do you have?"),
                createSampleUserMessage("How do I process payroll for this month?"),
                createSampleAIMessage("To process payroll for this month, follow these steps:\n\n1. Review all employee hours\n2. Check for any time-off requests\n3. Verify tax withholdings\n4. Submit payroll by the deadline")
            ),
            loadingState = GusLoadingState.Idle,
            true
        )
    }
    
    /**
     * Holds two messages, one user turn and one AI reply, the smallest complete exchange among
     * these previews.
     */
    internal val chatScreenPreviewShortConversation: @Composable () -> Unit = {
        ChatScreenPreview(
            messages = listOf(
                createSampleUserMessage("Hello Gus! Can you help me with payroll?"),
                createSampleAIMessage("Of course! I'd be happy to help you with payroll. What specific questions do you have?")
            ),
            loadingState = GusLoadingState.Idle,
            true
        )
    }
    
    /**
     * Eight messages alternate user and AI, starting with the user. This is the longest list here,
     * and its AI replies use \n breaks to produce multi-line, numbered text.
     */
    internal val chatScreenPreviewLongConversation: @Composable () -> Unit = {
        ChatScreenPreview(
            messages = listOf(
                createSampleUserMessage("Hi Gus!"),
                createSampleAIMessage("Hello! How can I help you today?"),
                createSampleUserMessage("I need help with employee onboarding."),
                createSampleAIMessage("I'd be happy to help with employee onboarding. What specific aspect are you interested in?"),
                createSampleUserMessage("What documents do I need?"),
                createSampleAIMessage("For employee onboarding, you'll typically need:\n\n1. W-4 form\n2. I-9 form\n3. State tax withholding forms\n4. Direct deposit information\n5. Benefits enrollment forms"),
                createSampleUserMessage("How long does the process take?"),
                createSampleAIMessage("The onboarding process typically takes 1-2 business days once all documents are submitted.")
            ),
            loadingState = GusLoadingState.Idle,
            true
        )
    }
    
    /**
     * The last message comes from the user and no AI reply follows it, which matches the
     * WaitingForResponse state passed alongside.
     */
    internal val chatScreenPreviewWaiting: @Composable () -> Unit = {
        ChatScreenPreview(
            messages = listOf(
                createSampleUserMessage("What are the latest tax regulations?")
            ),
            loadingState = GusLoadingState.WaitingForResponse,
            true
        )
    }
    
    /**
     * Ends with an AI reply that trails off in an ellipsis while loadingState is Streaming, so the
     * preview shows a reply still in progress.
     */
    internal val chatScreenPreviewStreaming: @Composable () -> Unit = {
        ChatScreenPreview(
            messages = listOf(
                createSampleUserMessage("Explain the benefits administration process."),
                createSampleAIMessage("The benefits administration process involves several key steps...")
            ),
            loadingState = GusLoadingState.Streaming,
            true
        )
    }
    
    /**
     * Only title is given to NotifyUiState, so duration and action take whatever defaults it
     * declares. Compare chatScreenPreviewNotifyRetry, which sets both.
     */
    internal val chatScreenPreviewNotifyError: @Composable () -> Unit = {
        ChatScreenPreview(
            messages = listOf(
                createSampleUserMessage("Can you help me?")
            ),
            loadingState = GusLoadingState.Idle,
            true,
            notifyState = NotifyUiState(
                title = "Network error occurred. Please check your connection and try again.".resourceString()
            )
        )
    }
    
    /**
     * Uses the same message and title as the error preview, but adds INDEFINITE duration and the
     * RetryMessage action, so the two previews differ only in those fields.
     */
    internal val chatScreenPreviewNotifyRetry: @Composable () -> Unit = {
        ChatScreenPreview(
            messages = listOf(
                createSampleUserMessage("Can you help me?")
            ),
            loadingState = GusLoadingState.Idle,
            true,
            notifyState = NotifyUiState(
                title = "Network error occurred. Please check your connection and try again.".resourceString(),
                duration = NotifyUiDuration.INDEFINITE,
                action = NotifyRetryAction.RetryMessage
            )
        )
    }
    
    /**
     * The only preview that passes false as the third argument. It pairs that with StartingSession
     * and an empty message list.
     */
    internal val chatScreenPreviewStartingSession: @Composable () -> Unit = {
        ChatScreenPreview(
            messages = emptyList(),
            loadingState = GusLoadingState.StartingSession,
            false
        )
    }
    
    /**
     * Shows attachments in two places: one already sent on the user message, and one pending in
     * selectedFiles with state UPLOAD_SUCCESS. Uri.parse only builds the Uri object and does not
     * open the content address. fileSize 1024L is one KiB.
     */
    internal val chatScreenPreviewAttachments: @Composable () -> Unit = {
        ChatScreenPreview(
            messages = listOf(
                createSampleUserMessage(
                    "Please review these documents.",
                    listOf(createSampleDisplayAttachment("payroll_report.pdf", "application/pdf"))
                ),
                createSampleAIMessage("I'll review the documents you've provided.")
            ),
            loadingState = GusLoadingState.Idle,
            true,
            selectedFiles = listOf(
                SelectedFile(
                    uri = Uri.parse("content://sample/file"),
                    filename = "new_document.pdf",
                    displayName = "new_document",
                    fileExtension = "PDF",
                    mimeType = "application/pdf",
                    fileSize = 1024L,
                    state = FileAttachmentState.UPLOAD_SUCCESS
                )
            )
        )
    }
}
