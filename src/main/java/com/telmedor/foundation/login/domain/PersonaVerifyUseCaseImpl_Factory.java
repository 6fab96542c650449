/*
 * Builds PersonaVerifyUseCaseImpl objects for dependency injection. create() stores a provider of
 * the security repository, and each get() resolves it and constructs a new use case through
 * newInstance().
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.SecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonaVerifyUseCaseImpl_Factory implements Factory<PersonaVerifyUseCaseImpl> {
  private final Provider<SecurityRepository> repositoryProvider;

  private PersonaVerifyUseCaseImpl_Factory(Provider<SecurityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonaVerifyUseCaseImpl get() {
    // The provider is called on each get(), so the factory keeps no repository between calls.
    return newInstance(repositoryProvider.get());
  }

  public static PersonaVerifyUseCaseImpl_Factory create(
      Provider<SecurityRepository> repositoryProvider) {
    return new PersonaVerifyUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a SecurityRepository the caller already holds.
   */
  public static PersonaVerifyUseCaseImpl newInstance(SecurityRepository repository) {
    return new PersonaVerifyUseCaseImpl(repository);
  }
}
