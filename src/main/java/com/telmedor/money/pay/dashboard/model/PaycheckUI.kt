/*
 * Holds one paycheck row of the recent pay list and exposes it through RecentPayDisplayable, with
 * the id, date and amount passed straight through.
 */
package com.telmedor.money.pay.dashboard.model

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.pay.paystubs.model.PayUIVariant

data class PaycheckUI(
    val paycheckId: String,
    val description: ResourceString,
    val date: ResourceString,
    val amount: ResourceString,
    val variant: PayUIVariant
) : RecentPayDisplayable {
    override val id: String
        get() = paycheckId

    /**
     * The displayed description comes from the variant's user label, and detail availability also
     * follows the variant.
     */
    override val descriptionRes: ResourceString
        get() = variant.userLabelRes.resourceString()

    override val dateRes: ResourceString
        get() = date

    override val amountRes: ResourceString
        get() = amount

    override fun hasDetail(): Boolean = variant.hasDetail
}
