/*
 * Builds RoleNavViewModel instances from a stored ObserveCurrentRoleUseCase provider: get asks the
 * provider for a use case on every call and passes it to newInstance, so each get yields a new
 * view model.
 */
package com.telmedor.money.navigation.vm;

import com.telmedor.foundation.session.domain.ObserveCurrentRoleUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoleNavViewModel_Factory implements Factory<RoleNavViewModel> {
  private final Provider<ObserveCurrentRoleUseCase> observeCurrentRoleUseCaseProvider;

  private RoleNavViewModel_Factory(
      Provider<ObserveCurrentRoleUseCase> observeCurrentRoleUseCaseProvider) {
    this.observeCurrentRoleUseCaseProvider = observeCurrentRoleUseCaseProvider;
  }

  @Override
  public RoleNavViewModel get() {
    return newInstance(observeCurrentRoleUseCaseProvider.get());
  }

  public static RoleNavViewModel_Factory create(
      Provider<ObserveCurrentRoleUseCase> observeCurrentRoleUseCaseProvider) {
    return new RoleNavViewModel_Factory(observeCurrentRoleUseCaseProvider);
  }

  /**
   * A direct constructor call, usable where the caller already holds the use case and needs no
   * provider.
   */
  public static RoleNavViewModel newInstance(
      ObserveCurrentRoleUseCase observeCurrentRoleUseCase) {
    return new RoleNavViewModel(observeCurrentRoleUseCase);
  }
}
