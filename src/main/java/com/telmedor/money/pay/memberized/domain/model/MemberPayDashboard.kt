package com.telmedor.money.pay.memberized.domain.model

/**
 * Domain entity representing the dashboard state for Member Pay.
 *
 * Aggregates all dashboard data into a single coherent model.
 *
 * @property preferredFirstName The member's preferred first name for display
 * @property hasBeenPaid Whether the member has ever been paid
 * @property mostRecentPayment The most recent payment, if any
 * @property hasScheduling Member scheduling capability
 * @property paymentMethods List of payment methods for the member (empty by default)
 * @property splitType The member's effective split type (null if none)
 */
data class MemberPayDashboard(
    val preferredFirstName: String,
    val hasBeenPaid: Boolean,
    val mostRecentPayment: MemberPayment?,
    val hasScheduling: Boolean,
    val paymentMethods: List<MemberPaymentMethod> = emptyList(),
    val splitType: MemberPaySplitType? = null,
)
