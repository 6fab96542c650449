/*
 * Draws a header row with an icon on the left and, beside it, a large title above a smaller
 * description, all vertically centred. The caller passes the image as a drawable resource id and
 * passes both strings already resolved.
 */
package com.telmedor.money.savings.overview.view.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.money.gustosavings.R

@Composable
internal fun AccountDetailsHeader(imageRes: Int, title: String, desc: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = largePadding(), horizontal = mediumPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // read only the title and description. Width and height use the same dimension resource,
        // which keeps the icon square.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(R.dimen.savings_account_detail_icon_size))
                .height(dimensionResource(R.dimen.savings_account_detail_icon_size))
                .align(Alignment.CenterVertically),
        )
        // weight(1f) gives the text column all the width left after the icon and its start
        // padding, so long text wraps inside the column instead of pushing the icon aside.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = mediumPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            // The theme's title style is copied with a fixed 28sp font size and 34sp line height,
            // which override the theme's values while its other attributes stay as they are.
            GustoText(
                text = title,
                style = workmateTypography.title.copy(fontSize = 28.sp, lineHeight = 34.sp).withColor(neutral1900),
            )
            // The extra-small top padding spaces the description below the title.
            GustoText(
                modifier = Modifier.padding(top = xSmallPadding()),
                text = desc,
                style = workmateTypography.body.withColor(neutral1200),
            )
        }
    }
}
