package com.telmedor.money.banking.domain.useCase.moneyTransfer

import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees

/**
 * Fee lookup failures are returned inside the Result, not thrown.
 */
interface GetInstantTransferFeesUseCase {
  /**
   * @return [InstantPayTransferFees] on success.
   * Returns failure if the fees cannot be retrieved.
   */
  suspend operator fun invoke(): Result<InstantPayTransferFees>
}
