/*
 * Holds which top bar controls and colour scheme to show.
 */
package com.telmedor.payrolladmin.data

data class TopBarConfig(
    val showBack: Boolean,
    val showProfile: Boolean,
    val darkColors: Boolean,
)
