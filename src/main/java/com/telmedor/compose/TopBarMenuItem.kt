/*
 * Contract for a top bar menu entry with text, optional trailing text and icons, rendered by
 * Content with colors and a click callback.
 */
package com.telmedor.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

interface TopBarMenuItem {

    val text: CharSequence

    val trailText: CharSequence?

    val enabled: Boolean

    @get:DrawableRes
    val leadIcon: Int?

    @get:DrawableRes
    val trailIcon: Int?

    @Composable
    fun Content(
        appTopBarColorsProvider: AppTopBarColorsProvider,
        onClick: () -> Unit
    )
}
