/*
 * Picks a toolbar palette and requests a toolbar update with it, always passing false as the
 * Boolean argument.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import androidx.compose.runtime.MutableState

import com.telmedor.compose.theme.Palette

internal fun updateToolbarPalette(
    isPremiumEnrolled: Boolean,
    requestToolbarUpdate: (Boolean, Palette) -> Unit,
    isDashboardFullScreenError: MutableState<Boolean>,
) {
    val palette =
        when {
            // A full-screen error takes priority over premium enrolment, so SALT is chosen even
            // for enrolled users.
            isDashboardFullScreenError.value -> Palette.SALT
            isPremiumEnrolled -> Palette.WHITE
            else -> Palette.DINO_KALE
        }
    requestToolbarUpdate(false, palette)
}
