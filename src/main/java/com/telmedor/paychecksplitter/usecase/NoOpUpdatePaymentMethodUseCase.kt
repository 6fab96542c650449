/*
 * Supplies an UpdatePaymentMethodUseCase that never updates anything.
 */
package com.telmedor.paychecksplitter.usecase

import com.telmedor.externalaccount.model.ManualEntryBankAccountType
import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase
import javax.inject.Inject

/**
 * No-op implementation of [UpdatePaymentMethodUseCase].
 * Paycheck Splitter does not support payment method management.
 */
class NoOpUpdatePaymentMethodUseCase @Inject constructor() : UpdatePaymentMethodUseCase {
  /**
   * Every argument is ignored. Each call returns a failure holding
   * UpdatePaymentMethodPaycheckSplitError, so callers get an unsupported-operation error, never a
   * success.
   */
  override suspend fun invoke(
    paymentMethodId: String,
    routingNumber: String,
    accountNumber: String,
    accountNickname: String,
    accountType: ManualEntryBankAccountType,
  ): Result<PaymentEligibleAccount> = Result.failure(UpdatePaymentMethodPaycheckSplitError())
}
