/*
 * Builds the tappable cards on the tax tools dashboard from one shared private layout. That layout
 * places an illustration on the left, a title with an optional subtitle in the middle and an icon
 * on the right, inside a Surface that takes its shape, color, border and elevation from a card
 * style. The four public card functions only supply resources and icons, and pass the caller's
 * click handler and modifier through. cardDefaults builds the default style from dimension
 * resources and the theme's surface color, and the preview stacks all four cards.
 */
package com.telmedor.taxtools.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.telmedor.compose.GustoText
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral100
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.taxtools.R

@Composable
fun cardDefaults(): SurfaceCardStyleDefaults {
    // The corner radius and elevation come from dimension resources and the fill from the theme's
    // surface color, so every card that keeps the default style shares them.
    return SurfaceCardStyleDefaults(
        RoundedCornerShape(dimensionResource(R.dimen.tax_tools_card_radius)),
        MaterialTheme.colors.surface,
        null,
        dimensionResource(R.dimen.card_elevation)
    )
}

/**
 * clickable is applied to the caller's modifier before fillMaxWidth, so the tap target covers the
 * full-width card, and any modifier the caller adds comes before both.
 */
@Composable
private fun TaxToolsClickableCard(
    leftIllo: Illustration,
    title: String,
    subtitle: String?,
    rightIcon: Iconography,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: SurfaceCardStyle = cardDefaults()
) = Surface(
    modifier = modifier.clickable { onClick() }.fillMaxWidth(),
    shape = style.shape,
    color = style.color,
    border = style.border,
    elevation = style.elevation
) {
    // wrapContentHeight lets the card's height follow its tallest column (illustration, text block
    // or icon) plus the vertical padding.
    ConstraintLayout(
        modifier = Modifier.wrapContentHeight(),
    ) {
        // All four references are created even when there is no subtitle; in that case nothing is
        // constrained to subtitleRef, and the title does not link to it.
        val (leftIlloRef, titleRef, subtitleRef, rightIconRef) = createRefs()
        val padding = mediumPadding()

        leftIllo.Image(
            modifier = Modifier
                .size(dimensionResource(R.dimen.tax_tools_card_left_illo_size))
                .constrainAs(leftIlloRef) {
                    // Linking both top and bottom to the parent with equal padding centers the
                    // illustration vertically.
                    start.linkTo(parent.start, margin = padding)
                    top.linkTo(parent.top, margin = padding)
                    bottom.linkTo(parent.bottom, margin = padding)
                    // Together with the title's start link and the icon's start link, this chains
                    // illustration, title and icon across the row.
                    end.linkTo(titleRef.start)
                },
            contentDescription = null
        )

        GustoText(
            modifier = Modifier
                .constrainAs(titleRef) {
                    start.linkTo(leftIlloRef.end, margin = padding)
                    top.linkTo(parent.top, margin = padding)
                    // With a subtitle, the title's bottom meets the subtitle's top with no margin,
                    // so the two stack as one block. With null, the title anchors to the parent's
                    // bottom with padding, which centers it vertically like the illustration.
                    bottom.linkTo(if (subtitle != null) subtitleRef.top else parent.bottom, margin = if (subtitle != null) 0.dp else padding)
                    end.linkTo(rightIconRef.start, margin = padding)
                    // fillToConstraints gives the title whatever width is left between the
                    // illustration and the icon, so a long title wraps there instead of running
                    // under the icon.
                    width = Dimension.fillToConstraints
                }
                .padding(top = xxSmallPadding()),
            text = title,
            style = WorkmateTypography.headline
        )

        // The subtitle is composed only when present, which matches the null check in the title's
        // bottom constraint.
        if (subtitle != null) {
            GustoText(
                modifier = Modifier
                    .constrainAs(subtitleRef) {
                        start.linkTo(leftIlloRef.end, margin = padding)
                        // The subtitle takes the bottom padding that the title gives up when a
                        // subtitle exists.
                        top.linkTo(titleRef.bottom)
                        bottom.linkTo(parent.bottom, margin = padding)
                        end.linkTo(rightIconRef.start, margin = padding)
                        width = Dimension.fillToConstraints
                    }
                    .padding(top = xxSmallPadding()),
                text = subtitle,
                style = WorkmateTypography.body.withColor(Neutral1400)
            )
        }

        // The icon is centered vertically the same way as the illustration and is always tinted
        // Brand800, whichever icon is passed.
        rightIcon.Icon(
            modifier = Modifier
                .size(dimensionResource(R.dimen.tax_tools_card_right_icon_size))
                .constrainAs(rightIconRef) {
                    start.linkTo(titleRef.end)
                    top.linkTo(parent.top, margin = padding)
                    bottom.linkTo(parent.bottom, margin = padding)
                    end.linkTo(parent.end, margin = padding)
                },
            contentDescription = null,
            tint = Brand800
        )
    }
}

@Composable
fun TaxToolsCard(modifier: Modifier = Modifier, onClick: () -> Unit) = TaxToolsClickableCard(
    leftIllo = Illustration.BANK,
    title = stringResource(R.string.tax_tools_card_title),
    subtitle = stringResource(R.string.tax_tools_card_subtitle),
    rightIcon = Iconography.CHEVRON_RIGHT,
    onClick = onClick,
    modifier = modifier
)

/**
 * This is the only card with a null subtitle, so it shows the single centered-title layout.
 */
@Composable
fun OtherWaysToFileCard(modifier: Modifier = Modifier, onClick: () -> Unit) = TaxToolsClickableCard(
    leftIllo = Illustration.BANK,
    title = stringResource(R.string.tax_tools_dashboard_other_ways_to_file),
    subtitle = null,
    rightIcon = Iconography.CHEVRON_RIGHT,
    onClick = onClick,
    modifier = modifier
)

@Composable
fun TaxDocumentsCard(modifier: Modifier = Modifier, onClick: () -> Unit) = TaxToolsClickableCard(
    leftIllo = Illustration.PAPERWORK,
    title = stringResource(R.string.tax_tools_dashboard_tax_documents_card_title),
    subtitle = stringResource(R.string.tax_tools_dashboard_tax_documents_card_subtitle),
    rightIcon = Iconography.CHEVRON_RIGHT,
    onClick = onClick,
    modifier = modifier
)

/**
 * This card uses the external-link icon in place of the chevron that the other cards use.
 */
@Composable
fun TaxesSupportCard(modifier: Modifier = Modifier, onClick: () -> Unit) = TaxToolsClickableCard(
    leftIllo = Illustration.HEADSET,
    title = stringResource(R.string.tax_tools_dashboard_tax_help_card_title),
    subtitle = stringResource(R.string.tax_tools_dashboard_tax_help_card_subtitle),
    rightIcon = Iconography.EXTERNAL_LINK,
    onClick = onClick,
    modifier = modifier
)

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun TaxToolsClickableCardsPreview() = GustoTheme(TAX_TOOLS_PALETTE) {
    // Cards sit on a Neutral100 background with small gaps between them, and each gets an empty
    // click handler.
    Column(
        modifier = Modifier.background(Neutral100),
        verticalArrangement = Arrangement.spacedBy(smallPadding())
    ) {
        TaxToolsCard(onClick = {})
        OtherWaysToFileCard(onClick = {})
        TaxDocumentsCard(onClick = {})
        TaxesSupportCard(onClick = {})
    }
}
