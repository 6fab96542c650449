/*
 * Draws an alert banner card with an optional leading icon, title, description, action affordance
 * and a floating dismiss button, coloured by a style and a light or dark variant. The two public
 * overloads turn their inputs into nullable AnnotatedStrings and pass them to a private layout
 * function. That function resolves the style and variant into a config through getConfig. The
 * private config-based banner puts click semantics and the action on the card's modifier, the card
 * adds the dismiss button, and the content row lays out the icon, the text column and an optional
 * trailing caret. Two previews show each style on a plain background and on a salmon one.
 */
package com.telmedor.compose.alert

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.telmedor.compose.R
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.salmon
import com.telmedor.compose.theme.underlined
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

/**
 * Plain-string entry point: a non-null title or description is wrapped in an unstyled
 * AnnotatedString, and a null one stays null so its Text is never emitted.
 */
@Composable
fun WorkmateAlertBanner(
    modifier: Modifier = Modifier,
    style: WorkmateAlertBannerStyle,
    title: String? = null,
    description: String? = null,
    onDark: Boolean = false,
    showIcon: Boolean = true,
    action: WorkmateAlertActionConfig? = null,
    onDismissAction: (() -> Unit)? = null
) = WorkmateAlertBannerLayout(
    modifier = modifier,
    style = style,
    title = title?.let(::AnnotatedString),
    description = description?.let(::AnnotatedString),
    onDark = onDark,
    showIcon = showIcon,
    action = action,
    onDismissAction = onDismissAction
)

/**
 * Entry point for text that already carries spans; both values are passed through unchanged.
 */
@Composable
fun WorkmateAlertBanner(
    modifier: Modifier = Modifier,
    style: WorkmateAlertBannerStyle,
    title: AnnotatedString? = null,
    description: AnnotatedString? = null,
    onDark: Boolean = false,
    showIcon: Boolean = true,
    action: WorkmateAlertActionConfig? = null,
    onDismissAction: (() -> Unit)? = null
) = WorkmateAlertBannerLayout(
    modifier = modifier,
    style = style,
    title = title,
    description = description,
    onDark = onDark,
    showIcon = showIcon,
    action = action,
    onDismissAction = onDismissAction
)

/**
 * Resolves the style and onDark flag into one colour and icon config, so the banner below works
 * only with a resolved config.
 */
@Composable
private fun WorkmateAlertBannerLayout(
    modifier: Modifier = Modifier,
    style: WorkmateAlertBannerStyle,
    title: AnnotatedString?,
    description: AnnotatedString?,
    onDark: Boolean,
    showIcon: Boolean,
    action: WorkmateAlertActionConfig?,
    onDismissAction: (() -> Unit)?
) = WorkmateAlertBanner(
    modifier = modifier,
    title = title,
    description = description,
    config = style.getConfig(isOnDark = onDark),
    showIcon = showIcon,
    action = action,
    onDismissAction = onDismissAction
)

/**
 * The card is clickable only when an action exists. Both the merged semantics and the clickable
 * call action.onClick, which may itself be null, so such an action can still mark the banner
 * clickable while doing nothing.
 */
@Composable
private fun WorkmateAlertBanner(
    modifier: Modifier = Modifier,
    title: AnnotatedString?,
    description: AnnotatedString?,
    config: WorkmateAlertBannerStyleConfig,
    showIcon: Boolean,
    action: WorkmateAlertActionConfig? = null,
    onDismissAction: (() -> Unit)? = null
) {

    // Keyed on action, so the semantics lambda is rebuilt only when a different action instance
    // arrives; a null action sets no properties. The custom onClick returns true to report the
    // click as handled.
    val actionClickSemantics: SemanticsPropertyReceiver.() -> Unit = remember(action) {
        {
            action?.let { onClick(label = it.clickLabel) { it.onClick?.invoke(); true } }
        }
    }

    // Semantics come first with mergeDescendants so the title, description and action label are
    // announced as one node. The minimum height is applied last, so a banner with only a short
    // title still reaches the dimension's height.
    WorkmateAlertBannerCard(
        modifier = modifier
            .semantics(
                mergeDescendants = true,
                properties = actionClickSemantics
            )
            .clickable(enabled = action != null) {
                action?.onClick?.invoke()
            }
            .defaultMinSize(
                minHeight = dimensionResource(R.dimen.workmate_alert_banner_min_height)
            ),
        stroke = config.stroke,
        onDismissAction = onDismissAction
    ) {
        WorkmateAlertBannerContent(title, description, config, showIcon, action)
    }
}

/**
 * Stacks the card surface and the dismiss button in one Box aligned TopEnd, so the button lands on
 * the card's top-right corner.
 */
