/*
 * Supplies the AddPaymentMethodUseCase binding for onboarding by getting an
 * AddPaymentMethodUseCaseImpl from its provider and passing it through
 * ExternalPaymentViewModelForOnboardingModule.INSTANCE, which returns the value that get() hands
 * out after a null check.
 */
package com.telmedor.money.banking.di;

import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase;
import com.telmedor.money.banking.domain.useCase.directDeposit.AddPaymentMethodUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExternalPaymentViewModelForOnboardingModule_ProvidesAddPaymentMethodUseCaseForOnboardingFactory implements Factory<AddPaymentMethodUseCase> {
  private final Provider<AddPaymentMethodUseCaseImpl> implementationProvider;

  private ExternalPaymentViewModelForOnboardingModule_ProvidesAddPaymentMethodUseCaseForOnboardingFactory(
      Provider<AddPaymentMethodUseCaseImpl> implementationProvider) {
    this.implementationProvider = implementationProvider;
  }

  @Override
  public AddPaymentMethodUseCase get() {
    // Asks the provider for an implementation on every call, so whether callers share one instance
    // depends on that provider's scope.
    return providesAddPaymentMethodUseCaseForOnboarding(implementationProvider.get());
  }

  public static ExternalPaymentViewModelForOnboardingModule_ProvidesAddPaymentMethodUseCaseForOnboardingFactory create(
      Provider<AddPaymentMethodUseCaseImpl> implementationProvider) {
    return new ExternalPaymentViewModelForOnboardingModule_ProvidesAddPaymentMethodUseCaseForOnboardingFactory(implementationProvider);
  }

  public static AddPaymentMethodUseCase providesAddPaymentMethodUseCaseForOnboarding(
      AddPaymentMethodUseCaseImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(ExternalPaymentViewModelForOnboardingModule.INSTANCE.providesAddPaymentMethodUseCaseForOnboarding(impl));
  }
}
