package com.telmedor.money.pay.memberized.domain.model

import java.io.Serializable

/**
 * A money amount together with its raw currency code.
 */
data class MemberPayAmount(
    val amount: Double,
    val currencyCode: String,
) : Serializable
