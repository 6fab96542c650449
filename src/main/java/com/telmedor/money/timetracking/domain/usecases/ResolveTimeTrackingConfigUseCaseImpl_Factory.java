/*
 * Builds ResolveTimeTrackingConfigUseCaseImpl from two dependencies, a TimeTrackingRepository and
 * a CheckCurrentRoleUseCase, each held as a provider. create() stores both, and get() resolves
 * them and hands them to newInstance.
 */
package com.telmedor.money.timetracking.domain.usecases;

import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase;
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolveTimeTrackingConfigUseCaseImpl_Factory implements Factory<ResolveTimeTrackingConfigUseCaseImpl> {
  private final Provider<TimeTrackingRepository> repositoryProvider;

  private final Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider;

  private ResolveTimeTrackingConfigUseCaseImpl_Factory(
      Provider<TimeTrackingRepository> repositoryProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkCurrentRoleUseCaseProvider = checkCurrentRoleUseCaseProvider;
  }

  @Override
  public ResolveTimeTrackingConfigUseCaseImpl get() {
    // Both providers are queried on every call and a new use case is built each time; the
    // repository must come first because newInstance takes its arguments in that order.
    return newInstance(repositoryProvider.get(), checkCurrentRoleUseCaseProvider.get());
  }

  public static ResolveTimeTrackingConfigUseCaseImpl_Factory create(
      Provider<TimeTrackingRepository> repositoryProvider,
      Provider<CheckCurrentRoleUseCase> checkCurrentRoleUseCaseProvider) {
    return new ResolveTimeTrackingConfigUseCaseImpl_Factory(repositoryProvider, checkCurrentRoleUseCaseProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case directly; the constructor
   * receives them in the same order, repository then role check.
   */
  public static ResolveTimeTrackingConfigUseCaseImpl newInstance(
      TimeTrackingRepository repo, CheckCurrentRoleUseCase ccruc) {
    return new ResolveTimeTrackingConfigUseCaseImpl(repo, ccruc);
  }
}
