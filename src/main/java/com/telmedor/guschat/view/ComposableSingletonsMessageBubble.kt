/*
 * Holds sample chat bubbles as composable values, each wrapping one or a few MessageBubble calls
 * around a fixed message. Ordinary user and assistant messages come from the createSample helpers.
 * Messages whose contents list needs ContactSupportAction, ErrorText or ToolCall entries are built
 * as DisplayMessage directly. No value reads or shares state, so any of them can be invoked in any
 * order from a composable context. Adding a required parameter to MessageBubble means updating
 * every call here, since each one passes its arguments explicitly.
 */
package com.telmedor.guschat.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.neutral1900
import com.telmedor.guschat.R
import com.telmedor.guschat.view.util.createSampleAIMessage
import com.telmedor.guschat.view.util.createSampleDisplayAttachment
import com.telmedor.guschat.view.util.createSampleDisplayAttachmentWithError
import com.telmedor.guschat.view.util.createSampleUserMessage

/**
 * Each value is a fixed composable built once when the object is first used. Every bubble gets
 * no-op onDeeplinkClick and onFeedbackSignalClick callbacks and feedbackSignalFlagEnabled = true, so these samples only show
 * layout and never act.
 */
internal object ComposableSingletonsMessageBubble {
    /**
     * Shows ContactSupportButton on its own, with an empty trailing lambda as its click handler,
     * so a tap does nothing.
     */
    val lambda_1: @Composable (() -> Unit) = { ContactSupportButton {} }

    /**
     * Its type has a RowScope receiver, so it can only be invoked where a RowScope is in scope,
     * such as a Row-scoped content slot. It draws the contact_support string id, wrapped in
     * StringData.Resource, in Body style with neutral1900 color and Medium weight, and adds no
     * modifier of its own.
     */
    val lambda_2: @Composable (RowScope.() -> Unit) = {
        WorkbenchText(text = StringData.Resource(R.string.contact_support), style = TypefaceToken.Body, modifier = Modifier, color = neutral1900, fontWeight = FontWeight.Medium)
    }

    /**
     * Stacks a short user message above an assistant reply in one full-width column. They are 16
     * dp apart and start-aligned, so both senders can be compared in a single frame.
     */
    val lambda_3: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // messageIndex counts up with position in the column, 0 here and 1 below; every column
            // sample in this object numbers its bubbles the same way.
            MessageBubble(
                message = createSampleUserMessage("Hello! How can I help you today?"),
                messageIndex = 0,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = { },
                onFeedbackSignalClick = { _, _ -> },
            )

