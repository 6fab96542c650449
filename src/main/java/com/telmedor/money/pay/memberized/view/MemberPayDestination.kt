/*
 * Gives each member pay screen a fixed route string; the sealed class limits the destinations to
 * the three objects below.
 */
package com.telmedor.money.pay.memberized.view

/**
 * Named navigation destinations for the member pay flow.
 */
sealed class MemberPayDestination(val route: String) {
    companion object {
        /**
         * Shared by all destinations through the companion; none of the routes below contains it.
         */
        const val PAYMENT_KEY = "payment"
    }

    data object Dashboard : MemberPayDestination(route = "member_pay_dashboard")

    data object PaymentDetail : MemberPayDestination(route = "member_pay_detail")

    data object PaymentHistory : MemberPayDestination(route = "member_pay_history")
}
