/*
 * Lays out two buttons side by side, or stacks them when their natural label widths do not fit.
 * AdaptiveButtonRow subcomposes each ButtonRowButton through ButtonRowItem, which maps its style
 * onto a PrimaryButton, SecondaryButton or TertiaryButton. It then reads both max intrinsic widths
 * and asks resolveHorizontalLayout how the chosen distribution would split the width left after
 * one gap. It places the buttons in a row only when both natural widths fit their shares.
 * Otherwise it measures both at full width and stacks trailing above leading.
 */
package com.telmedor.compose.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.ButtonVariant
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.button.PrimaryButtonVariant
import com.telmedor.compose.components.button.SecondaryButton
import com.telmedor.compose.components.button.TertiaryButton
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme

import kotlin.math.max

/**
 * Horizontal two-button row that stays as `[ leading ][ trailing ]` whenever each button's
 * max intrinsic width fits within the width that [distribution] assigns to it out of the
 * available width minus one gap. Otherwise the row stacks vertically.
 *
 * [distribution] only matters in the horizontal layout:
 * - [ButtonRowDistribution.EQUAL] splits the available row width 50/50.
 * - [ButtonRowDistribution.LEADING_FILL_TRAILING_FIT] gives whatever is left after measuring
 *   the trailing label to the leading button; the trailing button hugs its label.
 * - [ButtonRowDistribution.LEADING_FIT_TRAILING_FILL] gives the measured leading preferred
 *   width to the leading button and fills the remainder with the trailing button.
 * - When the horizontal distribution fails, the whole row stacks vertically and the
 *   distribution falls out naturally — buttons fill the row in vertical mode.
 */
@Composable
fun AdaptiveButtonRow(
    modifier: Modifier = Modifier,
    leading: ButtonRowButton,
    trailing: ButtonRowButton,
    distribution: ButtonRowDistribution = ButtonRowDistribution.EQUAL,
) {
    // fillMaxWidth makes the row claim the full incoming max width, which both branches use as the
    // layout width and as the base for splitting.
    SubcomposeLayout(modifier = modifier.fillMaxWidth()) { constraints ->
        // Gap between the buttons, in pixels.
        val gapPx = SpacingToken.Base.S200.value.roundToPx()

        // The distinct slot ids keep each button's composition stable across remeasures; first()
        // takes the first node ButtonRowItem emits.
        val leadingMeasurable = subcompose("leading") {
            ButtonRowItem(leading)
        }.first()
        val trailingMeasurable = subcompose("trailing") {
            ButtonRowItem(trailing)
        }.first()

        // Natural width of each button.
        val intrinsicLeading = leadingMeasurable.maxIntrinsicWidth(constraints.maxHeight)
        // The max intrinsic width is the width each button needs to show its label without being
        // squeezed; it is what the fit test below compares against.
        val intrinsicTrailing = trailingMeasurable.maxIntrinsicWidth(constraints.maxHeight)
        // One gap is removed before splitting, so in every distribution the two widths plus the
        // gap add up to maxWidth, e.g. 400 - 16 = 384 to share.
        val layout = resolveHorizontalLayout(
            distribution = distribution,
            availableWidth = constraints.maxWidth - gapPx,
            leadingNaturalWidth = intrinsicLeading,
            trailingNaturalWidth = intrinsicTrailing,
        )
        // With EQUAL and 384 available, each side gets 192, so natural widths of 150 and 210 fail
        // and the row stacks. For the fit distributions a too-wide natural width makes the fill
        // side negative, which also fails here, so the measurements below never get a negative
        // width.
        val prefersHorizontal =
            intrinsicLeading <= layout.leadingWidth && intrinsicTrailing <= layout.trailingWidth

        // Only one branch measures each measurable, since a measurable may be measured just once
        // per layout pass.
        if (prefersHorizontal) {
            // Exact min/max widths stretch each button to its full share, e.g. a 150 px label
            // rendered in a 192 px button under EQUAL.
            val leadingPlaceable = leadingMeasurable.measure(
                constraints.copy(minWidth = layout.leadingWidth, maxWidth = layout.leadingWidth),
            )
            val trailingPlaceable = trailingMeasurable.measure(
                constraints.copy(minWidth = layout.trailingWidth, maxWidth = layout.trailingWidth),
            )
            // Row height is the taller button; both are placed at y = 0, so a shorter button sits
            // top-aligned.
            val totalHeight = max(leadingPlaceable.height, trailingPlaceable.height)
            layout(constraints.maxWidth, totalHeight) {
                leadingPlaceable.placeRelative(0, 0)
                // Trailing starts after the leading share plus the gap, e.g. 192 + 16 = 208;
                // placeRelative mirrors the positions in right-to-left layouts.
                trailingPlaceable.placeRelative(layout.leadingWidth + gapPx, 0)
            }
        } else {
            // Stack vertically at full width, trailing on top.
            val fullWidthConstraints = constraints.copy(
                minWidth = constraints.maxWidth,
                maxWidth = constraints.maxWidth,
            )
            val trailingPlaceable = trailingMeasurable.measure(fullWidthConstraints)
            val leadingPlaceable = leadingMeasurable.measure(fullWidthConstraints)
            // Stacked height is both buttons plus one gap, e.g. 48 + 16 + 48 = 112.
            val totalHeight = leadingPlaceable.height + gapPx + trailingPlaceable.height
            layout(constraints.maxWidth, totalHeight) {
                trailingPlaceable.placeRelative(0, 0)
                // Leading is offset below trailing by trailing's height plus the gap.
                leadingPlaceable.placeRelative(0, trailingPlaceable.height + gapPx)
            }
        }
    }
}

