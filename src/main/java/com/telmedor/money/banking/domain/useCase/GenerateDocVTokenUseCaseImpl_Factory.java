/*
 * Produces GenerateDocVTokenUseCaseImpl objects for Dagger: get asks the held provider for a
 * DalratixDocVTokenRepository and passes it to newInstance, which calls the use case constructor.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.DalratixDocVTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateDocVTokenUseCaseImpl_Factory implements Factory<GenerateDocVTokenUseCaseImpl> {
  private final Provider<DalratixDocVTokenRepository> repoProvider;

  /**
   * Only create calls this, and the provider is stored as given without a null check.
   */
  private GenerateDocVTokenUseCaseImpl_Factory(
      Provider<DalratixDocVTokenRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GenerateDocVTokenUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GenerateDocVTokenUseCaseImpl_Factory create(
      Provider<DalratixDocVTokenRepository> repoProvider) {
    return new GenerateDocVTokenUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Usable without Dagger when a repository is already at hand.
   */
  public static GenerateDocVTokenUseCaseImpl newInstance(
      DalratixDocVTokenRepository dalratixDocVTokenRepository) {
    return new GenerateDocVTokenUseCaseImpl(dalratixDocVTokenRepository);
  }
}
