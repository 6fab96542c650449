/*
 * Draws an error card: a styled Surface holding a centered column of a warning icon, a message and
 * an outlined action button. SurfaceCardStyle gives the card its shape, color, shadow elevation
 * and border. ErrorActionConfig gives the button its modifier, label resource and click handler. A
 * preview composable renders the card with sample text and an empty click handler.
 */
package com.telmedor.compose.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.R
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor

/**
 * The caller's modifier goes only to the outer Surface. The inner column always fills the card's
 * width with medium padding, so the caller cannot change that inset.
 */
@Composable
fun SurfaceCardErrorLayout(
    modifier: Modifier = Modifier,
    text: CharSequence,
    surfaceCardStyle: SurfaceCardStyle = SurfaceCardStyleDefaults(),
    errorActionConfig: ErrorActionConfig,
) {

    Surface(
        modifier = modifier,
        shape = surfaceCardStyle.shape,
        color = surfaceCardStyle.color,
        shadowElevation = surfaceCardStyle.elevation,
        border = surfaceCardStyle.border
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(mediumPadding()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The icon's width and height come from separate dimension resources, so the icon
            // keeps a fixed size whatever the message length.
            Image(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.error_surface_icon_width))
                    .height(dimensionResource(id = R.dimen.error_surface_icon_height)),
                painter = painterResource(id = R.drawable.ic_warning_grey),
                contentDescription = ""
            )

            // Uses h6 typography recolored to neutral1900, centered, with top padding to set it
            // apart from the icon.
            GustoText(
                modifier = Modifier.padding(top = mediumPadding()),
                text = text,
                style = withColor(MaterialTypography().h6, neutral1900),
                textAlign = TextAlign.Center
            )

            // The config's modifier comes first and the top padding is chained after it with then.
            // This keeps any caller settings and still adds the spacing below the text.
            OutlinedButton(
                modifier = errorActionConfig.modifier
                    .then(
                        Modifier.padding(top = mediumPadding())
                    ),
                textRes = errorActionConfig.textRes,
                onClick = errorActionConfig.onClick
            )
        }
    }
}

@Preview
@Composable
fun GustoErrorSurfacePreviewLayout() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Only onClick is passed, so the button's label and modifier come from ErrorActionConfig's
        // defaults.
        SurfaceCardErrorLayout(
            modifier = Modifier.padding(mediumPadding()),
            text = "Lorem ipsum dolor",
            errorActionConfig = ErrorActionConfig(
                onClick = {}
            )
        )
    }
}
