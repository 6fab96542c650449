/*
 * Declares the contract for getting a Dalratix DocV transaction token wrapped in a Result.
 */
package com.telmedor.money.banking.data

import com.telmedor.money.data.service.GenerateDalratixDocvTransactionTokenMutation

interface DalratixDocVTokenRepository {
    suspend fun generateTransactionToken(): Result<GenerateDalratixDocvTransactionTokenMutation.Data>
}
