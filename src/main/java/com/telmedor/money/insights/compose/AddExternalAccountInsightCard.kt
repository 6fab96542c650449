/*
 * Draws a dismissible card that invites the user to connect an external account, plus a preview
 * and three private lookups keyed by InsightCardCategory. The card asks the lookups for an
 * illustration drawable, a width dimension and a height dimension. It draws the illustration only
 * when all three come back non-null. A tap anywhere on the card body calls onCTAPressed, while a
 * close icon overlaid on the top-end corner calls onDismissPressed. The three lookups must stay in
 * step, because a category mapped in one but not another silently loses its image.
 */
package com.telmedor.money.insights.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.theme.brand400
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.insights.R
import com.telmedor.money.insights.model.InsightCardCategory

/**
 * title and cta are required. When description is null, its Text is left out entirely rather than
 * rendered empty. The cta string is both the visible Tag label and the accessibility click label
 * for the whole card.
 */
@Composable
fun AddExternalAccountInsightCard(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    cta: String,
    insightCardCategory: InsightCardCategory,
    onCTAPressed: () -> Unit,
    onDismissPressed: () -> Unit
) {
    // The same dimension is used on both axes, so the close icon moves right by it and up by it
    // (negative y), overhanging the card's top-end corner. The offset modifier does not change the
    // Box's measured size.
    val insightOffset = dimensionResource(id = R.dimen.connected_account_insight_offset)

    val surfaceCardStyleDefaults = SurfaceCardStyleDefaults()
    val imageResId = getImageResId(insightCardCategory)
    val imageWidth = getImageWidth(insightCardCategory)
    val imageHeight = getImageHeight(insightCardCategory)

    // The interaction source is remembered so it survives recomposition. Because it is passed with
    // indication = null, pressing the card shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(dimensionResource(R.dimen.connected_account_insight_shape))

    val dismissContentDescription = stringResource(R.string.dismiss_content_description)
    val dismissClickLabel = stringResource(R.string.dismiss_insight_click_label)

    // TopEnd alignment places the close Image, the second child, at the card's top-end corner
    // before its offset is applied. Since the Surface is declared first, the icon draws on top of
    // it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd
    ) {
        // The clickable sits on the Surface, so every part of the body, including the Tag (which
        // has no handler of its own), triggers onCTAPressed.
        Surface(
            modifier =
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onCTAPressed,
                onClickLabel = cta
            ),
            shape = shape,
            shadowElevation = surfaceCardStyleDefaults.elevation
        ) {
            // The brand background is applied before the padding, so the colour fills the padded
            // area out to the Surface's rounded shape.
            Row(
                modifier = Modifier
                    .background(brand400)
                    .padding(mediumPadding()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column whatever width the image leaves, so long titles
                // wrap instead of pushing the illustration off the card. The end padding keeps the
                // text apart from the image.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = smallPadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        style =
                        workmateTypography.bodyMedium.withColor(
                            color = neutral1900
                        )
                    )

                    // The description uses a smaller style with its line height fixed at 16.sp,
                    // and it sits below the title with small top padding.
                    description?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(top = smallPadding()),
                            style =
                            workmateTypography.small
                                .copy(lineHeight = 16.sp)
                                .withColor(
                                    color = neutral1900
                                )
                        )
                    }

                    // The Tag is only visual: it has no icon, and it is drawn white on a dark
                    // brand fill with a 1.dp white border.
                    Tag(
                        modifier = Modifier.padding(top = smallPadding()),
                        text = cta,
                        labelColor = neutral0,
                        iconTint = neutral0,
                        backgroundColor = brand800,
                        iconRes = null,
                        borderStroke = BorderStroke(width = 1.dp, color = neutral0),
                        showIcon = false
                    )
                }

                // The image needs all three lookups to be non-null. With the current mappings they
                // cover the same three categories, so either all three are null or none are.
                if (imageResId != null &&
                    imageWidth != null &&
                    imageHeight != null
                ) {
                    Image(
                        painter = painterResource(id = imageResId),
                        contentDescription = null,
                        modifier =
                        Modifier.width(dimensionResource(imageWidth))
                            .height(dimensionResource(imageHeight))
                    )
                }
            }
        }

        // The Image passes a null contentDescription, and the description is supplied through
        // semantics together with Role.Button, so accessibility services announce the icon as a
        // button. Because offset comes before clickable, the touch target moves with the icon.
        // clip(CircleShape) keeps the press ripple inside a circle.
        Image(
            painter = painterResource(R.drawable.ic_close_salt_and_black),
            contentDescription = null,
            modifier =
            Modifier.offset(x = insightOffset, y = -insightOffset)
                .clip(CircleShape)
                .clickable(
                    onClick = onDismissPressed,
                    onClickLabel = dismissClickLabel
                )
                .semantics {
                    contentDescription = dismissContentDescription
                    role = Role.Button
                }
        )
    }
}

