/*
 * Declares fetching the customer's goal accounts as a Result list, controlled by a
 * queryAccountsAsync flag.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount

interface GetConsumerBankingCustomerGoalAccountsUseCase {
    suspend operator fun invoke(
        queryAccountsAsync: Boolean
    ): Result<List<ConsumerBankingCustomerGoalAccount>>
}
