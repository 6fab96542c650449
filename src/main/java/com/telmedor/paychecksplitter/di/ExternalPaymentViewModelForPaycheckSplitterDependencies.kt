/*
 * Exposes four external-account use cases, each under the ExternalPaymentMethodForPaycheckSplitter
 * qualifier, so whatever reads them gets the splitter-specific bindings and not any unqualified
 * binding of the same type.
 */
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
   * The qualifier here must match the one on the providing method, or Dagger finds no binding for
   * this key.
   */
  @ExternalPaymentMethodForPaycheckSplitter
  fun getEmployeeIsPaidByCheckUseCase(): GetEmployeeIsPaidByCheckUseCase

  @ExternalPaymentMethodForPaycheckSplitter
  fun getEmployeePaymentMethodsUseCase(): GetEmployeePaymentMethodsUseCase

  @ExternalPaymentMethodForPaycheckSplitter
  fun addPaymentMethodUseCase(): AddPaymentMethodUseCase

  @ExternalPaymentMethodForPaycheckSplitter
  fun updatePaymentMethodUseCase(): UpdatePaymentMethodUseCase
}
