/*
 * Declares suspend loaders for all, debit and goal accounts, and a factory that builds a
 * placeholder EWAOfferingUI.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

import com.telmedor.money.banking.domain.entities.ewa.CustomerAvailableAdvanceAmount
import com.telmedor.money.banking.domain.entities.ewa.CustomerMaximumAdvanceAmountPerAdvance
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta

/**
 * Each loader returns Unit and must be called from a coroutine.
 */
interface ConsumerBankingAccountsDataView {

    suspend fun getAccounts()
    suspend fun getDebitAccounts()
    suspend fun getGoalAccounts()
}

/**
 * Each call builds a new instance with UNKNOWN statuses, null, false, empty and zero fields, and
 * 5.0 in both advance-amount wrappers.
 */
fun defaultEWAOfferingDetails(): EWAOfferingUI =
    EWAOfferingUI(
        EarnedWageAccessOfferingEnrollmentStatus.UNKNOWN,
        null,
        false,
        "",
        0.0,
        CustomerAvailableAdvanceAmount(5.0, false),
        CustomerMaximumAdvanceAmountPerAdvance(
            5.0,
            false
        ),
        ODPEnrolledTileChinstrapCta.UNKNOWN,
        null,
        false,
        0.0,
        0.0,
        0.0
    )
