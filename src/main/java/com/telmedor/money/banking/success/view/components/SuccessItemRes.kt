/*
 * Holds the icon and text for one success card; description and footer are optional.
 */
package com.telmedor.money.banking.success.view.components

import androidx.annotation.DrawableRes

data class SuccessItemRes(
    @DrawableRes
    val icon: Int,
    val title: String,
    val description: String? = null,
    val footer: String? = null
)
