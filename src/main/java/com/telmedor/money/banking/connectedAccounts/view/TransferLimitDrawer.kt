/*
 * Renders a full-width panel that explains transfer limits. It shows a title and a divider, then
 * one section for each TransferLimitDetails entry with a header, a description, and daily and
 * monthly limit rows split by a dashed line, and ends with a rounded grey footer card. DashedLine
 * draws that separator on a hairline-high canvas, with dash and gap lengths taken from a dimension
 * resource. All text and sizes come from resources, so the panel holds no state and takes no
 * arguments.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Neutral200
import com.telmedor.compose.theme.Neutral400
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun TransferLimitDrawer() {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = Neutral0)
                .padding(all = largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GustoText(
            text = stringResource(id = R.string.transfer_limit_drawer_title),
            style = WorkmateTypography.title.withColor(Neutral1900),
        )
        GustoDivider(
            modifier =
                Modifier
                    .padding(top = mediumPadding()),
        )

        // Entries are shown in declaration order, and each one supplies four string resource ids:
        // header, details, dailyLimit and monthlyLimit. Adding an entry adds a whole section. With
        // no entries, only the title, the divider and the footer card remain.
        TransferLimitDetails.entries.forEach { details ->
            GustoText(
                modifier = Modifier.padding(top = largePadding()),
                text = stringResource(id = details.header),
                style = WorkmateTypography.headline.withColor(Neutral1900),
            )
            GustoText(
                modifier = Modifier.padding(top = xSmallPadding()),
                text = stringResource(id = details.details),
                style =
                    WorkmateTypography.androidTypography.body1
                        .copy(fontSize = 16.sp, lineHeight = 21.sp)
                        .withColor(Neutral1400),
            )
            Row(
                modifier = Modifier.padding(vertical = smallPadding()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The weight(1f) label takes all leftover width, so the limit value that follows
                // is pushed to the row's right edge.
                GustoText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.transfer_limit_drawer_daily_header),
                    style = WorkmateTypography.subhead.withColor(Neutral1900),
                )
                GustoText(
                    text = stringResource(id = details.dailyLimit),
                    style = WorkmateTypography.subhead.withColor(Neutral1400),
                )
            }
            // The dashed line sits only between the daily and monthly rows, so no separator
            // follows the monthly row before the next section.
            DashedLine()
            Row(
                modifier = Modifier.padding(vertical = smallPadding()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                GustoText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.transfer_limit_drawer_monthly_header),
                    style = WorkmateTypography.subhead.withColor(Neutral1900),
                )
                GustoText(
                    text = stringResource(id = details.monthlyLimit),
                    style = WorkmateTypography.subhead.withColor(Neutral1400),
                )
            }
        }

        // The padding comes before the background in the modifier chain, so the rounded grey fill
        // is drawn inside the vertical spacing rather than under it.
        Column(
            modifier =
                Modifier
                    .padding(vertical = mediumPadding())
                    .background(
                        color = Neutral200,
                        shape =
                            RoundedCornerShape(
                                dimensionResource(id = R.dimen.card_corner_radius),
                            ),
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The footer uses annotatedStringResource instead of stringResource, so the resource
            // text is read as an AnnotatedString, while the inner padding keeps that text off the
            // card's rounded edges.
            GustoText(
                modifier =
                    Modifier
                        .padding(all = smallPadding()),
                text = annotatedStringResource(id = R.string.transfer_limit_drawer_info_footer),
                style = WorkmateTypography.small.withColor(Neutral1900),
            )
        }
    }
}

@Composable
private fun DashedLine() {
    // The dash dimension is converted from dp to pixels with the current density. For example, a
    // value of 4dp at density 2 gives 8px.
    val intervalPx =
        LocalDensity.current.run {
            dimensionResource(id = R.dimen.transfer_limit_drawer_dash_interval).toPx()
        }
    // The same value is used for both the on and off intervals, and the phase is 0. The pattern
    // therefore starts with a full dash at the left edge, and for example 8px of dash alternates
    // with 8px of gap.
    val dashPathEffect =
        PathEffect.dashPathEffect(floatArrayOf(intervalPx, intervalPx), 0f)
    // The draw lambda is remembered with dashPathEffect as its key, so it is rebuilt only when
    // that key changes. The line runs along y = 0 from the left edge to the canvas's full measured
    // width.
    val onDraw =
        remember(dashPathEffect) {
            { drawScope: DrawScope ->
                drawScope.drawLine(
                    color = Neutral400,
                    start = Offset(0f, 0f),
                    end = Offset(drawScope.size.width, 0f),
                    pathEffect = dashPathEffect,
                )
            }
        }
    // The canvas fills the width but is only hairlineWidth tall, which keeps the dashed stroke
    // thin between the two limit rows.
    Canvas(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(hairlineWidth()),
        onDraw = onDraw,
    )
}

/**
 * Wraps the drawer in GustoTheme so the themed styles it uses can be resolved, and the annotation
 * excludes this function from coverage counting.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun TransferLimitDrawerPreview() {
    GustoTheme {
        TransferLimitDrawer()
    }
}
