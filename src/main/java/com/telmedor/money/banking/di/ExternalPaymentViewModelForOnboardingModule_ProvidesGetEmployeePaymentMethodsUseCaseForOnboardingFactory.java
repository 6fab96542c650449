/*
 * Supplies the GetEmployeePaymentMethodsUseCase binding for onboarding: get() pulls a
 * GetEmployeePaymentMethodsUseCaseImpl from the held provider and hands it to the module's
 * matching provides method, whose result is checked for null before it is returned.
 */
package com.telmedor.money.banking.di;

import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase;
import com.telmedor.money.banking.domain.useCase.employee.GetEmployeePaymentMethodsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExternalPaymentViewModelForOnboardingModule_ProvidesGetEmployeePaymentMethodsUseCaseForOnboardingFactory implements Factory<GetEmployeePaymentMethodsUseCase> {
  private final Provider<GetEmployeePaymentMethodsUseCaseImpl> implementationProvider;

  private ExternalPaymentViewModelForOnboardingModule_ProvidesGetEmployeePaymentMethodsUseCaseForOnboardingFactory(
      Provider<GetEmployeePaymentMethodsUseCaseImpl> implementationProvider) {
    this.implementationProvider = implementationProvider;
  }

  @Override
  public GetEmployeePaymentMethodsUseCase get() {
    return providesGetEmployeePaymentMethodsUseCaseForOnboarding(implementationProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private; it stores the provider
   * without resolving it, so no implementation is created until get() runs.
   */
  public static ExternalPaymentViewModelForOnboardingModule_ProvidesGetEmployeePaymentMethodsUseCaseForOnboardingFactory create(
      Provider<GetEmployeePaymentMethodsUseCaseImpl> implementationProvider) {
    return new ExternalPaymentViewModelForOnboardingModule_ProvidesGetEmployeePaymentMethodsUseCaseForOnboardingFactory(implementationProvider);
  }

  public static GetEmployeePaymentMethodsUseCase providesGetEmployeePaymentMethodsUseCaseForOnboarding(
      GetEmployeePaymentMethodsUseCaseImpl impl) {
    // A null returned by the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ExternalPaymentViewModelForOnboardingModule.INSTANCE.providesGetEmployeePaymentMethodsUseCaseForOnboarding(impl));
  }
}
