/*
 * Contract for a top bar icon given by drawable and string resource IDs; Content renders it with a
 * colors provider and a click callback.
 */
package com.telmedor.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

interface TopBarIcon {

    @get:DrawableRes
    val icon: Int

    @get:StringRes
    val contentDescription: Int?

    val enabled: Boolean

    @Composable
    fun Content(
        appTopBarColorsProvider: AppTopBarColorsProvider,
        onClick: () -> Unit
    )
}
