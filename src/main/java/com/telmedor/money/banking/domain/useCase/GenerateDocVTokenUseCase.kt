/*
 * Declares an invokable suspend use case yielding a DocV transaction token string as a Result.
 */
package com.telmedor.money.banking.domain.useCase

interface GenerateDocVTokenUseCase {
    suspend operator fun invoke(): Result<String>
}
