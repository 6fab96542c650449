/*
 * Builds the empty state of a chat screen in Compose: a greeting with an icon, and suggested
 * prompts shown as bubbles that fade and slide in one after another, plus a round jump-to-latest
 * button, a theme wrapper and text that shrinks until it fits. InitialGreetingScreen caps the
 * prompt list at a resource maximum and gives each prompt to SuggestedPromptBubble with a
 * staggered delay. Taps go back through onPromptClick with the chosen DisplayPrompt. AutoSizeText
 * keeps its font size in state and lowers it from its layout callback, so each step down costs
 * another pass. Previews render the screen, a bubble and the button in light and night modes.
 */
package com.telmedor.guschat.view

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.PaddingValues
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.guschat.R
import com.telmedor.robots.gustoTestTag
import com.telmedor.robots.testTag
import kotlinx.coroutines.delay

/**
 * Draws one prompt as an outlined, pill-shaped button at the end edge of a full-width column. The
 * caller's modifier goes to the button, not the column, so test tags and padding from
 * InitialGreetingScreen land on the button itself.
 */
@Composable
internal fun SuggestedPromptBubble(
    modifier: Modifier = Modifier,
    message: String,
    animationDelayMs: Long = 0,
    onTap: () -> Unit,
) {
    // Keyed on message, so a new prompt text resets visibility to false and the entrance animation
    // plays again instead of the bubble staying shown.
    var isVisible by remember(message) { mutableStateOf(false) }
    // Fades from 0 to 1 over 400 ms once isVisible flips. It runs in step with offsetY below,
    // which uses the same tween.
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            easing = FastOutSlowInEasing,
        ),
        label = "alpha",
    )
    // Starts 20 pixels lower and slides up to 0. The value is used as a pixel offset and truncated
    // by toInt, so 12.7 places the bubble 12 pixels down.
    val offsetY by animateFloatAsState(
        targetValue = if (isVisible) 0f else 20f,
        animationSpec = tween(
            durationMillis = 400,
            easing = FastOutSlowInEasing,
        ),
        label = "offsetY",
    )
    // Restarts whenever the message or the delay changes. With animationDelayMs = 1000 the bubble
    // stays transparent for one second and settles about 400 ms later. A zero or negative delay
    // shows it at once.
    LaunchedEffect(message, animationDelayMs) {
        if (animationDelayMs > 0) {
            delay(animationDelayMs)
        }
        isVisible = true
    }

    // Alpha and offset sit on the outer column, so the whole row fades and moves together. The
    // lambda form of offset reads offsetY during placement, so animation frames move the row
    // without recomposing it.
    Column(
        Modifier
            .fillMaxWidth()
            .alpha(alpha)
            .offset {
                IntOffset(
                    x = 0,
                    y = offsetY.toInt(),
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Disabled colors match the enabled ones, so the bubble looks the same in either state.
        OutlinedButton(
            onClick = onTap,
            modifier = modifier.align(Alignment.End),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = neutral0,
                contentColor = neutral1900,
                disabledContainerColor = neutral0,
                disabledContentColor = neutral1900,
            ),
            border = BorderStroke(
                width = dimensionResource(R.dimen.size_1),
                color = neutral400,
            ),
            shape = RoundedCornerShape(
                RadiusToken.Custom(48.dp),
            ),
            contentPadding = PaddingValues(
                horizontal = SpacingToken.Base.S600,
                vertical = SpacingToken.Base.S300,
            ),
        ) {
            // RawValue shows the prompt text as given rather than looking it up as a resource.
            WorkbenchText(
                text = StringData.RawValue(value = message),
                typeface = TypefaceToken.Body,
                modifier = Modifier.padding(
                    start = SpacingToken.Base.S100,
                    end = SpacingToken.Base.S100,
                    top = SpacingToken.Base.S100,
                    bottom = SpacingToken.Base.S100,
                ),
                color = neutral1900,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Stacks the icon, the greeting texts and the prompt bubbles in a scrolling column pinned to the
 * bottom of a full-size box. Prompts appear only when both suggestedPromptsFlagEnabled and enabled
 * are true.
 */
@Composable
internal fun InitialGreetingScreen(
    modifier: Modifier = Modifier,
    prompts: List<DisplayPrompt>,
    onPromptClick: (DisplayPrompt) -> Unit,
    enabled: Boolean = true,
    suggestedPromptsFlagEnabled: Boolean,
) {
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    // The keyboard counts as open whenever the IME bottom inset is above zero. Insets change
    // during composition, so this is re-evaluated as the keyboard moves.
    val isKeyboardOpen = WindowInsets.ime.getBottom(density) > 0
    val maxPrompts = integerResource(R.integer.suggested_prompts_maximum)
    // With a maximum of 3 and five prompts, only the first three are shown. A shorter list is
    // shown whole.
    val displayedPrompts = prompts.take(maxPrompts)
    // Keyed on the count only, so the view scrolls to the bottom when the number of shown prompts
    // changes, keeping the newest bubbles in view. An empty list skips the scroll.
    LaunchedEffect(displayedPrompts.size) {
        if (displayedPrompts.isNotEmpty()) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }

    // BottomStart places the column at the bottom when its content is shorter than the screen, so
    // the prompts sit just above the input area.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = neutral0),
        contentAlignment = Alignment.BottomStart,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(state = scrollState),
            verticalArrangement = spacedBy(SpacingToken.Base.S300),
        ) {
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING)
                        .padding(top = SpacingToken.Base.S600)
                        .size(dimensionResource(R.dimen.size_24)),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_ai_color),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(dimensionResource(R.dimen.size_24))
                            .align(alignment = Alignment.TopStart),
                )
            }
            // animateContentSize eases the height change when the greeting texts below are removed
            // or restored as the keyboard toggles.
            Column(
                modifier = Modifier.animateContentSize(),
                verticalArrangement = spacedBy(SpacingToken.Base.S300),
            ) {
                // The greeting texts are hidden while the keyboard is open.
                if (!isKeyboardOpen) {
                    WorkbenchText(
                        text = StringData.Resource(R.string.empty_state_title),
                        typeface = TypefaceToken.Heading,
                        modifier = Modifier.padding(horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING),
                        color = neutral1900,
                    )
                    WorkbenchText(
                        text = StringData.Resource(R.string.empty_state_subtitle),
                        typeface = TypefaceToken.Body,
                        modifier = Modifier.padding(horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING),
                        color = neutral1400,
                    )
                }
            }
            VerticalSpacer(SpacingToken.Semantic.NONE)
            // Each bubble waits index × 500 ms, so the third prompt (index 2) starts after 1000 ms
            // and the bubbles appear one at a time. The test tag uses the same index, so tests can
            // address each button by position.
            if (suggestedPromptsFlagEnabled && enabled) {
                displayedPrompts.forEachIndexed { index, prompt ->
                    SuggestedPromptBubble(
                        modifier =
                            Modifier
                                .gustoTestTag(ChatTestTags.promptButton(index))
                                .padding(horizontal = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING),
                        message = prompt.prompt,
                        animationDelayMs = index * 500L,
                        onTap = { onPromptClick(prompt) },
                    )
                }
                VerticalSpacer(SpacingToken.Semantic.NONE)
            } else {
                // Without prompts, a larger S1600 spacer keeps the greeting from sitting directly
                // on the bottom edge.
                VerticalSpacer(SpacingToken.Base.S1600)
            }
        }
    }
}

