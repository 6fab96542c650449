/*
 * Maps the app's ReplaceReason to the API's DebitCardReissueReason one-to-one. NEVER_ARRIVE
 * becomes NOT_RECEIVED, and the exhaustive when means adding a reason requires a new branch here.
 */
@file:JvmName("ReplaceReasonKt")

package com.telmedor.money.debit.model

import com.telmedor.money.data.service.type.DebitCardReissueReason

fun ReplaceReason.toDebitCardReissueReason(): DebitCardReissueReason {
    return when (this) {
        ReplaceReason.LOST -> DebitCardReissueReason.LOST
        ReplaceReason.STOLEN -> DebitCardReissueReason.STOLEN
        ReplaceReason.DAMAGED -> DebitCardReissueReason.DAMAGED
        ReplaceReason.FRAUD -> DebitCardReissueReason.FRAUD
        ReplaceReason.NEVER_ARRIVE -> DebitCardReissueReason.NOT_RECEIVED
        ReplaceReason.RENEWAL -> DebitCardReissueReason.RENEWAL
    }
}
