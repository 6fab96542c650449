/*
 * Adds an external debit card by passing the card fields and encryption helper to the
 * connected-accounts repository, then turning the response into a success or a typed failure. The
 * whole body runs inside runCatching, so null inputs, repository errors and unrecognised responses
 * all come back as a failed Result instead of being thrown. Error classification is left to
 * getErrorDetails.
 */
package com.telmedor.money.banking.domain.useCase.accounts

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.connectedAccounts.data.FinancialProductsConnectedAccountsRepository
import com.telmedor.money.banking.connectedAccounts.encryption.RSAEncryption
import com.telmedor.money.banking.domain.entities.accounts.AddEncryptedInstantPayDebitCardResult
import com.telmedor.money.banking.util.toResult
import javax.inject.Inject
import org.joda.time.LocalDate

class AddExternalDebitCardUseCaseImpl @Inject constructor(
    private val repo: FinancialProductsConnectedAccountsRepository
) : AddExternalDebitCardUseCase {

    override suspend operator fun invoke(
        encryption: RSAEncryption?,
        number: String?,
        expirationMonth: String?,
        expirationYear: String?,
        cvv: String?,
        accountName: String?
    ): Result<AddEncryptedInstantPayDebitCardResult> = kotlin.runCatching {
        // The `!!` checks run in argument order, so a null encryption helper fails before a null
        // number, and the repository is not reached. An Error result rethrows its own exception,
        // and any other RepoResult variant fails as an unknown type.
        when (val result = repo.addExternalDebitCard(
            encryptionTechnique = encryption!!,
            number = number!!,
            expirationMonth = expirationMonth!!,
            expirationYear = expirationYear!!,
            cvv = cvv!!,
            accountName = accountName!!
        ).toResult()) {
            is RepoResult.Complete -> {
                val resultData = result.data
                val addEncryptedInstantPayDebitCard = resultData.addEncryptedInstantPayDebitCard
                val onAddEncryptedInstantPayDebitCardSuccess =
                    addEncryptedInstantPayDebitCard.onAddEncryptedInstantPayDebitCardSuccess
                // A non-null success fragment decides the outcome even if error fragments are also
                // present.
                val addEncryptedInstantPayDebitCardData: AddEncryptedInstantPayDebitCardResult =
                    if (onAddEncryptedInstantPayDebitCardSuccess != null) {
                        // Fields are copied as they are, except the expiration date, which is
                        // converted into a Joda LocalDate.
                        AddEncryptedInstantPayDebitCardResult.Success(
                            cardNumberLast4 = onAddEncryptedInstantPayDebitCardSuccess.cardNumberLast4,
                            debitCardId = onAddEncryptedInstantPayDebitCardSuccess.debitCardId,
                            expirationDate = LocalDate(onAddEncryptedInstantPayDebitCardSuccess.expirationDate),
                            nickname = onAddEncryptedInstantPayDebitCardSuccess.nickname
                        )
                    } else {
                        // getErrorDetails returns the first error fragment that carries user error
                        // fields. A null from it means the outcome is not recognised, so the call
                        // fails with IllegalStateException.
                        addEncryptedInstantPayDebitCard.getErrorDetails()?.let { (errorType, bankingBridgeUserError) ->
                            AddEncryptedInstantPayDebitCardResult.Failure(
                                type = errorType,
                                error = bankingBridgeUserError
                            )
                        } ?: throw IllegalStateException("Unknown AddEncryptedInstantPayDebitCardResult type")
                    }
                addEncryptedInstantPayDebitCardData
            }
            is RepoResult.Error -> throw result.exception
            else -> throw IllegalStateException("Unknown AddEncryptedInstantPayDebitCardResult type")
        }
    }
}
