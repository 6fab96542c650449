/*
 * Renders a drawer panel that shows a close icon at the top right, a title, and a numbered list of
 * limitation terms read from string resources. The composable holds no state. Tapping close only
 * reports the tap to the caller through onCloseTapped, which must hide the drawer itself.
 */
package com.telmedor.money.banking.dashboard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun LimitationsDrawer(onCloseTapped: () -> Unit) {

    // The order of this list sets the numbering. Adding a resource id here adds one more numbered
    // row with no other change.
    val terms = listOf(
        R.string.wallet_dashboard_limitations_terms_1,
        R.string.wallet_dashboard_limitations_terms_2
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = mediumPadding())
            .padding(bottom = mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The weighted spacer takes all the leftover width in the row, which pushes the close
            // image to the far end.
            Spacer(modifier = Modifier.weight(1.0f))
            // The click handler is on the image alone, so only the icon's own bounds respond to
            // taps.
            Image(
                painter = painterResource(id = R.drawable.ic_close_salt),
                contentDescription = stringResource(id = R.string.common_close),
                modifier = Modifier.clickable { onCloseTapped() }
            )
        }

        GustoText(
            Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = mediumPadding()
                ), stringResource(id = R.string.wallet_dashboard_limitations_title),
            workmateTypography.title.withColor(
                neutral1900
            )
        )

        terms.forEachIndexed { index, term ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The index is zero-based, so index.plus(1) labels the first term "1." and the
                // second "2.".
                GustoText(
                    text = "${index.plus(1)}.",
                    style = workmateTypography.body.withColor(
                        neutral1900
                    )
                )

                // With weight(1.0f), the term text fills the width left after the number and wraps
                // within it. Wrapped lines therefore stay indented after the number instead of
                // running beneath it.
                GustoText(
                    Modifier
                        .padding(start = xSmallPadding())
                        .weight(1.0f),
                    stringResource(id = term),
                    workmateTypography.body.withColor(
                        neutral1900
                    )
                )
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun LimitationsDrawerPreview() {
    GustoTheme {
        // The empty trailing lambda makes the close tap do nothing in the preview.
        LimitationsDrawer {
        }
    }
}