@Composable
private fun WorkmateAlertBannerCard(
    modifier: Modifier = Modifier,
    stroke: BorderStroke?,
    onDismissAction: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    // The y offset is used twice: as top padding on the Box, only when dismissable, and as a
    // negative offset on the button. For example, with 8dp the card starts 8dp down and the button
    // moves back up 8dp to the Box's top edge, overhanging the card. A banner without dismiss gets
    // no empty gap.
    val dismissIconYOffset = dimensionResource(R.dimen.workmate_alert_banner_dismiss_icon_y_offset)
    val dismissIconXOffset = dimensionResource(R.dimen.workmate_alert_banner_dismiss_icon_x_offset)
    // Shape and elevation come from the shared card defaults; the border comes from the config's
    // stroke, and a null stroke draws no border.
    val cardStyle = SurfaceCardStyleDefaults()
    Box(
        modifier = modifier
            .padding(top = if (onDismissAction != null) dismissIconYOffset else 0.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = cardStyle.shape,
            shadowElevation = cardStyle.elevation,
            border = stroke
        ) {
            content()
        }

        // The dismiss button is composed only when a callback is given. It comes after the card
        // surface, so it draws on top of it.
        onDismissAction?.let {
            // Read here rather than inside the semantics block, because stringResource is
            // composable and the semantics lambda is not.
            val contentDescription = stringResource(R.string.dismiss_content_description)
            // Clip comes before clickable, so the press ripple stays inside the circle. The button
            // has its own click label, description and Button role, so it is a separate target
            // from the banner's own action.
            Surface(
                modifier = Modifier
                    .offset(x = dismissIconXOffset, y = -dismissIconYOffset)
                    .size(dimensionResource(R.dimen.workmate_alert_banner_dismiss_icon_size))
                    .clip(CircleShape)
                    .clickable(
                        onClickLabel = stringResource(R.string.alert_banner_dismiss_click_label),
                        onClick = { onDismissAction() }
                    )
                    .semantics(
                        mergeDescendants = false,
                        properties = {
                            this.contentDescription = contentDescription
                            this.role = Role.Button
                        }
                    ),
                shadowElevation = dimensionResource(R.dimen.workmate_alert_banner_dismiss_elevation)
            ) {
                Icon(
                    resourceId = R.drawable.ic_clear,
                    contentDesc = null, // Description provided by parent
                    tintColor = CHARCOAL_800
                )
            }
        }
    }
}

/**
 * Background is set before padding, so the colour fills the padded area. IntrinsicSize.Min caps
 * the row at its content's height, which lets the trailing caret's fillMaxHeight match the text
 * column rather than grow without bound.
 */
@Composable
private fun WorkmateAlertBannerContent(
    title: AnnotatedString?,
    description: AnnotatedString?,
    config: WorkmateAlertBannerStyleConfig,
    showIcon: Boolean,
    action: WorkmateAlertActionConfig?
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .background(config.colors.backgroundColor)
        .padding(mediumPadding())
        .height(IntrinsicSize.Min),
    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.workmate_alert_banner_vertical_spacing)),
    verticalAlignment = Alignment.Top
) {
    // The icon's top padding nudges it down to line up with the first line of text in the column.
    if (showIcon) {
        Image(
            painter = painterResource(config.iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.workmate_alert_banner_style_icon_top_padding))
                .size(dimensionResource(R.dimen.workmate_alert_banner_style_icon_size)),
            colorFilter = ColorFilter.tint(config.colors.iconTint)
        )
    }

    // weight(1f) gives the text column all width left after the icon and the caret, so long text
    // wraps instead of pushing the caret off the row.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(top = xxSmallPadding()),
        verticalArrangement = Arrangement.spacedBy(xxSmallPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        // A null title or description emits nothing, and spacedBy adds gaps only between the
        // children that are present.
        title?.let {
            Text(
                text = it,
                style = workmateTypography.headline.withColor(config.colors.titleColor),
                lineHeight = workmateTypography.headline.lineHeight
            )
        }

        description?.let {
            Text(
                text = it,
                style = workmateTypography.body.withColor(config.colors.descriptionColor),
                lineHeight = workmateTypography.body.lineHeight
            )
        }

        // An action with a label shows it as underlined text under the body; the caret below is
        // then skipped, so an action gets either a label or a caret, never both.
        action?.actionLabel?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = smallPadding()),
                style = workmateTypography.bodyMedium
                    .withColor(config.colors.actionLabelColor)
                    .underlined(),
                lineHeight = workmateTypography.bodyMedium.lineHeight
            )
        }
    }

    // The caret appears only for an action with a null label. It stretches to the row's intrinsic
    // height and scales with Fit, so its aspect ratio is kept.
    action?.takeIf { it.actionLabel == null }?.let {
        Image(
            painter = painterResource(R.drawable.ic_alert_action_caret),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(config.colors.iconTint)
        )
    }
}