/**
 * Stacks one card for each of the three mapped categories, each with bottom padding. Only the
 * third passes a description, so the preview shows the card both with and without the optional
 * line.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PreviewAddExternalAccountInsightCard() {
    Column(
        modifier = Modifier.padding(largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddExternalAccountInsightCard(
            modifier = Modifier.padding(bottom = largePadding()),
            title = "Add an external debit card to instantly transfer funds",
            cta = "Add debit card",
            insightCardCategory = InsightCardCategory.LINK_DEBIT_CARD_ONLY,
            onCTAPressed = {},
            onDismissPressed = {}
        )
        AddExternalAccountInsightCard(
            modifier = Modifier.padding(bottom = largePadding()),
            title = "Link an external bank account to transfer funds for free",
            cta = "Link bank account",
            insightCardCategory = InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_ONLY,
            onCTAPressed = {},
            onDismissPressed = {}
        )
        AddExternalAccountInsightCard(
            modifier = Modifier.padding(bottom = largePadding()),
            title = "Link an external bank account or add a debit card",
            description =
            "Connect your accounts to easily move money in" +
                " and out of your Gusto Spending account",
            cta = "Get started",
            insightCardCategory = InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_OR_DEBIT_CARD,
            onCTAPressed = {},
            onDismissPressed = {}
        )
    }
}

/**
 * Maps each category to an illustration drawable ID. Any category not listed falls to else and
 * returns null, which hides the image.
 */
private fun getImageResId(category: InsightCardCategory): Int? {
    return when (category) {
        InsightCardCategory.LINK_DEBIT_CARD_ONLY -> R.drawable.illo_debit_card_angled_bolt
        InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_ONLY -> R.drawable.ic_piggyheart
        InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_OR_DEBIT_CARD ->
            R.drawable.illo_rollerskater
        else -> {
            // Do Nothing
            null
        }
    }
}

/**
 * Returns a dimension resource ID, not a size in pixels. The composable resolves it with
 * dimensionResource. Unlisted categories return null, which hides the image even if a drawable
 * exists for them.
 */
private fun getImageWidth(category: InsightCardCategory): Int? {
    return when (category) {
        InsightCardCategory.LINK_DEBIT_CARD_ONLY ->
        R.dimen.connected_account_insight_link_debit_card_image_width
        InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_ONLY ->
        R.dimen.connected_account_insight_link_account_image_width
        InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_OR_DEBIT_CARD ->
        R.dimen.connected_account_insight_link_debit_card_and_account_image_width
        else -> {
            // Do Nothing
            null
        }
    }
}

/**
 * Must list the same categories as getImageResId and getImageWidth. For example, adding a drawable
 * for a new category without a height here leaves imageHeight null, so the image is never drawn.
 */
private fun getImageHeight(category: InsightCardCategory): Int? {
    return when (category) {
        InsightCardCategory.LINK_DEBIT_CARD_ONLY ->
        R.dimen.connected_account_insight_link_debit_card_image_height
        InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_ONLY ->
        R.dimen.connected_account_insight_link_account_image_height
        InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_OR_DEBIT_CARD ->
        R.dimen.connected_account_insight_link_debit_card_and_account_image_height
        else -> {
            // Do Nothing
            null
        }
    }
}
