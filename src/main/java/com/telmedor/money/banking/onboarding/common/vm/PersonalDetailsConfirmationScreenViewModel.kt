/*
 * Contract for a screen that loads banking customer details on demand and exposes the latest
 * outcome as a nullable Result state flow.
 */
package com.telmedor.money.banking.onboarding.common.vm

import com.telmedor.money.banking.domain.entities.BankingCustomerDetails

import kotlin.Result

import kotlinx.coroutines.flow.StateFlow

interface PersonalDetailsConfirmationScreenViewModel {
     val bankingCustomerDetails: StateFlow<Result<BankingCustomerDetails>?>

    fun fetchBankingCustomerDetails()
}