/**
 * Returns widths whose sum always equals availableWidth; the fit cases may return a negative width
 * on the fill side, which the caller treats as not fitting.
 */
private fun resolveHorizontalLayout(
    distribution: ButtonRowDistribution,
    availableWidth: Int,
    leadingNaturalWidth: Int,
    trailingNaturalWidth: Int,
): HorizontalButtonLayout = when (distribution) {
    ButtonRowDistribution.EQUAL -> {
        // Integer division sends an odd pixel to trailing: 385 splits into 192 and 193.
        val equalWidth = availableWidth / 2
        HorizontalButtonLayout(
            leadingWidth = equalWidth,
            trailingWidth = availableWidth - equalWidth,
        )
    }
    // Leading takes the leftover, e.g. 384 - 210 = 174, while trailing hugs its label.
    ButtonRowDistribution.LEADING_FILL_TRAILING_FIT -> HorizontalButtonLayout(
        leadingWidth = availableWidth - trailingNaturalWidth,
        trailingWidth = trailingNaturalWidth,
    )
    // Mirror of the case above: leading hugs its label and trailing takes the leftover.
    ButtonRowDistribution.LEADING_FIT_TRAILING_FILL -> HorizontalButtonLayout(
        leadingWidth = leadingNaturalWidth,
        trailingWidth = availableWidth - leadingNaturalWidth,
    )
}

/**
 * Renders exactly one button per call; several styles share a rendering: PRIMARY and FILLED,
 * PRIMARY_DESTRUCTIVE and ERROR, and SECONDARY, OUTLINED and NEUTRAL.
 */
@Composable
private fun ButtonRowItem(
    button: ButtonRowButton,
    modifier: Modifier = Modifier,
) {
    // The test tag is added only when set; otherwise the caller's modifier passes through
    // unchanged.
    val taggedModifier = button.testTag?.let { modifier.testTag(it) } ?: modifier
    // Every style receives the label wrapped as a StringData.RawValue.
    val textData = StringData.RawValue(button.text)
    when (button.style) {
        ButtonRowButtonStyle.PRIMARY,
        ButtonRowButtonStyle.FILLED -> PrimaryButton(
            onClick = button.onClick,
            text = textData,
            modifier = taggedModifier,
            inverse = button.inverse,
            enabled = button.enabled,
            loading = button.loading,
            accessoryIcon = button.accessoryIcon,
        )
        // The neutral look here comes from PrimaryButtonVariant.Neutral, unlike the NEUTRAL style,
        // which renders a default SecondaryButton.
        ButtonRowButtonStyle.PRIMARY_NEUTRAL -> PrimaryButton(
            onClick = button.onClick,
            text = textData,
            modifier = taggedModifier,
            variant = PrimaryButtonVariant.Neutral,
            inverse = button.inverse,
            enabled = button.enabled,
            loading = button.loading,
            accessoryIcon = button.accessoryIcon,
        )
        ButtonRowButtonStyle.PRIMARY_DESTRUCTIVE,
        ButtonRowButtonStyle.ERROR -> PrimaryButton(
            onClick = button.onClick,
            text = textData,
            modifier = taggedModifier,
            variant = PrimaryButtonVariant.Destructive,
            inverse = button.inverse,
            enabled = button.enabled,
            loading = button.loading,
            accessoryIcon = button.accessoryIcon,
        )
        // These three styles produce identical SecondaryButtons with the default variant.
        ButtonRowButtonStyle.SECONDARY,
        ButtonRowButtonStyle.OUTLINED,
        ButtonRowButtonStyle.NEUTRAL -> SecondaryButton(
            onClick = button.onClick,
            text = textData,
            modifier = taggedModifier,
            inverse = button.inverse,
            enabled = button.enabled,
            loading = button.loading,
            accessoryIcon = button.accessoryIcon,
        )
        // Secondary and tertiary destructive styles use ButtonVariant.Destructive, while the
        // primary one uses PrimaryButtonVariant.Destructive.
        ButtonRowButtonStyle.SECONDARY_DESTRUCTIVE -> SecondaryButton(
            onClick = button.onClick,
            text = textData,
            modifier = taggedModifier,
            variant = ButtonVariant.Destructive,
            inverse = button.inverse,
            enabled = button.enabled,
            loading = button.loading,
            accessoryIcon = button.accessoryIcon,
        )
        ButtonRowButtonStyle.TERTIARY -> TertiaryButton(
            onClick = button.onClick,
            text = textData,
            modifier = taggedModifier,
            inverse = button.inverse,
            enabled = button.enabled,
            loading = button.loading,
            accessoryIcon = button.accessoryIcon,
        )
        ButtonRowButtonStyle.TERTIARY_DESTRUCTIVE -> TertiaryButton(
            onClick = button.onClick,
            text = textData,
            modifier = taggedModifier,
            variant = ButtonVariant.Destructive,
            inverse = button.inverse,
            enabled = button.enabled,
            loading = button.loading,
            accessoryIcon = button.accessoryIcon,
        )
    }
}

/**
 * Shows the default EQUAL distribution with a longer trailing label; only the trailing button
 * carries a test tag.
 */
@UIModePreviews
@Composable
private fun AdaptiveButtonRow_Preview() {
    // Wraps the sample in WorkbenchTheme with false passed as its only argument.
    WorkbenchTheme(false) {
        AdaptiveButtonRow(
            leading = ButtonRowButton(
                text = "Documents",
                onClick = {},
                style = ButtonRowButtonStyle.SECONDARY,
            ),
            trailing = ButtonRowButton(
                text = "View tax filings",
                onClick = {},
                style = ButtonRowButtonStyle.PRIMARY,
                testTag = "buttonRowTrailing",
            ),
        )
    }
}
