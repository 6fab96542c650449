/*
 * Renders a tappable dashboard card in Jetpack Compose, with an optional left image, a title, an
 * optional tag, an optional subtitle and a trailing action icon in one row. The short overload
 * fixes the action icon to a right chevron with no content description and forwards everything
 * else to the full overload, which builds the layout. The whole card surface invokes onClick. Each
 * element carries a test tag string so UI tests can find it. The private functions at the end call
 * the card with fixed sample text and icons covering the chevron, external-link, no-subtitle and
 * tagged cases.
 */
package com.telmedor.benefits.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.telmedor.benefits.R
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Overload for cards with the chevron icon; it exposes no tag parameters, so tagText keeps its
 * null default and no tag is ever shown through this path.
 */
@Composable
fun BenefitsDashboardCard(
    leftIconRes: Int?,
    leftIconContentDescription: String?,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Named arguments route to the full overload, and modifier is passed through so the caller's
    // modifiers are applied before the card's own.
    BenefitsDashboardCard(
        leftIconRes = leftIconRes,
        leftIconContentDescription = leftIconContentDescription,
        actionIconRes = ActionIcons.CHEVRON_RIGHT,
        actionIconContentDescription = null,
        title = title,
        subtitle = subtitle,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Lays out the image, text column and action icon left to right. Only leftIconRes, tagText and
 * subtitle can remove elements; the title and action icon are always drawn.
 */
@Composable
fun BenefitsDashboardCard(
    leftIconRes: Int?,
    leftIconContentDescription: String?,
    actionIconRes: ActionIcons,
    actionIconContentDescription: String?,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tagStyle: TagStyleDefault? = TagStyleDefault.INFO_OUTLINED,
    tagText: String? = null
) {
    // The corner radius is read from a dimension resource, so it follows that resource's
    // qualifiers rather than a hard-coded value.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.pay_dash_card_radius))

    // Caller modifiers come first, then wrapContentHeight and fillMaxWidth, so the card spans the
    // available width and grows with its text. Passing onClick to Card makes the whole surface
    // clickable, not just the action icon.
    Card(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .testTag("BenefitsDashboardCardTags.CARD"),
        onClick = onClick,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = neutral0),
        elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen.card_elevation))
    ) {
        // spacedBy adds the medium gap only between children that are present, so when leftIconRes
        // is null the text column starts right after the row padding.
        Row(
            modifier = Modifier.padding(mediumPadding()),
            horizontalArrangement = Arrangement.spacedBy(mediumPadding()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null resource id skips the image entirely; a non-null id must name a drawable that
            // painterResource can load.
            leftIconRes?.let {
                Image(
                    painterResource(it),
                    modifier = Modifier.size(dimensionResource(R.dimen.benefits_dashboard_card_icon_size))
                        .testTag("BenefitsDashboardCardTags.ICON"),
                    contentDescription = leftIconContentDescription
                )
            }
            // weight(1f) gives the column all the width left after the image and icon are
            // measured, so long titles wrap instead of pushing the action icon off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    title,
                    modifier = Modifier.testTag("BenefitsDashboardCardTags.TITLE").padding(top = xxSmallPadding()),
                    style = workmateTypography.headline
                )

                // The tag appears only when tagText is non-null and not blank. A null tagStyle
                // falls back to the card's default style.
                if (!tagText.isNullOrBlank()) {
                    // tagText is smart-cast to non-null here because the isNullOrBlank check above
                    // guarantees it.
                    Tag(
                        Modifier.padding(top = xxSmallPadding()).testTag("BenefitsDashboardCardTags.TAG"),
                        tagText,
                        tagStyle ?: TagStyleDefault.INFO_OUTLINED,
                        false
                    )
                }

                // A blank subtitle such as "" or "   " drops both the text and its top padding, so
                // the title sits alone above any tag.
                if (subtitle.isNotBlank()) {
                    Text(
                        subtitle,
                        modifier = Modifier.padding(top = xSmallPadding()).testTag("BenefitsDashboardCardTags.SUBTITLE"),
                        style = workmateTypography.body.withColor(neutral1400)
                    )
                }
            }
            // actionIconRes is an ActionIcons value rather than a drawable id, drawn at small size
            // with the brand800 tint.
            Icon(
                icon = actionIconRes,
                modifier = Modifier.testTag("BenefitsDashboardCardTags.ACTION_ICON"),
                contentDescription = actionIconContentDescription,
                size = IconSize.Small,
                tint = brand800
            )
        }
    }
}

/**
 * Uses the short overload with an empty subtitle, so only the image, title and chevron render.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsCoverageCardNoSubtitle() {
    BenefitsDashboardCard(
        leftIconRes = R.drawable.ic_benefits_heart,
        leftIconContentDescription = null,
        title = "Coverage",
        subtitle = "",
        onClick = {}
    )
}

/**
 * Uses the short overload with a subtitle, giving the full chevron layout without a tag.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BenefitsCoverageCard() {
    BenefitsDashboardCard(
        leftIconRes = R.drawable.ic_benefits_heart,
        leftIconContentDescription = null,
        title = "Coverage",
        subtitle = "Medical, Dental, Vision (oh my)",
        onClick = {}
    )
}

/**
 * Same short-overload layout with a different image and longer subtitle text that may wrap.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun StrideHealthCard() {
    BenefitsDashboardCard(
        leftIconRes = R.drawable.ic_stride_icon,
        leftIconContentDescription = null,
        title = "Health insurance",
        subtitle = "Stride offers health, dental, vision, and life insurance.",
        onClick = {}
    )
}

/**
 * Reuses the same image as the previous sample with different title and subtitle text.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun GlicRxCard() {
    BenefitsDashboardCard(
        leftIconRes = R.drawable.ic_stride_icon,
        leftIconContentDescription = null,
        title = "Pharmacy discounts",
        subtitle = "Get up to 60% off prescription drug discounts through GlicRx.",
        onClick = {}
    )
}

/**
 * Uses the full overload to swap in the external-link icon; tagText stays null, so no tag appears.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LemonadeHealthInsuranceCard() {
    BenefitsDashboardCard(
        leftIconRes = R.drawable.ic_lemonade_icon,
        leftIconContentDescription = null,
        actionIconRes = ActionIcons.EXTERNAL_LINK,
        actionIconContentDescription = null,
        title = "Health insurance",
        subtitle = "Coverage for your stuff, in and outside your home with Lemonade.",
        onClick = {}
    )
}

/**
 * Same external-link layout as the previous sample with a different title and subtitle.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LemonadePetInsuranceCard() {
    BenefitsDashboardCard(
        leftIconRes = R.drawable.ic_lemonade_icon,
        leftIconContentDescription = null,
        actionIconRes = ActionIcons.EXTERNAL_LINK,
        actionIconContentDescription = null,
        title = "Pet insurance",
        subtitle = "Get coverage for your furry family\u2019s vet bills with Lemonade.",
        onClick = {}
    )
}

/**
 * Sets tagText and leaves tagStyle at its default, so the tag renders in the INFO_OUTLINED style
 * between the title and subtitle.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LemonadePetInsuranceWithDiscountCard() {
    BenefitsDashboardCard(
        leftIconRes = R.drawable.ic_lemonade_icon,
        leftIconContentDescription = null,
        actionIconRes = ActionIcons.EXTERNAL_LINK,
        actionIconContentDescription = null,
        title = "Pet insurance",
        subtitle = "Get coverage for your furry family\u2019s vet bills with Lemonade.",
        tagText = "10% off with Gusto",
        onClick = {}
    )
}
