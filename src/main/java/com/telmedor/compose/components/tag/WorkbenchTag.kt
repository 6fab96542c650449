/*
 * Draws a single-line, pill-shaped tag whose colors come from a role-and-style lookup, with an
 * optional leading icon. WorkbenchTag first asks workbenchTagColors for a WorkbenchTagColors set.
 * It then builds one modifier chain that clips, may outline, fills and pads the container. Last,
 * it lays out a Row of spacer, icon, spacer and label. The start inset is a spacer, not padding,
 * and its width depends on whether an icon is shown.
 */
package com.telmedor.compose.components.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.padding

/**
 * Used for both the clip and the border below, so the 1 dp outline traces the same rounded corners
 * as the clipped fill.
 */
private val WorkbenchTagShape = RoundedCornerShape(RadiusToken.Semantic.PILL)
private val WorkbenchTagVerticalContentPadding = SpacingToken.Base.S100
/**
 * Horizontal inset token; the padding modifier applies it only to the end side.
 */
private val WorkbenchTagHorizontalContentPadding = SpacingToken.Base.S200
/**
 * Start inset used instead of the horizontal padding when an icon leads the label.
 */
private val WorkbenchTagLeadingIconPadding = SpacingToken.Base.S150
private val WorkbenchTagIconLabelGap = SpacingToken.Base.S100
private val WorkbenchTagIconSize = 16.dp
/**
 * Drawn only when the resolved colors carry a border color, which workbenchTagColors gives for the
 * Outlined style alone.
 */
private val WorkbenchTagBorderWidth = 1.dp