/**
 * Nests GustoTheme, with the KALE palette and WorkmateTypography, inside WorkbenchTheme. The
 * brand-refresh flag is read on each composition and passed to WorkbenchTheme.
 */
@Composable
internal fun GusTheme(content: @Composable () -> Unit) {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        GustoTheme(
            palette = Palette.KALE,
            typography = WorkmateTypography,
            content = content,
        )
    }
}

/**
 * Draws a 40 dp round outlined button with a test tag, so UI tests can find it by
 * ChatTestTags.JUMP_TO_LATEST_BUTTON. The R2500 radius and the small padding keep it circular.
 */
@Composable
internal fun JumpToLatestButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier =
            modifier
                .size(40.dp)
                .testTag(ChatTestTags.JUMP_TO_LATEST_BUTTON),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = neutral0,
                contentColor = neutral1900,
            ),
        border =
            BorderStroke(
                width = dimensionResource(R.dimen.size_1),
                color = neutral400,
            ),
        shape = RoundedCornerShape(RadiusToken.Base.R2500),
        contentPadding = PaddingValues(dimensionResource(R.dimen.size_1)),
    ) {
    }
}

/**
 * Shows text at maxFontSize and, each time layout reports visual overflow, lowers the size by 0.5
 * sp until it fits or reaches minFontSize. From 14 sp down to 8 sp that is at most 12 extra layout
 * passes.
 */
@Composable
internal fun AutoSizeText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    maxFontSize: TextUnit = 14.sp,
    minFontSize: TextUnit = 8.sp,
    maxLines: Int = 1,
) {
    // remember has no key, so a size already shrunk for one text is kept when the text or
    // maxFontSize later changes.
    var fontSize by remember { mutableStateOf(maxFontSize) }
    // Overflow is Visible rather than clipped or ellipsized, so the text is drawn whole at every
    // size while the layout callback drives the shrinking.
    WorkbenchText(
        text = text,
        typeface = TypefaceToken.Custom(fontSize),
        modifier = modifier,
        color = color,
        fontStyle = style.fontStyle,
        fontWeight = style.fontWeight,
        letterSpacing = style.letterSpacing,
        textDecoration = style.textDecoration,
        textAlign = textAlign,
        lineHeight = style.lineHeight,
        overflow = TextOverflow.Visible,
        maxLines = maxLines,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.hasVisualOverflow && fontSize > minFontSize) {
                // Shrink for the next recomposition.
                fontSize = (fontSize.value - 0.5f).sp
            }
        },
    )
}

/**
 * Renders the greeting screen with three default prompts, ids "prompt-0" to "prompt-2", and the
 * prompt flag forced on, in light and night modes.
 */
@Preview(showSystemUi = true)
@Preview(showSystemUi = true, uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Composable
private fun PreviewInitialGreetingScreen() {
    // stringResource is called inside mapIndexed here, which is allowed because the lambda runs
    // inline during composition.
    val displayPrompts =
        listOf(
            R.string.suggested_prompt_default_1,
            R.string.suggested_prompt_default_2,
            R.string.suggested_prompt_default_3,
        ).mapIndexed { index, resId ->
            DisplayPrompt(
                id = "prompt-$index",
                prompt = stringResource(resId),
            )
        }
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        InitialGreetingScreen(
            prompts = displayPrompts,
            onPromptClick = {},
            suggestedPromptsFlagEnabled = true,
        )
    }
}

@Preview(showSystemUi = true)
@Preview(showSystemUi = true, uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Composable
fun PreviewSuggestedPromptBubble() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        SuggestedPromptBubble(
            message = "",
            onTap = {},
        )
    }
}

@Preview(showSystemUi = true)
@Preview(showSystemUi = true, uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Composable
fun PreviewJumpToLatestButton() {
    // The trailing lambda is the onClick parameter. The modifier keeps its default.
    JumpToLatestButton {}
}
