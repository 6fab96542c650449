/*
 * Supplies GetPayPeriodListUseCaseImpl objects. create() wraps a TimeTrackingRepository provider,
 * and get() resolves that provider and builds the use case through newInstance, so each request
 * produces a fresh instance.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPayPeriodListUseCaseImpl_Factory implements Factory<GetPayPeriodListUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repositoryProvider;

  private GetPayPeriodListUseCaseImpl_Factory(
      Provider<TimeTrackingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayPeriodListUseCaseImpl get() {
    // The repository is obtained lazily at call time, so the factory can exist before its
    // dependency is ready.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Creates a factory for {@link GetPayPeriodListUseCaseImpl}.
   */
  public static GetPayPeriodListUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repositoryProvider) {
    return new GetPayPeriodListUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Returns an instance of {@link GetPayPeriodListUseCaseImpl}.
   */
  public static GetPayPeriodListUseCaseImpl newInstance(TimeTrackingRepository repository) {
    return new GetPayPeriodListUseCaseImpl(repository);
  }
}
