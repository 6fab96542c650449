/*
 * Renders a chat transcript as a lazy column that scrolls itself, with a floating jump-to-latest
 * control and a thinking indicator. MessageList works out isNearBottom from the list layout on
 * every recomposition. That flag decides whether assistant replies and the opening keyboard pull
 * the view down, while a newly sent user message scrolls it no matter where the user is. The
 * automatic scrolls for assistant replies and the keyboard, and the button, all go through
 * animateScrollToBottom. LoadingIndicator wraps GusThinkingAnimation, which shows a static image
 * instead of a looping Lottie animation when the system animator scale is zero.
 */
package com.telmedor.guschat.view

import android.provider.Settings
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telmedor.compose.theme.PaddingValues
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.guschat.R
import com.telmedor.robots.gustoTestTag
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Delay before auto-scrolling after the keyboard opens and before showing the jump-to-latest button. */
private const val MeasurementSettleDelayMs = 250L

/**
 * Scrollable list of chat messages.
 *
 * - Scrolls to the latest user message when a new one is sent
 * - Follows assistant replies only while the user is near the bottom
 * - Shows a "Jump to latest" button when the user is away from the latest content
 * - Shows a loading indicator while waiting for a response that hasn't started streaming
 */
@Composable
fun MessageList(
    modifier: Modifier = Modifier,
    messages: List<DisplayMessage>,
    loadingState: GusLoadingState,
    onDeeplinkClick: (DisplayDeepLink) -> Unit,
    onFeedbackSignalClick: (DisplayMessage, DisplayFeedbackSignal) -> Unit,
    onContactSupportClick: () -> Unit = {},
) {
  // The effects, the jump button and isNearBottom all share this one state object, so a scroll
  // started by any of them changes what the others see.
  val listState = rememberLazyListState()
  val coroutineScope = rememberCoroutineScope()
  val keyboardController = LocalSoftwareKeyboardController.current
  val density = LocalDensity.current
  var showJumpToLatestButton by remember { mutableStateOf(false) }
  // The keyboard counts as visible as soon as the IME bottom inset is above zero pixels.
  val isKeyboardVisible = WindowInsets.ime.getBottom(density) > 0
  val isNearBottom = listState.isNearBottom(messages.size, density)
  val isStreaming = messages.any { it.streamingState == StreamingState.Streaming }
  // The indicator hides as soon as any message reports Streaming, even while loadingState is still
  // WaitingForResponse.
  val showLoadingIndicator = loadingState == GusLoadingState.WaitingForResponse && !isStreaming

  val lastUserMessage = remember(messages) { messages.lastOrNull { it.sender == MessageSender.USER } }
  val lastAssistantMessage =
      remember(messages) { messages.lastOrNull { it.sender == MessageSender.ASSISTANT } }
  // Joining id, streaming state and content changes the key for a new assistant message, for each
  // streamed content change and for each state change. For example, content growing from "Hi" to
  // "Hi there" yields a new key and reruns the follow effect below.
  val lastAssistantContentKey =
      remember(lastAssistantMessage) {
        lastAssistantMessage?.let { "${it.id}:${it.streamingState}:${it.content}" }
      }

  // Keyed on the id alone, so this runs only when a different user message becomes the latest. It
  // scrolls to that message's top, not to the list bottom, and it is skipped while the user is
  // already scrolling.
  LaunchedEffect(lastUserMessage?.id) {
    if (lastUserMessage != null && messages.isNotEmpty() && !listState.isScrollInProgress) {
      val index = messages.indexOfLast { it.sender == MessageSender.USER }
      if (index >= 0) {
        listState.animateScrollToItem(index)
      }
    }
  }

  // isNearBottom here is the value from the composition that produced the new key, so a user who
  // has scrolled up is not pulled back down by streaming text.
  LaunchedEffect(lastAssistantContentKey) {
    if (lastAssistantMessage != null &&
        messages.isNotEmpty() &&
        !listState.isScrollInProgress &&
        isNearBottom
    ) {
      listState.animateScrollToBottom(messages)
    }
  }

  // The delay lets the list re-measure after the inset change before scrolling. Nothing happens
  // when the keyboard closes.
  LaunchedEffect(isKeyboardVisible) {
    if (isKeyboardVisible && !listState.isScrollInProgress && isNearBottom) {
      delay(MeasurementSettleDelayMs)
      listState.animateScrollToBottom(messages)
    }
  }

  // Each flip of isNearBottom restarts this effect and cancels any pending delay, so the button
  // appears only after the list has stayed away from the bottom for the full settle time.
  LaunchedEffect(isNearBottom) {
    if (isNearBottom) {
      showJumpToLatestButton = false
    } else {
      delay(MeasurementSettleDelayMs)
      showJumpToLatestButton = true
    }
  }

  Box(
      modifier =
          modifier
              .fillMaxSize()
              .pointerInput(Unit) { detectTapGestures { keyboardController?.hide() } }
  ) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding =
            PaddingValues(top = SpacingToken.Base.S1200, bottom = SpacingToken.Base.S400),
        verticalArrangement = spacedBy(SpacingToken.Base.S400),
    ) {
        // Items are keyed by message id, so ids must be unique, because LazyColumn rejects
        // duplicate keys.
        items(
            count = messages.size,
            key = { messages[it].id },
            contentType = { null },
        ) { index ->
            val message = messages[index]
            MessageBubble(
                modifier = Modifier
                    .fillMaxWidth()
                    .gustoTestTag(ChatTestTags.messageAt(index)),
                message = message,
                messageIndex = index,
                onDeeplinkClick = onDeeplinkClick,
                onFeedbackSignalClick = onFeedbackSignalClick,
                onContactSupportClick = onContactSupportClick,
            )
        }

        if (showLoadingIndicator) {
          // The indicator is an extra item after the messages. Scrolling and isNearBottom target
          // the last message's index, not this item.
          item { LoadingIndicator() }
        }
      }

      AnimatedVisibility(
          visible = showJumpToLatestButton,
          modifier = Modifier
              .align(Alignment.BottomCenter)
              .padding(bottom = SpacingToken.Base.S400),
          enter = fadeIn() + slideInVertically(initialOffsetY = { it / 2 }),
          exit = fadeOut() + slideOutVertically(targetOffsetY = { it / 2 }),
      ) {
        JumpToLatestButton(
            onClick = {
              coroutineScope.launch {
                // Runs in the composable's scope, and the guard skips empty lists.
                if (messages.isNotEmpty()) {
                  listState.animateScrollToBottom(messages)
                }
              }
            }
        )
      }
    }
  }

