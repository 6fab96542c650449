/*
 * Shared Compose building blocks for the insurance perk screens: a themed scaffold with a
 * scrolling body above a divider and a bottom call-to-action button, a title header, an inline
 * error label, a divider and an expandable FAQ entry. Callers place headers and FAQ entries as the
 * ColumnScope content of FindHealthContent. Each FAQ entry keeps its own expanded state and builds
 * its answer paragraphs from a string array through FaqItem. Clicked text annotations are matched
 * to an AnnotationType by asAnnotationEvent before they reach the caller.
 */
package com.telmedor.money.perks.view.insurance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.helpers.annotatedStringArray
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.Error800
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral200
import com.telmedor.compose.theme.Neutral300
import com.telmedor.compose.theme.Neutral400
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R

const val MAX_STEPS = 5

/**
 * Compares the range's tag with the tag of each AnnotationType entry and pairs the first match
 * with the range's item. For example, a range whose tag matches one entry's tag and whose item is
 * "x" yields (that entry, "x"). It returns null when no entry has that tag, so callers using ?.let
 * drop unknown annotations.
 */
fun AnnotatedString.Range<String>.asAnnotationEvent(): Pair<AnnotationType, String>? =
    AnnotationType.entries
        .firstOrNull { it.tag == this.tag }
        ?.let { Pair(it, this.item) }

/**
 * Sets the base background to Neutral0, the screen background of this file.
 */
val PERKS_PALETTE = Palette.PARSNIP.copy(
    colors = Palette.PARSNIP.colors.copy(background = Neutral0),
)

/**
 * Builds a full-screen column in which only the body scrolls. The divider and the button are
 * outside the scrolling column, so they stay at the bottom while the body takes the remaining
 * height. isLoading is passed straight to the button's loading flag.
 */
@Composable
fun FindHealthContent(
    isLoading: Boolean = false,
    @StringRes ctaRes: Int = R.string.common_continue,
    @DrawableRes ctaIcon: Int? = null,
    onCTA: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    GustoTheme(PERKS_PALETTE) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Neutral0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column the height left over after the divider and button are
            // measured, and verticalScroll lets taller content scroll inside that space. The
            // traversal-group semantics keep the body's elements together in accessibility
            // traversal.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { isTraversalGroup = true }
                    .padding(mediumPadding())
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }

            Divider(
                color = Neutral400,
                thickness = dimensionResource(id = R.dimen.hairline_width)
            )
            // The test tag is the string resource id as a decimal number, not the button's text.
            // Bottom padding is larger than the other sides.
            FilledButton(
                textRes = ctaRes,
                modifier = Modifier
                    .testTag(ctaRes.toString())
                    .padding(
                        start = mediumPadding(),
                        top = mediumPadding(),
                        end = mediumPadding(),
                        bottom = xLargePadding()
                    )
                    .height(dimensionResource(id = R.dimen.perks_button_height)),
                onClick = onCTA,
                startIcon = ctaIcon,
                loading = isLoading
            )
        }
    }
}

/**
 * Resolves the string resources and delegates to the CharSequence overload. A null subtitleRes
 * produces no subtitle text.
 */
@Composable
fun ContentHeader(
    @DrawableRes iconRes: Int? = null,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int? = null,
    centerText: Boolean = false
) {
    ContentHeader(
        iconRes = iconRes,
        title = stringResource(titleRes),
        subtitle = subtitleRes?.let { stringResource(it) },
        centerText = centerText
    )
}

/**
 * Emits its icon and texts directly into the caller's layout without a wrapping container, so
 * their arrangement depends on the enclosing Column or Row. Test tags come from the drawable id
 * and from the text itself, so two headers with the same title share a tag.
 */
