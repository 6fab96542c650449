/*
 * Builds GetErEligibilityUseCaseImpl objects for Dagger: each get() pulls a
 * PayrollAdminNUXRepository from the held provider and passes it to newInstance, so every call
 * constructs a new use case.
 */
package com.telmedor.payrolladmin.nux.domain;

import com.telmedor.payrolladmin.nux.model.PayrollAdminNUXRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetErEligibilityUseCaseImpl_Factory implements Factory<GetErEligibilityUseCaseImpl> {
  private final Provider<PayrollAdminNUXRepository> repositoryProvider;

  private GetErEligibilityUseCaseImpl_Factory(
      Provider<PayrollAdminNUXRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetErEligibilityUseCaseImpl get() {
    // The provider is queried here and not in create, so the repository is resolved only when a
    // use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetErEligibilityUseCaseImpl_Factory create(
      Provider<PayrollAdminNUXRepository> repositoryProvider) {
    return new GetErEligibilityUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetErEligibilityUseCaseImpl newInstance(PayrollAdminNUXRepository repository) {
    return new GetErEligibilityUseCaseImpl(repository);
  }
}
