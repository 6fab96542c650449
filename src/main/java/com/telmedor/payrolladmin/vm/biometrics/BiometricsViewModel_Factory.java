/*
 * Builds BiometricsViewModel instances for the dependency graph from two providers. create stores
 * them in a new factory. Each get resolves the query use case, then the toggle use case, and
 * passes both to newInstance, which calls the constructor, so every get returns a new view model.
 */
package com.telmedor.payrolladmin.vm.biometrics;

import com.telmedor.foundation.biometrics.domain.QueryBiometricsUseCase;
import com.telmedor.foundation.biometrics.domain.ToggleBiometricsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricsViewModel_Factory implements Factory<BiometricsViewModel> {
  private final Provider<QueryBiometricsUseCase> queryBiometricsUseCaseProvider;

  private final Provider<ToggleBiometricsUseCase> toggleBiometricsUseCaseProvider;

  private BiometricsViewModel_Factory(
      Provider<QueryBiometricsUseCase> queryBiometricsUseCaseProvider,
      Provider<ToggleBiometricsUseCase> toggleBiometricsUseCaseProvider) {
    this.queryBiometricsUseCaseProvider = queryBiometricsUseCaseProvider;
    this.toggleBiometricsUseCaseProvider = toggleBiometricsUseCaseProvider;
  }

  @Override
  public BiometricsViewModel get() {
    return newInstance(queryBiometricsUseCaseProvider.get(), toggleBiometricsUseCaseProvider.get());
  }

  public static BiometricsViewModel_Factory create(
      Provider<QueryBiometricsUseCase> queryBiometricsUseCaseProvider,
      Provider<ToggleBiometricsUseCase> toggleBiometricsUseCaseProvider) {
    return new BiometricsViewModel_Factory(queryBiometricsUseCaseProvider, toggleBiometricsUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, without the providers.
   * Argument order must match the view model constructor.
   */
  public static BiometricsViewModel newInstance(QueryBiometricsUseCase qbuc,
      ToggleBiometricsUseCase tbuc) {
    return new BiometricsViewModel(qbuc, tbuc);
  }
}
