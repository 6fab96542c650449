package com.telmedor.money.pay.dashboard.model

import com.telmedor.foundation.model.ResourceString

/**
 * Common interface for UI representations of recent pay items.
 */
interface RecentPayDisplayable {
    /**
     * Item key; PaycheckUI supplies its paycheckId.
     */
    val id: String?
    val descriptionRes: ResourceString?
    val dateRes: ResourceString
    val amountRes: ResourceString?
    fun hasDetail(): Boolean
}
