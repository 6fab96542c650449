/*
 * Pairs a drawable resource with its content description; the companion offers shared back, close
 * and menu instances, and the class is open so subclasses may add more.
 */
package com.telmedor.compose

import androidx.annotation.DrawableRes

open class GustoTintedButton(
    @param:DrawableRes val drawableResId: Int,
    val contentDesc: String,
) {
    companion object {
        val BACK_BUTTON = GustoTintedButton(R.drawable.ic_toolbar_back_base, "Back")
        val CLOSE_BUTTON = GustoTintedButton(R.drawable.ic_toolbar_close_base, "Close")
        val MENU_BUTTON = GustoTintedButton(R.drawable.ic_toolbar_menu_base, "Menu")
    }
}
