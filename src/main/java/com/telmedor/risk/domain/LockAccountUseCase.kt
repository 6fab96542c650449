/*
 * Contract for locking the account tied to a push auth transaction uuid.
 */
package com.telmedor.risk.domain

interface LockAccountUseCase {
    suspend operator fun invoke(transactionUuid: String): Result<String>
}
