/*
 * Binds GetEmployeeIsPaidByCheckUseCase for Dagger. It resolves a GetCurrentEmployeeUseCase from
 * its provider and passes it to the module's providesGetEmployeeUseCase on INSTANCE, which returns
 * what consumers receive as a GetEmployeeIsPaidByCheckUseCase. create stores the provider, and get
 * does the resolving on each call.
 */
package com.telmedor.paychecksplitter.di;

import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase;
import com.telmedor.paychecksplitter.usecase.GetCurrentEmployeeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesGetEmployeeUseCaseFactory implements Factory<GetEmployeeIsPaidByCheckUseCase> {
  private final Provider<GetCurrentEmployeeUseCase> implementationProvider;

  private ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesGetEmployeeUseCaseFactory(
      Provider<GetCurrentEmployeeUseCase> implementationProvider) {
    this.implementationProvider = implementationProvider;
  }

  @Override
  public GetEmployeeIsPaidByCheckUseCase get() {
    return providesGetEmployeeUseCase(implementationProvider.get());
  }

  public static ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesGetEmployeeUseCaseFactory create(
      Provider<GetCurrentEmployeeUseCase> implementationProvider) {
    return new ExternalPaymentViewModelForPaycheckSplitterModule_ProvidesGetEmployeeUseCaseFactory(implementationProvider);
  }

  public static GetEmployeeIsPaidByCheckUseCase providesGetEmployeeUseCase(
      GetCurrentEmployeeUseCase implementation) {
    // Usable without a factory when an implementation is already at hand; a null result from the
    // module method throws rather than being returned.
    return Preconditions.checkNotNullFromProvides(ExternalPaymentViewModelForPaycheckSplitterModule.INSTANCE.providesGetEmployeeUseCase(implementation));
  }
}
