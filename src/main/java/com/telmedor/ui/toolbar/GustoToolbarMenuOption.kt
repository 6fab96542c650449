/*
 * One toolbar menu entry: id, optional title or icon resource, the style that builds its view, and
 * a showAsAction flag.
 */
package com.telmedor.ui.toolbar

import androidx.annotation.DrawableRes

data class GustoToolbarMenuOption(
    val title: String?,
    val id: Int,
    val style: GustoToolbarMenuButtonStyle = GustoToolbarMenuButtonStyle.PRIMARY_SMALL,
    val showAsAction: Boolean = true,
    @DrawableRes val drawableRes: Int? = null
)
