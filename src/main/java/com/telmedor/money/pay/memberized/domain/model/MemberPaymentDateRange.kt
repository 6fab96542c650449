package com.telmedor.money.pay.memberized.domain.model

import java.io.Serializable

/**
 * Start and end dates of the work period a member payment covers, as the server sends them.
 */
data class MemberPaymentDateRange(
    val startDate: String,
    val endDate: String,
) : Serializable
