/*
 * Defines how to load the accounts that can receive pay and how to change the way an employee is
 * paid: either by check, or with the whole paycheck sent to one account. Each call suspends and
 * returns a RepoResource.
 */
package com.telmedor.money.neo.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.PaymentEligibleAccountsQuery
import com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation
import com.telmedor.money.data.service.UpdateEmployeePaymentMethodTypeToPayByCheckMutation

interface EmployeePaymentRepository {
    suspend fun getEligiblePaymentAccounts(): RepoResource<PaymentEligibleAccountsQuery.Data>
    suspend fun applyPaidByCheck(employeeId: String): RepoResource<UpdateEmployeePaymentMethodTypeToPayByCheckMutation.Data>
    suspend fun sendFullPaycheckToAccount(accountId: String): RepoResource<SendEntirePaycheckToAccountMutation.Data>
}
