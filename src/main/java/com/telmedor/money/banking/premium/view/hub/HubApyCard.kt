/*
 * Shows the premium APY inside a styled surface card. HubApyCard turns the nullable rate into one
 * percent string, fills two string-resource templates with it for a headline and a body line, and
 * wraps each text in a SkeletonCrossfade driven by the same isLoading flag. A preview composable
 * drives the card from a toggled loading state and supplies a rate only when not loading.
 */
package com.telmedor.money.banking.premium.view.hub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.banking.R
import java.math.BigDecimal

/**
 * Card displaying the premium APY, with loading skeletons for its texts
 */
@Composable
fun HubApyCard(
    modifier: Modifier = Modifier,
    premiumApy: BigDecimal?,
    isLoading: Boolean,
    style: SurfaceCardStyle = SurfaceCardStyleDefaults(),
) {
    // All four visual properties come from style, so a different SurfaceCardStyle changes the
    // card's shape, color, border and shadow without editing this call; the caller's modifier
    // applies to this outer surface.
    Surface(
        modifier = modifier,
        shape = style.shape,
        color = style.color,
        border = style.border,
        shadowElevation = style.elevation,
    ) {
        // Computed once and shared by both texts; a null rate, as while loading in the preview,
        // yields an empty string, so both templates are still formatted and never receive null.
        val percentString = premiumApy?.percentString().orEmpty()
        // Inner padding and the gap between the two texts are fixed here and do not come from
        // style.
        Column(
            modifier = Modifier.padding(mediumPadding()),
            verticalArrangement = Arrangement.spacedBy(smallPadding()),
        ) {
            // Headline and body each get their own crossfade, both switched by the same isLoading,
            // so they change state together.
            SkeletonCrossfade(isLoading = isLoading) {
                Text(
                    text = stringResource(R.string.premium_hub_card_apy_title_format, percentString),
                    style = workmateTypography.headline.withColor(neutral1900)
                )
            }
            SkeletonCrossfade(isLoading = isLoading) {
                Text(
                    text = stringResource(R.string.premium_hub_card_apy_details_format, percentString),
                    style = workmateTypography.body.withColor(neutral1400)
                )
            }
        }
    }
}

/**
 * Preview only; the annotation marks it as generated for coverage tooling.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun HubApyCardPreview() {
    // Remembered so the toggle survives recomposition; it starts true, so the preview opens in the
    // loading state.
    val isLoading = remember { mutableStateOf(true) }
    // Derived from the flag on each recomposition: true gives null and so empty text, false gives
    // 2.00.
    val apy: BigDecimal? = if (isLoading.value) null else BigDecimal("2.00")
    // The button sits in pinnedContent while the card goes in scrollContent; each click flips
    // isLoading, and the button label names the action the next click will take.
    ScrollingColumnWithBottomIndicator(
        modifier = Modifier
            .fillMaxSize()
            .background(neutral200),
        pinnedContent = {
            FilledButton(
                modifier = Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding(),
                ),
                text = if (isLoading.value) "Stop loading" else "Start loading",
                onClick = {
                    isLoading.value = !isLoading.value
                }
            )
        },
        scrollContent = {
            HubApyCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = mediumPadding(),
                        vertical = largePadding(),
                    ),
                premiumApy = apy,
                isLoading = isLoading.value,
            )
        }
    )
}
