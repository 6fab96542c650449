package com.telmedor.money.pay.memberized.domain.model

import java.io.Serializable

/**
 * A payment's earning: either a fixed amount or an hourly rate with the hours worked.
 */
sealed class MemberEarning : Serializable {
    data class Fixed(val amount: MemberPayAmount) : MemberEarning()
    /**
     * hoursWorked may be fractional, such as 7.5, and is not rounded here.
     */
    data class Hourly(val hourlyRate: MemberPayAmount, val hoursWorked: Double) : MemberEarning()
}
