/*
 * Draws a drawable-resource icon over a filled circle of the given color, with a preview at the
 * accounts overview circle size. The caller's modifier sets the size. The Box paints the circle
 * behind its content, and the Image fills the same box, inset by a fixed padding.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.theme.brand200
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * Pass a sized modifier. drawCircle with default arguments centres the circle and uses half the
 * box's shorter side as the radius, so a 40 by 48 box gets a radius of 20.
 */
@Composable
fun AccountListItemCircularIcon(
    modifier: Modifier = Modifier,
    color: Color,
    @DrawableRes iconRes: Int,
) {
    Box(
        modifier =
            modifier
                .drawBehind { drawCircle(color = color) }
                .testTag(AccountListItemCircularIconTestTags.CIRCLE),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image's test tag adds the resource id to the ICON prefix, so tests can tell which
        // drawable is shown.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        dimensionResource(id = R.dimen.accounts_overview_card_icon_padding),
                    ).testTag(AccountListItemCircularIconTestTags.ICON + iconRes),
        )
    }
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
@Preview
private fun CircularIconPreview() {
    AccountListItemCircularIcon(
        modifier =
            Modifier.size(
                dimensionResource(id = R.dimen.accounts_overview_card_icon_circle_size),
            ),
        color = brand200,
        iconRes = R.drawable.ic_piggy_bank,
    )
}
