/*
 * Builds UpdatePasswordUseCaseImpl objects from a SecurityRepository provider and a
 * LoginPreferencesRepository provider. The private constructor leaves create as the only way to
 * obtain a factory, and create only stores the providers. The repositories are fetched later, once
 * per get() call, and passed to newInstance, which runs the constructor.
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.LoginPreferencesRepository;
import com.telmedor.foundation.login.model.SecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("LocalVariableNamingConvention")
public final class UpdatePasswordUseCaseImpl_Factory implements Factory<UpdatePasswordUseCaseImpl> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider;

  private UpdatePasswordUseCaseImpl_Factory(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.loginPrefsRepositoryProvider = loginPrefsRepositoryProvider;
  }

  @Override
  public UpdatePasswordUseCaseImpl get() {
    // The security repository is fetched before the login preferences repository, matching the
    // constructor's parameter order, and each call builds a new use case.
    return newInstance(securityRepositoryProvider.get(), loginPrefsRepositoryProvider.get());
  }

  public static UpdatePasswordUseCaseImpl_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<LoginPreferencesRepository> loginPrefsRepositoryProvider) {
    return new UpdatePasswordUseCaseImpl_Factory(securityRepositoryProvider, loginPrefsRepositoryProvider);
  }

  public static UpdatePasswordUseCaseImpl newInstance(SecurityRepository securityRepository,
      LoginPreferencesRepository loginPreferencesRepository) {
    return new UpdatePasswordUseCaseImpl(securityRepository, loginPreferencesRepository);
  }
}
