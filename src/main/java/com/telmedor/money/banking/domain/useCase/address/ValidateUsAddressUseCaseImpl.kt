/*
 * Validates a US address through the banking onboarding repository and turns the returned mutation
 * data into one ValidateUsAddressResult case. Each call makes one repository request and hands the
 * payload to a private mapper. The mapper tests the response's variant fields in a fixed order and
 * returns on the first one present. Address-bearing variants are rebuilt as BankingBridgeAddress
 * values paired with an AddressValidationAction, while the error variant keeps only text.
 */
package com.telmedor.money.banking.domain.useCase.address

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.BankingProductOnboardingRepository
import com.telmedor.money.banking.domain.entities.address.AddressValidationAction
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.data.service.ValidateUsAddressMutation
import javax.inject.Inject

@Suppress("CCN_COMPLEX_METHOD", "LongMethod")
class ValidateUsAddressUseCaseImpl @Inject constructor(
    private val repo: BankingProductOnboardingRepository,
) : ValidateUsAddressUseCase {
    /**
     * toResult receives the mapper below as a lambda over the mutation Data, which is how the
     * RepoResult gets its ValidateUsAddressResult payload.
     */
    override suspend fun invoke(address: BankingBridgeAddress): RepoResult<ValidateUsAddressResult> {
        val result = repo.validateUsAddress(address)
        return result.toResult { this.toValidateUsAddressResult() }
    }
}

// The first non-null result variant of the mutation decides the outcome.
private fun ValidateUsAddressMutation.Data.toValidateUsAddressResult(): ValidateUsAddressResult {
    // Checked first, so a confirmed address wins over every later case. Arguments are positional
    // in the order city, state, street1, street2, zip, with the input address before the
    // standardized one, so this order must match BankingBridgeAddress's parameters.
    validateUsAddress.onValidateUsAddressResultConfirmedAddress?.let {
        val standardizedAddress = it.standardizedAddress
        val inputAddress = it.inputAddress
        return ValidateUsAddressResult.Confirm(
            BankingBridgeAddress(
                inputAddress.city,
                inputAddress.state,
                inputAddress.street1,
                inputAddress.street2,
                inputAddress.zip,
            ),
            BankingBridgeAddress(
                standardizedAddress.city,
                standardizedAddress.state,
                standardizedAddress.street1,
                standardizedAddress.street2,
                standardizedAddress.zip,
            ),
            AddressValidationAction.from(it.suggestedAction),
        )
    }

    // Reached only when the confirmed variant is null, and carries the same input, standardized
    // and action triple as Confirm.
    validateUsAddress.onValidateUsAddressResultMissingSecondaryNumber?.let {
        val standardizedAddress = it.standardizedAddress
        val inputAddress = it.inputAddress
        return ValidateUsAddressResult.MissingSecondaryNumber(
            BankingBridgeAddress(
                inputAddress.city,
                inputAddress.state,
                inputAddress.street1,
                inputAddress.street2,
                inputAddress.zip,
            ),
            BankingBridgeAddress(
                standardizedAddress.city,
                standardizedAddress.state,
                standardizedAddress.street1,
                standardizedAddress.street2,
                standardizedAddress.zip,
            ),
            AddressValidationAction.from(it.suggestedAction),
        )
    }

    // Same shape again, tried only after both cases above are absent.
    validateUsAddress.onValidateUsAddressResultUnrecognizedSecondaryNumber?.let {
        val standardizedAddress = it.standardizedAddress
        val inputAddress = it.inputAddress
        return ValidateUsAddressResult.UnrecognizedSecondaryNumber(
            BankingBridgeAddress(
                inputAddress.city,
                inputAddress.state,
                inputAddress.street1,
                inputAddress.street2,
                inputAddress.zip,
            ),
            BankingBridgeAddress(
                standardizedAddress.city,
                standardizedAddress.state,
                standardizedAddress.street1,
                standardizedAddress.street2,
                standardizedAddress.zip,
            ),
            AddressValidationAction.from(it.suggestedAction),
        )
    }

    // An invalid address has no standardized form, so only the input address and the suggested
    // action are kept.
    validateUsAddress.onValidateUsAddressResultInvalidAddress?.let {
        val inputAddress = it.inputAddress
        return ValidateUsAddressResult.InvalidAddress(
            BankingBridgeAddress(
                inputAddress.city,
                inputAddress.state,
                inputAddress.street1,
                inputAddress.street2,
                inputAddress.zip,
            ),
            AddressValidationAction.from(it.suggestedAction),
        )
    }

    // The error variant maps to GeneralFailure with its message and suggestion and no address.
    validateUsAddress.onValidateUsAddressResultError?.let {
        return ValidateUsAddressResult.GeneralFailure(
            message = it.message,
            suggestion = it.suggestion,
        )
    }

    // Reached only when all five variant fields are null, for example a result type this mapper
    // has no branch for.
    throw IllegalStateException("Unknown ValidateUsAddressResult type")
}