@Composable
fun ContentHeader(
    @DrawableRes iconRes: Int? = null,
    title: CharSequence,
    subtitle: CharSequence? = null,
    centerText: Boolean = false
) {
    // The icon is optional and has no content description, so accessibility services skip it.
    iconRes?.let {
        val iconModifier = Modifier
            .testTag(it.toString())
            .padding(vertical = largePadding())
        Image(
            modifier = iconModifier,
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
    }
    GustoText(
        text = title,
        style = workmateTypography.title,
        textAlign = if (centerText) TextAlign.Center else TextAlign.Start,
        modifier = Modifier
            .testTag(title.toString())
            .padding(bottom = smallPadding())
    )
    subtitle?.let {
        GustoText(
            text = subtitle,
            style = workmateTypography.body.withColor(Neutral1400),
            textAlign = if (centerText) TextAlign.Center else TextAlign.Start,
            modifier = Modifier.testTag(subtitle.toString())
        )
    }
}

/**
 * Shows a red warning icon followed by the message as footnote text in Error800. Vertical padding
 * is appended to the caller's modifier, not applied in place of it.
 */
@Composable
fun TextFieldErrorLabel(
    modifier: Modifier = Modifier,
    message: String
) {
    Row(
        modifier = modifier.padding(vertical = xSmallPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_warning_red),
            contentDescription = null,
            modifier = Modifier.padding(end = xxSmallPadding())
        )
        GustoText(
            text = message,
            style = workmateTypography.footnote.withColor(Error800)
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun TextFieldErrorLabelPreview() {
    TextFieldErrorLabel(message = "Lorem ipsum dolor sit amen")
}

/**
 * Draws a hairline-thick divider in Neutral300, with the height set on top of the caller's
 * modifier.
 */
@Composable
fun PerkDivider(modifier: Modifier = Modifier) {
    GustoDivider(modifier = modifier.height(hairlineWidth()), color = Neutral300)
}

/**
 * Draws a divider, a clickable title row with a "+" or "-" marker, and an animated answer section
 * below it. Calling it inside a Column is required because the function extends ColumnScope.
 */
@Composable
fun ColumnScope.FAQ(
    @StringRes titleId: Int,
    @StringRes messageId: Int,
    horizontalPadding: Dp = mediumPadding(),
    onItemClick: (String) -> Unit,
    onAnnotationEvent: (Pair<AnnotationType, String>) -> Unit = {},
    initialExpanded: Boolean = false
) {
    // remember has no key, so initialExpanded is read only on first composition. Later changes to
    // it do not reset the state.
    var expanded by remember { mutableStateOf(initialExpanded) }
    PerkDivider(modifier = Modifier.padding(horizontal = horizontalPadding, vertical = xSmallPadding()))
    val title = stringResource(id = titleId)
    val explorableTestTag = "question_$title"
    // Each tap toggles expanded. onItemClick receives the resolved title only when a tap opens the
    // entry, never when it closes it.
    Row(
        modifier = Modifier
            .padding(horizontal = horizontalPadding, vertical = mediumPadding())
            .clickable(onClick = {
                expanded = !expanded
                if (expanded) onItemClick(title)
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) lets the title wrap and fill the row, while the marker keeps its natural
        // width at the end.
        GustoText(
            text = title,
            style = workmateTypography.headline,
            modifier = Modifier
                .testTag(explorableTestTag)
                .weight(1f)
        )
        GustoText(
            text = if (expanded) "-" else "+",
            style = workmateTypography.headline,
            modifier = Modifier.padding(start = smallPadding())
        )
    }
    AnimatedVisibility(visible = expanded) {
        Column(
            modifier = Modifier
                .testTag("question_$messageId")
                .padding(horizontal = mediumPadding())
        ) {
            // Each entry of the string array becomes one paragraph. Entries that FaqItem marks as
            // indented get extra top padding.
            annotatedStringArray(messageId).forEach { content ->
                FaqItem
                    .from(content, workmateTypography.body)
                    .let {
                        GustoText(
                            text = it.annotatedString,
                            modifier = if (it.isIndented) Modifier.padding(top = smallPadding()) else Modifier,
                            style = workmateTypography.body,
                            onAnnotationClick = { ranges -> ranges.firstOrNull()?.asAnnotationEvent()?.let(onAnnotationEvent) }
                        )
                    }
            }
        }
    }
}
