/*
 * Creates a direct-deposit payment method for a company member through a GraphQL mutation and
 * turns the outcome into a Result holding the new account. A failure comes from one of four
 * sources: a transport failure, a non-OK response, a field error in the payload, or a response in
 * which the submitted account cannot be found. Cancellation is the one exception that passes
 * through uncaught.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.externalaccount.model.PaymentEligibleAccountType
import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.money.data.service.CreateCompanyMemberPaymentMethodMutation
import com.telmedor.money.data.service.type.CompanyMemberPaymentAccountFieldInput
import com.telmedor.money.data.service.type.CompanyMemberPaymentAccountInput
import com.telmedor.money.data.service.type.CompanyMemberPaymentMethodType
import com.telmedor.money.data.service.type.CreateCompanyMemberPaymentMethodInput
import com.telmedor.paychecksplitter.view.AccountType

import java.net.HttpURLConnection
import java.util.concurrent.CancellationException

import kotlin.Result

/**
 * Holds every value needed for one submission, so a call to invoke sends that account for that
 * member.
 */
internal class CreateMemberPaymentMethodAction(
    private val accountType: AccountType,
    private val accountNumber: String,
    private val displayName: String,
    private val routingNumber: String,
    private val companyMemberId: String,
    private val repository: NetworkPaycheckSplitterRepository,
) {
    suspend operator fun invoke(): Result<PaymentEligibleAccount> {
        return try {
            // The when has no else branch, so adding a value to AccountType requires a label here
            // before this compiles.
            val bankAccountType =
                when (accountType) {
                    AccountType.CHECKING -> "Checking"
                    AccountType.SAVINGS -> "Savings"
                }
            // Each field is sent as a key/value pair under fixed US requirement and country codes.
            val input =
                CreateCompanyMemberPaymentMethodInput(
                    companyMemberId = companyMemberId,
                    paymentAccount =
                        CompanyMemberPaymentAccountInput(
                            bankAccountRequirementId = "US",
                            countryCode = "US",
                            fields =
                                listOf(
                                    CompanyMemberPaymentAccountFieldInput("account_number", accountNumber),
                                    CompanyMemberPaymentAccountFieldInput("account_type", bankAccountType),
                                    CompanyMemberPaymentAccountFieldInput("name", displayName),
                                    CompanyMemberPaymentAccountFieldInput("routing_number", routingNumber),
                                ),
                        ),
                    type = CompanyMemberPaymentMethodType.DIRECT_DEPOSIT,
                )
            // The mutate result is destructured into HTTP status code, response data and error, in
            // that order.
            val (code, data, error) =
                repository.apolloService.mutate(CreateCompanyMemberPaymentMethodMutation(input))
            when {
                // A non-200 status and a missing payload are both failures; when error is null the
                // fallback message is used and classify receives a null cause.
                code != HttpURLConnection.HTTP_OK || data == null ->
                    Result.failure(
                        PaycheckSplitterError.classify(
                            error?.message ?: "Failed to create member payment method",
                            code,
                            error,
                        ),
                    )
                else -> {
                    // The first branch already handles null data, so data is non-null here.
                    val createResponse = data!!.createCompanyMemberPaymentMethod
                    // User errors in the payload fail the call even when the transport succeeded,
                    // and this return exits invoke before any account matching.
                    if (createResponse.errors.isNotEmpty()) {
                        return Result.failure(
                            PaycheckSplitterError(
                                createResponse.errors.joinToString("; ") {
                                    // Each error becomes "argument: message", dropping whichever
                                    // part is null, and errors are joined with "; ". For example,
                                    // argument routing_number with message invalid gives
                                    // "routing_number: invalid".
                                    listOfNotNull(it.userErrorFields.argument, it.userErrorFields.message)
                                        .joinToString(": ")
                                },
                            ),
                        )
                    }

                    // For example, account number 123456789 gives 6789. A number shorter than four
                    // characters is kept whole, and that same value is both matched and returned
                    // as accountNumberLast4.
                    val normalizedDigits = accountNumber.takeLast(4)

                    // The response lists all payment methods; pick the newest one matching the submitted account.
                    val addedAccount =
                        createResponse.companyMember
                            ?.paymentMethods
                            ?.lastOrNull { method ->
                                method.paymentAccount?.name == displayName &&
                                    method.accountNumberLastFourDigits == normalizedDigits
                            }

                    // The returned account uses the submitted digits and display name, not values
                    // read back from the response; only the id comes from the server.
                    if (addedAccount != null) {
                        Result.success(
                            PaymentEligibleAccount(
                                id = addedAccount.id,
                                accountNumberLast4 = normalizedDigits,
                                nickname = displayName,
                                type = PaymentEligibleAccountType.MANUAL_ENTRY,
                            ),
                        )
                    } else {
                        // Reached when companyMember or paymentMethods is null, or when no method
                        // matches both the name and the last four digits.
                        Result.failure(
                            PaycheckSplitterError(
                                "CreateMemberPaymentMethod succeeded, but could not match the new account in the response.",
                            ),
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate so structured concurrency can unwind, so it is caught
            // before the general Throwable handler.
            throw e
        } catch (e: Throwable) {
            // Thrown failures are classified with any HTTP status code extracted from the
            // exception.
            Result.failure(
                PaycheckSplitterError.classify(
                    e.message ?: "Failed to create member payment method",
                    GraphQLFailures.extractHttpStatusCode(e),
                    e,
                ),
            )
        }
    }
}
