/*
 * Supplies the GetEmployeeIsPaidByCheckUseCase binding for onboarding from a
 * GetEmployeeUseCaseImpl, which the module's provides method receives and returns as that
 * interface type after a null check.
 */
package com.telmedor.money.banking.di;

import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase;
import com.telmedor.money.banking.domain.useCase.employee.GetEmployeeUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExternalPaymentViewModelForOnboardingModule_ProvidesGetEmployeeUseCaseForOnboardingFactory implements Factory<GetEmployeeIsPaidByCheckUseCase> {
  private final Provider<GetEmployeeUseCaseImpl> implementationProvider;

  private ExternalPaymentViewModelForOnboardingModule_ProvidesGetEmployeeUseCaseForOnboardingFactory(
      Provider<GetEmployeeUseCaseImpl> implementationProvider) {
    this.implementationProvider = implementationProvider;
  }

  @Override
  public GetEmployeeIsPaidByCheckUseCase get() {
    // Resolves the implementation at each call, so any failure in building GetEmployeeUseCaseImpl
    // surfaces here, not when create() is called.
    return providesGetEmployeeUseCaseForOnboarding(implementationProvider.get());
  }

  public static ExternalPaymentViewModelForOnboardingModule_ProvidesGetEmployeeUseCaseForOnboardingFactory create(
      Provider<GetEmployeeUseCaseImpl> implementationProvider) {
    return new ExternalPaymentViewModelForOnboardingModule_ProvidesGetEmployeeUseCaseForOnboardingFactory(implementationProvider);
  }

  public static GetEmployeeIsPaidByCheckUseCase providesGetEmployeeUseCaseForOnboarding(
      GetEmployeeUseCaseImpl impl) {
    // The static form lets callers that already hold an implementation get the binding without
    // going through a provider.
    return Preconditions.checkNotNullFromProvides(ExternalPaymentViewModelForOnboardingModule.INSTANCE.providesGetEmployeeUseCaseForOnboarding(impl));
  }
}
