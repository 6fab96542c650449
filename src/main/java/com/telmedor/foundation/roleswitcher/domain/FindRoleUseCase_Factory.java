/*
 * Builds FindRoleUseCase objects for dependency injection, taking a GetUserRolesUseCase from the
 * held provider on each get() call and passing it to the constructor through newInstance.
 */
package com.telmedor.foundation.roleswitcher.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FindRoleUseCase_Factory implements Factory<FindRoleUseCase> {
  private final Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider;

  private FindRoleUseCase_Factory(Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider) {
    this.getUserRolesUseCaseProvider = getUserRolesUseCaseProvider;
  }

  @Override
  public FindRoleUseCase get() {
    // Nothing is cached here, so every call asks the provider again and returns a new
    // FindRoleUseCase.
    return newInstance(getUserRolesUseCaseProvider.get());
  }

  public static FindRoleUseCase_Factory create(
      Provider<GetUserRolesUseCase> getUserRolesUseCaseProvider) {
    return new FindRoleUseCase_Factory(getUserRolesUseCaseProvider);
  }

  public static FindRoleUseCase newInstance(GetUserRolesUseCase getUserRolesUseCase) {
    return new FindRoleUseCase(getUserRolesUseCase);
  }
}
