/*
 * Supplies SetGeofencingEnabledForTrackerUseCaseImpl objects to Dagger. create wraps a
 * TimeTrackingRepository provider in this factory, and each get asks that provider for a
 * repository and hands it to newInstance, which calls the constructor, so every get returns a new
 * use case object.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetGeofencingEnabledForTrackerUseCaseImpl_Factory implements Factory<SetGeofencingEnabledForTrackerUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private SetGeofencingEnabledForTrackerUseCaseImpl_Factory(
      Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetGeofencingEnabledForTrackerUseCaseImpl get() {
    // Whether use cases share one repository depends on how the provider is scoped, not on this
    // factory.
    return newInstance(repoProvider.get());
  }

  public static SetGeofencingEnabledForTrackerUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repoProvider) {
    return new SetGeofencingEnabledForTrackerUseCaseImpl_Factory(repoProvider);
  }

  public static SetGeofencingEnabledForTrackerUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new SetGeofencingEnabledForTrackerUseCaseImpl(repo);
  }
}
