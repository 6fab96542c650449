/*
 * Describes an icon button for the app top bar as immutable data that implements TopBarIcon.
 * Content draws the button through AppTopBarButton, with tint and background read from the
 * caller's AppTopBarColorsProvider. The button is wrapped in a BadgedBox only when badge content
 * is set. Unset size, elevation and shadow values are resolved from resources or neutral1200
 * during composition. The companion object holds shared back, menu and close presets.
 */
package com.telmedor.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.theme.neutral1200

/**
 * A null iconSize, elevation or shadowColor means the default chosen in AppTopBarButtonContent is
 * used. These three fields are private, so they can be set only through the constructor or copy.
 */
data class AppTopBarIcon(
    override val enabled: Boolean = true,
    @DrawableRes override val icon: Int,
    @StringRes override val contentDescription: Int? = null,
    val badgeContent: (@Composable () -> Unit)? = null,
    private val iconSize: Dp? = null,
    private val elevation: Dp? = null,
    private val shadowColor: Color? = null
) : TopBarIcon {
    @Composable
    override fun Content(
        appTopBarColorsProvider: AppTopBarColorsProvider,
        onClick: () -> Unit
    ) {
        // Both branches draw the same button, and only the BadgedBox wrapper depends on
        // badgeContent.
        if (badgeContent != null) {
            BadgedBox(badge = { Badge { badgeContent() } }) {
                AppTopBarButtonContent(
                    appTopBarColorsProvider = appTopBarColorsProvider,
                    onClick = onClick
                )
            }
        } else {
            AppTopBarButtonContent(
                appTopBarColorsProvider = appTopBarColorsProvider,
                onClick = onClick
            )
        }
    }

    /**
     * Returns a new instance instead of changing this one. For example,
     * TopBarIconBack.enable(false) gives a disabled back icon and leaves the shared preset as it
     * was.
     */
    fun enable(enabled: Boolean) = copy(enabled = enabled)

    @Composable
    private fun AppTopBarButtonContent(
        appTopBarColorsProvider: AppTopBarColorsProvider,
        onClick: () -> Unit
    ) {
        // Widget size always comes from resources. The contentDescription id is turned into a
        // string only when one is given, otherwise null is passed.
        AppTopBarButton(
            enabled = enabled,
            tint = appTopBarColorsProvider.onBarIconColor,
            background = appTopBarColorsProvider.barIconColor,
            icon = icon,
            contentDescription = contentDescription?.let { stringResource(id = it) },
            widgetSize = dimensionResource(R.dimen.app_top_bar_button_size),
            iconSize = iconSize ?: dimensionResource(R.dimen.app_top_bar_button_icon_size),
            elevation = elevation ?: dimensionResource(R.dimen.elevation_100),
            shadowColor = shadowColor ?: neutral1200,
            onClick = onClick
        )
    }

    companion object {
        /**
         * The presets keep the defaults: enabled, no badge, and resource-based sizes.
         */
        val TopBarIconBack = AppTopBarIcon(
            icon = R.drawable.ic_toolbar_back_base,
            contentDescription = R.string.menu_icon_description_back
        )

        val TopBarIconMenu = AppTopBarIcon(
            icon = R.drawable.ic_toolbar_menu_base,
            contentDescription = R.string.menu_icon_description_menu
        )

        val TopBarIconClose = AppTopBarIcon(
            icon = R.drawable.ic_toolbar_close_base,
            contentDescription = R.string.menu_icon_description_close
        )
    }
}
