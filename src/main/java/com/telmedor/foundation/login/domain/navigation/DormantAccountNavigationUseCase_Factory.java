/*
 * Builds DormantAccountNavigationUseCase objects that depend on a LoginNavigationUseCase, taken
 * from a provider kept by create. Each get() reads that provider and forwards the value to
 * newInstance, which calls the constructor.
 */
package com.telmedor.foundation.login.domain.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("LocalVariableNamingConvention")
public final class DormantAccountNavigationUseCase_Factory implements Factory<DormantAccountNavigationUseCase> {
  private final Provider<LoginNavigationUseCase> loginNavigationUseCaseProvider;

  private DormantAccountNavigationUseCase_Factory(
      Provider<LoginNavigationUseCase> loginNavigationUseCaseProvider) {
    this.loginNavigationUseCaseProvider = loginNavigationUseCaseProvider;
  }

  @Override
  public DormantAccountNavigationUseCase get() {
    // Each call reads the provider afresh and returns a new use case. A null provider passed to
    // create fails here with a NullPointerException.
    return newInstance(loginNavigationUseCaseProvider.get());
  }

  public static DormantAccountNavigationUseCase_Factory create(
      Provider<LoginNavigationUseCase> loginNavigationUseCaseProvider) {
    return new DormantAccountNavigationUseCase_Factory(loginNavigationUseCaseProvider);
  }

  public static DormantAccountNavigationUseCase newInstance(
      LoginNavigationUseCase loginNavigationUseCase) {
    return new DormantAccountNavigationUseCase(loginNavigationUseCase);
  }
}
