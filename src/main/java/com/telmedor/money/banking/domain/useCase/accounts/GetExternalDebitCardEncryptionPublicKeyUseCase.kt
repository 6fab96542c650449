/*
 * Invokable contract yielding the encryption public key, possibly null, in a Result.
 */
package com.telmedor.money.banking.domain.useCase.accounts

interface GetExternalDebitCardEncryptionPublicKeyUseCase {
    suspend operator fun invoke(): Result<String?>
}
