/*
 * Declares suspending fetches for homepage features, debit account data, and an account's routing
 * and account numbers. Each returns a Result, so failures come back as values rather than
 * exceptions.
 */
package com.telmedor.money.banking.lifeaftergusto.model

import com.telmedor.money.data.service.DebitAccountInfoQuery
import com.telmedor.money.data.service.HomepageFeaturesQuery

interface LifeAfterGustoRepository {
    suspend fun fetchHomeFeatures(): Result<HomepageFeaturesQuery.Data>
    suspend fun fetchDebitAccount(accountId: String): Result<DebitAccountInfoQuery.Data>
    suspend fun fetchBankRoutingNumber(accountId: String): Result<String>
    suspend fun fetchBankAccountNumber(accountId: String): Result<String>
}
