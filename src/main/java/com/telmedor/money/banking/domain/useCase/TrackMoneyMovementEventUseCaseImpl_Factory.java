/*
 * Supplies TrackMoneyMovementEventUseCaseImpl objects to Dagger, building each from a
 * MoneyMovementEventTrackingRepository taken from the held provider at the time get is called.
 */
package com.telmedor.money.banking.domain.useCase;

import com.telmedor.money.banking.data.MoneyMovementEventTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackMoneyMovementEventUseCaseImpl_Factory implements Factory<TrackMoneyMovementEventUseCaseImpl> {
  private final Provider<MoneyMovementEventTrackingRepository> repoProvider;

  private TrackMoneyMovementEventUseCaseImpl_Factory(
      Provider<MoneyMovementEventTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Each call constructs a new use case, and the factory keeps no reference to earlier ones.
   */
  @Override
  public TrackMoneyMovementEventUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static TrackMoneyMovementEventUseCaseImpl_Factory create(
      Provider<MoneyMovementEventTrackingRepository> repoProvider) {
    return new TrackMoneyMovementEventUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Direct path for callers that already own a tracking repository, and get delegates here.
   */
  public static TrackMoneyMovementEventUseCaseImpl newInstance(
      MoneyMovementEventTrackingRepository moneyMovementEventTrackingRepository) {
    return new TrackMoneyMovementEventUseCaseImpl(moneyMovementEventTrackingRepository);
  }
}