/** Thinking indicator shown at the end of the list while waiting for an assistant response. */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
) {
  Box(
      modifier =
          modifier.padding(
              start = SpacingToken.Base.S500,
              top = SpacingToken.Base.S200,
              end = SpacingToken.Base.S400,
              bottom = SpacingToken.Base.S200,
          ),
      contentAlignment = Alignment.CenterStart,
  ) {
    GusThinkingAnimation(
        modifier = Modifier.size(dimensionResource(R.dimen.size_28)),
    )
  }
}

/**
 * Plays the thinking animation in an endless loop, or shows a static icon with the same content
 * description when animations are off.
 */
@Composable
fun GusThinkingAnimation(
    modifier: Modifier = Modifier,
) {
  val context = LocalContext.current
  // Animations are treated as disabled when the system animator duration scale is zero.
  val reduceMotionEnabled =
      remember(context) {
        // If the setting is missing, the default of 1 keeps the animation on. The value is read
        // once per context, so a change made while this stays composed is not picked up.
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f,
        ) == 0f
      }
  val contentDescription = stringResource(R.string.gus_thinking)

  if (reduceMotionEnabled) {
    Image(
        painter = painterResource(R.drawable.ic_ai_color),
        contentDescription = contentDescription,
        modifier = modifier,
    )
    // The early return keeps the Lottie composition from ever being loaded when motion is reduced.
    return
  }

  val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.gus_thinking))

  LottieAnimation(
      composition = composition,
      modifier =
          modifier.semantics(mergeDescendants = false) {
            // With mergeDescendants false, the description is set on this node only, without
            // merging descendants into it.
            this.contentDescription = contentDescription
          },
      iterations = LottieConstants.IterateForever,
  )
}

/**
 * An empty list returns without scrolling.
 */
suspend fun LazyListState.animateScrollToBottom(messages: List<Any>) {
  if (messages.isEmpty()) return
  // The list clamps the huge offset to its maximum scroll, so the view ends at the bottom of the
  // content rather than at the top of the last message.
  animateScrollToItem(index = messages.lastIndex, scrollOffset = Int.MAX_VALUE)
}

fun LazyListState.isNearBottom(
    listSize: Int,
    density: Density,
    offsetDp: Dp = SpacingToken.Base.S1200.value,
): Boolean {
  val layoutInfo = layoutInfo
  // With listSize 0 this looks for index -1 and finds nothing, and the guard below returns true.
  val lastVisibleItem = layoutInfo.visibleItemsInfo.firstOrNull { it.index == listSize - 1 }

  if (listSize <= 0) return true

  // The last message is not laid out, so the list counts as near the bottom only when it cannot
  // scroll any further.
  if (lastVisibleItem == null) {
    // Only treat it as near bottom when scrolling can't proceed.
    return !canScrollForward
  }

  // Measure how far the last item's bottom is from the viewport's bottom.
  val gap = (lastVisibleItem.offset + lastVisibleItem.size) - layoutInfo.viewportEndOffset
  // A negative gap means the item ends above the viewport bottom and counts as zero. For example,
  // offset 900 plus size 300 against a viewport end of 1100 gives a gap of 100 px. With offsetDp
  // at 48dp and density 2.5, the threshold is 120 px, so that list counts as near the bottom.
  return max(0, gap) <= density.run { offsetDp.roundToPx() }
}

@Composable
private fun LoadingIndicatorPreview() {
  LoadingIndicator()
}
