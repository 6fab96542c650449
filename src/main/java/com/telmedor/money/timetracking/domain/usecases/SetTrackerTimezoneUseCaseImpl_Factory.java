/*
 * Supplies SetTrackerTimezoneUseCaseImpl objects to Dagger from a TimeTrackingRepository provider
 * stored by create; get reads the provider and passes the repository to newInstance.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetTrackerTimezoneUseCaseImpl_Factory implements Factory<SetTrackerTimezoneUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private SetTrackerTimezoneUseCaseImpl_Factory(Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetTrackerTimezoneUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static SetTrackerTimezoneUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repoProvider) {
    return new SetTrackerTimezoneUseCaseImpl_Factory(repoProvider);
  }

  /**
   * Usable without any provider when a repository is already at hand; each call builds a separate
   * use case object.
   */
  public static SetTrackerTimezoneUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new SetTrackerTimezoneUseCaseImpl(repo);
  }
}
