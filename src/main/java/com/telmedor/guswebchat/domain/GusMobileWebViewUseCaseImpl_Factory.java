/*
 * Builds GusMobileWebViewUseCaseImpl straight through its constructor, taking the repository from
 * the stored provider each time get() runs. Unlike the module-based factory, it needs no null
 * check, because a constructor cannot return null.
 */
package com.telmedor.guswebchat.domain;

import com.telmedor.guswebchat.data.GusWebViewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GusMobileWebViewUseCaseImpl_Factory implements Factory<GusMobileWebViewUseCaseImpl> {
  private final Provider<GusWebViewRepository> repositoryProvider;

  private GusMobileWebViewUseCaseImpl_Factory(Provider<GusWebViewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GusMobileWebViewUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GusMobileWebViewUseCaseImpl_Factory create(
      Provider<GusWebViewRepository> repositoryProvider) {
    return new GusMobileWebViewUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static entry point that works without a factory instance, for when the repository is already
   * at hand.
   */
  public static GusMobileWebViewUseCaseImpl newInstance(GusWebViewRepository repository) {
    return new GusMobileWebViewUseCaseImpl(repository);
  }
}
