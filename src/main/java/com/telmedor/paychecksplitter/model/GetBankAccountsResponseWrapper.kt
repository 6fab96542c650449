/*
 * Bundles the accounts query results with an optional company member id; locked paychecks and
 * member id may be omitted, defaulting to empty and null.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.money.data.service.PaycheckSplitterAccountsQuery

data class GetBankAccountsResponseWrapper(
    val bankAccounts: List<PaycheckSplitterAccountsQuery.BankAccount>,
    val paymentMethods: List<PaycheckSplitterAccountsQuery.PaymentMethod>,
    val lockedUnpaidPaychecks: List<PaycheckSplitterAccountsQuery.LockedUnpaidPaycheck> = emptyList(),
    val companyMemberId: String? = null,
)
