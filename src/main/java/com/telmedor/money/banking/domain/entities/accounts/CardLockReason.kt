/*
 * Converts the server's debit card lock reason codes into a readable domain enum, mapping each
 * code to one constant.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode

enum class CardLockReason {
    ADMINISTRATIVE,
    DAMAGE,
    FALCON_FRAUD,
    SUSPECTED_FRAUD,
    LOST,
    PIN_RETRIES_EXCEEDED,
    STOLEN,
    TEMPORARY,
    UNKNOWN,
    ;

    companion object {
        fun from(serverLockReason: DebitCardLockReasonTypeCode): CardLockReason {
            return when (serverLockReason) {
                DebitCardLockReasonTypeCode.ADM -> ADMINISTRATIVE
                DebitCardLockReasonTypeCode.DMG -> DAMAGE
                DebitCardLockReasonTypeCode.FALCON_FRAUD -> FALCON_FRAUD
                // FRD becomes SUSPECTED_FRAUD, while FALCON_FRAUD keeps its own constant, so the
                // two fraud reasons stay distinguishable.
                DebitCardLockReasonTypeCode.FRD -> SUSPECTED_FRAUD
                DebitCardLockReasonTypeCode.LST -> LOST
                DebitCardLockReasonTypeCode.PIN -> PIN_RETRIES_EXCEEDED
                DebitCardLockReasonTypeCode.STL -> STOLEN
                DebitCardLockReasonTypeCode.TMP -> TEMPORARY
                // UNK and UNKNOWN__ both collapse into UNKNOWN. Because the when has no else
                // branch, any added server code becomes a compile error.
                DebitCardLockReasonTypeCode.UNK, DebitCardLockReasonTypeCode.UNKNOWN__ -> UNKNOWN
            }
        }
    }
}
