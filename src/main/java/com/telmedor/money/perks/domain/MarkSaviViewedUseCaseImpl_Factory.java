/*
 * Builds MarkSaviViewedUseCaseImpl for Dagger from a single perks repository. The repository is
 * fetched from the stored provider on each get call.
 */
package com.telmedor.money.perks.domain;

import com.telmedor.money.perks.model.PerksRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkSaviViewedUseCaseImpl_Factory implements Factory<MarkSaviViewedUseCaseImpl> {
  private final Provider<PerksRepository> perksRepositoryProvider;

  private MarkSaviViewedUseCaseImpl_Factory(Provider<PerksRepository> perksRepositoryProvider) {
    this.perksRepositoryProvider = perksRepositoryProvider;
  }

  @Override
  public MarkSaviViewedUseCaseImpl get() {
    // A new use case is created on every call. The provider decides whether those use cases share
    // a repository.
    return newInstance(perksRepositoryProvider.get());
  }

  public static MarkSaviViewedUseCaseImpl_Factory create(
      Provider<PerksRepository> perksRepositoryProvider) {
    return new MarkSaviViewedUseCaseImpl_Factory(perksRepositoryProvider);
  }

  public static MarkSaviViewedUseCaseImpl newInstance(PerksRepository perksRepository) {
    return new MarkSaviViewedUseCaseImpl(perksRepository);
  }
}
