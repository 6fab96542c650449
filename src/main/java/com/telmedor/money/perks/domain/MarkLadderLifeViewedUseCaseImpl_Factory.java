/*
 * Builds MarkLadderLifeViewedUseCaseImpl for Dagger from a single perks repository. The repository
 * is fetched from the stored provider each time get runs.
 */
package com.telmedor.money.perks.domain;

import com.telmedor.money.perks.model.PerksRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkLadderLifeViewedUseCaseImpl_Factory implements Factory<MarkLadderLifeViewedUseCaseImpl> {
  private final Provider<PerksRepository> perksRepositoryProvider;

  private MarkLadderLifeViewedUseCaseImpl_Factory(
      Provider<PerksRepository> perksRepositoryProvider) {
    this.perksRepositoryProvider = perksRepositoryProvider;
  }

  @Override
  public MarkLadderLifeViewedUseCaseImpl get() {
    // A new use case is created on every call. The provider alone decides whether those use cases
    // share one repository.
    return newInstance(perksRepositoryProvider.get());
  }

  public static MarkLadderLifeViewedUseCaseImpl_Factory create(
      Provider<PerksRepository> perksRepositoryProvider) {
    return new MarkLadderLifeViewedUseCaseImpl_Factory(perksRepositoryProvider);
  }

  public static MarkLadderLifeViewedUseCaseImpl newInstance(PerksRepository perksRepository) {
    return new MarkLadderLifeViewedUseCaseImpl(perksRepository);
  }
}
