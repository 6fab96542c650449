/*
 * Contract for fetching a Plaid link token as a Result of String.
 */
package com.telmedor.money.banking.domain.useCase

interface GetPlaidTokenUseCase {
    suspend operator fun invoke(): Result<String>
}
