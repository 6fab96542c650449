/*
 * Builds DeepLinkNavigationUseCase objects from an IsFirstLoginUseCase provider. create only
 * stores the provider, and each get() fetches an IsFirstLoginUseCase from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.telmedor.foundation.login.domain.navigation;

import com.telmedor.foundation.login.domain.IsFirstLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("LocalVariableNamingConvention")
public final class DeepLinkNavigationUseCase_Factory implements Factory<DeepLinkNavigationUseCase> {
  private final Provider<IsFirstLoginUseCase> isFirstLoginUseCaseProvider;

  private DeepLinkNavigationUseCase_Factory(
      Provider<IsFirstLoginUseCase> isFirstLoginUseCaseProvider) {
    this.isFirstLoginUseCaseProvider = isFirstLoginUseCaseProvider;
  }

  @Override
  public DeepLinkNavigationUseCase get() {
    // The provider is read on every call and nothing is cached, so each get() returns a new
    // navigation use case.
    return newInstance(isFirstLoginUseCaseProvider.get());
  }

  public static DeepLinkNavigationUseCase_Factory create(
      Provider<IsFirstLoginUseCase> isFirstLoginUseCaseProvider) {
    return new DeepLinkNavigationUseCase_Factory(isFirstLoginUseCaseProvider);
  }

  public static DeepLinkNavigationUseCase newInstance(IsFirstLoginUseCase isFirstLoginUseCase) {
    return new DeepLinkNavigationUseCase(isFirstLoginUseCase);
  }
}
