/*
 * Supplies the UpdatePaymentMethodUseCase binding used in onboarding. get() resolves an
 * UpdatePaymentMethodUseCaseImpl through the stored provider, passes it to the provides method on
 * the module's INSTANCE, and returns that result once it has passed a non-null check.
 */
package com.telmedor.money.banking.di;

import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase;
import com.telmedor.money.banking.domain.useCase.directDeposit.UpdatePaymentMethodUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExternalPaymentViewModelForOnboardingModule_ProvidesUpdatePaymentMethodUseCaseForOnboardingFactory implements Factory<UpdatePaymentMethodUseCase> {
  /**
   * Held unresolved, so the implementation is built only when get() is invoked, not when the
   * factory is created.
   */
  private final Provider<UpdatePaymentMethodUseCaseImpl> implementationProvider;

  private ExternalPaymentViewModelForOnboardingModule_ProvidesUpdatePaymentMethodUseCaseForOnboardingFactory(
      Provider<UpdatePaymentMethodUseCaseImpl> implementationProvider) {
    this.implementationProvider = implementationProvider;
  }

  @Override
  public UpdatePaymentMethodUseCase get() {
    return providesUpdatePaymentMethodUseCaseForOnboarding(implementationProvider.get());
  }

  public static ExternalPaymentViewModelForOnboardingModule_ProvidesUpdatePaymentMethodUseCaseForOnboardingFactory create(
      Provider<UpdatePaymentMethodUseCaseImpl> implementationProvider) {
    // Each create() call returns a new factory wrapping the given provider.
    return new ExternalPaymentViewModelForOnboardingModule_ProvidesUpdatePaymentMethodUseCaseForOnboardingFactory(implementationProvider);
  }

  public static UpdatePaymentMethodUseCase providesUpdatePaymentMethodUseCaseForOnboarding(
      UpdatePaymentMethodUseCaseImpl impl) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ExternalPaymentViewModelForOnboardingModule.INSTANCE.providesUpdatePaymentMethodUseCaseForOnboarding(impl));
  }
}
