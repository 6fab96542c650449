/*
 * Reasons a user may pick for replacing a debit card, each paired with the string resource that
 * labels it.
 */
package com.telmedor.money.debit.model

import com.telmedor.money.debit.R

enum class ReplaceReason(val strRes: Int) {
    LOST(R.string.debit_replace_reason_lost),
    STOLEN(R.string.debit_replace_reason_stolen),
    DAMAGED(R.string.debit_replace_reason_damaged),
    FRAUD(R.string.debit_replace_reason_fraud),
    NEVER_ARRIVE(R.string.debit_replace_reason_never_arrived),
    RENEWAL(R.string.debit_replace_reason_renewal);
}
