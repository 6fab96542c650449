/*
 * Renders one insight card in Compose from an InsightCardState, inside GustoTheme with the chosen
 * palette. If the state carries a customLayout, that function draws the whole card; otherwise a
 * Box stacks a padded Card with an optional icon at the top start and an optional close button at
 * the top end. The Card holds a title and message header, optional caller content under a divider,
 * and a call-to-action area. That area is either the caller's ctaContent or DefaultCTAContent,
 * which builds a clickable strip from ctaText. The previews at the end build sample states to show
 * these variants.
 */
package com.telmedor.money.insights.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.insights.R
import com.telmedor.money.insights.model.InsightCardState
import com.telmedor.robots.setDrawableId
import java.util.UUID

/**
 * Passed as maxLines to the title text, so the title is limited to two lines; the message below
 * has no such cap.
 */
private const val TITLE_MAX_LINES = 2

/**
 * Example copy below:
 *
 * title
 * - lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod
 *   tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim
 *   veniam, quis nostrud exercitation ullamco laboris nisi
 * cta button
 * - Duis aute irure dolor
 *
 * |-------------x-----------|
 * | title                   |
 * | body title looks like   |
 * | this now                |
 * |    Cta content area     |
 * |-------------------------|
 *
 * The card body itself is not clickable; "onClick" is only triggered from the CTA area
 * (or handed to a custom layout).
 *
 */
