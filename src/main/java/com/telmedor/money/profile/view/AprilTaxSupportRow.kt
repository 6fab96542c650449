/*
 * Draws a tappable profile list row: a hairline divider on top, then a fixed-height line holding a
 * circular icon badge, a title over a caption with a logo, and a trailing caret. The outer column
 * owns the click handling, so the divider and the row below it react as one target. The enabled
 * flag only switches clicks on or off; nothing in the drawing changes with it. The preview wraps
 * the row in a light theme with a no-op click.
 */
package com.telmedor.money.profile.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral1000
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.padding
import com.telmedor.money.R

@Composable
fun AprilTaxSupportRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Clickable sits on the outer column after fillMaxWidth, so the whole width, including the
    // divider strip, forms the touch area; with enabled false, taps are ignored but colours stay
    // the same.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
    ) {
        // The token padding comes before height and background in the chain, so the box is the
        // hairline height plus that padding, and only the inner hairline strip is filled with
        // neutral300, inset from the edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingToken.Base.S400)
                .height(height = dimensionResource(id = R.dimen.hairline_divider_height))
                .background(color = neutral300)
        )

        // Height is set before the horizontal padding, so the padding falls inside the fixed
        // list-item height rather than adding to it; the end inset (S600) is wider than the start
        // (S400). The weighted text column takes all width left after the badge and caret, which
        // keeps the caret pinned to the end edge.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .height(height = dimensionResource(id = R.dimen.list_item_height))
                .padding(start = SpacingToken.Base.S400, end = SpacingToken.Base.S600)
        ) {
            // Icon
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(size = dimensionResource(id = R.dimen.list_item_icon_size))
                    .background(color = neutral300, shape = CircleShape)
            ) {
                // The parent box centres this icon inside the circular neutral300 badge of
                // list_item_icon_size.
                Icon(icon = Icons.CIRCLE_PERCENT, size = IconSize.Medium, tint = neutral1000)
            }

            // Text block
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = SpacingToken.Base.S400)
            ) {
                WorkbenchText(
                    text = StringData.Resource(R.string.profile_item_april_tax_support),
                    typefaceToken = TypefaceToken.Body,
                    color = WorkbenchTheme.colors.onSurface
                )

                // The caption and logo share a vertically centred line, so a logo shorter or
                // taller than the caption text lines up on its middle.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                ) {
                    WorkbenchText(
                        text = StringData.Resource(R.string.contact_us_april_subtitle),
                        typefaceToken = TypefaceToken.Caption,
                        color = WorkbenchTheme.colors.onSurfaceVariant
                    )
                    // This drawable comes from the com.telmedor.android resource class, not the
                    // module's own R used elsewhere. Only the height is fixed here, and a small
                    // start gap keeps it off the caption.
                    Image(
                        painter = painterResource(id = com.telmedor.android.R.drawable.ic_april_logo),
                        contentDescription = stringResource(R.string.contact_us_april_logo_content_description),
                        modifier = Modifier
                            .padding(start = SpacingToken.Base.S50.value)
                            .height(dimensionResource(id = R.dimen.profile_april_logo_height))
                    )
                }
            }

            // Caret
            Image(
                painter = painterResource(R.drawable.ic_caret_round_right),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.list_item_caret_size))
            )
        }
    }
}

@UIModePreviews
@Composable
private fun AprilTaxSupportRowPreview() {
    // Brand refresh and dark theme are both off, so this preview renders the row in the light,
    // non-refresh palette.
    WorkbenchTheme(isBrandRefreshActive = false, darkTheme = false) {
        AprilTaxSupportRow(onClick = { })
    }
}
