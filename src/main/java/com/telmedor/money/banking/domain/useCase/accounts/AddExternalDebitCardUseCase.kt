/*
 * Declares adding an external debit card from raw card fields and an encryption helper. Every
 * parameter is nullable here, though the implementation rejects a null in any of them.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.money.banking.connectedAccounts.encryption.RSAEncryption
import com.telmedor.money.banking.domain.entities.accounts.AddEncryptedInstantPayDebitCardResult

interface AddExternalDebitCardUseCase {
    suspend operator fun invoke(
        encryption: RSAEncryption?,
        number: String?,
        expirationMonth: String?,
        expirationYear: String?,
        cvv: String?,
        accountName: String?
    ): Result<AddEncryptedInstantPayDebitCardResult>
}
