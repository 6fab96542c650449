/*
 * Builds BenefitsViewModel objects from two use cases, a role check and an internal benefits
 * lookup, each drawn from its own stored provider. create stores the providers, and get resolves
 * them and passes the results to newInstance, the single caller of the view model constructor.
 */
package com.telmedor.benefits.vm;

import com.telmedor.benefits.domain.GetInternalBenefitsUseCase;
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BenefitsViewModel_Factory implements Factory<BenefitsViewModel> {
  private final Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider;

  private final Provider<GetInternalBenefitsUseCase> getInternalBenefitsUseCaseProvider;

  private BenefitsViewModel_Factory(
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider,
      Provider<GetInternalBenefitsUseCase> getInternalBenefitsUseCaseProvider) {
    this.checkCurrentRoleUseCaseProvider = checkCurrentRoleUseCaseProvider;
    this.getInternalBenefitsUseCaseProvider = getInternalBenefitsUseCaseProvider;
  }

  @Override
  public BenefitsViewModel get() {
    // The role check use case is resolved before the benefits use case, matching the constructor's
    // argument order. A new view model comes back on every call.
    return newInstance(checkCurrentRoleUseCaseProvider.get(), getInternalBenefitsUseCaseProvider.get());
  }

  public static BenefitsViewModel_Factory create(
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider,
      Provider<GetInternalBenefitsUseCase> getInternalBenefitsUseCaseProvider) {
    return new BenefitsViewModel_Factory(checkCurrentRoleUseCaseProvider, getInternalBenefitsUseCaseProvider);
  }

  public static BenefitsViewModel newInstance(CheckCurrentRoleUseCase checkCurrentRoleUseCase,
      GetInternalBenefitsUseCase getInternalBenefitsUseCase) {
    return new BenefitsViewModel(checkCurrentRoleUseCase, getInternalBenefitsUseCase);
  }
}