@Composable
fun InsightCard(
    modifier: Modifier = Modifier,
    palette: Palette = Palette.DINO_KALE,
    cardState: InsightCardState,
    elevation: Dp = dimensionResource(id = R.dimen.insight_card_elevation),
    cornerRadius: Dp = dimensionResource(id = R.dimen.insight_card_corner_radius),
    onClick: ((cardState: InsightCardState) -> Unit)? = null,
    onCloseClicked: ((cardState: InsightCardState) -> Unit)? = null,
    ctaContent: (@Composable ColumnScope.(((cardState: InsightCardState) -> Unit)?) -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // GustoTheme is always light, so the card keeps the light palette whatever the system setting is.
    GustoTheme(palette) {
        // AnimatedContent animates whenever a new cardState is passed in. The lambda's cardState
        // shadows the parameter, so each animated slot, including the outgoing one, draws and
        // reports the state it was created for.
        AnimatedContent(targetState = cardState) { cardState ->
            cardState.customLayout?.let {
                // The custom layout receives the caller's modifier and two no-argument callbacks
                // that bind the displayed state. A null onClick or onCloseClicked becomes a no-op.
                // Everything else in this function is skipped on this path, including the icon,
                // the close button, content and ctaContent.
                it.invoke(modifier, { onClick?.invoke(cardState) }, { onCloseClicked?.invoke(cardState) })
            }
                ?: Box(modifier = modifier) {
                    // The padding sits in the modifier ahead of the Card, so it acts as outer
                    // spacing inside the Box rather than inner padding. The icon and close button,
                    // drawn later at the Box corners, overlap this margin and the card's edge.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = dimensionResource(id = R.dimen.insight_card_padding_medium),
                                top = dimensionResource(id = R.dimen.insight_card_padding_small),
                                end = dimensionResource(id = R.dimen.insight_card_padding_small),
                                bottom = dimensionResource(id = R.dimen.insight_card_padding_small),
                            ),
                        shape = RoundedCornerShape(cornerRadius),
                        backgroundColor = colorResource(id = R.color.neutral0),
                        elevation = elevation,
                    ) {
                        // The outer Column keeps the CTA area outside the inner padded column, so
                        // the CTA spans the full card width.
                        Column {
                            // Header and optional content share this inner padding.
                            Column(modifier = Modifier.padding(dimensionResource(id = R.dimen.insight_card_padding_inner))) {
                                // With no icon, the header starts at the S400 spacing token. With
                                // an icon, it uses the message start dimension instead, because
                                // the icon is drawn over the card's top-start corner.
                                val paddingStart = when (cardState.type.cardIcon) {
                                    null -> SpacingToken.Base.S400.value
                                    else -> dimensionResource(id = R.dimen.insight_card_message_padding_start)
                                }
                                // The minimum height keeps the header at least as tall as the
                                // title height dimension, even for a one-line message. Center
                                // arrangement places the title and message vertically in the
                                // middle of that space.
                                Column(
                                    modifier = Modifier
                                        .defaultMinSize(minHeight = dimensionResource(id = R.dimen.insight_card_title_height))
                                        .padding(start = paddingStart),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = CenterHorizontally,
                                ) {
                                    // The title is optional; when it is null only the message is
                                    // shown, and the header is still held to its minimum height.
                                    cardState.title?.let { title ->
                                        GustoText(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .wrapContentHeight(align = CenterVertically)
                                                .padding(
                                                    top = dimensionResource(id = R.dimen.insight_padding_top),
                                                    bottom = dimensionResource(id = R.dimen.insight_card_title_padding_bottom),
                                                )
                                                .testTag("InsightCardTestTags.title"),
                                            text = title,
                                            style = withColor(workmateTypography.subhead, neutral1900),
                                            maxLines = TITLE_MAX_LINES,
                                            textAlign = TextAlign.Start,
                                        )
                                    }
                                    // The message is always drawn. Body1 is overridden to 16sp
                                    // with a 21sp line height, the same override used for the
                                    // default CTA text.
                                    GustoText(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .testTag("InsightCardTestTags.message"),
                                        text = cardState.message,
                                        style = withColor(
                                            workmateTypography.androidTypography.body1.copy(
                                                fontSize = 16.sp,
                                                lineHeight = 21.sp,
                                            ),
                                            neutral1900,
                                        ),
                                        textAlign = TextAlign.Start,
                                    )
                                }
                                // The divider and content appear only when a content lambda is
                                // passed. An empty lambda, as in the previews, still draws the
                                // divider with nothing under it.
                                content?.let {
                                    Divider(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                top = dimensionResource(id = R.dimen.insight_card_divider_padding_top),
                                                bottom = dimensionResource(id = R.dimen.insight_card_divider_padding_bottom),
                                            )
                                            .height(dimensionResource(id = R.dimen.insight_card_divider_height))
                                            .background(colorResource(id = R.color.neutral300)),
                                    )

                                    // Caller content runs in this ColumnScope, so it stacks under
                                    // the divider within the inner padding.
                                    content()
                                }
                            }

                            // ctaContent gets the raw onClick, which may be null, and must bind
                            // the state itself. The elvis branch runs only when ctaContent is
                            // null, because invoking it returns Unit, which is non-null.
                            ctaContent?.invoke(this, onClick) ?: DefaultCTAContent(
                                cardState = cardState,
                                onClick = onClick,
                            )
                        }
                    }

                    /** place the drawable on top of the card */
                    cardState.type.cardIcon?.let { icon ->
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(
                                    width = dimensionResource(id = R.dimen.insight_card_icon_width),
                                    height = dimensionResource(id = R.dimen.insight_card_icon_height),
                                )
                                .align(Alignment.TopStart)
                                .testTag("InsightCardTestTags.icon")
                                .semantics { setDrawableId(icon) },
                            tint = Color.Unspecified,
                        )
                    }

                    // The close button appears only when a close callback is given. It is declared
                    // after the Card, so it draws above the card at the top-end corner, clipped to
                    // a circle with a fill and a border.
                    onCloseClicked?.let { close ->
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(size = dimensionResource(id = R.dimen.insight_card_button_size))
                                .clip(CircleShape)
                                .background(colorResource(R.color.neutral100))
                                .border(
                                    width = dimensionResource(id = R.dimen.insight_card_button_stroke_width),
                                    color = colorResource(R.color.neutral400),
                                    shape = CircleShape,
                                ),
                        ) {
                            // The button reports the state of this animated slot. The icon has no
                            // content description.
                            IconButton(
                                onClick = { close.invoke(cardState) },
                                content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) },
                            )
                        }
                    }
                }
        }
    }
}

/**
 * Builds the default CTA strip. It draws nothing when ctaText is null, so a state without CTA text
 * ends at the header or content.
 */
@Composable
private fun DefaultCTAContent(cardState: InsightCardState, onClick: ((cardState: InsightCardState) -> Unit)? = null) {
    cardState.ctaText?.let { text ->
        val cardCta = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.insight_card_cta_height))
            .background(brand200)

        // Clickable comes after the size and background, so the whole strip is the touch target.
        // With a null onClick the strip is still clickable, but a tap does nothing.
        val ctaModifier = cardCta
            .clickable { onClick?.invoke(cardState) }
            .testTag("InsightCardTestTags.cta")

        Box(
            modifier = ctaModifier,
            contentAlignment = Alignment.Center,
        ) {
            // The text reuses the message's 16sp/21sp body style, recolored to brand1000 and made
            // bold.
            val body = withColor(
                workmateTypography.androidTypography.body1.copy(
                    fontSize = 16.sp,
                    lineHeight = 21.sp,
                ),
                brand1000,
            ).bold()

            GustoText(text = text, style = body)
        }
    }
}

