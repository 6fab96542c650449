/*
 * Runs bank-account verification and routing-number bank lookups through the Apollo GraphQL
 * service, each switched onto the injected dispatcher. Both methods wrap their work in
 * runCatching, so any thrown error, including VerifyBankAccountError, comes back as a failed
 * Result instead of propagating to the caller. Verification succeeds only with an HTTP 200 code
 * and non-null results. The bank lookup fails only when the response carries an exception, and
 * otherwise falls back to a null bank name.
 */
package com.telmedor.externalaccount.model

import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.BankByRoutingNumberQuery
import com.telmedor.money.data.service.VerifyBankAccountMutation
import com.telmedor.money.data.service.type.VerifyBankAccountInput
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * ExternalAccountValidationRepositoryImpl is used for external account validation.
 */
class ExternalAccountValidationRepositoryImpl @Inject constructor(
    val apolloService: ApolloService,
    private val dispatcher: CoroutineDispatcher
) : ExternalAccountValidationRepository {

    /**
     * Sends all four account fields as one mutation input, with the account type passed as its
     * toString() text.
     */
    override suspend fun verifyBankAccount(
        accountNumber: String,
        bankAccountType: ManualEntryBankAccountType,
        employeeId: String,
        routingNumber: String
    ): Result<List<VerifyBankAccountMutation.VerificationResult>> =
        withContext(dispatcher) {
            runCatching {
                val response = apolloService.mutate(
                    VerifyBankAccountMutation(
                        VerifyBankAccountInput(
                            accountNumber = accountNumber,
                            bankAccountType = bankAccountType.toString(),
                            employeeId = employeeId,
                            routingNumber = routingNumber
                        )
                    )
                )
                val verifyBankAccount = response.data?.verifyBankAccount?.verificationResults
                // A 200 code with null results still counts as a failure; for example, code 500 or
                // missing data becomes a failed Result carrying the code and any response
                // exception.
                if (response.responseCode != HttpURLConnection.HTTP_OK || verifyBankAccount == null) {
                    throw VerifyBankAccountError(response.responseCode, response.exception)
                }
                verifyBankAccount
            }
        }

    override suspend fun getBankByRoutingNumber(
        routingNumber: String
    ): Result<BankByRoutingNumber> =
        withContext(dispatcher) {
            runCatching {
                val validationErrors = ExternalAccountFormValidator
                    .validateRoutingNumber(routingNumber, routingNumber)

                // When the form validator reports errors, the network call is skipped and the
                // result has no bank name.
                if (validationErrors.hasErrors) {
                    BankByRoutingNumber(
                        routingNumber = routingNumber,
                        bankName = null
                    )
                } else {
                    val response = apolloService.query(
                        BankByRoutingNumberQuery(
                            routingNumber = routingNumber
                        )
                    )
                    val bankName = response.data?.bankByRoutingNumber?.name
                    // A non-200 code, or a missing or blank name, falls through to the else
                    // branch.
                    if (response.responseCode == HttpURLConnection.HTTP_OK && !bankName.isNullOrBlank()) {
                        BankByRoutingNumber(
                            routingNumber = routingNumber,
                            bankName = bankName
                        )
                    } else {
                        // A response exception fails the Result; otherwise the lookup still
                        // succeeds, with a null bank name.
                        response.exception?.let { exception -> throw exception }
                        BankByRoutingNumber(
                            routingNumber = routingNumber,
                            bankName = null
                        )
                    }
                }
            }
        }
}
