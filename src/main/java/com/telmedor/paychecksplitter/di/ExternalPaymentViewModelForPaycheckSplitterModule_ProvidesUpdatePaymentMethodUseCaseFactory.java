/*
 * Binds UpdatePaymentMethodUseCase for Dagger to UpdatePaymentMethodUseCaseImpl from the banking
 * direct deposit package. get resolves the implementation from its provider and routes it through
 * the module's providesUpdatePaymentMethodUseCase on INSTANCE. create only captures the provider,
 * so the implementation is not constructed until get runs.
 */
package com.telmedor.paychecksplitter.di;

import com.telmedor.externalaccount.usecase.UpdatePaymentMethodUseCase;
import com.telmedor.money.banking.domain.useCase.directDeposit.UpdatePaymentMethodUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesUpdatePaymentMethodUseCaseFactory implements Factory<UpdatePaymentMethodUseCase> {
  /**
   * Supplies the concrete implementation; this factory never builds it itself, so its own
   * dependencies are resolved by whatever stands behind this provider.
   */
  private final Provider<UpdatePaymentMethodUseCaseImpl> implementationProvider;

  private ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesUpdatePaymentMethodUseCaseFactory(
      Provider<UpdatePaymentMethodUseCaseImpl> implementationProvider) {
    this.implementationProvider = implementationProvider;
  }

  @Override
  public UpdatePaymentMethodUseCase get() {
    return providesUpdatePaymentMethodUseCase(implementationProvider.get());
  }

  public static ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesUpdatePaymentMethodUseCaseFactory create(
      Provider<UpdatePaymentMethodUseCaseImpl> implementationProvider) {
    return new ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesUpdatePaymentMethodUseCaseFactory(implementationProvider);
  }

  public static UpdatePaymentMethodUseCase providesUpdatePaymentMethodUseCase(
      UpdatePaymentMethodUseCaseImpl implementation) {
    // checkNotNullFromProvides rejects a null module result with an exception.
    return Preconditions.checkNotNullFromProvides(ExternalPaymentViewModelForPaycheckSplitterModule.INSTANCE.providesUpdatePaymentMethodUseCase(implementation));
  }
}
