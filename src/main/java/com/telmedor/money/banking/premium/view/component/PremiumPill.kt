/*
 * Draws a rounded info pill whose gradient, circle-clipped background and hairline border hold a
 * tinted info icon and a description text. The isLoading flag is passed to SkeletonCrossfade,
 * which wraps only the text. A spacer is emitted before the pill in the caller's layout. A preview
 * shows the loaded and loading states stacked on a neutral background.
 */
package com.telmedor.money.banking.premium.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun PremiumPill(isLoading: Boolean, description: String) {
    // The spacer is a sibling of the Row, not inside it, so it lands in the parent layout: above
    // the pill in a Column, or as a zero-width gap in a Row.
    Spacer(modifier = Modifier.height(smallPadding()))
    // Clip comes first so the gradient and border are drawn within the circle shape; padding comes
    // last so it insets the content inside the border.
    val pillModifier =
        Modifier
            .clip(CircleShape)
            .premiumGradientBackground()
            .border(hairlineWidth(), neutral1400, CircleShape)
            .padding(horizontal = smallPadding(), vertical = xSmallPadding())

    Row(
        modifier = pillModifier,
        horizontalArrangement = Arrangement.spacedBy(xxSmallPadding()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services
        // announce only the description text.
        Image(
            painter = painterResource(id = R.drawable.ic_circle_info_kale),
            contentDescription = null,
            modifier = Modifier,
            colorFilter = ColorFilter.tint(neutral1900),
        )
        SkeletonCrossfade(
            isLoading = isLoading,
        ) {
            Text(
                text = description,
                style = workmateTypography.smallMedium.withColor(neutral1900),
            )
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PremiumPillPreview() {
    Column(
        modifier = Modifier
            .background(color = neutral0)
            .padding(mediumPadding()),
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both calls use the same text, so isLoading is the only difference between them.
        PremiumPill(isLoading = false, description = "description")
        PremiumPill(isLoading = true, description = "description")
    }
}
