/*
 * Adapts a home tool tile to RecentPayDisplayable so it can be shown wherever recent pay items are
 * rendered.
 */
package com.telmedor.money.home.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.telmedor.foundation.model.ResourceString
import com.telmedor.money.pay.dashboard.model.RecentPayDisplayable
import com.telmedor.money.pay.paystubs.model.PayUIVariant

data class HomeToolUI(
    val header: ResourceString? = null,
    val icon: Int, // Drawable Icons
    val title: ResourceString? = null,
    val message: ResourceString,
    val value: ResourceString? = null,
    val footerMessage: ResourceString? = null,
    @ColorInt val footerColor: Int? = null,
    @DrawableRes val footerIcon: Int? = null,
    val variant: PayUIVariant? = null,
) : RecentPayDisplayable {
    override val id: String? get() = null
    /**
     * The tile's value fills the amount slot and its message fills the date slot, while id and
     * description are always null.
     */
    override val amountRes: ResourceString? get() = value
    override val dateRes: ResourceString get() = message
    override val descriptionRes: ResourceString? get() = null
    /**
     * A tile without a variant never reports detail.
     */
    override fun hasDetail(): Boolean = variant?.hasDetail ?: false
}
