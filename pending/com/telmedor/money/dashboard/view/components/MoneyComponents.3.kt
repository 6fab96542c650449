package com.telmedor.money.dashboard.view.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R

// Pill-shaped, tappable button showing an icon next to a label.
@Composable
fun ShortcutButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Clipping comes before background and clickable so both the fill
    // and the ripple stay inside the pill. The very large radius fully rounds the ends. Because
    // clickable and heightIn come before padding, the padded area is tappable and the minimum
    // height includes the padding.
    Row(
        modifier =
        modifier
            .clip(RoundedCornerShape(RadiusToken.Base.R9999.value))
            .background(WorkbenchTheme.colors.surfaceVariant)
            .clickable(
                onClick = onClick,
                role = Role.Button,
            )
            .heightIn(min = dimensionResource(R.dimen.money_shortcut_button_min_height))
            .padding(
                horizontal = SpacingToken.Base.S400.value,
                vertical = SpacingToken.Base.S200.value,
            ),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative: the label beside it gives the button its accessible name. The
        // tint replaces the drawable's own colors.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.money_shortcut_button_icon_size)),
            colorFilter = ColorFilter.tint(WorkbenchTheme.colors.primary),
        )

        WorkbenchText(
            text = StringData.Resource(labelRes),
            typefaceToken = TypefaceToken.Label,
            color = WorkbenchTheme.colors.onSurface,
        )
    }
}
