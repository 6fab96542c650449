/*
 * Provides a single close-button icon for app top bars that is always enabled and draws itself
 * with AppTopBarButton when a bar calls Content.
 */
package com.telmedor.profile.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmedor.compose.AppTopBarButton
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.TopBarIcon
import com.telmedor.profile.R

val CloseBarIcon: TopBarIcon = object : TopBarIcon {
    override val contentDescription: Int = R.string.close_button_content_desc
    override val enabled: Boolean = true
    override val icon: Int = R.drawable.ic_toolbar_close_base

    @Composable
    override fun Content(appTopBarColorsProvider: AppTopBarColorsProvider, onClick: () -> Unit) {
        // Colors come from the hosting bar's provider: the background uses onBarIconColor and the
        // tint uses barIconColor. The content-description resource id is resolved to a string
        // here, at composition time.
        AppTopBarButton(
            enabled = enabled,
            background = appTopBarColorsProvider.onBarIconColor,
            tint = appTopBarColorsProvider.barIconColor,
            icon = icon,
            contentDescription = stringResource(contentDescription),
            widgetSize = dimensionResource(R.dimen.app_top_bar_button_size),
            iconSize = dimensionResource(R.dimen.app_top_bar_button_icon_size),
            onClick = onClick,
        )
    }
}