@Composable
fun WorkbenchTag(
    label: StringData,
    role: WorkbenchTagRole,
    style: WorkbenchTagStyle,
    modifier: Modifier = Modifier,
    leadingIcon: WorkbenchTagLeadingIcon = WorkbenchTagLeadingIcon.RoleDefault,
) {
    // Resolved on every composition from the current theme; the returned set drives fill, border,
    // icon tint and label color.
    val colors = workbenchTagColors(role = role, style = style)
    // None yields null, which makes the row fall back to a text-only inset; RoleDefault takes the
    // role's own icon and Custom takes the caller's.
    val icon = when (leadingIcon) {
        WorkbenchTagLeadingIcon.None -> null
        WorkbenchTagLeadingIcon.RoleDefault -> role.defaultIcon
        is WorkbenchTagLeadingIcon.Custom -> leadingIcon.icon
    }
    // The start padding comes from the leading spacer inside the row.
    val containerModifier = modifier
        .clip(WorkbenchTagShape)
        .then(
            if (colors.borderColor != null) {
                // The border sits after the clip and before the background in the chain, so its
                // stroke is drawn over the fill instead of being hidden by it.
                Modifier.border(
                    border = BorderStroke(WorkbenchTagBorderWidth, colors.borderColor),
                    shape = WorkbenchTagShape,
                )
            } else {
                // Filled tags get the empty modifier, so the chain continues unchanged with no
                // stroke.
                Modifier
            },
        )
        .background(colors.containerColor)
        .padding(
            top = WorkbenchTagVerticalContentPadding,
            end = WorkbenchTagHorizontalContentPadding,
            bottom = WorkbenchTagVerticalContentPadding,
        )

    Row(
        modifier = containerModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With an icon the row reads spacer S150, icon 16 dp, spacer S100, label; without one it
        // reads spacer S200, label.
        if (icon != null) {
            HorizontalSpacer(width = WorkbenchTagLeadingIconPadding)
            Icon(
                painter = painterResource(id = icon.id),
                contentDescription = null,
                modifier = Modifier.size(WorkbenchTagIconSize),
                tint = colors.iconTint,
            )
            HorizontalSpacer(width = WorkbenchTagIconLabelGap)
        } else {
            // Matches the end padding, so a text-only tag has equal insets on both sides.
            HorizontalSpacer(width = WorkbenchTagHorizontalContentPadding)
        }

        // The label never wraps: it stays on one line and is cut with an ellipsis when the tag is
        // narrower than the text.
        WorkbenchText(
            data = label,
            typefaceToken = TypefaceToken.Caption,
            color = colors.labelColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Maps every style and role pair to a full color set; it is marked composable because each branch
 * reads WorkbenchTheme.colors.
 */
@Composable
private fun workbenchTagColors(
    role: WorkbenchTagRole,
    style: WorkbenchTagStyle,
): WorkbenchTagColors = when (style) {
    // Filled tags use the role's strong color as the fill and its matching on-color for both label
    // and icon, with no border; for example, Warning gives a warning fill with onWarning text.
    WorkbenchTagStyle.Filled -> when (role) {
        // Neutral breaks the on-color pairing: it has a secondary fill with inverseOnSurface
        // content.
        WorkbenchTagRole.Neutral -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.secondary,
            labelColor = WorkbenchTheme.colors.inverseOnSurface,
            iconTint = WorkbenchTheme.colors.inverseOnSurface,
            borderColor = null,
        )

        WorkbenchTagRole.Brand -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.primary,
            labelColor = WorkbenchTheme.colors.onPrimary,
            iconTint = WorkbenchTheme.colors.onPrimary,
            borderColor = null,
        )

        WorkbenchTagRole.Info -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.info,
            labelColor = WorkbenchTheme.colors.onInfo,
            iconTint = WorkbenchTheme.colors.onInfo,
            borderColor = null,
        )

        WorkbenchTagRole.Success -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.success,
            labelColor = WorkbenchTheme.colors.onSuccess,
            iconTint = WorkbenchTheme.colors.onSuccess,
            borderColor = null,
        )

        WorkbenchTagRole.Warning -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.warning,
            labelColor = WorkbenchTheme.colors.onWarning,
            iconTint = WorkbenchTheme.colors.onWarning,
            borderColor = null,
        )

        WorkbenchTagRole.Error -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.error,
            labelColor = WorkbenchTheme.colors.onError,
            iconTint = WorkbenchTheme.colors.onError,
            borderColor = null,
        )

        WorkbenchTagRole.Ai -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.intelligence,
            labelColor = WorkbenchTheme.colors.onIntelligence,
            iconTint = WorkbenchTheme.colors.onIntelligence,
            borderColor = null,
        )
    }

    // Outlined tags use the role's container color as the fill; for most roles the label, icon and
    // 1 dp border all share the on-container color, so Success gives a successContainer fill
    // outlined in onSuccessContainer.
    WorkbenchTagStyle.Outlined -> when (role) {
        // Neutral and Brand differ: Neutral puts a secondary border around onSurface text, while
        // Brand uses primary for label, icon and border.
        WorkbenchTagRole.Neutral -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.surfaceContainerLow,
            labelColor = WorkbenchTheme.colors.onSurface,
            iconTint = WorkbenchTheme.colors.onSurface,
            borderColor = WorkbenchTheme.colors.secondary,
        )

        WorkbenchTagRole.Brand -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.primaryContainer,
            labelColor = WorkbenchTheme.colors.primary,
            iconTint = WorkbenchTheme.colors.primary,
            borderColor = WorkbenchTheme.colors.primary,
        )

        WorkbenchTagRole.Info -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.infoContainer,
            labelColor = WorkbenchTheme.colors.onInfoContainer,
            iconTint = WorkbenchTheme.colors.onInfoContainer,
            borderColor = WorkbenchTheme.colors.onInfoContainer,
        )

        WorkbenchTagRole.Success -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.successContainer,
            labelColor = WorkbenchTheme.colors.onSuccessContainer,
            iconTint = WorkbenchTheme.colors.onSuccessContainer,
            borderColor = WorkbenchTheme.colors.onSuccessContainer,
        )

        WorkbenchTagRole.Warning -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.warningContainer,
            labelColor = WorkbenchTheme.colors.onWarningContainer,
            iconTint = WorkbenchTheme.colors.onWarningContainer,
            borderColor = WorkbenchTheme.colors.onWarningContainer,
        )

        WorkbenchTagRole.Error -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.errorContainer,
            labelColor = WorkbenchTheme.colors.onErrorContainer,
            iconTint = WorkbenchTheme.colors.onErrorContainer,
            borderColor = WorkbenchTheme.colors.onErrorContainer,
        )

        WorkbenchTagRole.Ai -> WorkbenchTagColors(
            containerColor = WorkbenchTheme.colors.intelligenceContainer,
            labelColor = WorkbenchTheme.colors.onIntelligenceContainer,
            iconTint = WorkbenchTheme.colors.onIntelligenceContainer,
            borderColor = WorkbenchTheme.colors.onIntelligenceContainer,
        )
    }
}