/**
 * Picks one of two preset configs for each style. For example, ERROR with isOnDark = true yields
 * ERROR_ON_DARK, and INFO with false yields INFO.
 */
private fun WorkmateAlertBannerStyle.getConfig(isOnDark: Boolean) =
    when (this) {
        WorkmateAlertBannerStyle.SUCCESS -> if (isOnDark) {
            WorkmateAlertBannerStyleConfigDefaults.SUCCESS_ON_DARK
        } else {
            WorkmateAlertBannerStyleConfigDefaults.SUCCESS
        }
        WorkmateAlertBannerStyle.INFO -> if (isOnDark) {
            WorkmateAlertBannerStyleConfigDefaults.INFO_ON_DARK
        } else {
            WorkmateAlertBannerStyleConfigDefaults.INFO
        }

        WorkmateAlertBannerStyle.WARNING -> if (isOnDark) {
            WorkmateAlertBannerStyleConfigDefaults.WARNING_ON_DARK
        } else {
            WorkmateAlertBannerStyleConfigDefaults.WARNING
        }

        WorkmateAlertBannerStyle.ERROR -> if (isOnDark) {
            WorkmateAlertBannerStyleConfigDefaults.ERROR_ON_DARK
        } else {
            WorkmateAlertBannerStyleConfigDefaults.ERROR
        }
    }

/**
 * Light-variant previews covering dismissable and plain banners, with the icon shown and hidden,
 * and with and without a description.
 */
@ComponentPreviews
@Composable
private fun WorkmateAlertBanner_Preview() = Column(
    modifier = Modifier.padding(largePadding()),
    verticalArrangement = Arrangement.spacedBy(largePadding()),
    horizontalAlignment = Alignment.Start
) {
    WorkmateAlertBanner(
        style = WorkmateAlertBannerStyle.INFO,
        title = "Lorum Ipsum",
        description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
        showIcon = true,
        onDismissAction = {}
    )

    // This and the next banner differ only in showIcon, so the two can be compared side by side.
    WorkmateAlertBanner(
        style = WorkmateAlertBannerStyle.SUCCESS,
        title = "Lorum Ipsum",
        showIcon = false
    )

    WorkmateAlertBanner(
        style = WorkmateAlertBannerStyle.SUCCESS,
        title = "Lorum Ipsum",
        showIcon = true
    )

    WorkmateAlertBanner(
        style = WorkmateAlertBannerStyle.WARNING,
        title = "Lorum Ipsum",
        description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
        showIcon = false,
        onDismissAction = {}
    )

    WorkmateAlertBanner(
        style = WorkmateAlertBannerStyle.ERROR,
        title = "Lorum Ipsum",
        description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry."
    )
}

/**
 * Dark-variant previews drawn over a salmon background, each passing onDark = true so the ON_DARK
 * configs are used.
 */
@ComponentPreviews
@Composable
private fun WorkmateAlertBanner_Preview_onDark() = Column(
    modifier = Modifier
        .background(salmon)
        .padding(largePadding()),
    verticalArrangement = Arrangement.spacedBy(largePadding()),
    horizontalAlignment = Alignment.Start
) {
    WorkmateAlertBanner(
        style = WorkmateAlertBannerStyle.INFO,
        title = "Lorum Ipsum",
        description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
        onDark = true,
        showIcon = true
    )

    WorkmateAlertBanner(
        style = WorkmateAlertBannerStyle.SUCCESS,
        title = "Lorum Ipsum",
        onDark = true,
        showIcon = false,
        onDismissAction = {}
    )

    WorkmateAlertBanner(
        style = WorkmateAlertBannerStyle.SUCCESS,
        title = "Lorum Ipsum",
        onDark = true,
        showIcon = true,
        onDismissAction = {}
    )

    WorkmateAlertBanner(
        style = WorkmateAlertBannerStyle.WARNING,
        title = "Lorum Ipsum",
        description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
        onDark = true,
        showIcon = false
    )

    // Combines the dark ERROR config with a dismiss button, so the dismiss button is also shown
    // against the salmon background.
    WorkmateAlertBanner(
        style = WorkmateAlertBannerStyle.ERROR,
        title = "Lorum Ipsum",
        description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
        onDark = true,
        onDismissAction = {}
    )
}
