/*
 * Supplies the qualified use cases read through
 * ExternalPaymentViewModelForPaycheckSplitterDependencies by returning injected implementations as
 * their interface types. Each method takes a concrete class that Dagger must be able to build and
 * hands it back unchanged, so all behavior comes from that class.
 */
package com.telmedor.paychecksplitter.di

import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase
import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase
import com.telmedor.money.banking.domain.useCase.directDeposit.UpdatePaymentMethodUseCaseImpl
import com.telmedor.paychecksplitter.usecase.AddExternalBankAccountUseCase
import com.telmedor.paychecksplitter.usecase.GetCurrentEmployeeUseCase
import com.telmedor.paychecksplitter.usecase.NoOpGetEmployeePaymentMethodsUseCase
import dagger.Module
import dagger.Provides

@Module
internal object ExternalPaymentViewModelForPaycheckSplitterModule {
  /**
   * GetCurrentEmployeeUseCase answers the paid-by-check query here, which requires it to implement
   * GetEmployeeIsPaidByCheckUseCase.
   */
  @Provides
  @ExternalPaymentMethodForPaycheckSplitter
  fun providesGetEmployeeUseCase(implementation: GetCurrentEmployeeUseCase): GetEmployeeIsPaidByCheckUseCase =
    implementation

  /**
   * Changing a parameter type here changes only what qualified requests receive; unqualified
   * requests for the same interface are untouched.
   */
  @Provides
  @ExternalPaymentMethodForPaycheckSplitter
  fun providesGetEmployeePaymentMethodsUseCase(
    implementation: NoOpGetEmployeePaymentMethodsUseCase,
  ): GetEmployeePaymentMethodsUseCase = implementation

  @Provides
  @ExternalPaymentMethodForPaycheckSplitter
  fun providesAddPaymentMethodUseCase(
    implementation: AddExternalBankAccountUseCase,
  ): AddPaymentMethodUseCase = implementation

  /**
   * This implementation comes from the banking direct-deposit package, not from the splitter's own
   * use cases.
   */
  @Provides
  @ExternalPaymentMethodForPaycheckSplitter
  fun providesUpdatePaymentMethodUseCase(
    implementation: UpdatePaymentMethodUseCaseImpl,
  ): UpdatePaymentMethodUseCase = implementation
}
