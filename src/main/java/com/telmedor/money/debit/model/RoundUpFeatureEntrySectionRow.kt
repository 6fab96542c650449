/*
 * Account-info row for the round-up feature, holding its status, pause reason and this month's
 * amount. Its title and subtitle are empty.
 */
package com.telmedor.money.debit.model

import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType

data class RoundUpFeatureEntrySectionRow(
    val statusType: RoundUpSavingsStatusType?,
    val pauseReason: RoundUpSavingsPausedType?,
    val roundUpAmountForCurrentMonth: Double?
) : AccountInfoSectionRow {
    override val type = AccountItemType.ITEM_TYPE_ROUND_UP
    override val title = ""
    override val subTitle = ""

    /**
     * SETUP only when the status is ELIGIBLE; a null or any other status gives EDIT. Computed
     * once, on first read.
     */
    val entryType by lazy {
        when {
            statusType == RoundUpSavingsStatusType.ELIGIBLE -> RoundUpFeatureEntryType.SETUP
            else -> RoundUpFeatureEntryType.EDIT
        }
    }
}
