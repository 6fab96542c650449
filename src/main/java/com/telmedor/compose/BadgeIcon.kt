/*
 * Draws a small badge for a navigation item. With no drawable id it draws a filled error-coloured
 * circle sized by the x_small_padding dimension. With an id it draws that drawable at the small
 * icon size, and the description is resolved from StringData only in that case.
 */
package com.telmedor.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.Error800

/**
 * Badge on a navigation item: the given icon, or, with none, a plain dot in the error colour.
 */
@Composable
fun BadgeIcon(
    @DrawableRes iconResId: Int? = null,
    contentDescription: StringData? = null,
    modifier: Modifier = Modifier,
) {
    // The dot branch takes no content description, so any one passed is unused here.
    if (iconResId == null) {
        Box(modifier.size(dimensionResource(R.dimen.x_small_padding)).background(Error800, CircleShape))
    } else {
        // Color.Unspecified as tint leaves the drawable's own colours as they are.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = contentDescription?.asString(),
            modifier = modifier.size(dimensionResource(R.dimen.workbench_icon_size_small)),
            tint = Color.Unspecified,
        )
    }
}
