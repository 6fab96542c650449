/*
 * Draws a promotional card: a Surface styled entirely from a SurfaceCardStyle wraps a gradient row
 * with a text column and a trailing image. The column stacks the title, the description and an
 * optional button. A private preview renders the card with sample text on a plain background.
 */
package com.telmedor.money.banking.premium.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * Card promoting Premium enrollment. The call-to-action button is only shown
 * when both [cta] and [onClick] are given.
 */
@Composable
fun PremiumEnrollmentInfoCard(
    modifier: Modifier = Modifier,
    style: SurfaceCardStyle = SurfaceCardStyleDefaults(),
    title: String = stringResource(R.string.premium_enroll_info_card_title),
    description: String,
    cta: String? = null,
    onClick: (() -> Unit)? = null
) {
    // Shape, color, shadow elevation and border all come from style, so a caller restyles the card
    // by passing another SurfaceCardStyle; the caller's modifier applies only to this outer
    // Surface.
    Surface(
        modifier = modifier,
        shape = style.shape,
        color = style.color,
        shadowElevation = style.elevation,
        border = style.border
    ) {
        // The gradient is applied before the padding, so it fills the whole row including the
        // padded margin, while the content sits inset by mediumPadding.
        Row(
            modifier = Modifier
                .premiumGradientBackground()
                .padding(mediumPadding()),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the column all the width the image leaves free, so long text wraps
            // instead of pushing the image out; the end padding keeps a gap between text and
            // image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = smallPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = workmateTypography.subhead.withColor(neutral1900).bold()
                )
                // The bottom mediumPadding is applied whether or not a button follows, so the card
                // keeps the same space below the description either way.
                Text(
                    text = description,
                    style = workmateTypography.small.withColor(neutral1900),
                    modifier = Modifier.padding(
                        top = smallPadding(), bottom = mediumPadding()
                    )
                )
                // Checking both nullable parameters smart-casts them, so they reach FilledButton
                // as non-null values.
                if (cta != null && onClick != null) {
                    FilledButton(
                        onClick = onClick,
                        shape = WorkmateButtonShape.SMALL,
                        text = cta,
                    )
                }
            }
            // A null contentDescription marks the image as decorative for accessibility services;
            // the row's top alignment lines it up with the title.
            Image(
                painter = painterResource(R.drawable.ic_premium_level_up),
                contentDescription = null,
            )
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun PremiumEnrollmentInfoCardPreview() {
    // Frames the card on a neutral0 background with mediumPadding around it.
    Column(
        modifier = Modifier.background(neutral0).padding(mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Supplies both cta and a no-op onClick so the button branch renders; the description is a
        // formatted string resource with "$500" as its argument.
        PremiumEnrollmentInfoCard(
            description = stringResource(R.string.premium_enroll_info_card_footnote, "$500"),
            cta = "Learn more",
            onClick = {},
        )
    }
}
