/*
 * Shows a footer row with an info-circle icon followed by small neutral1400 text. The text comes
 * from a string resource whose id the caller passes in. The caller may also pass a modifier for
 * the row, which defaults to an empty Modifier.
 */
package com.telmedor.money.pay.tracker.view

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.pay.R

@Composable
internal fun TrackerInfoFooter(
    @StringRes textResId: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon size comes from a dimension resource rather than a fixed value. The null
        // content description leaves the icon out of accessibility announcements.
        Image(
            painter = painterResource(R.drawable.ic_info_circle),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.payday_tracker_footer_icon_size))
        )
        // weight(1f) gives the text the rest of the row after the icon, with small padding on both
        // sides inside that space, so long text wraps there.
        GustoText(
            modifier = Modifier.padding(horizontal = smallPadding()).weight(1f),
            resId = textResId,
            style = workmateTypography.small.withColor(neutral1400)
        )
    }
}
