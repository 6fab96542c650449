/*
 * Renders a header row that holds only a circular icon and a headline text, with nothing on the
 * right side. Compared with the loading row, it uses small rather than medium vertical padding. It
 * also draws its icon inside a brand-colored circle instead of as a plain image.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

@Composable
fun AccountCollectionHeaderOutage(
    modifier: Modifier = Modifier,
    headerText: String,
    @DrawableRes headerIcon: Int
) {
    Row(
        modifier = modifier.then(Modifier.padding(horizontal = mediumPadding(), vertical = smallPadding())),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The circle uses the same dimension resource as the loading row's icon, so both rows show
        // an icon of equal size.
        AccountListItemCircularIcon(
            modifier = Modifier.size(dimensionResource(R.dimen.accounts_overview_card_icon_circle_size)),
            color = brand200,
            iconRes = headerIcon
        )
        // The small start padding is the only gap between the icon and the text.
        GustoText(
            modifier = Modifier.padding(start = smallPadding()),
            text = headerText,
            style = workmateTypography.headline.withColor(neutral1900),
        )
    }
}
