/*
 * Fetches instant-transfer fees from InstantPayRepository and reports them as a Kotlin Result
 * instead of throwing. Every failure path, whether a repository error or a missing field, is
 * raised inside the try, so the catch blocks turn it into Result.failure.
 */
package com.telmedor.money.banking.domain.useCase.moneyTransfer

import com.telmedor.money.banking.data.InstantPayRepository
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetInstantTransferFeesUseCaseImpl @Inject constructor(
  private val repo: InstantPayRepository
) : GetInstantTransferFeesUseCase{
  override suspend operator fun invoke(): Result<InstantPayTransferFees> {
    return try {
      val apollo = repo.getInstantTransferFees()
      // A reported error is thrown before the payload is read, so it becomes the failure even when
      // a payload is also present.
      apollo.error?.let { throw it }

      // Throws IllegalStateException when payload, consumerBankingProgram or instantTransferFees
      // is null; all three cases end in the same failure.
      val fees = apollo.payload
        ?.consumerBankingProgram?.instantTransferFees
        ?: throw IllegalStateException(
          "Fees unavailable - consumerBankingProgram is null"
        )

      Result.success(
        InstantPayTransferFees(
          minimum = fees.minimum,
          maximum = fees.maximum,
          percentage = fees.percentage,
        )
      )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      // Every other Throwable ends up as a failure; coroutine cancellation propagates.
      Result.failure(e)
    }
  }
}
