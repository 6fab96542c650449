/*
 * Builds AddProvePhoneNumberUseCaseImpl for Dagger from a ProveRepository provider. Each get call
 * takes a repository from the provider and passes it to newInstance, which calls the constructor,
 * so every call yields a new use case.
 */
package com.telmedor.foundation.prove.domain;

import com.telmedor.foundation.prove.model.ProveRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddProvePhoneNumberUseCaseImpl_Factory implements Factory<AddProvePhoneNumberUseCaseImpl> {
  private final Provider<ProveRepository> repositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private AddProvePhoneNumberUseCaseImpl_Factory(Provider<ProveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddProvePhoneNumberUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddProvePhoneNumberUseCaseImpl_Factory create(
      Provider<ProveRepository> repositoryProvider) {
    return new AddProvePhoneNumberUseCaseImpl_Factory(repositoryProvider);
  }

  public static AddProvePhoneNumberUseCaseImpl newInstance(ProveRepository repository) {
    return new AddProvePhoneNumberUseCaseImpl(repository);
  }
}
