/*
 * Performs the deposit by passing the amount and both account ids to
 * BankingTransfersRepository.deposit. The raw mutation response then goes through toResult, with
 * mapDepositPayload as the mapper. The mapper turns the generated CreateDepositMutation data into
 * the domain payload.
 */
package com.telmedor.money.banking.domain.useCase.moneyTransfer

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.BankingTransfersRepository
import com.telmedor.money.banking.data.MissingRequiredDataThrowable
import com.telmedor.money.banking.domain.entities.ConsumerBankingError
import com.telmedor.money.banking.domain.entities.transfers.CreateCashReserveDepositPayload
import com.telmedor.money.data.service.CreateDepositMutation
import javax.inject.Inject

class DepositToGustoAccountUseCaseImpl @Inject constructor(
  private val repo: BankingTransfersRepository
) : DepositToGustoAccountUseCase {
  override suspend operator fun invoke(
    amount: Double,
    fromExternalAccountId: String,
    toInternalAccountId: String
  ): RepoResult<CreateCashReserveDepositPayload> = repo
      .deposit(amount, fromExternalAccountId, toInternalAccountId)
      .toResult(::mapDepositPayload)

  /**
   * Throws MissingRequiredDataThrowable, naming the mutation and the field, when
   * createCashReserveDeposit is absent, so no payload is built from an empty response.
   */
  private fun mapDepositPayload(data: CreateDepositMutation.Data): CreateCashReserveDepositPayload {
    val payload = data.createCashReserveDeposit
      ?: throw MissingRequiredDataThrowable(
        "CreateDepositMutation",
        "createCashReserveDeposit"
      )

    return CreateCashReserveDepositPayload(
      success = payload.success,
      errors = payload.errors?.map { error ->
        ConsumerBankingError(
          code = error.consumerBankingErrorFields.code,
          message = error.consumerBankingErrorFields.message
        )
      }
    )
  }
}
