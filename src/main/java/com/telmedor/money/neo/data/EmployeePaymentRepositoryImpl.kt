/*
 * Runs the employee payment GraphQL operations through ApolloService and turns each reply into a
 * RepoResource. All three methods follow one pattern: send the operation, destructure the result
 * into response code, data and errors, and return SuccessResource only when data is present and
 * the code is 200. Any other outcome, and any exception thrown inside the try, ends in
 * ErrorResource, so callers check the resource type instead of catching.
 */
package com.telmedor.money.neo.data

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.PaymentEligibleAccountsQuery
import com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation
import com.telmedor.money.data.service.UpdateEmployeePaymentMethodTypeToPayByCheckMutation
import com.telmedor.money.data.service.type.SendEntirePaycheckToAccountInput
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodTypeToPayByCheckInput
import com.telmedor.money.neo.errors.NemoFailures

class EmployeePaymentRepositoryImpl(
    private val apolloService: ApolloService,
) : EmployeePaymentRepository {
    override suspend fun getEligiblePaymentAccounts(): RepoResource<PaymentEligibleAccountsQuery.Data> =
        try {
            val result = apolloService.query(PaymentEligibleAccountsQuery())
            // Destructuring is positional, so this relies on the result type declaring response
            // code, data and errors in that order.
            val (responseCode, data, errors) = result

            // Both conditions are required: a 200 with null data fails, and so does data that
            // arrives with a 500.
            if (data != null && responseCode == 200) {
                SuccessResource(data)
            } else {
                // Thrown only to be caught below and wrapped. When errors or its message is null,
                // the fixed text is used, and the response code and errors are still passed to
                // NemoFailures.from.
                throw NemoFailures.from(
                    errors?.message ?: "Failed to fetch eligible payment accounts",
                    responseCode,
                    errors,
                )
            }
        } catch (e: Throwable) {
            ErrorResource(e)
        }

    override suspend fun applyPaidByCheck(
        employeeId: String
    ): RepoResource<UpdateEmployeePaymentMethodTypeToPayByCheckMutation.Data> =
        try {
            // The mutation input carries only the employee id.
            val result =
                apolloService.mutate(
                    UpdateEmployeePaymentMethodTypeToPayByCheckMutation(
                        input =
                            UpdateEmployeePaymentMethodTypeToPayByCheckInput(
                                employeeId = employeeId
                            )
                    )
                )
            val (responseCode, data, errors) = result

            if (data != null && responseCode == 200) {
                SuccessResource(data)
            } else {
                throw NemoFailures.from(
                    errors?.message ?: "Failed to apply paid by check",
                    responseCode,
                    errors,
                )
            }
        } catch (e: Throwable) {
            ErrorResource(e)
        }

    override suspend fun sendFullPaycheckToAccount(
        accountId: String
    ): RepoResource<SendEntirePaycheckToAccountMutation.Data> =
        try {
            val result =
                apolloService.mutate(
                    SendEntirePaycheckToAccountMutation(
                        input = SendEntirePaycheckToAccountInput(accountId = accountId)
                    )
                )
            val (responseCode, data, errors) = result

            if (data != null && responseCode == 200) {
                SuccessResource(data)
            } else {
                throw NemoFailures.from(
                    errors?.message ?: "Failed to send full paycheck to account",
                    responseCode,
                    errors,
                )
            }
        } catch (e: Throwable) {
            ErrorResource(e)
        }
}
