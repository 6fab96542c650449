/*
 * Builds PersonaBypassUseCaseImpl objects for dependency injection. create() stores a provider of
 * the security repository, and each get() resolves it and constructs a new use case through
 * newInstance().
 */
package com.telmedor.foundation.login.domain;

import com.telmedor.foundation.login.model.SecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonaBypassUseCaseImpl_Factory implements Factory<PersonaBypassUseCaseImpl> {
  private final Provider<SecurityRepository> repositoryProvider;

  private PersonaBypassUseCaseImpl_Factory(Provider<SecurityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonaBypassUseCaseImpl get() {
    // The provider is called on each get(), so the factory itself keeps no repository between
    // calls.
    return newInstance(repositoryProvider.get());
  }

  public static PersonaBypassUseCaseImpl_Factory create(
      Provider<SecurityRepository> repositoryProvider) {
    return new PersonaBypassUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a SecurityRepository the caller already holds.
   */
  public static PersonaBypassUseCaseImpl newInstance(SecurityRepository repository) {
    return new PersonaBypassUseCaseImpl(repository);
  }
}
