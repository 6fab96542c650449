/*
 * Draws one clickable, rounded option row: a radio-button icon followed by the item's title. Its
 * whole look comes from an AmountOptionSelectionRowStyle. The row keeps no selection state, so the
 * caller decides whether it is selected and passes the matching style.
 */
package com.telmedor.android.savings.view.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telmedor.android.R
import com.telmedor.compose.GustoSelectItem
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

/**
 * The same corner radius shapes both the clip and the border, so the fill and the outline line up.
 * The clip comes before the background and clickable, so both the fill and the click ripple stay
 * inside the rounded shape. onItemSelected takes no argument, so the caller must capture which
 * item was tapped.
 */
@Composable
internal fun AmountOptionSelectionRow(
    modifier: Modifier = Modifier,
    item: GustoSelectItem,
    selectionRowStyle: AmountOptionSelectionRowStyle,
    onItemSelected: () -> Unit
) = Row(
    modifier = modifier
        .clip(RoundedCornerShape(dimensionResource(R.dimen.common_corner_shape_radius)))
        .background(color = selectionRowStyle.backgroundColor)
        .border(
            width = dimensionResource(R.dimen.default_border_width),
            color = selectionRowStyle.borderColor,
            shape = RoundedCornerShape(dimensionResource(R.dimen.common_corner_shape_radius))
        )
        .clickable(onClick = onItemSelected),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // The end padding is zero because the text's own horizontal padding supplies the gap. The icon
    // has no content description because the text beside it carries the meaning.
    Image(
        modifier = Modifier.padding(
            start = mediumPadding(),
            top = mediumPadding(),
            end = 0.dp,
            bottom = mediumPadding()
        ),
        painter = painterResource(id = selectionRowStyle.painterRes),
        contentDescription = null
    )

    // Only item.title is shown in the row.
    GustoText(
        modifier = Modifier.padding(
            horizontal = smallPadding(),
            vertical = smallPadding()
        ),
        text = item.title,
        style = workmateTypography.body.withColor(neutral1900),
        textAlign = TextAlign.Left
    )
}