            // The assistant text holds markdown markers: bold, italic, a three-item bullet list,
            // inline code and an https link, with \n\n between the blocks. How each marker is
            // drawn is decided by MessageBubble, not here.
            MessageBubble(
                message = createSampleAIMessage(
                    "I can help you with **various tasks**. Here's what I can do:\n\n" +
                        "* Answer questions\n* Provide *detailed explanations*\n* Share `code examples`\n\n" +
                        "Check out [this link](https://example.com) for more info!"
                ),
                messageIndex = 1,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = { },
                onFeedbackSignalClick = { _, _ -> },
            )
        }
    }

    /**
     * Two user messages with attachments, 16 dp apart. One has a single PDF. The other has three
     * attachments of different MIME types, the last with a much longer filename than the rest.
     */
    val lambda_4: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // createSampleDisplayAttachment takes the filename first and the MIME type second.
            // This exact single-PDF message also appears alone, full width, in lambda_7.
            MessageBubble(
                message = createSampleUserMessage(
                    content = "Here's the document you requested.",
                    attachments = listOf(
                        createSampleDisplayAttachment("quarterly_report.pdf", "application/pdf")
                    )
                ),
                messageIndex = 0,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = { },
                onFeedbackSignalClick = { _, _ -> },
            )

            // The three attachments cover application/pdf, image/png and image/jpeg, in that
            // order. The jpeg entry's long name is the only difference in filename length among
            // them.
            MessageBubble(
                message = createSampleUserMessage(
                    content = "I'm sending you all the files.",
                    attachments = listOf(
                        createSampleDisplayAttachment("document1.pdf", "application/pdf"),
                        createSampleDisplayAttachment("screenshot.png", "image/png"),
                        createSampleDisplayAttachment(
                            "photo_with_a_very_long_filename_to_test_ellipsis.jpg",
                            "image/jpeg"
                        )
                    )
                ),
                messageIndex = 1,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = { },
                onFeedbackSignalClick = { _, _ -> },
            )
        }
    }

    /**
     * The first single-bubble sample. Unlike the column samples, it passes a modifier straight to
     * MessageBubble, here fillMaxWidth with no padding.
     */
    val lambda_5: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleUserMessage("Hello! How are you?"),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }

    /**
     * Same shape as lambda_5, but with a three-sentence text and 16 dp padding. Because padding is
     * applied after fillMaxWidth, the bubble spans the full width and its content is inset by 16
     * dp on every side inside it.
     */
    val lambda_6: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleUserMessage(
                "This is a much longer user message that demonstrates how the message bubble " +
                    "handles text wrapping and layout. It should wrap to multiple lines and maintain " +
                    "proper formatting throughout the entire message content."
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth().padding(16.dp)
        )
    }

    /**
     * Standalone version of the first bubble in lambda_4: same text and single PDF attachment,
     * plus a full-width modifier.
     */
    val lambda_7: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleUserMessage(
                content = "Here's the document you requested.",
                attachments = listOf(
                    createSampleDisplayAttachment("quarterly_report.pdf", "application/pdf")
                )
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }

    /**
     * Three attachments again. image.png and a long PDF name take the places of lambda_4's
     * screenshot.png and long jpeg, so two of the three MIME types are application/pdf here.
     */
    val lambda_8: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleUserMessage(
                content = "Here are all the documents.",
                attachments = listOf(
                    createSampleDisplayAttachment("document1.pdf", "application/pdf"),
                    createSampleDisplayAttachment("image.png", "image/png"),
                    createSampleDisplayAttachment(
                        "very_long_filename_for_testing_ellipsis.pdf",
                        "application/pdf"
                    )
                )
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }

    /**
     * A one-sentence assistant message whose text contains no markdown markers at all.
     */
    val lambda_9: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleAIMessage("Hello! I'm here to help you with any questions you might have."),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }

    /**
     * The first line is followed by \n, a run of spaces and another \n, so a line holding only
     * spaces sits between the intro and the body. The link target is the bare string
     * linkIdNotWorking, not a URL, and the text ends with a ### heading.
     */
    val lambda_10: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleAIMessage(
                "Here's your answer with formatting:\n                    \n" +
                    "**Bold text** for emphasis\n*Italic text* for subtle emphasis\n" +
                    "`code example` for inline code\n\n" +
                    "Check out [this link](linkIdNotWorking) for more info.\n\n" +
                    "### Header Example\nThis is a header followed by regular text."
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }

    /**
     * Identical to lambda_10 in every argument except the link target, which is linkId1. Any
     * difference between the two renders therefore comes from that one target string.
     */
    val lambda_11: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleAIMessage(
                "Here's your answer with formatting:\n                    \n" +
                    "**Bold text** for emphasis\n*Italic text* for subtle emphasis\n" +
                    "`code example` for inline code\n\n" +
                    "Check out [this link](linkId1) for more info.\n\n" +
                    "### Header Example\nThis is a header followed by regular text."
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }

    /**
     * Long assistant text: paragraphs split by \n\n, bold, italic, inline code, an https link, a
     * ### heading and a numbered list from 1 to 3. Together these put most of the markdown markers
     * used in this object into a single bubble.
     */
    val lambda_12: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleAIMessage(
                "This is a comprehensive response that demonstrates how AI messages " +
                    "are displayed with multiple paragraphs.\n\nThe message bubble should handle " +
                    "**various formatting options** including *italic text*, `inline code`, " +
                    "and [hyperlinks](https://example.com).\n\n### Key Points:\n" +
                    "1. First important point\n2. Second important point\n" +
                    "3. Third important point\n\nThis layout ensures readability and " +
                    "proper text flow across multiple lines and paragraphs."
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }

    /**
     * Plain assistant text with no markdown markers. It writes Modifier.fillMaxWidth, which
     * resolves to the same Modifier companion object that the other samples name explicitly as
     * Modifier.Companion.
     */
    val lambda_13: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleAIMessage(
                "This is a plain AI message without any markdown formatting. " +
                    "Just regular text that flows naturally."
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * A four-turn exchange alternating user and assistant, with the bubbles 12 dp apart rather
     * than the 16 dp of lambda_3 and lambda_4. None of the four bubbles is given a modifier, so
     * each uses MessageBubble's default.
     */
    val lambda_14: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Indices 0 to 3 follow the order of the turns, starting with this user question.
            MessageBubble(
                message = createSampleUserMessage("What is Kotlin?"),
                messageIndex = 0,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = { },
                onFeedbackSignalClick = { _, _ -> }
            )

            // Only the leading word Kotlin is marked bold; the rest of the reply is plain.
            MessageBubble(
                message = createSampleAIMessage(
                    "**Kotlin** is a modern programming language that runs on the JVM. " +
                        "It's fully interoperable with Java and is the preferred language for Android development."
                ),
                messageIndex = 1,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = { },
                onFeedbackSignalClick = { _, _ -> }
            )

            // Second user turn at index 2, plain text with no attachments.
            MessageBubble(
                message = createSampleUserMessage("Can you show me a code example?"),
                messageIndex = 2,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = { },
                onFeedbackSignalClick = { _, _ -> }
            )

            // The code is a single backtick-delimited inline span with escaped quotes inside it.
            // It is not a fenced block, so only inline code styling is involved.
            MessageBubble(
                message = createSampleAIMessage(
                    "Sure! Here's a simple example:\n\n" +
                        "`fun main() { println(\"Hello, Kotlin!\") }`"
                ),
                messageIndex = 3,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = { },
                onFeedbackSignalClick = { _, _ -> }
            )
        }
    }

    /**
     * Passes MessageSendState.Sending, the only sample using that state. The Failed samples set it
     * explicitly, and the remaining user samples leave it to the helper's default.
     */
    val lambda_15: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleUserMessage(
                content = "Sending this message...",
                sendState = MessageSendState.Sending
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }

    /**
     * Failed state on a one-word text with no attachments, the smallest failed user message in
     * this object.
     */
    val lambda_16: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleUserMessage(
                content = "Yes",
                sendState = MessageSendState.Failed
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }

    /**
     * Failed state with text plus one PDF attachment. The attachment comes from
     * createSampleDisplayAttachment, not the WithError variant that lambda_22 and lambda_23 use.
     */
    val lambda_17: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleUserMessage(
                content = "Here is my document",
                attachments = listOf(
                    createSampleDisplayAttachment("InfiniteCraft.pdf", "application/pdf")
                ),
                sendState = MessageSendState.Failed
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }

    /**
     * Same attachment and Failed state as lambda_17, with content set to an empty string. This
     * lets the bubble be checked with an attachment but no text.
     */
    val lambda_18: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleUserMessage(
                content = "",
                attachments = listOf(
                    createSampleDisplayAttachment("InfiniteCraft.pdf", "application/pdf")
                ),
                sendState = MessageSendState.Failed
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.Companion.fillMaxWidth()
        )
    }

    /**
     * The message is built directly so contents can hold a ContactSupportAction, which
     * createSampleUserMessage and createSampleAIMessage are not shown to take. The same sentence
     * goes in both text and the Text content entry. onContactSupport is passed here and in
     * lambda_20 only.
     */
    val lambda_19: @Composable (() -> Unit) = {
        MessageBubble(
            message = DisplayMessage(
                id = "msg-contact-support",
                content = "Would you like to contact our support team for further assistance?",
                sender = MessageSender.ASSISTANT,
                contents = listOf(
                    DisplayContent.Text("Would you like to contact our support team for further assistance?"),
                    DisplayContent.ContactSupportAction
                ),
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            onContactSupportClick = { },
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * Empty text, with contents made of ErrorText followed by ContactSupportAction. The whole
     * bubble is those two entries and nothing else.
     */
    val lambda_20: @Composable (() -> Unit) = {
        MessageBubble(
            message = DisplayMessage(
                id = "msg-gus-down",
                content = "",
                sender = MessageSender.ASSISTANT,
                contents = listOf(
                    DisplayContent.ErrorText,
                    DisplayContent.ContactSupportAction
                ),
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            onContactSupportClick = { },
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * Three assistant messages, one for each tool call state: LOADING, SUCCESS and ERROR, 12 dp
     * apart. Each message's contents are a Text entry followed by a ToolCall, and content repeats
     * the Text entry's sentence.
     */
    val lambda_21: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each ToolCall gets its own toolCallId, tool_1 to tool_3 across the column, along
            // with a toolName and a status message string.
            MessageBubble(
                message = DisplayMessage(
                    id = "msg-tool-loading",
                    content = "Let me look that up for you.",
                    sender = MessageSender.ASSISTANT,
                    contents = listOf(
                        DisplayContent.Text("Let me look that up for you."),
                        DisplayContent.ToolCall(
                            toolCallId = "tool_1",
                            toolName = "search_accounts",
                            message = "Searching for account information...",
                            state = DisplayToolCallState.LOADING
                        )
                    )
                ),
                messageIndex = 0,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = { },
                onFeedbackSignalClick = { _, _ -> },
            )

            // SUCCESS case at index 1. Only the ids, tool name, sentence, message and state differ
            // from the LOADING bubble above.
            MessageBubble(
                message = DisplayMessage(
                    id = "msg-tool-success",
                    content = "Here's what I found:",
                    sender = MessageSender.ASSISTANT,
                    contents = listOf(
                        DisplayContent.Text("Here's what I found:"),
                        DisplayContent.ToolCall(
                            toolCallId = "tool_2",
                            toolName = "get_balance",
                            message = "Account balance retrieved",
                            state = DisplayToolCallState.SUCCESS
                        )
                    )
                ),
                messageIndex = 1,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = { },
                onFeedbackSignalClick = { _, _ -> },
            )

            // ERROR case at index 2. Its message string describes the failure, and its Text entry
            // introduces it.
            MessageBubble(
                message = DisplayMessage(
                    id = "msg-tool-error",
                    content = "I encountered an issue:",
                    sender = MessageSender.ASSISTANT,
                    contents = listOf(
                        DisplayContent.Text("I encountered an issue:"),
                        DisplayContent.ToolCall(
                            toolCallId = "tool_3",
                            toolName = "fetch_data",
                            message = "Failed to retrieve data",
                            state = DisplayToolCallState.ERROR
                        )
                    )
                ),
                messageIndex = 2,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = { },
                onFeedbackSignalClick = { _, _ -> },
            )
        }
    }

    /**
     * The attachment is built with createSampleDisplayAttachmentWithError and given an uploadError
     * string. The message itself is also marked Failed, so both the attachment and the message
     * carry a failure.
     */
    val lambda_22: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleUserMessage(
                content = "Here is the document",
                attachments = listOf(
                    createSampleDisplayAttachmentWithError(
                        filename = "failed_document.pdf",
                        mimeType = "application/pdf",
                        uploadError = "Upload failed",
                    )
                ),
                sendState = MessageSendState.Failed
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * Same error setup as lambda_22 but with an image/png attachment and empty content. The failed
     * attachment and the Failed state are all the bubble has to show.
     */
    val lambda_23: @Composable (() -> Unit) = {
        MessageBubble(
            message = createSampleUserMessage(
                content = "",
                attachments = listOf(
                    createSampleDisplayAttachmentWithError(
                        filename = "failed_photo.png",
                        mimeType = "image/png",
                        uploadError = "Upload failed",
                    )
                ),
                sendState = MessageSendState.Failed
            ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = { },
            onFeedbackSignalClick = { _, _ -> },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
