/*
 * Wraps the savings GraphQL query and mutations from ApolloService into flows of RepoResource.
 * Each method builds a cold flow that makes its network call on the IO dispatcher when collected.
 * It emits SuccessResource when the call succeeds and otherwise throws, and the trailing catch
 * turns any throw into an ErrorResource, so collectors get one emission and no exception. The
 * mutations look first for a typed error in the response payload and only then for the transport
 * exception. The repository keeps no state between calls beyond the injected service and
 * dispatcher provider.
 */
package com.telmedor.money.savings.edit.model

import com.apollographql.apollo.api.Optional
import com.telmedor.android.OperationError
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.service.CancelTransactionMutation
import com.telmedor.money.data.service.CreateSavingsAccountMutation
import com.telmedor.money.data.service.EditSavingsAccountMutation
import com.telmedor.money.data.service.SavingsEditDetailsQuery
import com.telmedor.money.data.service.type.CancelConsumerBankingTransactionInput
import com.telmedor.money.data.service.type.CreateCashReserveGoalAccountInput
import com.telmedor.money.data.service.type.EditCashReserveAccountMetadataInput
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NetworkSavingsEditRepository(
    private val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : SavingsEditRepository {

    override fun getSavingsEditDetails(): Flow<RepoResource<SavingsEditDetailsQuery.Data?>> {
        return flow<RepoResource<SavingsEditDetailsQuery.Data?>> {
            // The destructuring depends on the component order of the service result: status code,
            // then data, then exception.
            val (statusCode, data, exception) = apolloService.query(SavingsEditDetailsQuery())

            if (data != null) {
                emit(SuccessResource(data))
            } else {
                // A missing payload counts as failure even without an exception, and then the
                // fixed fallback message is used.
                throw OperationError(
                    message = exception?.message ?: "Something wrong happened fetching the Savings edit details",
                    responseCode = statusCode,
                    response = null,
                    error = exception
                )
            }
        }.flowOn(dispatchers.io())
            .catch {
                // The catch sits after flowOn, so it handles anything thrown upstream on the IO
                // dispatcher, including the OperationError above. It emits the ErrorResource in
                // the collector's context.
                emit(ErrorResource(it))
            }
    }

    override fun cancelTransaction(transactionId: String): Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            // The first input value joins epoch seconds, the transaction id and a suffix. A clock
            // of 12345678 ms and id abc give 12345-abc-CANCEL, so repeat calls for one id in the
            // same second build the same value.
            val timestampedUUID = "${System.currentTimeMillis() / 1000}-$transactionId-CANCEL"
            val consumerBankingInput = CancelConsumerBankingTransactionInput(timestampedUUID, transactionId)
            val (statusCode, data, exception) = apolloService.mutate(CancelTransactionMutation(consumerBankingInput))

            val errorMessage: String?
            val isPartialError: Boolean
            // Only the first reported error is read, and any later errors are ignored.
            val consumerBankingError = data?.cancelConsumerBankingTransaction?.errors?.firstOrNull()?.consumerBankingErrorFields
            if (consumerBankingError != null) {
                isPartialError = false
                errorMessage = consumerBankingError.message
            } else {
                // With no typed error, the failure is marked unexpected and takes the exception
                // message, if there is one.
                isPartialError = true
                errorMessage = exception?.message
            }

            // With neither a typed error nor an exception message, the call counts as success,
            // even when data is null.
            if (errorMessage != null) {
                throw OperationError(
                    message = errorMessage,
                    responseCode = statusCode,
                    response = data?.toString(),
                    error = exception,
                    isUnexpectedError = isPartialError
                )
            } else {
                emit(SuccessResource(true))
            }
        }.flowOn(dispatchers.io())
            .catch {
                emit(ErrorResource(it))
            }
    }

    override fun createSavingAccount(config: SavingsConfig): Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            // This throw happens inside the flow, so it also reaches the catch below and arrives
            // as an ErrorResource before any network call.
            val autoSavingsAmount = config.autoSavingsAmount
                ?: throw InvalidParameterException("Can't add a new Savings Account without an auto savings value")

            val input = CreateCashReserveGoalAccountInput(
                autoSavingsAmount = autoSavingsAmount,
                nickname = config.nickname,
                reason = config.reason,
                targetAmount = Optional.presentIfNotNull(config.targetAmount)
            )

            val (statusCode, data, exception) = apolloService.mutate(CreateSavingsAccountMutation(input))

            val errorMessage: String?
            val isPartialError: Boolean
            // Unlike the cancel and edit mutations, this payload's errors are read through
            // bankingBridgeErrorFields.
            val bankingError = data?.createCashReserveGoalAccount?.errors?.firstOrNull()?.bankingBridgeErrorFields
            if (bankingError != null) {
                isPartialError = false
                errorMessage = bankingError.message
            } else {
                isPartialError = true
                errorMessage = exception?.message
            }

            if (errorMessage != null) {
                throw OperationError(
                    message = errorMessage,
                    responseCode = statusCode,
                    response = data?.toString(),
                    error = exception,
                    isUnexpectedError = isPartialError
                )
            } else {
                emit(SuccessResource(true))
            }
        }.flowOn(dispatchers.io())
            .catch {
                emit(ErrorResource(it))
            }
    }

    override fun editSavingAccount(config: SavingsConfig): Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            // The response code is 0 because no request has been made yet, and the catch turns
            // this into an ErrorResource as well.
            val accountId = config.accountId ?: throw OperationError(
                message = "The account is invalid, make sure you have a valid Savings account.",
                responseCode = 0
            )

            val input = EditCashReserveAccountMetadataInput(
                accountId = accountId,
                nickname = config.nickname,
                reason = config.reason,
                targetAmount = Optional.presentIfNotNull(config.targetAmount?.toString())
            )

            val (statusCode, data, exception) = apolloService.mutate(EditSavingsAccountMutation(input))

            val errorMessage: String?
            val isPartialError: Boolean
            // The errors are read from the editAccountMetadata field of the payload, and as in the
            // other mutations only the first is used.
            val consumerBankingError = data?.editAccountMetadata?.errors?.firstOrNull()?.consumerBankingErrorFields
            if (consumerBankingError != null) {
                isPartialError = false
                errorMessage = consumerBankingError.message
            } else {
                isPartialError = true
                errorMessage = exception?.message
            }

            if (errorMessage != null) {
                throw OperationError(
                    message = errorMessage,
                    responseCode = statusCode,
                    response = data?.toString(),
                    error = exception,
                    isUnexpectedError = isPartialError
                )
            } else {
                emit(SuccessResource(true))
            }
        }.flowOn(dispatchers.io())
            .catch {
                emit(ErrorResource(it))
            }
    }
}
