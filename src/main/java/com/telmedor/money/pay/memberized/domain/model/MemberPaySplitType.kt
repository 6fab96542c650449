package com.telmedor.money.pay.memberized.domain.model

/**
 * Domain enum representing the member's effective split type.
 */
enum class MemberPaySplitType {
    /**
     * MemberPayDashboard defaults its split type to null, not to either value.
     */
    PERCENTAGE,
    AMOUNT,
}
