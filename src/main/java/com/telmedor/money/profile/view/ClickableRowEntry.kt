package com.telmedor.money.profile.view

import androidx.annotation.StringRes

/**
 *  Models the clickable rows in the profile compose page
 */
internal data class ClickableRowEntry(
    @StringRes val heading: Int,
    @StringRes val label: Int,
    val onClick: () -> Unit,
)
