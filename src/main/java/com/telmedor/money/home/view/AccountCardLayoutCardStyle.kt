/*
 * Builds the card style for account cards on the home screen: a rounded shape, a neutral fill, a
 * hairline neutral border and an elevation, with the corner radius and elevation read from
 * dimension resources.
 */
package com.telmedor.money.home.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400
import com.telmedor.home.R

/**
 * Composable because dimensionResource reads the current composition's resources; each call builds
 * a new style object whose values are fixed when it is created.
 */
@Composable
internal fun accountCardLayoutCardStyle(): SurfaceCardStyle =
    object : SurfaceCardStyle {
        override val shape: Shape = RoundedCornerShape(
            dimensionResource(id = R.dimen.gusto_card_corner_radius)
        )
        override val color: Color = neutral0
        override val border: BorderStroke = BorderStroke(hairlineWidth(), neutral400)
        override val elevation: Dp = dimensionResource(R.dimen.gusto_card_elevation)
    }
