/*
 * Renders one chat message as a row holding a bubble, and adds feedback thumbs, a spacer or a
 * contact-support button beneath it. MessageBubble first derives flags from the DisplayMessage:
 * the sender, a failed send, streaming, and whether there is content. It then lays out the user's
 * attachments and a surface that crossfades from a thinking animation to tool-call indicators and
 * text. A failed user message also gets a "not delivered" row. Text goes through
 * ClickableMessageText, which picks block or inline markdown rendering by a flag. FeedbackSignals
 * turns thumb taps into toggled signals and reports only the last one after a debounce, keeping
 * the pending job in remembered state.
 */
package com.telmedor.guschat.view

import com.telmedor.guschat.view.input.DisplayAttachmentBubble
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.PaddingValues
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error100
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.error900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.neutral800
import com.telmedor.compose.theme.neutral1900
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.guschat.R
import com.telmedor.guschat.view.util.markdown.render.GusMarkdownBlocks
import com.telmedor.guschat.view.util.parseMarkdown
import com.telmedor.guschat.view.util.rememberMarkdownPatterns
import com.telmedor.robots.gustoTestTag
import com.telmedor.robots.testTag

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Quiet period between the last thumb tap and the reported signal. Each tap inside it restarts the
 * wait, so taps at 0 ms and 300 ms produce one report, at about 800 ms, carrying the second tap's
 * signal.
 */
internal val FEEDBACK_SIGNAL_DEBOUNCE = 500.milliseconds

/**
 * Entry point for one message. The default for feedbackSignalFlagEnabled reads the feature flag on
 * every call that omits it, while the previews below pass it explicitly so their output does not
 * depend on flag state. Callbacks are forwarded down: deeplinks to the text renderer, feedback to
 * FeedbackSignals paired with this message, and support clicks to the button.
 */
