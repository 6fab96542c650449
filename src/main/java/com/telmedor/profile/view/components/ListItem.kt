/*
 * Draws one tappable row of a profile menu, plus a preview of it. ListItem stacks a thin divider
 * over a row that holds a leading drawable, one line of text and a trailing chevron, all on a
 * fixed-height neutral0 background. The caller supplies the icon, the text, the click action and,
 * optionally, the text colour.
 */
package com.telmedor.profile.view.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.profile.R

/**
 * Both images pass a null contentDescription, so the text is the only label the row offers to
 * accessibility services.
 */
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    text: CharSequence,
    textColor: Color = neutral1900,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied first, so any padding it adds wraps outside the background
    // and the tap area. The clickable modifier covers the whole fixed-height block, divider
    // included.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.profile_list_item_height))
            .background(neutral0)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is inset at the start by the same mediumPadding as the icon, so it lines up
        // with the icon. Because it sits at the top of each item, rows placed one after another
        // appear separated.
        GustoDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = mediumPadding()),
            color = neutral300
        )
        // weight(1f) gives this row all the height left under the divider. Inside the row, the
        // text's weight(1f) takes the remaining width, which keeps the chevron pinned to the end.
        // maxLines = 1 keeps long text from growing the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = mediumPadding())
                        .size(
                            dimensionResource(id = R.dimen.profile_list_item_icon_size)
                        ),
                )
                GustoText(
                    text = text,
                    style = workmateTypography.body.withColor(textColor),
                    maxLines = 1,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = mediumPadding())
                )
                Icon(
                    modifier = Modifier
                        .padding(
                            end = dimensionResource(id = R.dimen.profile_list_item_caret_margin)
                        )
                        .size(dimensionResource(id = R.dimen.profile_list_item_caret_size)),
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = brand800
                )
            }
        )
    }
}

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
fun ListItemPreview() {
    // Only the required arguments are passed, so textColor falls back to neutral1900.
    ListItem(
        iconResId = R.drawable.ic_profile_portrait,
        text = "Personal Information",
        onClick = {},
    )
}
