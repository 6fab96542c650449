package com.telmedor.paychecksplitter.di

import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase
import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase

/**
 * Use cases exposed to the external payment view model within the paycheck splitter.
 */
internal interface ExternalPaymentViewModelForPaycheckSplitterDependencies {
  /**
   * Each use case is returned by its interface type, so callers never depend on a concrete
   * implementation.
   */
  fun getEmployeeIsPaidByCheckUseCase(): GetEmployeeIsPaidByCheckUseCase

  fun getEmployeePaymentMethodsUseCase(): GetEmployeePaymentMethodsUseCase

  fun addPaymentMethodUseCase(): AddPaymentMethodUseCase

  fun updatePaymentMethodUseCase(): UpdatePaymentMethodUseCase
}
