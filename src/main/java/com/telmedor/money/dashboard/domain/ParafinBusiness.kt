/*
 * Immutable business record whose line of credit and repayment details may each be null.
 */
package com.telmedor.money.dashboard.domain

data class ParafinBusiness(
    val id: String,
    val activeLineOfCredit: ParafinLineOfCredit?,
    val repaymentDetails: ParafinRepaymentDetails?
)
