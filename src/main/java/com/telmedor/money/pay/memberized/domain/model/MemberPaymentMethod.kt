package com.telmedor.money.pay.memberized.domain.model

/**
 * Domain model for a payment method in the Member Pay dashboard.
 *
 * @property accountName Account name for display
 * @property splitDisplay What the member receives, e.g. "80%" or "$100.00"
 * @property splitPriority Evaluation order of the split
 */
data class MemberPaymentMethod(
    val accountName: String,
    val splitDisplay: String,
    val splitPriority: Int,
)