@Composable
fun MessageBubble(
    modifier: Modifier = Modifier,
    message: DisplayMessage,
    messageIndex: Int,
    feedbackSignalFlagEnabled: Boolean = WalletFeatureFlags.FLAG_GUS_FEEDBACK_SIGNALS.isActive(),
    onDeeplinkClick: (DisplayDeepLink) -> Unit,
    onFeedbackSignalClick: (DisplayMessage, DisplayFeedbackSignal) -> Unit,
    onContactSupportClick: () -> Unit = {},
) {
    // An UNKNOWN sender emits nothing at all, not even the spacer or support button, so such a
    // message takes no height in the list.
    if (message.sender == MessageSender.UNKNOWN) return
    val isUserMessage = message.sender == MessageSender.USER
    // Only user messages can appear failed. An assistant message whose sendState is Failed renders
    // with normal styling.
    val isFailed = isUserMessage && message.sendState == MessageSendState.Failed

    // The failure color wins over the user color because `when` tests isFailed first. Assistant
    // bubbles take their background from a color resource rather than a theme token.
    val bubbleColor =
        when {
            isFailed -> error100
            isUserMessage -> neutral200
            else -> colorResource(R.color.ai_message_background)
        }

    // Color for every text block drawn inside the bubble, passed to both ClickableMessageText
    // calls as baseColor.
    val contentColor =
        if (isUserMessage) {
            neutral1900
        } else {
            neutral1900
        }

    // No shadow. Its elevation value feeds the Surface's shadowElevation below.
    val elevation = ShadowToken.Semantic.NONE
    val bubbleAlignment = if (isUserMessage) Arrangement.End else Arrangement.Start
    val horizontalAlignment = if (isUserMessage) Alignment.End else Alignment.Start
    // User bubbles are capped at a dimension resource. Assistant bubbles get an unspecified
    // maximum, which leaves them bounded only by the constraints of the enclosing row.
    val bubbleWidthModifier =
        if (isUserMessage) {
            Modifier.widthIn(max = dimensionResource(id = R.dimen.user_message_bubble_max_width))
        } else {
            Modifier.widthIn(max = Dp.Unspecified)
        }

    // content is the flat text shown in the bubble, while contents is the list of typed parts
    // (tool calls, error marker, support action). Both are read below.
    val textContent = message.content
    // Streaming only counts for non-user messages, so a user bubble never shows the thinking
    // animation.
    val isStreamingMessage = !isUserMessage && message.streamingState == StreamingState.Streaming
    val hasToolCalls = hasToolCalls(message)
    val hasErrorText = message.contents.any { it is DisplayContent.ErrorText }
    // A bubble has content when its text is non-blank or any tool-call or error part exists. For
    // example, content "" with contents [ErrorText] counts and shows the error string, but content
    // "  " with no parts does not.
    val hasContent = textContent.isNotBlank() || hasToolCalls || hasErrorText

    // Stacks, in order: the bubble row, then for assistant messages either the thumbs or a spacer,
    // then the optional support button.
    Column {
        // The caller's modifier goes on this row, not on the outer column, so it does not reach
        // the feedback row or support button. The arrangement pushes user bubbles to the end edge.
        Row(
            modifier = modifier.padding(horizontal = SpacingToken.Base.S400),
            horizontalArrangement = bubbleAlignment,
            verticalAlignment = Alignment.Top,
        ) {
            // The test tag is keyed by message id so tests can target one bubble. The width cap is
            // chained after it, on the same column.
            Column(
                modifier =
                    Modifier
                        .gustoTestTag(ChatTestTags.messageBubble(message.id))
                        .then(bubbleWidthModifier),
                verticalArrangement = spacedBy(SpacingToken.Base.S200),
                horizontalAlignment = horizontalAlignment,
            ) {
                // The attachment strip is drawn only for user messages; attachments on assistant
                // messages are never shown here. End alignment keeps the thumbnails against the
                // same edge as the user bubble.
                if (isUserMessage && message.attachments.isNotEmpty()) {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement =
                            spacedBy(SpacingToken.Base.S200, alignment = Alignment.End),
                    ) {
                        // No key is given, so items are identified by position, and duplicate
                        // attachments in the list cause no key clash.
                        items(message.attachments) { attachment ->
                            if (attachment.isImage) {
                                DisplayAttachmentBubble(attachment = attachment)
                            } else {
                                DisplayAttachmentBubble(attachment = attachment)
                            }
                        }
                    }
                }

                // The surface appears when there is content, or while an assistant message is
                // still streaming with nothing yet. A user message with blank text and only
                // attachments skips it, leaving just the strip and, if failed, the status row.
                if (hasContent || isStreamingMessage) {
                    // Places the surface and, for a failed message, the error icon to its right,
                    // centred vertically against the bubble.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = spacedBy(SpacingToken.Base.S100),
                    ) {
                        Surface(
                            shape = RoundedCornerShape(RadiusToken.Base.R200),
                            color = bubbleColor,
                            shadowElevation = elevation.elevation,
                        ) {
                            // User bubbles get the larger inner padding (S300), assistant bubbles
                            // S200.
                            Column(
                                modifier =
                                    Modifier.padding(
                                        if (isUserMessage) SpacingToken.Base.S300 else SpacingToken.Base.S200,
                                    ),
                            ) {
                                // Once content has appeared, the loading state is not shown again
                                var hadContent by remember { mutableStateOf(hasContent) }
                                // Set during composition, so once any content has been seen this
                                // flag stays true for as long as this composable stays in the
                                // composition. If content turns blank again mid-stream, the dots
                                // do not come back.
                                if (hasContent) hadContent = true
                                // Example: Streaming with blank text and no parts gives hadContent
                                // false, so this is true and the dots show. When the first token
                                // arrives, hasContent flips hadContent to true, so this becomes
                                // false and stays false.
                                val showLoading = isStreamingMessage && !hadContent

                                // The animation is keyed on the boolean only, so it runs once per
                                // flip, not on every text update while streaming. SizeTransform
                                // with snap makes the bubble jump straight to the new size while
                                // the two contents fade. clip = false keeps the outgoing content
                                // from being cut off during the fade.
                                AnimatedContent(
                                    targetState = showLoading,
                                    transitionSpec = {
                                        // Short crossfade between the loading dots and the content
                                        (fadeIn(animationSpec = tween(MessageBubbleAnimationConfig.LOADING_INDICATOR_FADE_DURATION_MS)) togetherWith
                                            fadeOut(animationSpec = tween(MessageBubbleAnimationConfig.LOADING_INDICATOR_FADE_DURATION_MS))) using
                                            SizeTransform(clip = false) { _, _ ->
                                                // Instant size change - no delay
                                                snap()
                                            }
                                    },
                                    contentAlignment = Alignment.TopStart,
                                    label = "LoadingToContentTransition",
                                ) { isLoading ->
                                    if (isLoading) {
                                        // Sized by a dimension resource and tagged so tests can
                                        // detect the streaming state.
                                        GusThinkingAnimation(
                                            modifier =
                                                Modifier.size(dimensionResource(R.dimen.size_24))
                                                    .testTag(ChatTestTags.STREAMING_DOTS),
                                        )
                                    } else {
                                        // Show tool call indicators and content directly
                                        Column {
                                            // Show tool call indicators
                                            message.contents
                                                .filterIsInstance<DisplayContent.ToolCall>()
                                                .forEach { toolCall ->
                                                    ToolCallIndicator(toolCall = toolCall)
                                                }

                                            // Show text content
                                            if (textContent.isNotBlank()) {
                                                // Block markdown is used only for assistant text and
                                                // only while its flag is on. User text always goes
                                                // through the inline annotated-string path.
                                                ClickableMessageText(
                                                    text = textContent,
                                                    deeplinks = message.deeplinks,
                                                    baseColor = contentColor,
                                                    linkColor = brand800,
                                                    inactiveLinkColor = neutral800,
                                                    markdownBlocksEnabled = !isUserMessage && WalletFeatureFlags.FLAG_GUS_MARKDOWN_BLOCKS.isActive(),
                                                    onDeeplinkClick = onDeeplinkClick,
                                                )
                                            }

                                            // Show error text if error occurred
                                            if (hasErrorText) {
                                                // Shows a fixed string resource rather than anything
                                                // from the message, with no deeplinks. Because
                                                // markdownBlocksEnabled is left at its default, the
                                                // flag alone picks the rendering path here, whoever
                                                // the sender is.
                                                ClickableMessageText(
                                                    text = stringResource(R.string.gus_error_message),
                                                    deeplinks = emptyList(),
                                                    baseColor = contentColor,
                                                    linkColor = brand800,
                                                    inactiveLinkColor = neutral800,
                                                    onDeeplinkClick = onDeeplinkClick,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The icon has no content description, so screen readers skip it. The "not
                        // delivered" text below carries the meaning.
                        if (isFailed) {
                            Icon(
                                imageVector = Icons.Outlined.ErrorOutline,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = error800,
                            )
                        }
                    }
                }

                // The status row sits under the bubble, inside the same width-capped column, so it
                // aligns with the bubble's end edge.
                if (isFailed) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = spacedBy(SpacingToken.Base.S100),
                    ) {
                        // With blank text and attachments there is no surface, so the icon beside
                        // the bubble never appears, and this icon takes its place. Example:
                        // content "" with one PDF and Failed shows icon plus "not delivered".
                        // Content "Here is the file" shows the icon beside the bubble and only the
                        // text here.
                        if (message.content.isBlank() && message.attachments.isNotEmpty()) {
                            Icon(
                                imageVector = Icons.Outlined.ErrorOutline,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = error800,
                            )
                        }
                        // Label text comes from a string resource, drawn in the error color.
                        WorkbenchText(
                            text = StringData.Resource(R.string.not_delivered),
                            typeface = TypefaceToken.Body,
                            color = error900,
                        )
                    }
                }
            }
        }

        // Only assistant messages get anything under the bubble row. User and other senders get
        // neither thumbs nor spacer.
        if (message.sender == MessageSender.ASSISTANT) {
            // Thumbs appear only when all three hold: streaming is Complete, the flag is on, and
            // the text is non-blank. An error-only assistant message with blank content therefore
            // gets the spacer even with the flag on.
            if (message.streamingState == StreamingState.Complete &&
                feedbackSignalFlagEnabled &&
                message.content.isNotBlank()
            ) {
                // The lambda pairs the chosen signal with this message before calling up. The
                // thumbs' test tags use messageIndex rather than the message id.
                FeedbackSignals(
                    modifier = Modifier,
                    messageIndex = messageIndex,
                    displayFeedbackSignal = message.displayFeedbackSignal,
                    onFeedbackSignalClick = {
                        onFeedbackSignalClick(message, it)
                    },
                )
            } else {
                // 40.dp equals the height of FeedbackSignalButton, so assistant messages take the
                // same vertical space whether or not the thumbs are shown.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }

        // Show Contact Support button if this message contains ContactSupportAction
        val hasContactSupportAction = remember(message.contents) {
            // remember is keyed on the contents list, so this scan reruns only when a list that is
            // not equal to the previous one arrives. The button can appear under a message from
            // either sender.
            message.contents.any { it is DisplayContent.ContactSupportAction }
        }
        // Drawn outside the bubble row, so it is not limited by the user bubble's width cap.
        if (hasContactSupportAction) {
            // fillMaxWidth followed by wrapContentWidth(Start) left-aligns the button at the same
            // S400 inset the bubble row uses. The padding is applied before the wrap so the inset
            // is not lost.
            ContactSupportButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = SpacingToken.Base.S400, top = SpacingToken.Base.S200)
                    .wrapContentWidth(Alignment.Start),
                onClick = onContactSupportClick,
            )
        }
    }
}

/**
 * Shows two toggle buttons whose filled or outlined state comes entirely from
 * displayFeedbackSignal. Nothing here stores the new choice, so the icons change only when the
 * caller passes back an updated value.
 */
@Composable
private fun FeedbackSignals(
    modifier: Modifier,
    messageIndex: Int,
    displayFeedbackSignal: DisplayFeedbackSignal,
    onFeedbackSignalClick: (DisplayFeedbackSignal) -> Unit,
) {
    // The scope is tied to this composable, so a debounced click still pending when the composable
    // leaves the composition is cancelled and never reported.
    val coroutineScope = rememberCoroutineScope()
    // The pending job is kept in remembered state so that a later tap, in a later recomposition,
    // can still reach and cancel it.
    var feedbackClickJob by remember { mutableStateOf<Job?>(null) }

    // Each tap cancels the previous job and starts a new one, so only the last target within the
    // window is reported. Targets are computed from displayFeedbackSignal as it was at tap time.
    // Example: from NONE, two quick taps on thumbs-up both target UP, because the caller has not
    // updated yet, and UP is reported once.
    val debouncedSignalClick = { targetSignal: DisplayFeedbackSignal ->
        // Cancel any pending click job
        feedbackClickJob?.cancel()
        // Launch a new job to handle the click after the debounce period
        // This is cancelled if a new click happens before the debounce period ends
        feedbackClickJob =
            coroutineScope.launch {
                // delay is cancellable, so a cancel during this wait ends the coroutine before the
                // callback below runs.
                delay(FEEDBACK_SIGNAL_DEBOUNCE)
                onFeedbackSignalClick(targetSignal)
            }
    }

    // Horizontal padding S300 offsets the buttons from the edge. Top alignment keeps both buttons
    // on one baseline, whatever their icons.
    Row(
        modifier = Modifier.padding(horizontal = SpacingToken.Base.S300),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is filled when this thumb is the current signal and outlined otherwise.
        FeedbackSignalButton(
            modifier = Modifier.gustoTestTag(ChatTestTags.thumbsUp(messageIndex)),
            contentDescription = stringResource(R.string.feedback_thumbs_up),
            icon =
                if (displayFeedbackSignal == DisplayFeedbackSignal.UP) {
                    painterResource(id = R.drawable.ic_gus_thumbs_up_filled)
                } else {
                    painterResource(id = R.drawable.ic_gus_thumbs_up_outline)
                },
            onFeedbackSignalClick = {
                val targetSignal =
                    if (displayFeedbackSignal == DisplayFeedbackSignal.UP) {
                        // Tapping the active thumb clears the signal to NONE. Otherwise the tap
                        // selects UP, which replaces DOWN if that was set.
                        DisplayFeedbackSignal.NONE
                    } else {
                        DisplayFeedbackSignal.UP
                    }
                debouncedSignalClick(targetSignal)
            },
        )

        // Mirrors the thumbs-up button, with DOWN in place of UP and its own test tag per
        // messageIndex.
        FeedbackSignalButton(
            modifier = Modifier.gustoTestTag(ChatTestTags.thumbsDown(messageIndex)),
            contentDescription = stringResource(R.string.feedback_thumbs_down),
            icon =
                if (displayFeedbackSignal == DisplayFeedbackSignal.DOWN) {
                    painterResource(id = R.drawable.ic_gus_thumbs_down_filled)
                } else {
                    painterResource(id = R.drawable.ic_gus_thumbs_down_outline)
                },
            onFeedbackSignalClick = {
                val targetSignal =
                    if (displayFeedbackSignal == DisplayFeedbackSignal.DOWN) {
                        // Tapping the active thumbs-down clears it to NONE. Otherwise DOWN
                        // replaces any UP.
                        DisplayFeedbackSignal.NONE
                    } else {
                        DisplayFeedbackSignal.DOWN
                    }
                debouncedSignalClick(targetSignal)
            },
        )
    }
}

/**
 * Tap target for one thumb. The accessible label is set on the button itself, and the image inside
 * carries none, so the control is announced once.
 */
@Composable
private fun FeedbackSignalButton(
    modifier: Modifier,
    contentDescription: String,
    icon: Painter,
    onFeedbackSignalClick: () -> Unit,
) {
    // Container and content colors are transparent, which shows only the drawable. Image takes no
    // tint from the content color, so the icon keeps its own colors. Zero content padding lets the
    // icon use the full 48 by 40 dp area.
    Button(
        modifier =
            modifier.semantics { this.contentDescription = contentDescription }
                .height(height = 40.dp)
                .width(width = 48.dp),
        shape = RoundedCornerShape(50),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = colorResource(id = android.R.color.transparent),
                contentColor = colorResource(id = android.R.color.transparent),
            ),
        contentPadding = PaddingValues(SpacingToken.Semantic.NONE),
        onClick = onFeedbackSignalClick,
    ) {
        // contentDescription is null because the enclosing button's semantics already carry the
        // label.
        Image(
            painter = icon,
            contentDescription = null,
        )
    }
}

/**
 * Renders message text one of two ways. With markdownBlocksEnabled it hands everything to
 * GusMarkdownBlocks. Otherwise it parses the text into an annotated string and draws it with
 * WorkbenchText. textAlign is used only on the inline path.
 */
@Composable
private fun ClickableMessageText(
    text: String,
    deeplinks: List<DisplayDeepLink>,
    baseColor: Color,
    linkColor: Color,
    inactiveLinkColor: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    markdownBlocksEnabled: Boolean = WalletFeatureFlags.FLAG_GUS_MARKDOWN_BLOCKS.isActive(),
    onDeeplinkClick: (DisplayDeepLink) -> Unit,
) {
    // The block path ignores textAlign and sets no code-background color or header size here;
    // those inputs are used only by the inline branch.
    if (markdownBlocksEnabled) {
        // Block-level markdown rendering
        GusMarkdownBlocks(
            text = text,
            deeplinks = deeplinks,
            baseColor = baseColor,
            linkColor = linkColor,
            inactiveLinkColor = inactiveLinkColor,
            onDeeplinkClick = onDeeplinkClick,
            modifier = modifier,
        )
    } else {
        // Inline markdown parsed into an annotated string
        val markdownPatterns = rememberMarkdownPatterns()
        // Background color for code spans, read from a resource. It is also a remember key below,
        // so a theme change forces a re-parse.
        val codeBackgroundColor = colorResource(R.color.code_background)
        // Reads a dimension resource and reuses its number as sp, so a resource of N dp yields
        // N.sp and then scales with the user's font size setting rather than with screen density.
        val fontSize = dimensionResource(R.dimen.text_size_28).value.sp
        // The parse reruns only when one of these keys changes. onDeeplinkClick is not a key, so
        // the annotated text keeps the callback captured at its last parse until text, links,
        // patterns, colors or size change.
        val annotatedText =
            remember(
                text,
                deeplinks,
                markdownPatterns,
                linkColor,
                inactiveLinkColor,
                codeBackgroundColor,
                fontSize,
            ) {
                // Deeplinks and both link colors go to the parser, which builds the link spans.
                // Header text size comes from the dimension read above.
                parseMarkdown(
                    text = text,
                    deeplinks = deeplinks,
                    patterns = markdownPatterns,
                    inactiveLinkColor = inactiveLinkColor,
                    linkColor = linkColor,
                    codeBackgroundColor = codeBackgroundColor,
                    headerTextSize = fontSize,
                    onDeeplinkClick = onDeeplinkClick,
                )
            }
        // baseColor is the default text color; the parser's spans override it where they set their
        // own colors.
        WorkbenchText(
            text = annotatedText,
            typeface = TypefaceToken.Body,
            modifier = modifier,
            color = baseColor,
            textAlign = textAlign,
        )
    }
}

/**
 * True if any content part is a tool call. An empty contents list gives false.
 */
private fun hasToolCalls(message: DisplayMessage): Boolean =
    message.contents.any { it is DisplayContent.ToolCall }

/**
 * Button shown when the message contains a contact support action.
 *
 * @param modifier Modifier for the button
 * @param onClick Callback when the button is clicked
 */
@Composable
internal fun ContactSupportButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Pill outline built from a custom 48 dp radius token, a white container, and a border whose
    // width comes from a dimension resource. The test tag is added after the caller's modifier, so
    // the two chains combine.
    OutlinedButton(
        modifier = modifier.testTag(ChatTestTags.CONTACT_SUPPORT_BUTTON),
        shape =
            RoundedCornerShape(
                token = RadiusToken.Custom(48.dp),
            ),
        colors =
            ButtonDefaults.outlinedButtonColors(
                containerColor = neutral0,
                contentColor = neutral1900,
            ),
        border =
            BorderStroke(
                width = dimensionResource(id = R.dimen.size_1),
                color = neutral400,
            ),
        contentPadding = PaddingValues(horizontal = SpacingToken.Base.S600, vertical = SpacingToken.Base.S300),
        onClick = onClick,
        content = {
            Text(
                text = "Contact Support",
                color = neutral1900,
            )
        },
    )
}

/**
 * Shows the three signal states stacked. Callbacks are no-ops, so taps only restart the debounce.
 */
@Preview(device = "spec:width=800dp,height=600dp,dpi=240", showBackground = true)
@Composable
private fun PreviewFeedbackSignals() {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        FeedbackSignals(
            modifier = Modifier,
            messageIndex = 0,
            displayFeedbackSignal = DisplayFeedbackSignal.NONE,
            onFeedbackSignalClick = {},
        )
        FeedbackSignals(
            modifier = Modifier,
            messageIndex = 0,
            displayFeedbackSignal = DisplayFeedbackSignal.UP,
            onFeedbackSignalClick = {},
        )
        FeedbackSignals(
            modifier = Modifier,
            messageIndex = 0,
            displayFeedbackSignal = DisplayFeedbackSignal.DOWN,
            onFeedbackSignalClick = {},
        )
    }
}

