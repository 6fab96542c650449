/*
 * Binds GetEmployeePaymentMethodsUseCase for Dagger to a NoOpGetEmployeePaymentMethodsUseCase. get
 * resolves the implementation from its provider and passes it through the module's
 * providesGetEmployeePaymentMethodsUseCase on INSTANCE. create only stores the provider, so no
 * implementation is built until get is first called.
 */
package com.telmedor.paychecksplitter.di;

import com.telmedor.externalaccount.usecase.GetEmployeePaymentMethodsUseCase;
import com.telmedor.paychecksplitter.usecase.NoOpGetEmployeePaymentMethodsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesGetEmployeePaymentMethodsUseCaseFactory implements Factory<GetEmployeePaymentMethodsUseCase> {
  private final Provider<NoOpGetEmployeePaymentMethodsUseCase> implementationProvider;

  private ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesGetEmployeePaymentMethodsUseCaseFactory(
      Provider<NoOpGetEmployeePaymentMethodsUseCase> implementationProvider) {
    this.implementationProvider = implementationProvider;
  }

  @Override
  public GetEmployeePaymentMethodsUseCase get() {
    // Each call asks the provider again, so whether the same implementation comes back depends on
    // that provider, not on this factory.
    return providesGetEmployeePaymentMethodsUseCase(implementationProvider.get());
  }

  public static ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesGetEmployeePaymentMethodsUseCaseFactory create(
      Provider<NoOpGetEmployeePaymentMethodsUseCase> implementationProvider) {
    return new ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesGetEmployeePaymentMethodsUseCaseFactory(implementationProvider);
  }

  public static GetEmployeePaymentMethodsUseCase providesGetEmployeePaymentMethodsUseCase(
      NoOpGetEmployeePaymentMethodsUseCase implementation) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(ExternalPaymentViewModelForPaycheckSplitterModule.INSTANCE.providesGetEmployeePaymentMethodsUseCase(implementation));
  }
}
