/*
 * Draws a placeholder account tile for while account data loads: a rounded card holding an icon
 * beside two loading text bars. The composable takes only the icon resource, so both text slots
 * are fixed placeholder content. The preview wraps it in padding with a sample illustration.
 */
package com.telmedor.money.banking.dashboard.view.tileStyle.layouts

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.modifiers.textLoading
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * The icon must be a drawable resource id, because painterResource loads it as a drawable.
 */
@Composable
fun DashboardAccountLoadingTile(@DrawableRes icon: Int) {
    // Only the corner radius is overridden here, and the Surface below takes its shape, colour and
    // shadow elevation from this style.
    val style = SurfaceCardStyleDefaults(shape = RoundedCornerShape(16.dp))
    Surface(shape = style.shape, color = style.color, shadowElevation = style.elevation) {
        // The icon and the text column sit side by side, aligned to the top and separated by
        // smallPadding.
        Row(
            modifier = Modifier.padding(mediumPadding()),
            horizontalArrangement = Arrangement.spacedBy(smallPadding()),
            verticalAlignment = Alignment.Top,
        ) {
            // A null description marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
            )
            // weight(1f) gives the column all the width left after the icon and spacing, and the
            // extra top padding moves the bars down from the icon's top edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = xSmallPadding()),
                verticalArrangement = Arrangement.spacedBy(xSmallPadding()),
                horizontalAlignment = Alignment.Start
            ) {
                // Empty texts rendered as loading placeholders
                Text(
                    text = "",
                    modifier = Modifier.textLoading(condition = true, textStyle = workmateTypography.small, forcedWidth = 0.5f),
                    style = workmateTypography.small.withColor(neutral1400),
                )
                // The second bar is built the same way as the first, but uses the title style and
                // a smaller forcedWidth (0.35 against 0.5).
                Text(
                    text = "",
                    modifier = Modifier.textLoading(condition = true, textStyle = workmateTypography.title, forcedWidth = 0.35f),
                    style = workmateTypography.title.withColor(neutral1900),
                )
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun DashboardAccountLoadingTilePreview() {
    // The padding gives the card room inside the preview background, and the tile shows a sample
    // illustration as its icon.
    Box(modifier = Modifier.padding(mediumPadding()), contentAlignment = Alignment.TopStart) {
        DashboardAccountLoadingTile(Illustration.WATCH.id)
    }
}
