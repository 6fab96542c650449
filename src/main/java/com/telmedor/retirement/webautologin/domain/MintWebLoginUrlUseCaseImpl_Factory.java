/*
 * Dagger factory that builds MintWebLoginUrlUseCaseImpl around a WebHandoffRepository. create()
 * keeps the repository provider, and each get() resolves it and constructs a new use case via
 * newInstance.
 */
package com.telmedor.retirement.webautologin.domain;

import com.telmedor.retirement.webautologin.model.WebHandoffRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MintWebLoginUrlUseCaseImpl_Factory implements Factory<MintWebLoginUrlUseCaseImpl> {
  private final Provider<WebHandoffRepository> repositoryProvider;

  private MintWebLoginUrlUseCaseImpl_Factory(Provider<WebHandoffRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MintWebLoginUrlUseCaseImpl get() {
    // Resolving on each call means the repository's lifetime follows its own binding, not this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static MintWebLoginUrlUseCaseImpl_Factory create(
      Provider<WebHandoffRepository> repositoryProvider) {
    return new MintWebLoginUrlUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static MintWebLoginUrlUseCaseImpl newInstance(WebHandoffRepository repository) {
    return new MintWebLoginUrlUseCaseImpl(repository);
  }
}
