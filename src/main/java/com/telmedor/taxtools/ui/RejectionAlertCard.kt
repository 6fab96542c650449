/*
 * Renders a tappable, error-styled card that warns about a rejection, with an alert icon, a
 * headline, body text and a call-to-action line. The card's shape, fill, border and elevation come
 * from a SurfaceCardStyle. By default that style is built from dimension resources and the
 * Error100 and Error800 colors, and callers may pass their own. The whole surface is the click
 * target, and the call-to-action text has no click handler of its own. A preview shows the card
 * inside GustoTheme with TAX_TOOLS_PALETTE.
 */
package com.telmedor.taxtools.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.Error100
import com.telmedor.compose.theme.Error800
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.xSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.taxtools.R

/**
 * The default style is built during composition because dimensionResource is itself composable,
 * and its zero elevation means the card casts no shadow.
 */
@Composable
internal fun RejectionAlertCard(
    modifier: Modifier = Modifier,
    cardStyle: SurfaceCardStyle = SurfaceCardStyleDefaults(
        shape = RoundedCornerShape(dimensionResource(R.dimen.tax_tools_error_card_radius)),
        color = Error100,
        border = BorderStroke(dimensionResource(R.dimen.tax_tools_error_card_border), Error800),
        elevation = 0.dp,
    ),
    onClick: () -> Unit,
) {
    // Clickable is chained after the caller's modifier, so any padding the caller adds lies
    // outside the tap area.
    Surface(
        modifier = modifier.clickable { onClick() },
        shape = cardStyle.shape,
        color = cardStyle.color,
        border = cardStyle.border,
        elevation = cardStyle.elevation,
    ) {
        // Top alignment keeps the icon level with the headline when the text wraps onto several
        // lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(mediumPadding()),
            horizontalArrangement = Arrangement.spacedBy(xSmallPadding()),
            verticalAlignment = Alignment.Top,
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // read only the text beside it.
            Image(
                painter = painterResource(R.drawable.ic_alert_status_error),
                contentDescription = null,
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                GustoText(
                    text = stringResource(R.string.tax_tools_dashboard_rejection_alert_title),
                    style = WorkmateTypography.headline,
                )
                GustoText(
                    text = stringResource(R.string.tax_tools_dashboard_rejection_alert_subtitle),
                    style = WorkmateTypography.body,
                )
                // The extra top padding separates the call to action from the body text, and taps
                // on it reach the surrounding Surface's onClick.
                GustoText(
                    text = stringResource(R.string.tax_tools_dashboard_rejection_alert_cta),
                    style = WorkmateTypography.linkInline.Medium().withColor(Error800),
                    modifier = Modifier.padding(top = mediumPadding()),
                )
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
fun RejectionAlertCardPreview() {
    GustoTheme(palette = TAX_TOOLS_PALETTE) {
        // The trailing lambda is onClick, left empty because the preview has no action to run.
        RejectionAlertCard { }
    }
}
