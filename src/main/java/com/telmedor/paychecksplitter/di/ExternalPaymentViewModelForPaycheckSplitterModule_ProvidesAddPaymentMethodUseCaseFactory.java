/*
 * Binds AddPaymentMethodUseCase for Dagger. get pulls an AddExternalBankAccountUseCase from the
 * stored provider and hands it to the module's providesAddPaymentMethodUseCase on the module's
 * INSTANCE, and the result is returned as the interface type. create wraps a provider into a
 * factory, and the static provides method can also be called directly with a ready instance.
 */
package com.telmedor.paychecksplitter.di;

import com.telmedor.externalaccount.usecase.AddPaymentMethodUseCase;
import com.telmedor.paychecksplitter.usecase.AddExternalBankAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesAddPaymentMethodUseCaseFactory implements Factory<AddPaymentMethodUseCase> {
  private final Provider<AddExternalBankAccountUseCase> implementationProvider;

  private ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesAddPaymentMethodUseCaseFactory(
      Provider<AddExternalBankAccountUseCase> implementationProvider) {
    this.implementationProvider = implementationProvider;
  }

  @Override
  public AddPaymentMethodUseCase get() {
    return providesAddPaymentMethodUseCase(implementationProvider.get());
  }

  public static ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesAddPaymentMethodUseCaseFactory create(
      Provider<AddExternalBankAccountUseCase> implementationProvider) {
    return new ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesAddPaymentMethodUseCaseFactory(implementationProvider);
  }

  public static AddPaymentMethodUseCase providesAddPaymentMethodUseCase(
      AddExternalBankAccountUseCase implementation) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here rather than inside a consumer.
    return Preconditions.checkNotNullFromProvides(ExternalPaymentViewModelForPaycheckSplitterModule.INSTANCE.providesAddPaymentMethodUseCase(implementation));
  }
}
