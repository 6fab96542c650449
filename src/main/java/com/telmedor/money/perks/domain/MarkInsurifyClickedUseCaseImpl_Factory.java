/*
 * Builds MarkInsurifyClickedUseCaseImpl for Dagger from a single perks repository. The repository
 * comes from the stored provider on each get call.
 */
package com.telmedor.money.perks.domain;

import com.telmedor.money.perks.model.PerksRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkInsurifyClickedUseCaseImpl_Factory implements Factory<MarkInsurifyClickedUseCaseImpl> {
  private final Provider<PerksRepository> perksRepositoryProvider;

  private MarkInsurifyClickedUseCaseImpl_Factory(Provider<PerksRepository> perksRepositoryProvider) {
    this.perksRepositoryProvider = perksRepositoryProvider;
  }

  @Override
  public MarkInsurifyClickedUseCaseImpl get() {
    // A new use case is created on every call. The provider alone decides whether those use cases
    // share one repository.
    return newInstance(perksRepositoryProvider.get());
  }

  public static MarkInsurifyClickedUseCaseImpl_Factory create(
      Provider<PerksRepository> perksRepositoryProvider) {
    return new MarkInsurifyClickedUseCaseImpl_Factory(perksRepositoryProvider);
  }

  public static MarkInsurifyClickedUseCaseImpl newInstance(PerksRepository perksRepository) {
    return new MarkInsurifyClickedUseCaseImpl(perksRepository);
  }
}
