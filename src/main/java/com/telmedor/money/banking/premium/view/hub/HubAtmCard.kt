/*
 * Shows a card that reports how many ATMs are available nationwide, as one line of text from a
 * format string resource with the count filled in. The count is nullable and is formatted with
 * grouping separators before being inserted. Each visible block sits in a SkeletonCrossfade driven
 * by the caller's isLoading flag. A preview places the card in a scrolling column with a pinned
 * button that toggles loading.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * The shape, colour, border and elevation all come from style, so callers restyle the card by
 * passing a different SurfaceCardStyle rather than a modifier.
 */
@Composable
fun HubAtmCard(
    modifier: Modifier = Modifier,
    numberOfAtmsNationwide: Int?,
    isLoading: Boolean,
    style: SurfaceCardStyle = SurfaceCardStyleDefaults()
) {
    Surface(
        modifier = modifier,
        shape = style.shape,
        color = style.color,
        border = style.border,
        shadowElevation = style.elevation
    ) {
        // Uses the default locale's grouping separator, so 37000 becomes "37,000" where that
        // separator is a comma; a null count yields an empty string, and the sentence is then
        // shown without a number.
        val formattedNumberOfATMsNationwide = numberOfAtmsNationwide?.let {
            "%,d".format(it)
        } ?: ""
        Column(
            modifier = Modifier.padding(mediumPadding()),
            verticalArrangement = Arrangement.spacedBy(smallPadding())
        ) {
            SkeletonCrossfade(isLoading = isLoading) {
            }
            // While isLoading is true this text is replaced by a skeleton, so a null count passed
            // together with isLoading true is not visible as a gap.
            SkeletonCrossfade(isLoading = isLoading) {
                Text(
                    text = stringResource(
                        R.string.premium_hub_card_atm_details_format,
                        formattedNumberOfATMsNationwide
                    ),
                    style = workmateTypography.body.withColor(neutral1400)
                )
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun HubAtmCardPreview() {

    // Being remembered, the flag survives recomposition in the preview, so the button can flip it
    // back and forth.
    var isLoading by remember { mutableStateOf(true) }
    // Mirrors real use: the count is null while loading and becomes 37_000 once loading stops.
    val numberOfAtmsNationwide = if (isLoading) {
        null
    } else {
        37_000
    }

    // The button is pinned content, so it stays in view outside the scrolling area.
    ScrollingColumnWithBottomIndicator(Modifier.fillMaxSize().background(neutral200), scrollContent = {
        HubAtmCard(
            modifier = Modifier.fillMaxWidth().padding(horizontal = mediumPadding(), vertical = largePadding()),
            numberOfAtmsNationwide = numberOfAtmsNationwide,
            isLoading = isLoading,
        )
    }, pinnedContent = {
        FilledButton(
            Modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
            text = if (isLoading) "Stop loading" else "Start loading", onClick = {
                isLoading = !isLoading
            })
    })
}
