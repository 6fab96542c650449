/*
 * Renders a full-width tappable card with a leading icon, a title, an optional subtitle and a
 * trailing icon in one row. ClickableCardRow works out the subtitle and the accessibility click
 * label from its inputs. It then lays out LeadingIcon, a text column and TrailingIcon inside a
 * Card that passes taps to onClick. The destination value drives two choices that must stay in
 * step: the label chosen here and the trailing glyph chosen in TrailingIcon, so a new destination
 * kind needs a branch in both. The previews render one card per destination kind plus a title-only
 * variant.
 */
package com.telmedor.experimental.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.telmedor.compose.R
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.Icons as CoreIcons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.cardElevation
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy

/**
 * A clickable card row with an icon, title, optional subtitle, and a trailing arrow or external
 * indicator. Use when the entire card is tappable and navigates somewhere.
 *
 * @param leadingIcon The icon or image displayed on the leading edge.
 * @param title The primary text displayed in the card.
 * @param destination Describes where the card navigates. Determines the trailing icon and
 *   accessibility label.
 * @param onClick Invoked when the card is tapped.
 * @param modifier Modifier applied to the card.
 * @param subtitle Optional secondary text displayed below the title.
 */
@Composable
fun ClickableCardRow(
    leadingIcon: ClickableCardLeadingIcon,
    title: StringData,
    destination: ClickableCardDestination,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: StringData? = null,
) {
    // The resolved title string is used only to build the External label; the visible title is
    // rendered from the StringData itself further down.
    val titleText = title.asString()
    // A blank subtitle is treated as absent.
    val subtitleText = subtitle?.takeIf { it.asString().isNotBlank() }

    // InApp yields no label, so nothing is added to semantics. External formats a string resource
    // with the title text, so a title "Docs" gives a label built from that resource around "Docs".
    // Custom uses the caller's own text. This when is an expression with no else branch, so every
    // destination subtype must be covered here.
    val onClickLabel = when (destination) {
        is ClickableCardDestination.InApp -> null
        is ClickableCardDestination.External -> stringResource(
            R.string.clickable_card_row_external_dest_a11y_label,
            titleText,
        )
        is ClickableCardDestination.Custom -> destination.onClickLabel.asString()
    }

    // The whole card is the click target. The caller's modifier is applied first, then the card is
    // forced to full width and given the semantics below.
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(RadiusToken.Base.R400),
        colors = CardDefaults.cardColors(containerColor = WorkbenchTheme.colors.surface),
        elevation = CardDefaults.cardElevation(ShadowToken.Base.S300),
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                // The label is attached only when one was derived, so InApp cards keep the default
                // click description.
                if (onClickLabel != null) onClick(label = onClickLabel, action = null)
            },
    ) {
        Row(
            modifier = Modifier.padding(SpacingToken.Base.S400),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = spacedBy(SpacingToken.Base.S400),
        ) {
            LeadingIcon(icon = leadingIcon)
            // Weight 1 gives the text column all the width left after the two icons, which keeps
            // the trailing icon at the end of the row however long the title is.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WorkbenchText(text = title, typefaceToken = TypefaceToken.Subheading)
                // This is present only when the subtitle was non-null and not blank, so a
                // title-only card shows a single line of text.
                subtitleText?.let {
                    WorkbenchText(
                        text = it,
                        typefaceToken = TypefaceToken.Body,
                        color = WorkbenchTheme.colors.onSurfaceVariant,
                    )
                }
            }
            TrailingIcon(destination = destination)
        }
    }
}

@Composable
private fun LeadingIcon(icon: ClickableCardLeadingIcon) {
    // This fixed size applies only to the two Image branches; the Icon branch sizes itself through
    // its size argument.
    val modifier = Modifier.size(dimensionResource(IconSize.Large.sizeRes))
    // Both image branches pass a null contentDescription, so screen readers get their meaning from
    // the title rather than the leading image.
    when (icon) {
        is ClickableCardLeadingIcon.Icon -> Icon(
            icon = icon.icon,
            size = IconSize.Large,
            color = WorkbenchTheme.colors.onSurface,
        )
        is ClickableCardLeadingIcon.Resource -> Image(
            painter = painterResource(icon.resId),
            contentDescription = null,
            modifier = modifier,
        )
        is ClickableCardLeadingIcon.PainterIcon -> Image(
            painter = icon.painter,
            contentDescription = null,
            modifier = modifier,
        )
    }
}

@Composable
private fun TrailingIcon(destination: ClickableCardDestination) {
    // This must match the label mapping in ClickableCardRow. InApp shows a chevron, External an
    // external-link glyph, and Custom whatever icon the caller supplied. Like that mapping, it is
    // an expression without else, so a new subtype must be handled here too.
    val trailingIcon = when (destination) {
        is ClickableCardDestination.InApp -> ActionIcons.CHEVRON_RIGHT
        is ClickableCardDestination.External -> ActionIcons.EXTERNAL_LINK
        is ClickableCardDestination.Custom -> destination.icon
    }
    // The trailing icon is drawn small and in the primary color, unlike the larger
    // onSurface-colored leading icon.
    Icon(
        icon = trailingIcon,
        size = IconSize.Small,
        color = WorkbenchTheme.colors.primary,
    )
}

@UIModePreviews
@Composable
private fun ClickableCardRow_InApp_Preview() {
    WorkbenchTheme(false) {
        ClickableCardRow(
            leadingIcon = ClickableCardLeadingIcon.Icon(CoreIcons.HOME),
            title = StringData.RawValue("In-app navigation"),
            subtitle = StringData.RawValue("Internal route"),
            destination = ClickableCardDestination.InApp,
            onClick = {},
        )
    }
}

@UIModePreviews
@Composable
private fun ClickableCardRow_External_Preview() {
    WorkbenchTheme(false) {
        ClickableCardRow(
            leadingIcon = ClickableCardLeadingIcon.Icon(CoreIcons.EXTERNAL_LINK),
            title = StringData.RawValue("External site"),
            subtitle = StringData.RawValue("Opens browser"),
            destination = ClickableCardDestination.External,
            onClick = {},
        )
    }
}

@UIModePreviews
@Composable
private fun ClickableCardRow_TitleOnly_Preview() {
    WorkbenchTheme(false) {
        // This preview passes no subtitle, exercising the path where the text column holds only
        // the title.
        ClickableCardRow(
            leadingIcon = ClickableCardLeadingIcon.Icon(CoreIcons.PROFILE),
            title = StringData.RawValue("Profile"),
            destination = ClickableCardDestination.InApp,
            onClick = {},
        )
    }
}

@UIModePreviews
@Composable
private fun ClickableCardRow_Custom_Preview() {
    WorkbenchTheme(false) {
        // The Custom preview supplies both a chevron icon and its own click label, exercising the
        // branch where the trailing icon and the announced label both come from the caller.
        ClickableCardRow(
            leadingIcon = ClickableCardLeadingIcon.Icon(CoreIcons.PIN),
            title = StringData.RawValue("Maps"),
            destination = ClickableCardDestination.Custom(
                icon = CoreIcons.CHEVRON_RIGHT,
                onClickLabel = StringData.RawValue("Open maps"),
            ),
            onClick = {},
        )
    }
}