/**
 * Uses the same modifier chain MessageBubble applies, so the preview matches the in-chat
 * placement.
 */
@Preview(device = "spec:width=800dp,height=600dp,dpi=240", showBackground = true)
@Composable
private fun PreviewContactSupportButton() {
    GusTheme {
        ContactSupportButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = SpacingToken.Base.S400, top = SpacingToken.Base.S200)
                .wrapContentWidth(Alignment.Start),
            onClick = {},
        )
    }
}

/**
 * An assistant message with multi-paragraph text. streamingState is not set, so the DisplayMessage
 * default decides between thumbs and spacer.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "Regular Bubble",
)
@Composable
private fun RegularBubble() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content =
                        """
                            dsgkj sdbvlkjsdv fkjbsdkfb sdkfj sdffjldafsjkkf;asfasfasfasdfasdkj;fasdk fasfs fsfsa asf  sfa sf sfa sdf sf sfd sf sfsdf sdf df kjbsdkfb lsdjfosdjflsdnf ljsdlf;ljsdf;lkkjj9d

                            kljkj;lkdfjsdfljsdflsdf;lsdkfksdfo
                            asdljsdflsdkfj;sl
                            sdjfljsdkls
                        """.trimIndent(),
                    sender = MessageSender.ASSISTANT,
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * A user message with blank text and two attachments. No bubble surface is drawn, only the
 * attachment strip. Both entries share a URI, which is fine because the strip uses no keys.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "Bubble with file attachment",
)
@Composable
private fun BubbleWithFileAttachments() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    sender = MessageSender.USER,
                    content = "",
                    attachments =
                        listOf(
                            DisplayAttachment(
                                uri = Uri.parse("content://preview/1"),
                                filename = "some_file_name_here.pdf",
                                displayName = "some_file_name_here",
                                fileExtension = "pdf",
                                mimeType = "application/pdf",
                                sizeFormatted = "1.5MB",
                            ),
                            DisplayAttachment(
                                uri = Uri.parse("content://preview/1"),
                                filename = "some_file_name_here.pdf",
                                displayName = "some_file_name_here",
                                fileExtension = "pdf",
                                mimeType = "application/pdf",
                                sizeFormatted = "1.5MB",
                            ),
                        ),
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * A short user message, drawn as a gray bubble against the end edge with no row beneath it.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "User Message - Simple",
)
@Composable
private fun PreviewUserMessageSimple() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "How do I set up payroll?",
                    sender = MessageSender.USER,
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * Long user text that wraps inside the user max-width cap.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "User Message - Long",
)
@Composable
private fun PreviewUserMessageLong() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content =
                        "I need help understanding the differences between the various payroll options available, " +
                            "including salary, hourly, and contractor payment types. I'm also interested in learning " +
                            "about tax implications and how to handle benefits administration for different employee classifications.",
                    sender = MessageSender.USER,
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * A user message whose image attachment appears in the strip above the text bubble.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "User Message - With Attachment",
)
@Composable
private fun PreviewUserMessageWithAttachment() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "Can you analyze this payroll report?",
                    sender = MessageSender.USER,
                    attachments =
                        listOf(
                            DisplayAttachment(
                                uri = Uri.parse("content://preview/1"),
                                filename = "screenshot.png",
                                displayName = "screenshot",
                                fileExtension = "png",
                                mimeType = "image/png",
                                sizeFormatted = "",
                            ),
                        ),
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * Three attachments of different types. The lazy strip scrolls horizontally once their width
 * exceeds the bubble column.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "User Message - Multiple Attachments",
)
@Composable
private fun PreviewUserMessageWithMultipleAttachments() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "Please review these documents",
                    sender = MessageSender.USER,
                    attachments =
                        listOf(
                            DisplayAttachment(
                                uri = Uri.parse("content://preview/1"),
                                filename = "document.pdf",
                                displayName = "document",
                                fileExtension = "pdf",
                                mimeType = "application/pdf",
                                sizeFormatted = "",
                            ),
                            DisplayAttachment(
                                uri = Uri.parse("content://preview/2"),
                                filename = "screenshot.png",
                                displayName = "screenshot",
                                fileExtension = "png",
                                mimeType = "image/png",
                                sizeFormatted = "",
                            ),
                            DisplayAttachment(
                                uri = Uri.parse("content://preview/3"),
                                filename = "spreadsheet.xlsx",
                                displayName = "spreadsheet",
                                fileExtension = "xlsx",
                                mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                sizeFormatted = "",
                            ),
                        ),
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * A completed assistant message with the flag on and non-blank text, so the thumbs show in the
 * NONE state.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "AI Message - Simple",
)
@Composable
private fun PreviewAIMessageSimple() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "You can set up payroll in just a few steps.",
                    sender = MessageSender.ASSISTANT,
                    streamingState = StreamingState.Complete,
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * Feeds the inline or block renderer a bare URL and a double-brace token inside the text, with no
 * deeplinks supplied.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "AI Message - with markdown and inactive deeplink",
)
@Composable
private fun PreviewAIMessageWithMarkdownAndInactiveDeeplink() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content =
                        """
                        Here is a message with markdown, check out https://www.example.com

                        Also, look at this inlined tool call:
                        {{toolCall:toolu_vrtx_018AAKUzpsh8Du1wkjKardjw|Scanning company payroll status...}}
                        """.trimIndent(),
                    sender = MessageSender.ASSISTANT,
                    streamingState = StreamingState.Complete,
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * Emphasis markers plus one supplied deeplink, exercising link styling and click wiring.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "AI Message - with markdown and active deeplink",
)
@Composable
private fun PreviewAIMessageWithMarkdownAndActiveDeeplink() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "Here is a message with markdown, *check* out **this** deeplink.",
                    sender = MessageSender.ASSISTANT,
                    deeplinks =
                        listOf(
                            DisplayDeepLink(
                                linkId = "3414",
                                url =
                                    "https://support.example/hc/articles/902000003414",
                                type = DisplayDeepLinkType.EXTERNAL,
                            ),
                        ),
                    streamingState = StreamingState.Complete,
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * Long assistant text with no width cap, limited only by the row.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "AI Message - Long",
)
@Composable
private fun PreviewAIMessageLong() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content =
                        "Payroll setup involves several key steps. First, you'll need to add your company " +
                            "information including EIN and state tax IDs. Next, set up your payroll schedule " +
                            "which determines when employees get paid. Then, add your employees and their " +
                            "compensation details. Finally, run a test payroll to ensure everything is " +
                            "configured correctly before processing your first real payroll.",
                    sender = MessageSender.ASSISTANT,
                    streamingState = StreamingState.Complete,
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * Plain sentence text for an assistant message, used to compare against the markdown previews.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "AI Message - Without Markdown",
)
@Composable
private fun PreviewAIMessageNoMarkdown() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "To update bank information, go to People > Directory and select the employee.",
                    sender = MessageSender.ASSISTANT,
                    streamingState = StreamingState.Complete,
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * Alternating user and assistant bubbles. Every call passes messageIndex 0, so the assistant rows
 * share the same thumb test tags.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "Conversation Flow",
)
@Composable
private fun PreviewConversationFlow() {
    GusTheme {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            MessageBubble(
                message = DisplayMessage(sender = MessageSender.USER, content = "What is payroll?"),
                messageIndex = 0,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = {},
                onFeedbackSignalClick = { _, _ -> },
            )
            MessageBubble(
                message =
                    DisplayMessage(
                        sender = MessageSender.ASSISTANT,
                        content = "Payroll is the process of paying employees for their work.",
                        streamingState = StreamingState.Complete,
                    ),
                messageIndex = 0,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = {},
                onFeedbackSignalClick = { _, _ -> },
            )
            MessageBubble(
                message = DisplayMessage(sender = MessageSender.USER, content = "How do I run payroll?"),
                messageIndex = 0,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = {},
                onFeedbackSignalClick = { _, _ -> },
            )
            MessageBubble(
                message =
                    DisplayMessage(
                        sender = MessageSender.ASSISTANT,
                        content = "Go to Payroll > Run Payroll and follow the prompts.",
                        streamingState = StreamingState.Complete,
                    ),
                messageIndex = 0,
                feedbackSignalFlagEnabled = true,
                onDeeplinkClick = {},
                onFeedbackSignalClick = { _, _ -> },
            )
        }
    }
}

/**
 * Sending is not Failed, so the bubble keeps normal user styling with no icon or status row.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "User Message - Sending",
)
@Composable
private fun PreviewUserMessageSending() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "How do I set up payroll?",
                    sender = MessageSender.USER,
                    sendState = MessageSendState.Sending,
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * A failed user message with text: error background, icon beside the bubble, and "not delivered"
 * below.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "User Message - Failed",
)
@Composable
private fun PreviewUserMessageFailed() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "How do I set up payroll?",
                    sender = MessageSender.USER,
                    sendState = MessageSendState.Failed,
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * A failed send with both text and an attachment. The icon sits beside the bubble, and the status
 * row shows only its label.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "User Message - Failed With Attachment",
)
@Composable
private fun PreviewUserMessageFailedWithAttachment() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "Here is the file",
                    sender = MessageSender.USER,
                    sendState = MessageSendState.Failed,
                    attachments =
                        listOf(
                            DisplayAttachment(
                                uri = Uri.parse("content://preview/1"),
                                filename = "document.pdf",
                                displayName = "document",
                                fileExtension = "pdf",
                                mimeType = "application/pdf",
                                sizeFormatted = "",
                            ),
                        ),
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * A failed send with blank text: no surface is drawn, so the error icon appears in the status row
 * instead.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "User Message - Failed Attachment Only",
)
@Composable
private fun PreviewUserMessageFailedAttachmentOnly() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "",
                    sender = MessageSender.USER,
                    sendState = MessageSendState.Failed,
                    attachments =
                        listOf(
                            DisplayAttachment(
                                uri = Uri.parse("content://preview/1"),
                                filename = "document.pdf",
                                displayName = "document",
                                fileExtension = "pdf",
                                mimeType = "application/pdf",
                                sizeFormatted = "",
                            ),
                        ),
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = true,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * Flag off, so the assistant message gets the 40 dp spacer, followed by the support button from
 * its ContactSupportAction part.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "AI Message - With Contact Support",
)
@Composable
private fun PreviewAIMessageWithContactSupport() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "Let me connect you with our support team so they can help with that.",
                    sender = MessageSender.ASSISTANT,
                    streamingState = StreamingState.Complete,
                    contents = listOf(DisplayContent.ContactSupportAction),
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = false,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
            onContactSupportClick = {},
        )
    }
}

@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "AI Message - Gus Down Error",
)
/**
 * Blank content with an ErrorText part. The bubble shows the error string resource, and thumbs
 * could not show even with the flag on, because the text is blank.
 */
