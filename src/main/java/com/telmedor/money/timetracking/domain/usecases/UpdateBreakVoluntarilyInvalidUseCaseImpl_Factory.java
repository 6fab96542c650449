/*
 * Supplies UpdateBreakVoluntarilyInvalidUseCaseImpl objects to Dagger; create keeps a
 * TimeTrackingRepository provider, and get reads it and forwards the repository to newInstance,
 * which constructs the use case.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateBreakVoluntarilyInvalidUseCaseImpl_Factory implements Factory<UpdateBreakVoluntarilyInvalidUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repoProvider;

  private UpdateBreakVoluntarilyInvalidUseCaseImpl_Factory(
      Provider<TimeTrackingRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateBreakVoluntarilyInvalidUseCaseImpl get() {
    // A fresh use case is made per call, holding whatever repository the provider returns at that
    // moment, shared only if the provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static UpdateBreakVoluntarilyInvalidUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repoProvider) {
    return new UpdateBreakVoluntarilyInvalidUseCaseImpl_Factory(repoProvider);
  }

  public static UpdateBreakVoluntarilyInvalidUseCaseImpl newInstance(TimeTrackingRepository repo) {
    return new UpdateBreakVoluntarilyInvalidUseCaseImpl(repo);
  }
}
