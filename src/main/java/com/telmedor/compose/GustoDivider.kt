/*
 * Draws a material Divider whose modifier clips it to a rounded shape and fills it with a tinted
 * background, plus a padded preview of the default divider.
 */
package com.telmedor.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.theme.neutral400

/**
 * Defaults are resolved at each call, and the radius is read from a dimension resource.
 */
@Composable
fun GustoDivider(
    modifier: Modifier = Modifier,
    color: Color = neutral400,
    alpha: Float = ContentAlpha.high,
    radius: Dp = dimensionResource(R.dimen.divider_radius),
) {
    // The color's alpha is replaced, not multiplied: a color at 0.5 alpha with alpha 1f paints
    // fully opaque.
    Divider(
        modifier =
            modifier.then(Modifier.clip(RoundedCornerShape(radius))
                .background(color.copy(alpha = alpha))
            )
    )
}

@Preview
@Composable
private fun GustoDivider_Preview() {
    Box(modifier = Modifier.padding(largePadding())) {
        GustoDivider()
    }
}
