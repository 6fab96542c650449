/*
 * Declares a suspending fetch of Plaid token query data, returned as a Result.
 */
package com.telmedor.money.banking.data

import com.telmedor.money.data.service.GetPlaidTokenQuery

interface PlaidTokenRepository {
    suspend fun getPlaidToken(): Result<GetPlaidTokenQuery.Data>
}
