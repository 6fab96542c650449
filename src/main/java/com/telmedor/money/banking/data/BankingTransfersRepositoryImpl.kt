/*
 * Wraps each banking transfer call (ACH limits, instant transfer, withdrawal, deposit, internal
 * transfer) in a GraphQL query or mutation sent through the injected ApolloService, then maps the
 * generated response types into domain payloads. Every method builds the generated input or query
 * object first and then hands it to queryResource, mutationResource or mutateAndUnpackData
 * together with a mapping lambda where one is needed. Money-moving mutations other than the
 * instant transfer carry an idempotency key derived from TransferType and one account id. Only
 * deposit switches to the injected dispatcher; the class holds no mutable state between calls.
 */
package com.telmedor.money.banking.data

import com.apollographql.apollo.api.Optional
import com.telmedor.android.banking.transfer.model.TransferType
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.mutateAndUnpackData
import com.telmedor.money.banking.domain.entities.ConsumerBankingError
import com.telmedor.money.banking.domain.entities.ConsumerBankingUserError
import com.telmedor.money.banking.domain.entities.transactions.CashReserveTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transfers.AchTransferLimits
import com.telmedor.money.banking.domain.entities.transfers.CreateCashReserveWithdrawalPayload
import com.telmedor.money.banking.domain.entities.transfers.CreateConsumerBankingInternalTransferPayload
import com.telmedor.money.banking.domain.entities.transfers.InitiateInstantTransferPayload
import com.telmedor.money.banking.util.mutationResource
import com.telmedor.money.banking.util.queryResource
import com.telmedor.money.data.service.AchTransferLimitsQuery
import com.telmedor.money.data.service.CreateDepositMutation
import com.telmedor.money.data.service.CreateInternalTransferMutation
import com.telmedor.money.data.service.CreateWithdrawalMutation
import com.telmedor.money.data.service.InitiateInstantTransferMutation
import com.telmedor.money.data.service.type.ConsumerBankingInitiateInstantTransferInput
import com.telmedor.money.data.service.type.CreateCashReserveDepositInput
import com.telmedor.money.data.service.type.CreateCashReserveWithdrawalInput
import com.telmedor.money.data.service.type.CreateConsumerBankingInternalTransferInput
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BankingTransfersRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatcher: CoroutineDispatcher
) : BankingTransfersRepository {

  /**
   * Copies the six limit and day-estimate fields from data.consumerBankingProgram one-to-one into
   * AchTransferLimits, with no arithmetic or defaults applied.
   */
  override suspend fun getAchTransferLimits(): RepoResource<AchTransferLimits> {
    val query = AchTransferLimitsQuery()
    return apolloService.queryResource(query) { data ->
      val limits = data.consumerBankingProgram
      AchTransferLimits(
          depositDailyMaxInput = limits.depositTransactionDailyMaximum,
          depositMonthlyMaxInput = limits.depositTransactionMonthlyMaximum,
          withdrawalDailyMaxInput = limits.withdrawalTransactionDailyMaximum,
          withdrawalMonthlyMaxInput = limits.withdrawalTransactionMonthlyMaximum,
          achTransferDayEstimateBoundsLower = limits.achTransferDayEstimateBoundsLower,
          achTransferDayEstimateBoundsUpper = limits.achTransferDayEstimateBoundsUpper,
      )
    }
  }

  override suspend fun initiateInstantTransfer(
      amount: Double,
      fromInternalAccountId: String,
      toExternalAccountId: String
  ): RepoResource<InitiateInstantTransferPayload> {
    val input = ConsumerBankingInitiateInstantTransferInput(
        accountId = fromInternalAccountId,
        amount = amount,
        destinationDebitCardId = toExternalAccountId
    )
    val mutation = InitiateInstantTransferMutation(input)
    // A null initiateInstantTransfer field makes the mapping lambda throw
    // MissingRequiredDataThrowable naming the operation and field, rather than producing a
    // payload.
    return apolloService.mutationResource(mutation) { data ->
      val instantTransfer = data.initiateInstantTransfer ?: throw MissingRequiredDataThrowable(
          operationName = "InitiateInstantTransferMutation",
          missingField = "initiateInstantTransfer"
      )
      InitiateInstantTransferPayload(
          transactionId = instantTransfer.transactionId,
          errors = instantTransfer.errors?.map {
            ConsumerBankingError(
                code = it.consumerBankingErrorFields.code,
                message = it.consumerBankingErrorFields.message
            )
          },
          userErrors = instantTransfer.userErrors.mapNotNull { error ->
            error.onConsumerBankingUserError?.consumerBankingUserErrorFields?.let {
              ConsumerBankingUserError(
                  message = it.message,
                  suggestion = it.suggestion
              )
            }
          }
      )
    }
  }

  override suspend fun withdrawal(
      amount: Double,
      fromInternalAccountId: String,
      toExternalAccountId: String,
  ): RepoResource<CreateCashReserveWithdrawalPayload> {
    // The key is built from the destination external account; idempotencyKeyForAccount is called
    // anew on each withdrawal call.
    val idempotencyKey = TransferType.WITHDRAW.idempotencyKeyForAccount(toExternalAccountId)
    // fromInternalAccountId is a non-null String here, so presentIfNotNull always yields a present
    // value and the field is always sent.
    val params = CreateCashReserveWithdrawalInput(
        amount = amount,
        coreproExternalAccountId = toExternalAccountId,
        fromAccountId = Optional.presentIfNotNull(fromInternalAccountId),
        idempotencyKey = idempotencyKey
    )
    val mutation = CreateWithdrawalMutation(params)
    return apolloService
        .mutationResource(mutation) { data ->
          val payload =
              data.createCashReserveWithdrawal
                  ?: throw MissingRequiredDataThrowable(
                      operationName = "CreateWithdrawalMutation",
                      missingField = "createCashReserveWithdrawal"
                  )
          // Only success and the mapped errors are kept; errors stays null when the server returns
          // null. A missing createCashReserveWithdrawal throws MissingRequiredDataThrowable inside
          // the mapping lambda.
          CreateCashReserveWithdrawalPayload(
              success = payload.success,
              errors = payload.errors?.map {
                ConsumerBankingError(
                    code = it.consumerBankingErrorFields.code,
                    message = it.consumerBankingErrorFields.message
                )
              },
          )
        }
  }

  /**
   * Unlike the other methods, this returns the raw generated CreateDepositMutation.Data instead of
   * a domain payload, and runs on the injected dispatcher via withContext.
   */
  override suspend fun deposit(
      amount: Double,
      fromExternalAccountId: String,
      toInternalAccountId: String?,
  ): RepoResource<CreateDepositMutation.Data> =
      withContext(dispatcher) {
        // The key comes from the source external account, which is the external side of the
        // deposit, matching how withdrawal keys on its external destination.
        val idempotencyKey = TransferType.DEPOSIT.idempotencyKeyForAccount(fromExternalAccountId)
        val mutation =
            CreateDepositMutation(
                CreateCashReserveDepositInput(
                    amount = amount,
                    coreproExternalAccountId = fromExternalAccountId,
                    toAccountId = Optional.presentIfNotNull(toInternalAccountId),
                    idempotencyKey = idempotencyKey
                )
            )
        apolloService.mutateAndUnpackData(mutation)
      }

  override suspend fun internalTransfer(
      amount: Double,
      fromAccountId: String,
      toAccountId: String,
  ): RepoResource<CreateConsumerBankingInternalTransferPayload> {
    // The key is derived the same way as in withdrawal, from TransferType.WITHDRAW and the
    // destination account id.
    val idempotencyKey = TransferType.WITHDRAW.idempotencyKeyForAccount(toAccountId)
    val params =
        CreateConsumerBankingInternalTransferInput(
            amount = amount,
            fromAccountId = fromAccountId,
            idempotencyKey = idempotencyKey,
            toAccountId = toAccountId
        )

    val mutation = CreateInternalTransferMutation(params)
    return apolloService
        .mutationResource(mutation) {
          val payload = it.createConsumerBankingInternalTransfer
              ?: throw MissingRequiredDataThrowable(
                  operationName = "CreateInternalTransferMutation",
                  missingField = "createConsumerBankingInternalTransfer"
              )
          // transaction stays null when the server omits it; otherwise every field is copied
          // directly except transactionStatus, which goes through
          // ConsumerBankingTransactionStatus.from.
          CreateConsumerBankingInternalTransferPayload(
              transaction = payload.transaction?.let {
                CashReserveTransaction(
                    amount = it.amount,
                    availableDate = it.availableDate,
                    createdDate = it.createdDate,
                    description = it.description,
                    isCredit = it.isCredit,
                    settledDate = it.settledDate,
                    status = it.status,
                    transactionId = it.transactionId,
                    transactionStatus = ConsumerBankingTransactionStatus.from(it.transactionStatus),
                    transactionType = it.transactionType,
                    voidedDate = it.voidedDate
                )
              },
              errors = payload.errors?.map {
                ConsumerBankingError(
                    code = it.consumerBankingErrorFields.code,
                    message = it.consumerBankingErrorFields.message
                )
              }
          )
        }
  }

}