@Composable
private fun PreviewAIMessageGusDownError() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "",
                    sender = MessageSender.ASSISTANT,
                    streamingState = StreamingState.Complete,
                    contents = listOf(DisplayContent.ErrorText),
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = false,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "AI Message - With Tool Calls",
)
/**
 * The two tool-call parts render as indicators above the text. The Text part in contents is not
 * drawn by MessageBubble; the visible text comes from content.
 */
@Composable
private fun PreviewAIMessageWithToolCalls() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "Your payroll is ready.",
                    sender = MessageSender.ASSISTANT,
                    streamingState = StreamingState.Complete,
                    contents = listOf(
                        DisplayContent.ToolCall(toolCallId = "1", toolName = "search_kb", message = "Searching help articles", state = DisplayToolCallState.SUCCESS),
                        DisplayContent.ToolCall(toolCallId = "2", toolName = "check_payroll_status", message = "Checking payroll status", state = DisplayToolCallState.SUCCESS),
                        DisplayContent.Text("Your payroll is ready."),
                    ),
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = false,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * sendState is not set here, so the DisplayMessage default decides whether failed styling appears.
 * The PDF shows in the strip above the text.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "User Message - With Failed PDF Attachment",
)
@Composable
private fun PreviewUserMessageWithFailedPDFAttachment() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "Can you read this?",
                    sender = MessageSender.USER,
                    attachments =
                        listOf(
                            DisplayAttachment(
                                uri = Uri.parse("content://preview/1"),
                                filename = "document.pdf",
                                displayName = "document",
                                fileExtension = "pdf",
                                mimeType = "application/pdf",
                                sizeFormatted = "1.5 MB",
                            ),
                        ),
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = false,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}

/**
 * sendState is left at the DisplayMessage default. The JPEG attachment is shown by
 * DisplayAttachmentBubble above the text bubble.
 */
@Preview(
    device = "spec:width=800dp,height=600dp,dpi=240",
    showBackground = true,
    name = "User Message - With Failed Image Attachment",
)
@Composable
private fun PreviewUserMessageWithFailedImageAttachment() {
    GusTheme {
        MessageBubble(
            message =
                DisplayMessage(
                    content = "Here is a picture",
                    sender = MessageSender.USER,
                    attachments =
                        listOf(
                            DisplayAttachment(
                                uri = Uri.parse("content://preview/1"),
                                filename = "photo.jpg",
                                displayName = "photo",
                                fileExtension = "jpg",
                                mimeType = "image/jpeg",
                                sizeFormatted = "",
                            ),
                        ),
                ),
            messageIndex = 0,
            feedbackSignalFlagEnabled = false,
            onDeeplinkClick = {},
            onFeedbackSignalClick = { _, _ -> },
        )
    }
}
