/*
 * Hands TrackSpendingAccountEventUseCaseImpl objects to Dagger, each constructed around a
 * SpendingAccountEventTrackingRepository resolved from the stored provider when get runs.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.SpendingAccountEventTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackSpendingAccountEventUseCaseImpl_Factory implements Factory<TrackSpendingAccountEventUseCaseImpl> {
  /**
   * Held unresolved so the repository is requested only once a use case is needed.
   */
  private final Provider<SpendingAccountEventTrackingRepository> repoProvider;

  private TrackSpendingAccountEventUseCaseImpl_Factory(
      Provider<SpendingAccountEventTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TrackSpendingAccountEventUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static TrackSpendingAccountEventUseCaseImpl_Factory create(
      Provider<SpendingAccountEventTrackingRepository> repoProvider) {
    return new TrackSpendingAccountEventUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Builds without a provider, and whatever repository is passed, null included, reaches the
   * constructor unchanged.
   */
  public static TrackSpendingAccountEventUseCaseImpl newInstance(
      SpendingAccountEventTrackingRepository spendingAccountEventTrackingRepository) {
    return new TrackSpendingAccountEventUseCaseImpl(spendingAccountEventTrackingRepository);
  }
}
