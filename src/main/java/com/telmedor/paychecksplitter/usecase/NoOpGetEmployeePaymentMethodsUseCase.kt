package com.telmedor.paychecksplitter.usecase

import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase
import javax.inject.Inject

/**
 * No-op implementation of [GetEmployeePaymentMethodsUseCase].
 * Paycheck Splitter does not support payment method management.
 */
class NoOpGetEmployeePaymentMethodsUseCase @Inject constructor() : GetEmployeePaymentMethodsUseCase {
  /**
   * Always succeeds with an empty list, so callers see no payment methods rather than an error.
   */
  override suspend fun invoke(): Result<List<PaymentEligibleAccount>> = Result.success(emptyList())
}
