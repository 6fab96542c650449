/*
 * Draws a rounded tag, an optional tinted icon followed by a label, inside a circle-clipped,
 * bordered and filled row, along with previews of every style pairing. The style-based overload
 * unpacks a TagStyleDefault into colours, an icon and a border, then passes them to the explicit
 * overload, which does all the drawing. The previews lay the styles out in a two-column grid, once
 * with icons and once without.
 */
package com.telmedor.compose.tag

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.R
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

/**
 * Gusto tag.
 */
@Composable
fun Tag(
    modifier: Modifier = Modifier,
    text: String,
    style: TagStyleDefault,
    showIcon: Boolean,
) {
    // Each visual property comes from the style, so changing a style constant changes every tag
    // that uses it; only text, modifier and showIcon vary per call.
    Tag(
        modifier = modifier,
        text = text,
        backgroundColor = style.backgroundColor,
        iconTint = style.iconTint,
        labelColor = style.labelColor,
        iconRes = style.iconRes,
        borderStroke = style.borderStroke,
        showIcon = showIcon,
    )
}

/**
 * Explicit-colour overload for callers that need a combination no TagStyleDefault provides; the
 * caller's modifier is applied before the tag's own shape and spacing.
 */
@Composable
fun Tag(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    iconTint: Color,
    labelColor: Color,
    @DrawableRes iconRes: Int?,
    borderStroke: BorderStroke,
    showIcon: Boolean,
) {
    // Order matters: clipping comes first, so the background is cut to the circle shape. Padding
    // comes last, so the border and background cover the padded area around the icon and label.
    // The minimum height lets short labels reach the tag height, while taller content can still
    // grow.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .defaultMinSize(minHeight = dimensionResource(R.dimen.tag_height))
            .border(borderStroke, CircleShape)
            .background(backgroundColor)
            .padding(horizontal = xSmallPadding(), vertical = xxSmallPadding()),
        horizontalArrangement = Arrangement.spacedBy(xxSmallPadding()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is drawn only when showIcon is true and iconRes is non-null. A style without an
        // icon therefore shows the label alone, even when showIcon is true.
        if (showIcon) {
            iconRes?.let {
                // A null content description marks the icon as decorative, so only the label is
                // announced. The tint recolours the drawable, which means the drawable's own
                // colours are replaced.
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.tag_icon_size)),
                    colorFilter = ColorFilter.tint(iconTint),
                )
            }
        }
        // Because spacedBy adds space only between children, a tag without an icon has no leading
        // gap before the label.
        Text(
            text = text,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.tag_text_padding_top)),
            style = workmateTypography.smallMedium.withColor(labelColor),
        )
    }
}

/**
 * Stacks the with-icon and without-icon sections inside the app theme, so the preview uses the
 * theme's styling.
 */
@Suppress("UnusedPrivateMember")
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun TagPreview() {
    GustoTheme {
        Column(
            modifier = Modifier.padding(mediumPadding()),
            verticalArrangement = Arrangement.spacedBy(smallPadding()),
        ) {
            TagPreviewSection(withIcon = true)
            TagPreviewSection(withIcon = false)
        }
    }
}

/**
 * Previewed alone, this shows only the with-icon variant, which is the withIcon default.
 */
@Preview @Composable
internal fun TagPreviewSection(modifier: Modifier = Modifier, withIcon: Boolean = true) {
    // The title names which of the two variants the grid below shows.
    val title = if (withIcon) "With icon" else "Without icon"
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(xSmallPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = workmateTypography.title.withColor(neutral1900),
        )
        // Each column header has weight 1f, so the two columns split the row width equally and
        // line up with the weighted boxes in the rows beneath.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = "Info",
                modifier = Modifier.weight(1f),
                style = workmateTypography.headline.withColor(neutral1900),
            )
            Text(
                text = "Success",
                modifier = Modifier.weight(1f),
                style = workmateTypography.headline.withColor(neutral1900),
            )
        }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The Box takes the weighted half of the row, while TopStart alignment lets the tag
            // wrap its own content instead of stretching to the column width.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Tag(text = "Tag text", style = TagStyleDefault.INFO_FILLED, showIcon = withIcon)
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Tag(text = "Tag text", style = TagStyleDefault.SUCCESS_FILLED, showIcon = withIcon)
            }
        }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Tag(text = "Tag text", style = TagStyleDefault.INFO_OUTLINED, showIcon = withIcon)
            }
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Tag(text = "Tag text", style = TagStyleDefault.SUCCESS_OUTLINED, showIcon = withIcon)
            }
        }
        // The extra top padding separates the warning/error group from the info/success group
        // above it.
        Row(
            modifier = Modifier.padding(top = mediumPadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = "Warning",
                modifier = Modifier.weight(1f),
                style = workmateTypography.headline.withColor(neutral1900),
            )
            Text(
                text = "Error",
                modifier = Modifier.weight(1f),
                style = workmateTypography.headline.withColor(neutral1900),
            )
        }
        // Filled variants of the second group, in the same column order as the headers: warning on
        // the left, error on the right.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Tag(text = "Tag text", style = TagStyleDefault.WARNING_FILLED, showIcon = withIcon)
            }

            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Tag(text = "Tag text", style = TagStyleDefault.ERROR_FILLED, showIcon = withIcon)
            }
        }
        // Outlined variants follow their filled counterparts, matching the filled-then-outlined
        // order of the first group.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Tag(text = "Tag text", style = TagStyleDefault.WARNING_OUTLINED, showIcon = withIcon)
            }

            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                Tag(text = "Tag text", style = TagStyleDefault.ERROR_OUTLINED, showIcon = withIcon)
            }
        }
    }
}