/**
 * Preview of the CTA strip alone, using the sample state built further down.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
@Suppress("UnusedPrivateMember")
private fun DefaultCTAContentPreview() {
    DefaultCTAContent(cardState = createInsightCardState())
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
@Suppress("UnusedPrivateMember", "LongMethod")
fun InsightCardPreview() {
    // A fixed 480dp column on a brand800 background shows the card against a contrasting backdrop.
    Column(
        modifier = Modifier
            .width(width = 480.dp)
            .wrapContentHeight()
            .background(color = colorResource(id = R.color.brand800)),
    ) {
        // The trailing empty lambda fills the content slot, so this preview shows the divider. The
        // CTA comes from the sample ctaText because no ctaContent is passed.
        InsightCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            cardState = createInsightCardState(),
            onCloseClicked = { },
        ) {
        }
    }
}

/**
 * Builds a full sample state with a title, a long message and CTA text. The id comes from a random
 * UUID, so it changes on every call.
 */
private fun createInsightCardState(): InsightCardState {
    return InsightCardState(
        id = UUID.randomUUID().toString(),
        type = InsightType.GOT_PAID,
        title = AnnotatedString("Our card title"),
        message = AnnotatedString("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut laboreet dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi utaliquip ex ea commodo consequat."),
        ctaText = AnnotatedString("Duis aute irure dolor"),
        hasDisplayableContent = true,
    )
}

/**
 * Same sample as above, but the id is fixed, so every call yields the same id.
 */
private fun createInsightCardStateStatic(): InsightCardState {
    return InsightCardState(
        id = "static-test-id-12345", // Hardcoded instead of UUID.randomUUID().toString()
        type = InsightType.GOT_PAID,
        title = AnnotatedString("Our card title"),
        message = AnnotatedString("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut laboreet dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi utaliquip ex ea commodo consequat."),
        ctaText = AnnotatedString("Duis aute irure dolor"),
        hasDisplayableContent = true,
    )
}

/**
 * Preview of the CTA strip built from the fixed-id sample.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
@Suppress("UnusedPrivateMember")
fun DefaultCTAContentPreviewStatic() {
    DefaultCTAContent(cardState = createInsightCardStateStatic())
}

/**
 * Same layout as InsightCardPreview, but using the fixed-id sample.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
@Suppress("UnusedPrivateMember", "LongMethod")
fun InsightCardPreviewStatic() {
    // The backdrop matches the other card previews, so their renders are directly comparable.
    Column(
        modifier = Modifier
            .width(width = 480.dp)
            .wrapContentHeight()
            .background(color = colorResource(id = R.color.brand800)),
    ) {
        // The empty trailing content lambda again causes the divider to be drawn.
        InsightCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            cardState = createInsightCardStateStatic(),
            onCloseClicked = { },
        ) {
            // Empty content block for reference
        }
    }
}

/**
 * Preview that passes no content lambda, so no divider is drawn. It uses the
 * DEBIT_CARD_VIRTUALIZATION type and a styled title.
 */
@Suppress("UnusedPrivateMember")
@Preview(showBackground = true)
@Composable
fun InsightCardWithoutIconPreview() {
    // The same 480dp brand800 backdrop as the other card previews.
    Column(
        modifier = Modifier
            .width(width = 480.dp)
            .wrapContentHeight()
            .background(color = colorResource(id = R.color.brand800)),
    ) {
        // Only onCloseClicked is supplied, so the close button shows and the CTA taps do nothing.
        InsightCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            cardState = InsightCardState(
                id = "static-test-id-12345", // Hardcoded instead of UUID.randomUUID().toString()
                type = InsightType.DEBIT_CARD_VIRTUALIZATION,
                title = buildAnnotatedString {
                    // The span sets its own font size and W500 weight on the appended text,
                    // layered over the subhead style the title text applies.
                    withStyle(SpanStyle(fontSize = Typeface.size200.fontSize, fontWeight = FontWeight.W500)) {
                        append("Get Instant Access")
                    }
                },
                message = AnnotatedString("Use your Brightpay card today by adding it to Google Wallet. More stuff goes here. "),
                ctaText = AnnotatedString("Add to Google Pay"),
                hasDisplayableContent = true,
            ),
            onCloseClicked = { },
        )
    }
}
