/*
 * Creates GetOrcaPredictionsUseCaseImpl for Dagger by reading one OrcaPredictionsRepository
 * provider on each get. The repository goes to newInstance, which calls the constructor.
 */
package com.telmedor.cxsupport.orca;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOrcaPredictionsUseCaseImpl_Factory implements Factory<GetOrcaPredictionsUseCaseImpl> {
  private final Provider<OrcaPredictionsRepository> repositoryProvider;

  private GetOrcaPredictionsUseCaseImpl_Factory(
      Provider<OrcaPredictionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrcaPredictionsUseCaseImpl get() {
    // Resolving at call time means each use case built here gets whatever repository the provider
    // returns at that moment, shared or fresh.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrcaPredictionsUseCaseImpl_Factory create(
      Provider<OrcaPredictionsRepository> repositoryProvider) {
    return new GetOrcaPredictionsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetOrcaPredictionsUseCaseImpl newInstance(OrcaPredictionsRepository repository) {
    return new GetOrcaPredictionsUseCaseImpl(repository);
  }
}
