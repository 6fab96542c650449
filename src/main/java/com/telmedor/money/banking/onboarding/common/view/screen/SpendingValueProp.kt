/*
 * Holds one value-prop card's text, optional footer, and drawable icon resource id.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import androidx.annotation.DrawableRes

internal data class SpendingValueProp(
    val headline: String,
    val body: String,
    val footer: String? = null,
    @param:DrawableRes val icon: Int
)
