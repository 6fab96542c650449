/*
 * Pairs the goal accounts with a nullable creation status taken directly from the service type.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.data.service.type.GoalAccountCreationStatus

data class CustomerGoalAccounts(
    val accounts: List<ConsumerBankingCustomerGoalAccount>,
    val goalAccountCreationStatus: GoalAccountCreationStatus?,
)
