/*
 * Supplies LifeAfterGustoEligibilityUseCaseImpl to Dagger. The factory keeps a
 * LifeAfterGustoRepository provider from create, resolves it on each get, and passes the
 * repository to newInstance, so every request yields a separate use case object.
 */
package com.telmedor.money.banking.lifeaftergusto.domain.useCase;

import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LifeAfterGustoEligibilityUseCaseImpl_Factory implements Factory<LifeAfterGustoEligibilityUseCaseImpl> {
  private final Provider<LifeAfterGustoRepository> repositoryProvider;

  private LifeAfterGustoEligibilityUseCaseImpl_Factory(
      Provider<LifeAfterGustoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LifeAfterGustoEligibilityUseCaseImpl get() {
    // A failure inside the repository provider propagates from here, before the use case
    // constructor runs.
    return newInstance(repositoryProvider.get());
  }

  public static LifeAfterGustoEligibilityUseCaseImpl_Factory create(
      Provider<LifeAfterGustoRepository> repositoryProvider) {
    return new LifeAfterGustoEligibilityUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static LifeAfterGustoEligibilityUseCaseImpl newInstance(
      LifeAfterGustoRepository repository) {
    return new LifeAfterGustoEligibilityUseCaseImpl(repository);
  }
}
