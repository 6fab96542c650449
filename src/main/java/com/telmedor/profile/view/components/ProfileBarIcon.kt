/*
 * Supplies the profile entry for a top bar as a single TopBarIcon object that is always enabled.
 * Its Content draws ProfileWidget with colors from the given AppTopBarColorsProvider and passes
 * the click handler on unchanged.
 */
package com.telmedor.profile.view.components

import androidx.compose.runtime.Composable

import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.TopBarIcon
import com.telmedor.profile.R

val ProfileBarIcon: TopBarIcon = object : TopBarIcon {
    override val contentDescription: Int = R.string.profile_widget_description
    override val icon: Int = R.drawable.ic_profile_icon
    override val enabled: Boolean = true

    @Composable
    override fun Content(appTopBarColorsProvider: AppTopBarColorsProvider, onClick: () -> Unit) {
        // The colors are read from the provider on each call of Content, not stored in the object.
        val backgroundColor = appTopBarColorsProvider.backgroundColor
        ProfileWidget(
            tint = appTopBarColorsProvider.onBarIconColor,
            backgroundColor = backgroundColor,
            onClick = onClick,
        )
    }
}
