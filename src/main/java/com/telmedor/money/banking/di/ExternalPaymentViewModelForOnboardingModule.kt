/*
 * Supplies the onboarding-qualified payment method use cases by returning concrete implementations
 * under their interface types, which keeps them apart from any unqualified bindings of the same
 * interfaces. Dagger builds each implementation, passes it to its provider, and the provider
 * returns it unchanged, upcast to its interface.
 */
package com.telmedor.money.banking.di

import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase
import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase
import com.telmedor.money.banking.domain.useCase.directDeposit.AddPaymentMethodUseCaseImpl
import com.telmedor.money.banking.domain.useCase.directDeposit.UpdatePaymentMethodUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.GetEmployeePaymentMethodsUseCaseImpl
import com.telmedor.money.banking.domain.useCase.employee.GetEmployeeUseCaseImpl
import dagger.Module
import dagger.Provides

/**
 * The module is an object, so Dagger calls these providers without creating a module instance.
 */
@Module
object ExternalPaymentViewModelForOnboardingModule {

    /**
     * GetEmployeeUseCaseImpl backs the GetEmployeeIsPaidByCheckUseCase binding, so it must
     * implement that interface. These providers declare no scope of their own.
     */
    @Provides
    @ExternalPaymentMethodForOnboarding
    fun providesGetEmployeeUseCaseForOnboarding(
        implementation: GetEmployeeUseCaseImpl,
    ): GetEmployeeIsPaidByCheckUseCase = implementation

    @Provides
    @ExternalPaymentMethodForOnboarding
    fun providesGetEmployeePaymentMethodsUseCaseForOnboarding(
        implementation: GetEmployeePaymentMethodsUseCaseImpl,
    ): GetEmployeePaymentMethodsUseCase = implementation

    @Provides
    @ExternalPaymentMethodForOnboarding
    fun providesAddPaymentMethodUseCaseForOnboarding(
        implementation: AddPaymentMethodUseCaseImpl,
    ): AddPaymentMethodUseCase = implementation

    @Provides
    @ExternalPaymentMethodForOnboarding
    fun providesUpdatePaymentMethodUseCaseForOnboarding(
        implementation: UpdatePaymentMethodUseCaseImpl,
    ): UpdatePaymentMethodUseCase = implementation
}
